/*
 * Carries only a resultCode and a resultMessage under data.
 */
package com.melnenia.im.bean.http;

/**
 * Liveness verification result (authentication/real-name/result); resultCode 1000 = passed.
 */
public class FaceIdVerifyBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent resultCode reads 0 rather than 1000; the card bean's success value is 1001, so
         * the two codes must not be swapped.
         */
        private int resultCode;
        private String resultMessage;

        public int getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
