/*
 * Holds the data for one user entry in a list as a mutable bean: profile text, verification and
 * VIP flags, distance, online state and a black flag. It can be filled all at once through the
 * positional constructor, or field by field after the no-arg constructor. Many boolean fields can
 * be read through two getters with different names, and some can be written through two setters,
 * all of which reach the same field.
 */
package com.melnenia.im.bean.dao;

public class NearListBean {

    /**
     * Boxed Long, so unlike every other number here it can be null; the no-arg constructor leaves
     * it null.
     */
    private Long id;

    private int userId;

    private String username;

    private String remark;

    private String phone;

    private int gender;

    private String portrait;

    private int age;

    private int isVerify;

    private int isRealityAuth;

    /**
     * isVip, isHideDistance, isHideOnLineTime and isBlack each have two getters (getIsX and isX)
     * and two setters (setIsX and setX), and all of them reach this one field, so a write through
     * either setter is seen by both getters.
     */
    private boolean isVip;

    private int isGoddessAuth;

    private int levelId;

    private String constellation;

    private String profession;

    /**
     * hasLike, hasPayPhotoAlbum, hasOnLine, hasOffLine and hasApplyLookOver each have two getters
     * (getHasX and isHasX) but only one setter, setHasX.
     */
    private boolean hasLike;

    private boolean isHideDistance;

    /**
     * Kept apart from isHideDistance: setting that flag doesn't change this value, and neither
     * setter checks the other.
     */
    private int distance;

    private int photoAlbumNum;

    private boolean hasPayPhotoAlbum;

    private boolean isHideOnLineTime;

    private boolean hasOnLine;

    private boolean hasOffLine;

    private boolean hasApplyLookOver;

    private String city;

    private long distanceLastTime;

    private boolean isBlack;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public boolean isHasOffLine() {
        return hasOffLine;
    }

    public void setHasOffLine(boolean hasOffLine) {
        this.hasOffLine = hasOffLine;
    }

