/*
 * Maps the profile reply onto a nested DataBean that is read through getters. The outer data is
 * the only field with a setter, so a profile can be replaced whole but not edited field by field.
 * Codes such as gender, levelId and isVerify stay raw ints, and height, weight and dates stay
 * strings, so any conversion is left to the caller.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * A user's own profile (user/user/info). DataBean is also cached on its own as JSON.
 */
public class UserInfoBean extends HttpBean {

    /**
     * Nothing in this class builds a DataBean, so data is whatever the parser or setData put
     * there, and null otherwise.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String username;
        private String portrait;
        private String inviteCode;
        private int gender;
        private boolean isVip;
        private int levelId;
        private String vipOverdueTime;
        private String birthday;
        private String stature;
        private String weight;
        /**
         * Each entry pairs a city id with its name. Like the other lists, it is null when the
         * reply leaves it out.
         */
        private List<ResidentCityArrayBean> residentCityArray;
        private String profession;
        private List<String> datingShows;
        private List<String> selfLabels;
        private List<String> expectObjects;
        private String selfIntroduction;
        private String realName;
        private String idNumber;
        private int isVerify;

        public String getUsername() {
            return username;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getGender() {
            return gender;
        }

        /**
         * The getter keeps the doubled prefix, so callers use isIsVip().
         */
        public boolean isIsVip() {
            return isVip;
        }

        public int getLevelId() {
            return levelId;
        }

        public String getVipOverdueTime() {
            return vipOverdueTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getStature() {
            return stature;
        }

        public String getWeight() {
            return weight;
        }

        public List<ResidentCityArrayBean> getResidentCityArray() {
            return residentCityArray;
        }

        public String getProfession() {
            return profession;
        }

        public List<String> getDatingShows() {
            return datingShows;
        }

        public List<String> getSelfLabels() {
            return selfLabels;
        }

        public List<String> getExpectObjects() {
            return expectObjects;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        /**
         * Returned as the raw int from the reply; this class gives its values no meaning.
         */
        public int getIsVerify() {
            return isVerify;
        }

        public static class ResidentCityArrayBean {

            private int id;
            private String cityName;

            public int getId() {
                return id;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
