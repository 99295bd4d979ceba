/*
 * Returns the number of the order just published, as a string inside data.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * A newly published order (place/publish).
 */
public class IssueOrderBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null until filled; nothing here assigns it.
         */
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
