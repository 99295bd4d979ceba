package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat UI kit's chat controller: loads the open chat's stored messages into the
 * message list, adds the ones that arrive, sends, and keeps the chat read while it is open.
 */
public class ChatManagerKit implements V2TIMAdvancedMsgListener {
    private final MessageLayout messageLayout;
    private ChatInfo chatInfo;
    private boolean listening;

    public ChatManagerKit(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (!listening) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
            listening = true;
        }
        load();
    }

    private String conversationID() {
        return (chatInfo.isGroup() ? "group_" : "c2c_") + chatInfo.getId();
    }

    private void load() {
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage message : V2TIMManager.getMessageManager().getHistoryMessageList(conversationID())) {
            list.add(new MessageInfo(message));
        }
        messageLayout.setMessages(list);
        V2TIMManager.getConversationManager().markConversationRead(conversationID());
    }

    /**
     * Makes sure the message with the given sequence is in the list. The whole conversation is
     * loaded at once here, so a reload is all it takes.
     */
    public void getAtInfoChatMessages(long atInfoMsgSeq, V2TIMMessage lastMessage, IUIKitCallBack callBack) {
        if (chatInfo == null) {
            callBack.onError("ChatManagerKit", -1, "no chat open");
            return;
        }
        // atInfoMsgSeq and lastMessage are ignored in this stub, which rebuilds the list from the
        // whole stored history, unlike the kit, which fetches history in pages back toward that
        // sequence.
        load();
        callBack.onSuccess(messageLayout.getMessages());
    }

    /** retry sends a failed message again, in place of the failed copy. */
    public void sendMessage(MessageInfo info, boolean retry, IUIKitCallBack callBack) {
        if (chatInfo == null || info == null) return;
        if (retry) {
            V2TIMManager.getMessageManager().deleteMessage(info.getTimMessage());
            messageLayout.removeMessage(info);
        }
        messageLayout.addMessage(info);
        String receiver = chatInfo.isGroup() ? null : chatInfo.getId();
        String groupID = chatInfo.isGroup() ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), receiver, groupID, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                messageLayout.refresh();
                if (callBack != null) callBack.onSuccess(info);
            }

            @Override
            public void onError(int code, String desc) {
                messageLayout.refresh();
                ToastUtil.toastShortMessage("消息发送失败");
                if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
            }
        });
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (chatInfo == null) return;
        boolean mine = chatInfo.isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                : msg.getGroupID() == null && chatInfo.getId().equals(msg.getSender());
        if (!mine) return;
        messageLayout.addMessage(new MessageInfo(msg));
        V2TIMManager.getConversationManager().markConversationRead(conversationID());
    }

    public void exit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        listening = false;
        if (chatInfo != null) V2TIMManager.getConversationManager().markConversationRead(conversationID());
    }
}
