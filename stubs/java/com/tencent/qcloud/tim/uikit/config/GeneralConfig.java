package com.tencent.qcloud.tim.uikit.config;

/**
 * Stand-in for the chat UI kit's general settings: the logged-in user's nickname and avatar.
 */
public class GeneralConfig {
    private String userFaceUrl;
    private String userNickname;

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
