package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Result of a real-person or goddess check (authentication/reality-auth,
 * authentication/god-auth); data.code 200 means passed. data exists from the start so a result
 * can be built locally.
 */
public class FaceCheckResultBean extends HttpBean {

    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }
    }
}
