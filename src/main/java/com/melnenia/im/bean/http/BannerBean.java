/*
 * Holds the banner list, each entry pairing bannerImg with skipUrl; data is the list itself with
 * no page wrapper, so no total is carried.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Banners above the feed (trends/banner).
 */
public class BannerBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bannerImg;
        private String skipUrl;

        public String getBannerImg() {
            return bannerImg;
        }

        public String getSkipUrl() {
            return skipUrl;
        }
    }
}
