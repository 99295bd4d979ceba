/*
 * Carries a list of user profiles parsed from a reply, and the same item shape serves each listing
 * named above. Each item holds an id, profile texts, distance values, int verification flags, a
 * level, an album count and a VIP flag. All of these are read only except isLikeMe, whose setter
 * lets the phone mark an item after parsing.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Who likes me, whom I like, who viewed me (like-me, my-like, my/browse/records).
 */
public class UserFavoriteBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null when the reply has no list, which is a different case from an empty list, so
         * check for both before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int userId;
            private String username;
            private String portrait;
            private int gender;
            private int age;
            private String constellation;
            private String profession;
            private String currentCity;
            private int distance;
            private long distanceLastTime;
            /**
             * isGodAuth and isRealityAuth are int values, not booleans, so they must be compared
             * with a number rather than tested as true or false.
             */
            private int isGodAuth;
            private int isRealityAuth;
            private int levelId;
            private int photoAlbumNum;
            private boolean isVip;
            /**
             * This is a boxed Boolean, unlike isVip, so it is null when the reply has no such key.
             * Unboxing it in a condition such as if (item.isLikeMe()) then throws a
             * NullPointerException.
             */
            private Boolean isLikeMe;

            /**
             * Takes a primitive boolean, so once this setter has run the field can no longer be
             * null.
             */
            public void setIsLikeMe(boolean isLikeMe) {
                this.isLikeMe = isLikeMe;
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

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getProfession() {
                return profession;
            }

            public String getCurrentCity() {
                return currentCity;
            }

            public int getDistance() {
                return distance;
            }

            public long getDistanceLastTime() {
                return distanceLastTime;
            }

            public int getIsGodAuth() {
                return isGodAuth;
            }

            public int getIsRealityAuth() {
                return isRealityAuth;
            }

            public int getLevelId() {
                return levelId;
            }

            public int getPhotoAlbumNum() {
                return photoAlbumNum;
            }

            public boolean isIsVip() {
                return isVip;
            }

            /**
             * Returns the boxed value as stored, which may be null, so test for null before using
             * it as a boolean.
             */
            public Boolean isLikeMe() {
                return isLikeMe;
            }
        }
    }
}
