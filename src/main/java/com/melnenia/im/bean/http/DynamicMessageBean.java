/*
 * Holds the comments of a post as a flat list in data; each DataBean names its writer and, through
 * targetUserId and targetUsername, the user it is aimed at.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Comments of a post (trends/look/comment).
 */
public class DynamicMessageBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String username;
        private String portrait;
        private String commentDate;
        private String content;
        /**
         * When the reply leaves the target out, targetUserId reads 0 and targetUsername reads
         * null.
         */
        private int targetUserId;
        private String targetUsername;
        /**
         * isDisabled is a plain boolean that reads false when it is absent.
         */
        private boolean isDisabled;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getContent() {
            return content;
        }

        public int getTargetUserId() {
            return targetUserId;
        }

        public String getTargetUsername() {
            return targetUsername;
        }

        public boolean isDisabled() {
            return isDisabled;
        }
    }
}
