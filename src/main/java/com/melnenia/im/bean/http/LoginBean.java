/*
 * Carries the session after login under data: user id, token and its expiry, userSign, and basic
 * profile fields, all of them read-only.
 */
package com.melnenia.im.bean.http;

/**
 * Login reply (user/user/login); expirationTime is epoch milliseconds.
 */
public class LoginBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int userId;
        private String token;
        /**
         * This is a long because epoch milliseconds exceed the int range; for example, a value
         * 3,600,000 above System.currentTimeMillis() leaves one hour before expiry.
         */
        private long expirationTime;
        private String userSign;
        private String phone;
        private int gender;
        private String username;
        private boolean isVip;

        public int getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public long getExpirationTime() {
            return expirationTime;
        }

        public String getUserSign() {
            return userSign;
        }

        public String getPhone() {
            return phone;
        }

        public int getGender() {
            return gender;
        }

        public String getUsername() {
            return username;
        }

        public boolean isVip() {
            return isVip;
        }
    }
}
