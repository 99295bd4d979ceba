/*
 * Holds a parsed list of wallet records, where data is the list itself rather than an object
 * wrapping one. Each record carries order numbers, texts, a long coin amount with a separate
 * symbol string, pay-type and status codes with their texts, and the two grouping fields month and
 * show. Setters exist only for tradeCoin, payTypeText, orderStatus, month and show, so those are
 * the only values that can change after parsing.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;
import java.io.Serializable;

/**
 * Wallet records (account/order/view). month and show are set on the phone to group
 * the list by month.
 */
public class WalletRecordBean extends HttpBean {

    /**
     * Stays null when the reply has no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable lets a single record be put into an Intent or Bundle extra. Every field is a
     * String or a primitive, so a new field of a non-serializable type would make writing a record
     * fail.
     */
    public static class DataBean implements Serializable {

        private String orderNo;
        private String createTime;
        private String title;
        private long tradeCoin;
        /**
         * symbol is kept apart from tradeCoin, and nothing here combines the two into one text.
         */
        private String symbol;
        private int payType;
        private String payTypeText;
        private int orderStatus;
        private String orderStatusText;
        private String orderSubCategory;
        private String placeOrderNo;
        private String placeOrderStatusText;
        private String receiptOrderNo;
        private String receiptOrderStatusText;
        private String convertInfo;
        private String failReason;
        /**
         * The reply does not fill these two, so month stays 0 and show stays false until the
         * setters run.
         */
        private int month;
        private boolean show;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public long getTradeCoin() {
            return tradeCoin;
        }

        /**
         * This setter, together with setPayTypeText and setOrderStatus, changes only this object
         * in memory.
         */
        public void setTradeCoin(long tradeCoin) {
            this.tradeCoin = tradeCoin;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getPayType() {
            return payType;
        }

        public String getPayTypeText() {
            return payTypeText;
        }

        public void setPayTypeText(String payTypeText) {
            this.payTypeText = payTypeText;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public String getOrderSubCategory() {
            return orderSubCategory;
        }

        public String getPlaceOrderNo() {
            return placeOrderNo;
        }

        public String getPlaceOrderStatusText() {
            return placeOrderStatusText;
        }

        public String getReceiptOrderNo() {
            return receiptOrderNo;
        }

        public String getReceiptOrderStatusText() {
            return receiptOrderStatusText;
        }

        public String getConvertInfo() {
            return convertInfo;
        }

        public String getFailReason() {
            return failReason;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
