package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chat UI kit's conversation controller: the logged-in user's conversation
 * list, pinning, deleting, and the total unread count for the watchers.
 */
public class ConversationManagerKit implements V2TIMConversationListener {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().addConversationListener(this);
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the list synchronously, unlike the kit's loadConversation, which reports through a
     * callback.
     */
    public List<ConversationInfo> loadConversation() {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation conversation : V2TIMManager.getConversationManager().getConversationList()) {
            list.add(new ConversationInfo(conversation));
        }
        return list;
    }

    /** id is a peer's or a group's id. */
    public boolean isTopConversation(String id) {
        V2TIMConversation conversation = V2TIMManager.getConversationManager().findConversation(id);
        return conversation != null && conversation.isPinned();
    }

    public void setConversationTop(String id, boolean top) {
        V2TIMManager.getConversationManager().pinConversation(id, top);
    }

    /**
     * position is ignored here, whereas the kit also drops that entry from its shown list.
     */
    public void deleteConversation(int position, ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId());
    }

    /** The watcher hears the total now and after every change. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) watchers.add(watcher);
        watcher.updateUnread(V2TIMManager.getConversationManager().getTotalUnreadMessageCount());
    }

    @Override
    public void onConversationChanged() {
        int total = V2TIMManager.getConversationManager().getTotalUnreadMessageCount();
        for (MessageUnreadWatcher watcher : watchers) watcher.updateUnread(total);
    }
}
