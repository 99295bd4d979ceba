/*
 * Holds an evaluation's star level, its text content and its image list.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * An order evaluation (appraise/getAppraise); appraiseLevel 1 to 5 stars.
 */
public class EvaluateDetailBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is a boxed Integer, so it is null when unset, and unboxing a null to int throws
         * NullPointerException.
         */
        private Integer appraiseLevel;
        private String content;
        /**
         * Null or empty when there are no images; nothing here defaults it.
         */
        private List<String> images;

        public Integer getAppraiseLevel() {
            return appraiseLevel;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
