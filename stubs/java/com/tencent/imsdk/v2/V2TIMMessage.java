package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's message: a text or a custom element, its sender and target, time,
 * sequence in its conversation and send status.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    int elemType;
    String text;
    V2TIMCustomElem customElem;
    List<String> atUserList = new ArrayList<>();
    String sender;
    String groupID;
    long timestamp;
    long seq;
    int status = V2TIM_MSG_STATUS_SENDING;

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The text of a text message. */
    public String getText() {
        return text;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public String getNickName() {
        // This reads the sender's current profile and falls back to the user id. The real SDK
        // returns the nickname carried with the message, which is empty when none was set.
        return V2TIMManager.getInstance().profile(sender).getShowName();
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profile(sender).getFaceUrl();
    }

    V2TIMMessage copy() {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = elemType;
        m.text = text;
        m.customElem = customElem;
        m.atUserList = atUserList;
        m.sender = sender;
        m.groupID = groupID;
        m.timestamp = timestamp;
        m.status = status;
        return m;
    }
}
