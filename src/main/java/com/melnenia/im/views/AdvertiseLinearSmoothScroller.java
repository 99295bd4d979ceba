/*
 * LinearSmoothScroller that keeps the default speed but always lines up the target view's start
 * with the list's start.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 将目标项滚动到列表起始位置的平滑滚动器
 */
class AdvertiseLinearSmoothScroller extends LinearSmoothScroller {
    public AdvertiseLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    /**
     * 返回的是将要滚动的距离
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                int snapPreference) {
        // snapPreference is ignored. For example, viewStart 300 and boxStart 0 give -300, which
        // moves the view up 300 pixels to the top edge.
        return (boxStart - viewStart);
    }

}
