/*
 * Holds one page of the feed as data.list, where each ListBean pairs the author in UserInfoBean
 * with the post in TrendsInfoBean. The two nested types mirror those in DynamicDetailBean but are
 * separate classes, so a feed entry cannot be passed where a detail type is expected without
 * copying each field. Every member here is read-only; unlike in the detail bean, like and comment
 * counts have no setters.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Feed page (trends/list).
 */
public class DynamicBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No total is carried, unlike in AlbumBean, so this bean gives the page size only as
         * list.size().
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * userInfo and trendsInfo are object references and stay null when the reply leaves
             * them out; dereferencing either without a check then throws NullPointerException.
             */
            private UserInfoBean userInfo;
            private TrendsInfoBean trendsInfo;

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public TrendsInfoBean getTrendsInfo() {
                return trendsInfo;
            }

            public static class UserInfoBean {

                private int userId;
                private int age;
                private String username;
                private String remark;
                private int gender;
                private String portrait;
                private String profession;
                /**
                 * isGoddessAuth and isRealityAuth are ints, not booleans, so they can carry more
                 * than two states, and an absent value reads 0.
                 */
                private int isGoddessAuth;
                private int isRealityAuth;
                private boolean isVip;
                private String constellation;
                private int levelId;

                public int getLevelId() {
                    return levelId;
                }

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

                /**
                 * This getter is named isVip() here, whereas BlackListBean and
                 * MinePersonalInfoBean expose the same kind of flag as isIsVip().
                 */
                public boolean isVip() {
                    return isVip;
                }

                public String getConstellation() {
                    return constellation;
                }
            }

            public static class TrendsInfoBean {

                private int trendsId;
                private String content;
                /**
                 * dateTime is kept as the raw string sent in the reply; nothing in this class
                 * parses it into a date.
                 */
                private String dateTime;
                private int giveLikeNum;
                private int commentNum;
                private boolean hasGiveLike;
                private boolean isOpenComment;
                /**
                 * isPlatformUser exists only in this feed type; DynamicDetailBean's TrendsInfoBean
                 * has no such field.
                 */
                private boolean isPlatformUser;
                /**
                 * images is null when the reply omits it; getImages returns the same list object,
                 * so changes made through it alter this bean.
                 */
                private List<String> images;

                public int getTrendsId() {
                    return trendsId;
                }

                public String getContent() {
                    return content;
                }

                public String getDateTime() {
                    return dateTime;
                }

                public int getGiveLikeNum() {
                    return giveLikeNum;
                }

                public int getCommentNum() {
                    return commentNum;
                }

                public boolean isHasGiveLike() {
                    return hasGiveLike;
                }

                public boolean isOpenComment() {
                    return isOpenComment;
                }

                public boolean isPlatformUser() {
                    return isPlatformUser;
                }

                public List<String> getImages() {
                    return images;
                }
            }
        }
    }
}
