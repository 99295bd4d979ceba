/*
 * Holds the likers of a post as a flat list in data; each entry carries only a portrait, with no
 * user id or name.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Users who liked a post (trends/give-like/list).
 */
public class DynamicThumbsUpBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String portrait;

        public String getPortrait() {
            return portrait;
        }
    }
}
