/*
 * Carries the OCR outcome under data: a resultCode, the name and ID number read from the card, and
 * a resultMessage.
 */
package com.melnenia.im.bean.http;

/**
 * ID card recognition result (authentication/ocr-id-card); resultCode 1001 = read.
 */
public class FaceIdCardBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent resultCode reads 0, not 1001, so a missing code counts as not read;
         * FaceIdVerifyBean uses 1000 as its success value instead.
         */
        private int resultCode;
        private String name;
        private String idCardNumber;
        private String resultMessage;

        public int getResultCode() {
            return resultCode;
        }

        public String getName() {
            return name;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
