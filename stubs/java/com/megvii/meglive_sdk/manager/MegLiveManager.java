package com.megvii.meglive_sdk.manager;

import android.content.Context;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

/**
 * Stand-in for the face-liveness SDK's entry point (com.megvii.meglive_sdk.manager.MegLiveManager),
 * which needs a camera, native detectors and the vendor's licence. None of them is here, so every
 * step ends refused: neither 1000 (ready/detected) nor 9000 (timed out, which invites a retry).
 */
public class MegLiveManager {

    /** Error code of a step refused because the SDK is not licensed here. */
    private static final int NOT_LICENSED = 4000;

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, String bizToken, PreCallback callback) {
        callback.onPreStart();
        callback.onPreFinish(bizToken, NOT_LICENSED, "活体检测未授权");
    }

    public void startDetect(DetectCallback callback) {
        callback.onDetectFinish(null, NOT_LICENSED, "活体检测未授权", null);
    }
}
