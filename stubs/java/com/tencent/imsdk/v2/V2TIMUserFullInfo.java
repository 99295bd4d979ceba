package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's user profile. In a profile sent with setSelfInfo, a field left null
 * (or an allow type left at -1) is not changed.
 */
public class V2TIMUserFullInfo {
    /** 0 allows anyone to add, 1 needs confirmation, 2 refuses everyone. */
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_DENY_ANY = 2;

    String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private int allowType = -1;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getAllowType() {
        return allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    /** The nickname, or the user id when none is set. */
    public String getShowName() {
        return nickName == null || nickName.isEmpty() ? userID : nickName;
    }

    void merge(V2TIMUserFullInfo info) {
        if (info.nickName != null) nickName = info.nickName;
        if (info.faceUrl != null) faceUrl = info.faceUrl;
        if (info.selfSignature != null) selfSignature = info.selfSignature;
        if (info.allowType >= 0) allowType = info.allowType;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.merge(this);
        return info;
    }
}
