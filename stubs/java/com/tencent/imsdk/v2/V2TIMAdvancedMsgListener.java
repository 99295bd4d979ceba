package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's message listener: told of each message that reaches the logged-in user.
 */
public interface V2TIMAdvancedMsgListener {
    void onRecvNewMessage(V2TIMMessage msg);
}
