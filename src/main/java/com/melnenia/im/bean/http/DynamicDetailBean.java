/*
 * Holds a single post and its author under data, split into TrendsInfoBean and UserInfoBean.
 * Unlike the feed's types, the post part has setters for like count, comment count, like state and
 * comment switch, so the parsed post can be changed in place. The author part stays read-only and
 * has the same fields as the feed's UserInfoBean, in a different order.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * One post with its author (trends/info).
 */
public class DynamicDetailBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private TrendsInfoBean trendsInfo;
        private UserInfoBean userInfo;

        public TrendsInfoBean getTrendsInfo() {
            return trendsInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class TrendsInfoBean {

            private int trendsId;
            private String content;
            private String dateTime;
            /**
             * getImages hands back the stored list itself, not a copy.
             */
            private List<String> images;
            private int giveLikeNum;
            private int commentNum;
            private boolean hasGiveLike;
            private boolean isOpenComment;

            public int getTrendsId() {
                return trendsId;
            }

            public String getContent() {
                return content;
            }

            public String getDateTime() {
                return dateTime;
            }

            public List<String> getImages() {
                return images;
            }

            public int getGiveLikeNum() {
                return giveLikeNum;
            }

            /**
             * Stores the count as given, with no bound and no check against hasGiveLike; keeping
             * the two consistent is left to the caller, which sets each with its own call.
             */
            public void setGiveLikeNum(int giveLikeNum) {
                this.giveLikeNum = giveLikeNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            /**
             * Like setGiveLikeNum, this takes any int, including a negative one, without
             * validation.
             */
            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public boolean isHasGiveLike() {
                return hasGiveLike;
            }

            public void setHasGiveLike(boolean hasGiveLike) {
                this.hasGiveLike = hasGiveLike;
            }

            /**
             * isOpenComment and isIsOpenComment both read the same field, so they always agree,
             * and setOpenComment is the one writer for both.
             */
            public boolean isOpenComment() {
                return isOpenComment;
            }

            public boolean isIsOpenComment() {
                return isOpenComment;
            }

            public void setOpenComment(boolean isOpenComment) {
                this.isOpenComment = isOpenComment;
            }
        }

        /**
         * This type has the same fields and getters as the feed's UserInfoBean but is a distinct
         * class, so a feed author cannot be assigned here without copying each value.
         */
        public static class UserInfoBean {

            private int userId;
            private int age;
            private String username;
            private String remark;
            private int gender;
            private String portrait;
            private String profession;
            private int isGoddessAuth;
            private int isRealityAuth;
            private boolean isVip;
            private String constellation;
            /**
             * levelId is a primitive int, so an absent value reads 0.
             */
            private int levelId;

            public int getUserId() {
                return userId;
            }

            public int getAge() {
                return age;
            }

            public String getUsername() {
                return username;
            }

            public String getRemark() {
                return remark;
            }

            public int getGender() {
                return gender;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getProfession() {
                return profession;
            }

            public int getIsGoddessAuth() {
                return isGoddessAuth;
            }

            public int getIsRealityAuth() {
                return isRealityAuth;
            }

            public boolean isVip() {
                return isVip;
            }

            public String getConstellation() {
                return constellation;
            }

            public int getLevelId() {
                return levelId;
            }
        }
    }
}
