/*
 * Carries the token string biz_token and a resultMessage under data; both are null when the reply
 * omits them.
 */
package com.melnenia.im.bean.http;

/**
 * Token for the liveness check (authentication/real-name/token).
 */
public class FaceIdBizTokenBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * biz_token keeps its underscore, so its getter is getBiz_token rather than a camel-case
         * name.
         */
        private String biz_token;
        private String resultMessage;

        public String getBiz_token() {
            return biz_token;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
