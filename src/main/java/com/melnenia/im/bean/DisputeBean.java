/*
 * Holds a dispute's cause, its description text and the list of certificate images.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Dispute of a placed order (place/dispute/info); certificate holds image URLs.
 */
public class DisputeBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cause;
        private String description;
        /**
         * May be null or empty, and nothing here defaults it, so check it before iterating.
         */
        private List<String> certificate;

        public String getCause() {
            return cause;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getCertificate() {
            return certificate;
        }
    }
}
