package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for the chat UI kit's conversation list entry.
 */
public class ConversationInfo {
    /**
     * Getters read this SDK conversation live, whereas the kit's ConversationInfo is a bean whose
     * fields are copied in when the list is built.
     */
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    /** The peer's or the group's id. */
    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public String getIconUrl() {
        return conversation.getFaceUrl();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public boolean hasAtInfo() {
        return !conversation.getGroupAtInfoList().isEmpty();
    }

    /** Null when the conversation has no message. */
    public MessageInfo getLastMessage() {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? null : new MessageInfo(last);
    }
}
