/*
 * Holds the parsed reply for one order application. The data object carries the two order numbers,
 * the placing user's id and level, a numeric status, display texts, a set of event times kept as
 * strings, coin amounts as longs and the placing user's profile. Every field is read only through
 * getters, and there is no setter or constructor, so values come only from whatever fills the
 * fields reflectively. Any key missing from the reply leaves the Java default: null, 0 or false.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * One application for an order (receipt/order/detail).
 */
public class ReceiptOrderDetailBean extends HttpBean {

    /**
     * Nothing else assigns this, so it stays null when the reply has no data object, and callers
     * must check getData() before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String receiptOrderNo;
        private String placeOrderNo;
        private int placeUserId;
        private int placeUserLevelId;
        /**
         * status and appraiseStatus are raw integer codes, and this class defines no constants for
         * them, so a missing key reads as 0.
         */
        private int status;
        private String title;
        private String tips;
        private String description;
        private String areaInfo;
        /**
         * Every event time is kept as the string received and nothing here parses it, so a stage
         * with no key in the reply reads as null.
         */
        private String orderTime;
        private String createTime;
        private String payTime;
        private String confirmTime;
        private String finishTime;
        private String closeTime;
        private String disputeApplyTime;
        private String disputeFinishTime;
        /**
         * The coin amounts are long rather than int, so values above 2147483647 are held without
         * overflow.
         */
        private long tradeCoin;
        private long depositCoin;
        private int gender;
        private int placeGender;
        private int age;
        private String constellation;
        private String profession;
        private String username;
        private String portrait;
        private int appraiseStatus;
        private boolean isVideoAuth;

        public String getReceiptOrderNo() {
            return receiptOrderNo;
        }

        public String getPlaceOrderNo() {
            return placeOrderNo;
        }

        public int getPlaceUserId() {
            return placeUserId;
        }

        public int getPlaceUserLevelId() {
            return placeUserLevelId;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public String getDescription() {
            return description;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getDisputeApplyTime() {
            return disputeApplyTime;
        }

        public String getDisputeFinishTime() {
            return disputeFinishTime;
        }

        public long getTradeCoin() {
            return tradeCoin;
        }

        public long getDepositCoin() {
            return depositCoin;
        }

        public int getGender() {
            return gender;
        }

        public int getPlaceGender() {
            return placeGender;
        }

        public int getAge() {
            return age;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getProfession() {
            return profession;
        }

        public String getUsername() {
            return username;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getAppraiseStatus() {
            return appraiseStatus;
        }

        /**
         * The getter for isVideoAuth is named isIsVideoAuth, so code looking for isVideoAuth()
         * will not find it.
         */
        public boolean isIsVideoAuth() {
            return isVideoAuth;
        }
    }
}
