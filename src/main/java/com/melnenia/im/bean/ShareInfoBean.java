/*
 * Holds the parsed reply for an invitation share: a title, body text, a picture reference and a
 * link, all strings that can only be read.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * What an invitation share shows (invite/friends).
 */
public class ShareInfoBean extends HttpBean {

    /**
     * Stays null when the reply has no data object, since nothing else assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String pic;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPic() {
            return pic;
        }

        public String getLink() {
            return link;
        }
    }
}
