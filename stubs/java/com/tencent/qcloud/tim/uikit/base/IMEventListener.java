package com.tencent.qcloud.tim.uikit.base;

/**
 * Stand-in for the chat UI kit's IM event listener (see TUIKit.addIMEventListener).
 */
public abstract class IMEventListener {
    /** The account logged in on another device. */
    public void onForceOffline() {
    }
}
