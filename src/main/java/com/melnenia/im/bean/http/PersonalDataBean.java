/*
 * Holds one user's profile under the data field added to HttpBean: DataBean gathers number, text,
 * flag and list fields plus a nested UserPrivacy block. Each accessor reads or writes one field
 * with no checks and no copying, so a list that is returned is the same object that was set. Three
 * boolean fields, isFreeze, isVip and isOnLine, each have two accessor pairs that touch the same
 * field, so a value set through one pair is read back through the other. Primitive fields default
 * to 0 or false, and object fields stay null until set.
 */
package com.melnenia.im.bean.http;

import java.math.BigDecimal;
import java.util.List;

public class PersonalDataBean extends HttpBean {


    /**
     * Null until setData is called; getData never creates a DataBean, so callers must check for
     * null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int userId;
        private int levelId;
        private int gender;
        private int age;
        private int activateType;
        /**
         * isVerify, isGodAuth and isRealityAuth are kept as int, not boolean, and this class maps
         * no meaning onto their values, so callers compare the numbers themselves.
         */
        private int isVerify;
        private int isGodAuth;
        private int isRealityAuth;
        private String constellation;
        private String currentCity;
        private String profession;
        private String selfIntroduction;
        /**
         * isOnLine and isOffLine, declared further down, are separate fields; nothing here keeps
         * them opposite, so both can be true or both false at once.
         */
        private boolean isOnLine;
        private boolean hasJoinLikeList;
        private String placeGrade;
        private String receiptGrade;

        /**
         * Stored as a long with no unit attached by this class; like distanceLastTime, it reads 0
         * until it is set.
         */
        private long distance;

        public long getDistance() {
            return distance;
        }

        public void setDistance(long distance) {
            this.distance = distance;
        }

        private long distanceLastTime;

        public long getDistanceLastTime() {
            return distanceLastTime;
        }

        public void setDistanceLastTime(long distanceLastTime) {
            this.distanceLastTime = distanceLastTime;
        }

        public String getPlaceGrade() {
            return placeGrade;
        }

        public void setPlaceGrade(String placeGrade) {
            this.placeGrade = placeGrade;
        }

        public String getReceiptGrade() {
            return receiptGrade;
        }

