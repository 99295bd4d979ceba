package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * Stand-in for the chat UI kit's bubble content area that a custom message draws into.
 */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
