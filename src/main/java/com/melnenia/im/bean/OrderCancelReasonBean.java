package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Cancel or refund reasons: k is the reason id sent back, v its text.
 */
public class OrderCancelReasonBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int k;
        private String v;

        public int getK() {
            return k;
        }

        public String getV() {
            return v;
        }
    }
}