        public void setReceiptGrade(String receiptGrade) {
            this.receiptGrade = receiptGrade;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        /**
         * Read and written only through isOffLine and setOffLine, apart from isOnLine.
         */
        private boolean isOffLine;

        /**
         * The list reference is stored and returned unchanged, so changes made through the
         * returned list show up in this bean, and a null list stays null.
         */
        private List<String> selfLabels;
        private boolean isFreeze;



        public boolean isOffLine() {
            return isOffLine;
        }

        public void setOffLine(boolean offLine) {
            isOffLine = offLine;
        }

        public List<String> getSelfLabels() {
            return selfLabels;
        }

        public void setSelfLabels(List<String> selfLabels) {
            this.selfLabels = selfLabels;
        }

        /**
         * Reads the same isFreeze field as isFreeze() further down, so setIsFreeze and setFreeze
         * have the same effect.
         */
        public boolean isIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(boolean isFreeze) {
            this.isFreeze = isFreeze;
        }

        /**
         * Held as a String, not a flag or a list, and passed through unchanged.
         */
        private String blacklist;


        public String getBlacklist() {
            return blacklist;
        }

        public void setBlacklist(String blacklist) {
            this.blacklist = blacklist;
        }

        /**
         * Null until setUserPrivacy is called, so any read of a privacy option needs a null check
         * on this first.
         */
        private UserPrivacy userPrivacy;


        public UserPrivacy getUserPrivacy() {
            return userPrivacy;
        }

        public void setUserPrivacy(UserPrivacy userPrivacy) {
            this.userPrivacy = userPrivacy;
        }

        /**
         * Mixes boxed and primitive types: hasHomeSettingApply (Boolean) and
         * homeSettingApplyStatus (Integer) can be null, so an absent value can be told apart,
         * while homeSetting, photoSetting and the three hide flags default to 0 or false.
         */
        public static class UserPrivacy{

            private Boolean hasHomeSettingApply;

            private int homeSetting;

            private Integer homeSettingApplyStatus;
            private boolean isHideDistance;
            private boolean isHideOnLineTime;
            private boolean isHidePeople;
            private int photoSetting;

            /**
             * Kept as a BigDecimal, so the exact decimal value is held without floating-point
             * rounding; it stays null until set.
             */
            private BigDecimal number;


            /**
             * Returns the boxed Boolean as is; assigning a null result to a primitive boolean
             * throws NullPointerException on unboxing.
             */
            public Boolean isHasHomeSettingApply() {
                return hasHomeSettingApply;
            }

            public void setHasHomeSettingApply(Boolean hasHomeSettingApply) {
                this.hasHomeSettingApply = hasHomeSettingApply;
            }

            public int getHomeSetting() {
                return homeSetting;
            }

            public void setHomeSetting(int homeSetting) {
                this.homeSetting = homeSetting;
            }

            /**
             * Returns the Integer as is; unboxing a null result into an int throws
             * NullPointerException.
             */
            public Integer getHomeSettingApplyStatus() {
                return homeSettingApplyStatus;
            }

            public void setHomeSettingApplyStatus(Integer homeSettingApplyStatus) {
                this.homeSettingApplyStatus = homeSettingApplyStatus;
            }

            public boolean isHideDistance() {
                return isHideDistance;
            }

            public void setHideDistance(boolean hideDistance) {
                isHideDistance = hideDistance;
            }

            public boolean isHideOnLineTime() {
                return isHideOnLineTime;
            }

            public void setHideOnLineTime(boolean hideOnLineTime) {
                isHideOnLineTime = hideOnLineTime;
            }

            public boolean isHidePeople() {
                return isHidePeople;
            }

            public void setHidePeople(boolean hidePeople) {
                isHidePeople = hidePeople;
            }

            public int getPhotoSetting() {
                return photoSetting;
            }

            public void setPhotoSetting(int photoSetting) {
                this.photoSetting = photoSetting;
            }

            public BigDecimal getNumber() {
                return number;
            }

            public void setNumber(BigDecimal number) {
                this.number = number;
            }
        }
        private String username;
        private String phone;
        private String portrait;
        private boolean isVip;
        /**
         * residentCityArray, datingShows and expectObjects each store the caller's list reference,
         * with no copying.
         */
        private List<String> residentCityArray;
        private List<String> datingShows;
        private List<String> expectObjects;
        /**
         * stature and weight are ints that default to 0, so an unset value cannot be told apart
         * from a stored 0.
         */
        private int stature;
        private int weight;
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getActivateType() {
            return activateType;
        }

        public void setActivateType(int activateType) {
            this.activateType = activateType;
        }

        public int getIsVerify() {
            return isVerify;
        }

        public void setIsVerify(int isVerify) {
            this.isVerify = isVerify;
        }

        /**
         * Shares the isVip field with isVip() and setVip further down; both pairs read and write
         * the same value.
         */
        public boolean isIsVip() {
            return isVip;
        }

        public void setIsVip(boolean vip) {
            this.isVip = vip;
        }

        public int getIsGodAuth() {
            return isGodAuth;
        }

        public void setIsGodAuth(int isGodAuth) {
            this.isGodAuth = isGodAuth;
        }

        public int getIsRealityAuth() {
            return isRealityAuth;
        }

        public void setIsRealityAuth(int isRealityAuth) {
            this.isRealityAuth = isRealityAuth;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getStature() {
            return stature;
        }

        public void setStature(int stature) {
            this.stature = stature;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getCurrentCity() {
            return currentCity;
        }

        public void setCurrentCity(String currentCity) {
            this.currentCity = currentCity;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public void setSelfIntroduction(String selfIntroduction) {
            this.selfIntroduction = selfIntroduction;
        }

        /**
         * Same field as isOnLine() and setOnLine further down; either pair can be used.
         */
        public boolean isIsOnLine() {
            return isOnLine;
        }

        public void setIsOnLine(boolean isOnLine) {
            this.isOnLine = isOnLine;
        }


        public boolean isHasJoinLikeList() {
            return hasJoinLikeList;
        }

        public void setHasJoinLikeList(boolean hasJoinLikeList) {
            this.hasJoinLikeList = hasJoinLikeList;
        }

        public List<String> getResidentCityArray() {
            return residentCityArray;
        }

        public void setResidentCityArray(List<String> residentCityArray) {
            this.residentCityArray = residentCityArray;
        }

        public List<String> getDatingShows() {
            return datingShows;
        }

        public void setDatingShows(List<String> datingShows) {
            this.datingShows = datingShows;
        }

        public List<String> getExpectObjects() {
            return expectObjects;
        }

        public void setExpectObjects(List<String> expectObjects) {
            this.expectObjects = expectObjects;
        }

        /**
         * Same field as isIsFreeze; kept alongside it so that both accessor names reach one value.
         */
        public boolean isFreeze() {
            return isFreeze;
        }

        public void setFreeze(boolean freeze) {
            isFreeze = freeze;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public boolean isOnLine() {
            return isOnLine;
        }

        public void setOnLine(boolean onLine) {
            isOnLine = onLine;
        }
    }
}
