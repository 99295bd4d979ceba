package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's message manager. Sending stores the message in the sender's and
 * every receiver's conversation on the in-memory server (see V2TIMManager); receivers' unread
 * counts rise, and the listeners hear of messages that reach the logged-in user.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** A text message that mentions the given group members. */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.text = text;
        if (atUserList != null) message.atUserList = new ArrayList<>(atUserList);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    /**
     * Sends to a peer (receiver) or to a group (groupID). The message object itself becomes the
     * sender's copy, so its status and sequence are set when the callback runs. A peer who has
     * the sender on the blacklist does not get it, and the send fails.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.notLoggedIn(callback)) return;
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (!toGroup && (receiver == null || receiver.isEmpty())) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver");
            return;
        }
        String me = manager.getLoginUser();
        int code = 0;
        String desc = null;
        synchronized (manager) {
            message.sender = me;
            message.timestamp = System.currentTimeMillis() / 1000;
            if (toGroup) {
                message.groupID = groupID;
                V2TIMGroupInfo group = manager.groups.get(groupID);
                if (group == null || !group.members.contains(me)) {
                    code = V2TIMManager.ERR_NOT_GROUP_MEMBER;
                    desc = "not a member of " + groupID;
                } else {
                    for (String member : group.members) {
                        store(member, V2TIMConversation.V2TIM_GROUP, groupID, member.equals(me) ? message : message.copy(), !member.equals(me));
                    }
                }
            } else {
                store(me, V2TIMConversation.V2TIM_C2C, receiver, message, false);
                if (V2TIMManager.of(manager.blacklists, receiver).contains(me)) {
                    code = V2TIMManager.ERR_IN_PEER_BLACKLIST;
                    desc = "the receiver has blocked the sender";
                } else if (!receiver.equals(me)) {
                    store(receiver, V2TIMConversation.V2TIM_C2C, me, message.copy(), true);
                }
            }
            message.status = code == 0 ? V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC : V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
        }
        manager.conversationChanged();
        if (code == 0) {
            V2TIMManager.succeed(callback, message);
        } else {
            V2TIMManager.fail(callback, code, desc);
        }
    }

    private void store(String owner, int type, String peer, V2TIMMessage message, boolean incoming) {
        V2TIMConversation conversation = V2TIMManager.getInstance().conversation(owner, type, peer, true);
        conversation.messages.add(message);
        message.seq = conversation.messages.size();
        if (!incoming) return;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        conversation.unread++;
        if (message.atUserList.contains(owner)) {
            conversation.atInfos.add(new V2TIMGroupAtInfo(message.seq, V2TIMGroupAtInfo.AT_TYPE_AT_ME));
        }
        if (owner.equals(V2TIMManager.getInstance().getLoginUser())) {
            V2TIMManager.post(() -> {
                for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
            });
        }
    }

    /** The stored messages of one of the logged-in user's conversations, oldest first. */
    public List<V2TIMMessage> getHistoryMessageList(String conversationID) {
        V2TIMConversation conversation = V2TIMManager.getConversationManager().findConversation(conversationID);
        synchronized (V2TIMManager.getInstance()) {
            return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
        }
    }

    /** Removes a message from the logged-in user's side only. */
    public void deleteMessage(V2TIMMessage message) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            for (V2TIMConversation conversation : V2TIMManager.getConversationManager().getConversationList()) {
                conversation.messages.remove(message);
            }
        }
        manager.conversationChanged();
    }
}
