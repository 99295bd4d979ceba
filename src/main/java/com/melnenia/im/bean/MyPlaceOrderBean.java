/*
 * Carries either the user's placed orders or their applications. data holds a total and a list of
 * entries, and each entry mixes order numbers, status, category and description text, place and
 * time strings, long amounts, gender ints, the other party's name and id, an evaluation status and
 * two video flags.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;
import java.io.Serializable;

/**
 * My placed orders (place/my) or my applications (receipt/order/my/list).
 */
public class MyPlaceOrderBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Filled independently of list, so it need not equal list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable works here because every field is a String or a primitive; a field of a
         * non-serializable type would make writing an entry fail with NotSerializableException.
         */
        public static class ListBean implements Serializable {

            /**
             * Three order numbers sit side by side, and any of them may be null if it is not
             * filled, so check each one before use.
             */
            private String orderNo;
            private String placeOrderNo;
            private String receiptOrderNo;
            private int status;
            private String title;
            private String categorySub;
            private String description;
            private String supplementaryDescription;
            private String areaInfo;
            private String regionString;
            private String orderTime;
            private String timeLimit;
            /**
             * reward, tradeCoin and depositCoin are longs that default to 0, so a missing amount
             * reads as zero.
             */
            private long reward;
            private long tradeCoin;
            private long depositCoin;
            /**
             * There are two gender ints, gender and placeGender; both default to 0, which cannot
             * be told apart from a real value of 0.
             */
            private int gender;
            private int placeGender;
            private String username;
            private String portrait;
            /**
             * These user ids are Strings, while other beans such as EnrollListBean carry user ids
             * as int, so comparing them needs a conversion: Integer.parseInt("42") gives 42.
             */
            private String placeUserId;
            private String targetUserId;
            private String targetUserName;
            /**
             * An int that defaults to 0 when unset.
             */
            private int appraiseStatus;
            /**
             * The two video flags are read through separate getters, and nothing here links them.
             */
            private boolean videoAuth;
            private boolean videoAuthentication;

            public String getOrderNo() {
                return orderNo;
            }

            public String getPlaceOrderNo() {
                return placeOrderNo;
            }

            public String getReceiptOrderNo() {
                return receiptOrderNo;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getCategorySub() {
                return categorySub;
            }

            public String getDescription() {
                return description;
            }

            public String getSupplementaryDescription() {
                return supplementaryDescription;
            }

            public String getAreaInfo() {
                return areaInfo;
            }

            public String getRegionString() {
                return regionString;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getTimeLimit() {
                return timeLimit;
            }

            public long getReward() {
                return reward;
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

            public String getUsername() {
                return username;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPlaceUserId() {
                return placeUserId;
            }

            public String getTargetUserId() {
                return targetUserId;
            }

            public String getTargetUserName() {
                return targetUserName;
            }

            public int getAppraiseStatus() {
                return appraiseStatus;
            }

            public boolean isVideoAuth() {
                return videoAuth;
            }

            public boolean isVideoAuthentication() {
                return videoAuthentication;
            }
        }
    }
}
