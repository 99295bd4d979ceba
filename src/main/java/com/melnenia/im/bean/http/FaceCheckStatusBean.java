/*
 * Carries the two verification states, plus godAuthCode and failCause, under data; the states are
 * ints that follow the codes in the class comment.
 */
package com.melnenia.im.bean.http;

/**
 * Real-person and goddess verification state (authentication/status):
 * 0 none, 1 pending, 2 failed, 3 passed.
 */
public class FaceCheckStatusBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent state reads 0, the same as the none code, so a missing value and a real 0 look
         * alike.
         */
        private int isRealityAuth;
        private int isGoddessAuth;
        private String godAuthCode;
        private String failCause;

        public int getIsRealityAuth() {
            return isRealityAuth;
        }

        public int getIsGoddessAuth() {
            return isGoddessAuth;
        }

        public String getGodAuthCode() {
            return godAuthCode;
        }

        public String getFailCause() {
            return failCause;
        }
    }
}
