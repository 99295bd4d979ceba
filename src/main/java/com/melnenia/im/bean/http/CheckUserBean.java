/*
 * Carries a single flag, data.hasExist; when the reply omits it, it reads false, the same as a
 * number that is not registered.
 */
package com.melnenia.im.bean.http;

/**
 * Whether a phone number is registered (user/user/registered-check).
 */
public class CheckUserBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean hasExist;

        public boolean isHasExist() {
            return hasExist;
        }
    }
}
