/*
 * Holds the nearby people as a flat list in data, with no page wrapper or total. Each DataBean
 * combines profile fields, verification states, distance and online fields, and album flags, all
 * of them read-only. Absent primitives read 0 or false, and absent strings read null.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Nearby people page (nearby/list).
 */
public class NearPeopleBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int userId;
        private String username;
        private String remark;
        /**
         * Unlike the feed's author type, this entry also carries phone, isVerify and city.
         */
        private String phone;
        private int gender;
        private String portrait;
        private int age;
        /**
         * isVerify, isRealityAuth and isGoddessAuth are ints, so they can hold more than two
         * states.
         */
        private int isVerify;
        private int isRealityAuth;
        private boolean isVip;
        private int isGoddessAuth;
        private int levelId;
        private String constellation;
        private String profession;
        private boolean hasLike;
        /**
         * isHideDistance is separate from distance: distance is still read when the flag is true,
         * so any hiding has to happen in code that reads both.
         */
        private boolean isHideDistance;
        /**
         * distance is an int with no unit given here; an absent value reads 0, the same as a real
         * zero.
         */
        private int distance;
        private int photoAlbumNum;
        private boolean hasPayPhotoAlbum;
        private boolean isHideOnLineTime;
        /**
         * hasOnLine and hasOffLine are two independent flags, so both can be true or both false;
         * for example, both read false when the reply omits them.
         */
        private boolean hasOnLine;
        private boolean hasOffLine;
        private boolean hasApplyLookOver;
        private String city;
        /**
         * distanceLastTime is a long with no unit stated in this class, and it reads 0 when
         * absent.
         */
        private long distanceLastTime;

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getRemark() {
            return remark;
        }

        public String getPhone() {
            return phone;
        }

        public int getGender() {
            return gender;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getAge() {
            return age;
        }

        public int getIsVerify() {
            return isVerify;
        }

        public int getIsRealityAuth() {
            return isRealityAuth;
        }

        public boolean isVip() {
            return isVip;
        }

        public int getIsGoddessAuth() {
            return isGoddessAuth;
        }

        public int getLevelId() {
            return levelId;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getProfession() {
            return profession;
        }

        public boolean isHasLike() {
            return hasLike;
        }

        public boolean isHideDistance() {
            return isHideDistance;
        }

        public int getDistance() {
            return distance;
        }

        public int getPhotoAlbumNum() {
            return photoAlbumNum;
        }

        public boolean isHasPayPhotoAlbum() {
            return hasPayPhotoAlbum;
        }

        public boolean isHideOnLineTime() {
            return isHideOnLineTime;
        }

        public boolean isHasOnLine() {
            return hasOnLine;
        }

        public boolean isHasOffLine() {
            return hasOffLine;
        }

        public boolean isHasApplyLookOver() {
            return hasApplyLookOver;
        }

        public String getCity() {
            return city;
        }

        public long getDistanceLastTime() {
            return distanceLastTime;
        }
    }
}
