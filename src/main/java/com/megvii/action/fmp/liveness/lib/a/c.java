/*
 * Wraps a native detector behind one handle that is zero while no session exists. Calls go in
 * order: initialise once with model path, cores, authority id and buffers; then call the frame
 * method for each image; read the extra info string whenever needed; release at the end. Each
 * method checks the handle first, so frame and info calls before a successful create return null
 * or an empty string.
 */
package com.megvii.action.fmp.liveness.lib.a;

import com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector;

/**
 * FMP静默活体检测对外接口
 * <p>
 * 步骤：
 * 1、初始化静默活体模型
 * 2、循环进行静默活体检测
 * 3、释放资源
 */
public class c {
    private MegFMPLiveDetector a;
    /**
     * Native handle; zero means none. It is set by the init method and reset by release.
     */
    private long b;

    public c() {
        b = 0;
        a = new MegFMPLiveDetector();
    }

    public boolean a(String modelPath, int cores, long authorityId,
                     byte[] authorityBuffer, byte[] substanceBuffer, byte[] ncnnBuffer) {
        // A second init on a live handle is refused, so the old handle is never overwritten.
        if (b != 0) {
            return false;
        }
        b = a.nativeCreateSilentHandle(modelPath, cores, authorityId);
        // If the model load fails the handle stays non-zero, so a later init returns false until
        // release is called.
        if (b != 0) {
            boolean loadSuccess = a.nativeLoadSilentModel(b, authorityBuffer, substanceBuffer,
                    ncnnBuffer);
            return loadSuccess;
        } else {
            return false;
        }
    }

    public com.megvii.action.fmp.liveness.lib.c.b a(byte[] imageBuffer, int width, int height, int format) {
        com.megvii.action.fmp.liveness.lib.c.b result = new com.megvii.action.fmp.liveness.lib.c.b();
        if (b == 0) {
            return null;
        }

        //帧处理的干活
        a.nativeStartSilentLiveDetect(b);
        a.nativeSilentLiveDetect(b, imageBuffer, width, height, format);
        a.nativeStopSilentLiveDetect(b);

        // The step chooses which one extra field is copied: 0 gives the quality error type, 1 the
        // progress, 2 the failure type; any other step only carries the step itself.
        int currentStep = a.getSilentCurrentStep(b);
        result.a(currentStep);
        if (currentStep == 0) {
            result.b(a.getSilentQualityErrorType(b));
        } else if (currentStep == 1) {
            result.a(a.getProgress(b));
        } else if (currentStep == 2) {
            result.c(a.getSilentDetectFailedType(b));
        }
        return result;
    }

    /**
     * 获取增量信息
     */
    public String a(String path, boolean isPrideInit, String pridePath, String priCodeStr,
                    byte[] priCode) {
        if (b == 0) {
            return "";
        }
        return a.getSilentDeltaInfo(b, path, isPrideInit, pridePath, priCodeStr, priCode);
    }

    public void a() {
        // Resetting to zero makes repeated release calls do nothing and lets init run again.
        if (b != 0) {
            a.nativeSilentRelease(b);
            b = 0;
        }
    }
}
