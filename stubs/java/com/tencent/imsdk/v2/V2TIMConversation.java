package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's conversation of one user with a peer or a group: its messages, unread
 * count, pin flag and pending @-mentions. Its id is "c2c_" or "group_" followed by the peer's id.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final int type;
    final String peer;
    final List<V2TIMMessage> messages = new ArrayList<>();
    final List<V2TIMGroupAtInfo> atInfos = new ArrayList<>();
    int unread;
    boolean pinned;

    V2TIMConversation(int type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    static String id(int type, String peer) {
        return (type == V2TIM_GROUP ? "group_" : "c2c_") + peer;
    }

    public String getConversationID() {
        return id(type, peer);
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? peer : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? peer : null;
    }

    /** The peer's nickname or the group's name, else the id. */
    public String getShowName() {
        if (type == V2TIM_C2C) {
            return V2TIMManager.getInstance().profile(peer).getShowName();
        }
        V2TIMGroupInfo group = V2TIMManager.getInstance().groups.get(peer);
        return group == null ? peer : group.getGroupName();
    }

    public String getFaceUrl() {
        return type == V2TIM_C2C ? V2TIMManager.getInstance().profile(peer).getFaceUrl() : null;
    }

    public int getUnreadCount() {
        return unread;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** A copy, so the caller may remove the mentions it has shown. */
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return new ArrayList<>(atInfos);
    }

    long lastTime() {
        V2TIMMessage last = getLastMessage();
        return last == null ? 0 : last.timestamp;
    }
}
