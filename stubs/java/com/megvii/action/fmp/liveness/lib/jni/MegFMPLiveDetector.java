package com.megvii.action.fmp.liveness.lib.jni;

/**
 * Stand-in for the liveness SDK's native detector binding
 * (com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector). The native library and its licence
 * are not here: no handle is ever created (0), models never load, and the getters give nothing.
 */
public class MegFMPLiveDetector {

    public long nativeCreateSilentHandle(String modelPath, int cores, long authorityId) {
        return 0;
    }

    public boolean nativeLoadSilentModel(long handle, byte[] authority, byte[] substance, byte[] ncnn) {
        return false;
    }

    public void nativeStartSilentLiveDetect(long handle) {
    }

    public void nativeSilentLiveDetect(long handle, byte[] image, int width, int height, int format) {
    }

    public void nativeStopSilentLiveDetect(long handle) {
    }

    public int getSilentCurrentStep(long handle) {
        return -1;
    }

    public int getSilentQualityErrorType(long handle) {
        return 0;
    }

    public float getProgress(long handle) {
        return 0f;
    }

    public int getSilentDetectFailedType(long handle) {
        return 0;
    }

    public String getSilentDeltaInfo(long handle, String path, boolean isPrideInit, String pridePath,
                                     String priCodeStr, byte[] priCode) {
        return "";
    }

    public void nativeSilentRelease(long handle) {
    }
}
