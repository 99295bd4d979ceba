package com.tencent.qcloud.tim.uikit.modules.contact;

import java.io.Serializable;

/**
 * Stand-in for the chat UI kit's contact list entry: a friend, a blocked user, a group or one of
 * the contact page's fixed rows. Passed to the profile screen as "content".
 */
public class ContactItemBean implements Serializable {
    private String id;
    private String remark;
    private String nickname;
    private String avatarUrl;
    private boolean blackList;
    private boolean friend;
    private boolean selected;
    private int unread;

    public String getId() {
        return id;
    }

    public ContactItemBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickname() {
        return nickname;
    }

    public ContactItemBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public ContactItemBean setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    /** Remark, else nickname, else id. */
    public String getDisplayName() {
        if (remark != null && !remark.isEmpty()) return remark;
        if (nickname != null && !nickname.isEmpty()) return nickname;
        return id;
    }

    public boolean isBlackList() {
        return blackList;
    }

    public ContactItemBean setBlackList(boolean blackList) {
        this.blackList = blackList;
        return this;
    }

    public boolean isFriend() {
        return friend;
    }

    public ContactItemBean setFriend(boolean friend) {
        this.friend = friend;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getUnread() {
        return unread;
    }

    public ContactItemBean setUnread(int unread) {
        this.unread = unread;
        return this;
    }
}
