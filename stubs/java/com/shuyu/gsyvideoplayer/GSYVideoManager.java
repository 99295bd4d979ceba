// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player manager. The stand-in player
// never opens a full-screen window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public final class GSYVideoManager {

    private GSYVideoManager() {
    }

    /** Leaves full-screen playback if it is showing; tells whether it did. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
