/*
 * Wraps a withdrawal reply whose data holds one int status, which defaults to 0.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Withdrawal reply (account/withdraw).
 */
public class CrashOutBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
