// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told each player state change
// (0 normal, 2 playing, 5 paused, 6 completed).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
