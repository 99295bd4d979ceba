/*
 * Conversations live in process memory and most reads answer at once, while the SDK's
 * getConversationList, getTotalUnreadMessageCount, deleteConversation and pinConversation all take
 * a callback.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's conversation manager: the logged-in user's conversations on the
 * in-memory server (see V2TIMManager). The chat kit reads them synchronously.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void notifyChanged() {
        for (V2TIMConversationListener listener : listeners) listener.onConversationChanged();
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (V2TIMManager.getInstance().notLoggedIn(callback)) return;
        V2TIMConversation conversation = findConversation(conversationID);
        if (conversation == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
        } else {
            V2TIMManager.succeed(callback, conversation);
        }
    }

    /**
     * The logged-in user's conversation, or null. A bare id (without "c2c_" or "group_") names a
     * group's conversation if there is one, else a peer's.
     */
    public V2TIMConversation findConversation(String conversationID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String me = manager.getLoginUser();
        if (me == null || conversationID == null) return null;
        synchronized (manager) {
            Map<String, V2TIMConversation> map = manager.conversations.get(me);
            if (map == null) return null;
            V2TIMConversation conversation = map.get(conversationID);
            if (conversation == null) conversation = map.get(V2TIMConversation.id(V2TIMConversation.V2TIM_GROUP, conversationID));
            if (conversation == null) conversation = map.get(V2TIMConversation.id(V2TIMConversation.V2TIM_C2C, conversationID));
            return conversation;
        }
    }

    /** Pinned conversations first, then the most recent. */
    public List<V2TIMConversation> getConversationList() {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (manager) {
            Map<String, V2TIMConversation> map = manager.conversations.get(manager.getLoginUser());
            if (map != null) list.addAll(map.values());
        }
        Collections.sort(list, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastTime(), a.lastTime()));
        return list;
    }

    public int getTotalUnreadMessageCount() {
        int total = 0;
        for (V2TIMConversation conversation : getConversationList()) total += conversation.unread;
        return total;
    }

    /**
     * Takes no callback and reports nothing when the conversation is missing, unlike the SDK's
     * call, which answers through a callback.
     */
    public void deleteConversation(String conversationID) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMConversation conversation = findConversation(conversationID);
        if (conversation == null) return;
        synchronized (manager) {
            manager.conversations.get(manager.getLoginUser()).remove(conversation.getConversationID());
        }
        manager.conversationChanged();
    }

    /** Pinning a peer's conversation that has no message yet creates it. */
    public void pinConversation(String conversationID, boolean pin) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String me = manager.getLoginUser();
        if (me == null) return;
        V2TIMConversation conversation = findConversation(conversationID);
        if (conversation == null) {
            boolean group = conversationID.startsWith("group_");
            String peer = group ? conversationID.substring(6) : conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
            conversation = manager.conversation(me, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, peer, true);
        }
        conversation.pinned = pin;
        manager.conversationChanged();
    }

    /** Clears the unread count and the pending @-mentions. */
    public void markConversationRead(String conversationID) {
        V2TIMConversation conversation = findConversation(conversationID);
        if (conversation == null || conversation.unread == 0 && conversation.atInfos.isEmpty()) return;
        synchronized (V2TIMManager.getInstance()) {
            conversation.unread = 0;
            conversation.atInfos.clear();
        }
        V2TIMManager.getInstance().conversationChanged();
    }
}
