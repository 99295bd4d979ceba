package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Stand-in for the chat UI kit's offline-push payload: what a tapped notification should open, a
 * chat with the sender, or an incoming call whose invitation is in content.
 */
public class OfflineMessageBean {
    public static final int REDIRECT_ACTION_CHAT = 1;
    public static final int REDIRECT_ACTION_CALL = 2;

    public int action = REDIRECT_ACTION_CHAT;
    public int chatType = V2TIMConversation.V2TIM_C2C;
    public String sender;
    public String nickname;
    public String content;

    @Override
    public String toString() {
        return "OfflineMessageBean{action=" + action + ", chatType=" + chatType + ", sender=" + sender + ", nickname=" + nickname + "}";
    }
}
