package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/**
 * Stand-in for the map SDK's marker animation (com.amap.api.maps.model.animation.Animation).
 */
public abstract class Animation {

    private Interpolator interpolator;
    /**
     * Duration is only stored, and a marker jumps straight to where the animation ends.
     */
    private long duration;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
