package com.tencent.qcloud.tim.uikit.base;

/**
 * Stand-in for the chat UI kit's title bar contract.
 */
public interface ITitleBarLayout {
    enum POSITION {
        LEFT, RIGHT, MIDDLE
    }

    void setTitle(String title, POSITION position);
}
