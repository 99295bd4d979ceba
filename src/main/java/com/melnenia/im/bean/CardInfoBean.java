/*
 * Carries the bank-lookup reply for a card number, with the bank name and card BIN nested in data.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Bank of a card number (card/info).
 */
public class CardInfoBean extends HttpBean {

    /**
     * Null until filled from outside, since nothing in this class assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bankName;
        private String cardBin;

        public String getBankName() {
            return bankName;
        }

        public String getCardBin() {
            return cardBin;
        }
    }
}
