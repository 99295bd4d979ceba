/*
 * Response that carries one flag in its data object, read through isIsAccountShow.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Feature switches (app/function/switch): isAccountShow shows the wallet entry.
 */
public class AccountStatusBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * False unless the response sets it.
         */
        private boolean isAccountShow;

        public boolean isIsAccountShow() {
            return isAccountShow;
        }
    }
}
