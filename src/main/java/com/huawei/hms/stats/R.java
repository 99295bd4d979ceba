package com.huawei.hms.stats;

public final class R {
    private R() {
    }

    /**
     * 存放字符串资源
     */
    public static final class string {
        public static final int app_name = 2131820647;

        private string() {
        }
    }
    
}
