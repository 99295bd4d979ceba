/*
 * Wraps the lowest reward allowed for a new order as a single int minPrice inside data.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Lowest reward of a new order (place/price/range).
 */
public class DefaultPriceBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays 0 if never set.
         */
        private int minPrice;

        public int getMinPrice() {
            return minPrice;
        }
    }
}
