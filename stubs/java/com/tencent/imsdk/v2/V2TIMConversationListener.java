package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's conversation listener: told whenever the logged-in user's
 * conversations, their unread counts or the login itself change.
 */
public interface V2TIMConversationListener {
    void onConversationChanged();
}
