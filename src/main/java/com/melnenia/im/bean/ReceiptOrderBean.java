package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Application for an order (receipt/order/apply): its number and the deposit due.
 */
public class ReceiptOrderBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String receiptOrderNo;
        private long depositCoin;

        public String getReceiptOrderNo() {
            return receiptOrderNo;
        }

        public long getDepositCoin() {
            return depositCoin;
        }
    }
}
