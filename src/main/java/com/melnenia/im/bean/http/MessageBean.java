/*
 * Holds one page of messages as data.list. Each ListBean carries messageSubType alongside a wide
 * set of fields, such as inviteCode, link, pictureUrl and trendsId, and any field left out of the
 * reply stays null, 0 or false. Three setters, for pictureDestroy, read and applyStatus, let a
 * caller change an entry in place after parsing; everything else is read-only.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Message page (message/list).
 */
public class MessageBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int messageId;
            /**
             * messageSubType is a plain int with no named constants in this class, and an absent
             * value reads 0.
             */
            private int messageSubType;
            private String title;
            private String content;
            private String messageCreateTime;
            private int userId;
            private String username;
            private String portrait;
            private String inviteCode;
            private String link;
            private String pictureUrl;
            /**
             * pictureDestroy and read are the two boolean flags that have setters, and both read
             * false when absent.
             */
            private boolean pictureDestroy;
            private boolean read;
            /**
             * applyStatus is a primitive int, so absence reads 0 and cannot be told apart from a 0
             * that was sent; InviteCodeQueryBean keeps its own applyStatus as an Integer so that
             * it can be null.
             */
            private int applyStatus;
            /**
             * trendsId is an Integer and stays null when absent; unboxing it to int, as in int id
             * = getTrendsId(), then throws NullPointerException.
             */
            private Integer trendsId;
            private String trendContent;

            public int getMessageId() {
                return messageId;
            }

            public int getMessageSubType() {
                return messageSubType;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getMessageCreateTime() {
                return messageCreateTime;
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

            public String getInviteCode() {
                return inviteCode;
            }

            public String getLink() {
                return link;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public boolean isPictureDestroy() {
                return pictureDestroy;
            }

            public void setPictureDestroy(boolean pictureDestroy) {
                this.pictureDestroy = pictureDestroy;
            }

            public boolean isRead() {
                return read;
            }

            public void setRead(boolean read) {
                this.read = read;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            public Integer getTrendsId() {
                return trendsId;
            }

            public String getTrendContent() {
                return trendContent;
            }
        }
    }
}
