package com.megvii.action.fmp.liveness.lib.c;

/**
 * Stand-in for the liveness SDK's per-frame result (com.megvii.action.fmp.liveness.lib.c.b): the
 * current step and, for that step, the quality error, the progress or the failure type.
 */
public class b {

    public int step;
    public int qualityError;
    public float progress;
    public int failType;

    public void a(int step) {
        this.step = step;
    }

    public void b(int qualityError) {
        this.qualityError = qualityError;
    }

    public void a(float progress) {
        this.progress = progress;
    }

    public void c(int failType) {
        this.failType = failType;
    }
}
