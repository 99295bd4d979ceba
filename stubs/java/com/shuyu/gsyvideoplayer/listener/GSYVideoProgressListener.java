// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told the playback progress (percent) and
// position.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
