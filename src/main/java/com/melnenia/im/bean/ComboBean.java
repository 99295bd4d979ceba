/*
 * Lists recharge packages, each an id, a coin count and a price.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Coin recharge packages (account/recharge/combo); price is in fen.
 */
public class ComboBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int coin;
        /**
         * The price is a String even though it counts fen, so it needs parsing before any
         * arithmetic: "600" parses to 600 fen, that is 6.00 yuan.
         */
        private String price;

        public int getId() {
            return id;
        }

        public int getCoin() {
            return coin;
        }

        public String getPrice() {
            return price;
        }
    }
}
