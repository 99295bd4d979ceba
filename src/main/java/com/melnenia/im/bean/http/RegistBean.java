/*
 * Holds the parsed registration reply. HttpBean supplies the status fields, and data carries the
 * token string and the numeric user id.
 */
package com.melnenia.im.bean.http;

/**
 * Registration reply (user/user/registered).
 */
public class RegistBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int userId;

        public String getToken() {
            return token;
        }

        public int getUserId() {
            return userId;
        }
    }
}
