/*
 * Holds the report reasons from the reply as a list, each entry an id paired with its display
 * text. Unlike most replies, data here is a list rather than a single object.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Report reasons (user/report/cause-list).
 */
public class UserReportTypeBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String cause;

        public int getId() {
            return id;
        }

        public String getCause() {
            return cause;
        }
    }
}
