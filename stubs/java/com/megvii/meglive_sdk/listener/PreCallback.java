package com.megvii.meglive_sdk.listener;

/**
 * Stand-in for the face-liveness SDK's pre-detect callback (com.megvii.meglive_sdk.listener.PreCallback).
 * An error code of 1000 means ready.
 */
public interface PreCallback {

    void onPreStart();

    void onPreFinish(String token, int errorCode, String errorMessage);
}
