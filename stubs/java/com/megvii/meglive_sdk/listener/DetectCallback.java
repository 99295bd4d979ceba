package com.megvii.meglive_sdk.listener;

/**
 * Stand-in for the face-liveness SDK's detect callback (com.megvii.meglive_sdk.listener.DetectCallback).
 * An error code of 1000 means detected; data is then the package to upload for verification.
 */
public interface DetectCallback {

    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
