/*
 * Video player view that keeps the GSY standard player's behaviour but uses its own layout,
 * ignores double taps and turns off swipe gestures for seeking, volume and brightness.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;

import com.melnenia.im.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 空的控制UI，UI的显示等使用GSY的自定义
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public boolean isShowNetConfirm() {
        return super.isShowNetConfirm();
    }


    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }


    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base logic runs first; clearing the three flags after it keeps a swipe from changing
        // position, volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不需要滑动的逻辑
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

}
