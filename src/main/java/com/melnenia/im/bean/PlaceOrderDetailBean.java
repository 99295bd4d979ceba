/*
 * Holds one placed order in three nested parts: order bookkeeping with its timestamps and
 * counterpart, the order's requirements and reward, and the dispute apply and dispose times. Each
 * part is null until filled.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * One placed order (place/info).
 */
public class PlaceOrderDetailBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Inside this class, OrderInfoBean means the nested type below, which hides the payment
         * bean com.melnenia.im.bean.OrderInfoBean from the same package; use the full name to
         * reach that one.
         */
        private OrderInfoBean orderInfo;
        private PlaceInfoBean placeInfo;
        /**
         * May be null, so check it before reading the apply and dispose times.
         */
        private DisputeDisposeInfoBean disputeDisposeInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public PlaceInfoBean getPlaceInfo() {
            return placeInfo;
        }

        public DisputeDisposeInfoBean getDisputeDisposeInfo() {
            return disputeDisposeInfo;
        }

        /**
         * This nested OrderInfoBean holds order bookkeeping only and has no payment fields, unlike
         * the top-level class of the same name.
         */
        public static class OrderInfoBean {

            private String orderNo;
            /**
             * The five time fields are raw strings, and any of them may be null; nothing here
             * parses them.
             */
            private String orderCreateTime;
            private String payTime;
            private String affirmReceiptTime;
            private String accomplishTime;
            private String closeTime;
            private int appraiseStatus;
            /**
             * targetUserId is a String here, while other beans such as ChatOrderBean hold user ids
             * as int.
             */
            private String targetUserId;
            private String targetUserName;

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getAffirmReceiptTime() {
                return affirmReceiptTime;
            }

            public String getAccomplishTime() {
                return accomplishTime;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public int getAppraiseStatus() {
                return appraiseStatus;
            }

            public String getTargetUserId() {
                return targetUserId;
            }

            public String getTargetUserName() {
                return targetUserName;
            }
        }

        /**
         * Has getters only, so code outside cannot update a held copy in place.
         */
        public static class PlaceInfoBean {

            /**
             * An int code; the bean gives no names for its values.
             */
            private int status;
            private String categorySub;
            private int gender;
            private int receiptNum;
            private String regionString;
            /**
             * A long that is 0 when unset.
             */
            private long reward;
            private String supplementaryDescription;
            private String timeLimit;
            private String tips;
            private boolean videoAuthentication;

            public int getStatus() {
                return status;
            }

            public String getCategorySub() {
                return categorySub;
            }

            public int getGender() {
                return gender;
            }

            public int getReceiptNum() {
                return receiptNum;
            }

            public String getRegionString() {
                return regionString;
            }

            public long getReward() {
                return reward;
            }

            public String getSupplementaryDescription() {
                return supplementaryDescription;
            }

            public String getTimeLimit() {
                return timeLimit;
            }

            public String getTips() {
                return tips;
            }

            public boolean isVideoAuthentication() {
                return videoAuthentication;
            }
        }

        public static class DisputeDisposeInfoBean {

            private String applyTime;
            private String disposeTime;

            public String getApplyTime() {
                return applyTime;
            }

            public String getDisposeTime() {
                return disposeTime;
            }
        }
    }
}
