/*
 * Carries a payment order: the server order number, an Alipay order string and a nested object of
 * WeChat pay fields, either of which may be null.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Payment order (vip/buy, account/recharge): the Alipay order string or the WeChat
 * pay request fields.
 */
public class OrderInfoBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderNo;
        /**
         * Kept as one opaque string; nothing here splits or checks it.
         */
        private String aliOrderInfo;
        /**
         * Null when the reply holds no WeChat part, so check it before reading its fields.
         */
        private WxOrderInfoBean wxOrderInfo;

        public String getOrderNo() {
            return orderNo;
        }

        public String getAliOrderInfo() {
            return aliOrderInfo;
        }

        public WxOrderInfoBean getWxOrderInfo() {
            return wxOrderInfo;
        }

        public static class WxOrderInfoBean {

            private String partnerId;
            private String prepayId;
            /**
             * Holds the value of the WeChat pay field named package, which cannot be a Java field
             * name because package is a reserved word.
             */
            private String packageValue;
            private String nonceStr;
            /**
             * All six fields, the timestamp included, are Strings, so they can be copied into a
             * WeChat pay request without conversion.
             */
            private String timeStamp;
            private String sign;

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
