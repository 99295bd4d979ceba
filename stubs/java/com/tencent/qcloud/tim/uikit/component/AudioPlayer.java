package com.tencent.qcloud.tim.uikit.component;

/**
 * Stand-in for the chat UI kit's voice-message player. This kit sends and shows no voice
 * messages, so nothing is ever playing and stopping has nothing to do.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
