/*
 * Holds a list of order entries for a chat. Each entry pairs a placed order's number and int
 * status with a receipt order's number and int status, alongside the receiving user's id and
 * gender and an isPlaceUser flag.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Orders between the two people of a chat (chat/order/query).
 */
public class ChatOrderBean extends HttpBean {

    /**
     * May be null or empty; nothing here supplies a default list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String placeOrderNo;
        private int placeOrderStatus;
        private String receiptOrderNo;
        private int receiptOrderStatus;
        private int receiptUserId;
        private int receiptGender;
        private boolean isPlaceUser;

        public String getTitle() {
            return title;
        }

        public String getPlaceOrderNo() {
            return placeOrderNo;
        }

        public int getPlaceOrderStatus() {
            return placeOrderStatus;
        }

        public String getReceiptOrderNo() {
            return receiptOrderNo;
        }

        public int getReceiptOrderStatus() {
            return receiptOrderStatus;
        }

        public int getReceiptUserId() {
            return receiptUserId;
        }

        public int getReceiptGender() {
            return receiptGender;
        }

        /**
         * The getter doubles the is prefix because the field itself is named isPlaceUser; the
         * value is false until set.
         */
        public boolean isIsPlaceUser() {
            return isPlaceUser;
        }
    }
}
