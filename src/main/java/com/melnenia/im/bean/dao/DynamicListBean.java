/*
 * Holds one feed post as a row of the local cache: a nullable Long row key, the author's profile,
 * the post's id, text, time, like and comment counts, and several flags. The long constructor
 * takes its arguments in column order, and the DAO uses it to build an entity from a cursor. The
 * empty constructor and the setters let an entity be filled field by field, which is how the DAO
 * reloads an existing object in place.
 */
package com.melnenia.im.bean.dao;

/**
 * One cached post of the feed with its author, stored in the DYNAMIC_LIST_BEAN table.
 */
public class DynamicListBean {

    /**
     * Stays null until the entity is inserted. The DAO then leaves the _id slot unbound, SQLite
     * assigns a new AUTOINCREMENT value, and updateKeyAfterInsert writes that value back here. A
     * non-null id is bound as given.
     */
    private Long id;

    private int userId;

    private int age;

    /**
     * Each String field may be null. The DAO skips binding a null, so the column stores NULL, and
     * it reads NULL back as null.
     */
    private String username;

    private String remark;

    private int gender;

    private String portrait;

    private String profession;

    /**
     * isGoddessAuth and isRealityAuth are ints and are stored as the numbers given, while the
     * boolean fields are stored as 1 or 0.
     */
    private int isGoddessAuth;

    private int isRealityAuth;

    private boolean isVip;

    private int levelId;

    private String constellation;

    /**
     * TRENDS_ID has a unique index. Inserting a second row with an existing trendsId violates it,
     * so a post already cached has to be updated rather than inserted again.
     */
    private int trendsId;

    private String content;

    private String dateTime;

    private int giveLikeNum;

    private int commentNum;

    private boolean hasGiveLike;

    private boolean isOpenComment;

    private boolean isPlatformUser;

    /**
     * Kept as one string, and nothing in this class splits it.
     */
    private String imgSplit;

    private boolean isBlack;

    /**
     * The parameters follow the column order 0 to 22, and readEntity passes values by position.
     * Reordering them without changing the DAO would silently swap values of the same type, for
     * example age and gender, which are both int.
     */
    public DynamicListBean(Long id, int userId, int age, String username, String remark, int gender, String portrait, String profession, int isGoddessAuth, int isRealityAuth, boolean isVip, int levelId, String constellation, int trendsId, String content, String dateTime, int giveLikeNum, int commentNum, boolean hasGiveLike, boolean isOpenComment, boolean isPlatformUser, String imgSplit, boolean isBlack) {
        this.id = id;
        this.userId = userId;
        this.age = age;
        this.username = username;
        this.remark = remark;
        this.gender = gender;
        this.portrait = portrait;
        this.profession = profession;
        this.isGoddessAuth = isGoddessAuth;
        this.isRealityAuth = isRealityAuth;
        this.isVip = isVip;
        this.levelId = levelId;
        this.constellation = constellation;
        this.trendsId = trendsId;
        this.content = content;
        this.dateTime = dateTime;
        this.giveLikeNum = giveLikeNum;
        this.commentNum = commentNum;
        this.hasGiveLike = hasGiveLike;
        this.isOpenComment = isOpenComment;
        this.isPlatformUser = isPlatformUser;
        this.imgSplit = imgSplit;
        this.isBlack = isBlack;
    }

    /**
     * Leaves id null, strings null and primitives at 0 or false, so inserting an entity built this
     * way gets a fresh key.
     */
    public DynamicListBean() {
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

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getProfession() {
        return this.profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getIsGoddessAuth() {
        return this.isGoddessAuth;
    }

    public void setIsGoddessAuth(int isGoddessAuth) {
        this.isGoddessAuth = isGoddessAuth;
    }

    public int getIsRealityAuth() {
        return this.isRealityAuth;
    }

    public void setIsRealityAuth(int isRealityAuth) {
        this.isRealityAuth = isRealityAuth;
    }

    /**
     * The boolean getters use the get prefix, not is, and these get names are the ones the DAO
     * calls when binding.
     */
    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public int getLevelId() {
        return this.levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getTrendsId() {
        return this.trendsId;
    }

    public void setTrendsId(int trendsId) {
        this.trendsId = trendsId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getGiveLikeNum() {
        return this.giveLikeNum;
    }

    public void setGiveLikeNum(int giveLikeNum) {
        this.giveLikeNum = giveLikeNum;
    }

    public int getCommentNum() {
        return this.commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean getHasGiveLike() {
        return this.hasGiveLike;
    }

    public void setHasGiveLike(boolean hasGiveLike) {
        this.hasGiveLike = hasGiveLike;
    }

    public boolean getIsOpenComment() {
        return this.isOpenComment;
    }

    public void setIsOpenComment(boolean isOpenComment) {
        this.isOpenComment = isOpenComment;
    }

    public boolean getIsPlatformUser() {
        return this.isPlatformUser;
    }

    public void setIsPlatformUser(boolean isPlatformUser) {
        this.isPlatformUser = isPlatformUser;
    }

    public String getImgSplit() {
        return this.imgSplit;
    }

    public void setImgSplit(String imgSplit) {
        this.imgSplit = imgSplit;
    }

    public boolean getIsBlack() {
        return this.isBlack;
    }

    public void setIsBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * Writes the same field as setIsBlack, and the DAO only ever calls setIsBlack.
     */
    public void setBlack(boolean black) {
        this.isBlack = black;
    }
}
