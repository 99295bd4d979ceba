/*
 * Holds one parsed rate reply: a display tip and a double scale factor, both read only.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Exchange rate between balances (account/convert/reward/scale, account/convert/coin/scale).
 */
public class WalletExchangeBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tips;
        /**
         * Kept as a double, so the rate can be fractional rather than a whole number.
         */
        private double scale;

        public String getTips() {
            return tips;
        }

        public double getScale() {
            return scale;
        }
    }
}
