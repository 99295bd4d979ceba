// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a video player with no decoder. It takes the
// URL, shows the still given as its thumbnail over its layout (getLayoutId), and runs through the
// player states: starting it reports playing, full progress and completion; pause and resume follow
// the activity; a double tap pauses or resumes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PLAYING = 2, PAUSE = 5, COMPLETE = 6;
    /** Set by touchSurfaceMoveFullLogic in full screen; this player has no full screen. */
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    private String url;
    private View thumb;
    private int state = NORMAL;
    private GSYVideoProgressListener progressListener;
    private GSYStateUiListener stateListener;
    private GestureDetector gestures;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (getLayoutId() != 0) inflate(getContext(), getLayoutId(), this);
        gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
    }

    /** The layout of the controls; none here. */
    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        setState(NORMAL);
        return true;
    }

    /** True when the URL is remote and the device is on a network other than Wi-Fi. */
    public boolean isShowNetConfirm() {
        if (url == null || !url.startsWith("http")) return false;
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() != ConnectivityManager.TYPE_WIFI;
    }

    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateListener = listener;
    }

    public void startPlayLogic() {
        if (url == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url == null) return;
            setState(PLAYING);
            if (progressListener != null) progressListener.onProgress(100, 100, 0, 0);
            setState(COMPLETE);
        });
    }

    public void onVideoPause() {
        if (state == PLAYING) setState(PAUSE);
    }

    public void onVideoResume() {
        if (state == PAUSE) setState(PLAYING);
    }

    public void release() {
        url = null;
        setState(NORMAL);
    }

    private void setState(int newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp() {
        if (state == PLAYING) onVideoPause();
        else onVideoResume();
    }

    /** Decides what a drag in full screen changes; this player has no full screen, so nothing. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }
}
