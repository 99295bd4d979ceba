package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's pending friend request, as its receiver sees it.
 */
public class V2TIMFriendApplication {
    final String userID;
    final String addWording;

    V2TIMFriendApplication(String userID, String addWording) {
        this.userID = userID;
        this.addWording = addWording;
    }

    /** The user who asks to be added. */
    public String getUserID() {
        return userID;
    }

    public String getAddWording() {
        return addWording;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return V2TIMManager.getInstance().profile(userID).copy();
    }
}