    /**
     * Arguments are positional in field order: levelId comes after isGoddessAuth and hasOffLine
     * after hasOnLine. Neighbours often share a type: username, remark and phone are all Strings,
     * and hasPayPhotoAlbum through hasApplyLookOver are five booleans in a row, so swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public NearListBean(Long id, int userId, String username, String remark, String phone, int gender, String portrait, int age, int isVerify, int isRealityAuth, boolean isVip, int isGoddessAuth, int levelId, String constellation, String profession, boolean hasLike, boolean isHideDistance, int distance, int photoAlbumNum, boolean hasPayPhotoAlbum, boolean isHideOnLineTime, boolean hasOnLine, boolean hasOffLine, boolean hasApplyLookOver, String city, long distanceLastTime,boolean isBlack) {
        // Each value is stored as given with no checks: null strings and a null id are kept, and
        // negative numbers are kept.
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.remark = remark;
        this.phone = phone;
        this.gender = gender;
        this.portrait = portrait;
        this.age = age;
        this.isVerify = isVerify;
        this.isRealityAuth = isRealityAuth;
        this.isVip = isVip;
        this.isGoddessAuth = isGoddessAuth;
        this.levelId = levelId;
        this.constellation = constellation;
        this.profession = profession;
        this.hasLike = hasLike;
        this.isHideDistance = isHideDistance;
        this.distance = distance;
        this.photoAlbumNum = photoAlbumNum;
        this.hasPayPhotoAlbum = hasPayPhotoAlbum;
        this.isHideOnLineTime = isHideOnLineTime;
        this.hasOnLine = hasOnLine;
        this.hasOffLine = hasOffLine;
        this.hasApplyLookOver = hasApplyLookOver;
        this.city = city;
        this.distanceLastTime = distanceLastTime;
        this.isBlack = isBlack;
    }

    /**
     * Every field keeps its Java default: id and all strings null, the ints and distanceLastTime
     * 0, and all booleans false.
     */
    public NearListBean() {

    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getIsVerify() {
        return this.isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public int getIsRealityAuth() {
        return this.isRealityAuth;
    }

    public void setIsRealityAuth(int isRealityAuth) {
        this.isRealityAuth = isRealityAuth;
    }

    /**
     * Returns the same value as isVip(); setIsVip and setVip both write the field this reads.
     */
    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public int getIsGoddessAuth() {
        return this.isGoddessAuth;
    }

    public void setIsGoddessAuth(int isGoddessAuth) {
        this.isGoddessAuth = isGoddessAuth;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProfession() {
        return this.profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public boolean getHasLike() {
        return this.hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public boolean getIsHideDistance() {
        return this.isHideDistance;
    }

    public void setIsHideDistance(boolean isHideDistance) {
        this.isHideDistance = isHideDistance;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPhotoAlbumNum() {
        return this.photoAlbumNum;
    }

    public void setPhotoAlbumNum(int photoAlbumNum) {
        this.photoAlbumNum = photoAlbumNum;
    }

    public boolean getHasPayPhotoAlbum() {
        return this.hasPayPhotoAlbum;
    }

    public void setHasPayPhotoAlbum(boolean hasPayPhotoAlbum) {
        this.hasPayPhotoAlbum = hasPayPhotoAlbum;
    }

    public boolean getIsHideOnLineTime() {
        return this.isHideOnLineTime;
    }

    public void setIsHideOnLineTime(boolean isHideOnLineTime) {
        this.isHideOnLineTime = isHideOnLineTime;
    }

    public boolean getHasOnLine() {
        return this.hasOnLine;
    }

    public void setHasOnLine(boolean hasOnLine) {
        this.hasOnLine = hasOnLine;
    }

    public boolean getHasApplyLookOver() {
        return this.hasApplyLookOver;
    }

    public void setHasApplyLookOver(boolean hasApplyLookOver) {
        this.hasApplyLookOver = hasApplyLookOver;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getDistanceLastTime() {
        return this.distanceLastTime;
    }

    public void setDistanceLastTime(long distanceLastTime) {
        this.distanceLastTime = distanceLastTime;
    }

    public boolean getIsBlack() {
        return this.isBlack;
    }

    public void setIsBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * Same field as getIsVip; for example, setIsVip(true) followed by isVip() returns true.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * Same value as getHasLike; setHasLike is the only way to change it after construction.
     */
    public boolean isHasLike() {
        return hasLike;
    }

    public boolean isHideDistance() {
        return isHideDistance;
    }

    public void setHideDistance(boolean hideDistance) {
        isHideDistance = hideDistance;
    }

    public boolean isHasPayPhotoAlbum() {
        return hasPayPhotoAlbum;
    }

    public boolean isHideOnLineTime() {
        return isHideOnLineTime;
    }

    public void setHideOnLineTime(boolean hideOnLineTime) {
        isHideOnLineTime = hideOnLineTime;
    }

    /**
     * Reads the same field as getHasOnLine; hasOffLine is a separate field, so both can be true or
     * both false at once.
     */
    public boolean isHasOnLine() {
        return hasOnLine;
    }

    public boolean isHasApplyLookOver() {
        return hasApplyLookOver;
    }

    /**
     * Same field as getIsBlack; setBlack and setIsBlack both write it.
     */
    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    @Override
    public String toString() {
        // Concatenates every field except levelId and hasOffLine. Strings are wrapped in single
        // quotes, and a null string prints as the text null inside them, for example
        // username='null'. Booleans print as true or false.
        return "NearListBean{" +
                "id=" + id +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", remark='" + remark + '\'' +
                ", phone='" + phone + '\'' +
                ", gender=" + gender +
                ", portrait='" + portrait + '\'' +
                ", age=" + age +
                ", isVerify=" + isVerify +
                ", isRealityAuth=" + isRealityAuth +
                ", isVip=" + isVip +
                ", isGoddessAuth=" + isGoddessAuth +
                ", constellation='" + constellation + '\'' +
                ", profession='" + profession + '\'' +
                ", hasLike=" + hasLike +
                ", isHideDistance=" + isHideDistance +
                ", distance=" + distance +
                ", photoAlbumNum=" + photoAlbumNum +
                ", hasPayPhotoAlbum=" + hasPayPhotoAlbum +
                ", isHideOnLineTime=" + isHideOnLineTime +
                ", hasOnLine=" + hasOnLine +
                ", hasApplyLookOver=" + hasApplyLookOver +
                ", city='" + city + '\'' +
                ", distanceLastTime=" + distanceLastTime +
                ", isBlack=" + isBlack +
                '}';
    }

    /**
     * Second getter for hasOffLine, alongside isHasOffLine; both return the value last given to
     * setHasOffLine or to the constructor.
     */
    public boolean getHasOffLine() {
        return this.hasOffLine;
    }
}
