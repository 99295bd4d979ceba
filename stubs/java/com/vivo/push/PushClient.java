package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the phone maker's push client (com.vivo.push.PushClient), a push service for that
 * maker's phones. Push is not supported here: turning it on fails and there is no registration id.
 */
public class PushClient {

    /** State of an action refused because push is not supported. */
    private static final int NOT_SUPPORTED = 101;

    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(NOT_SUPPORTED);
    }

    public String getRegId() {
        return null;
    }
}
