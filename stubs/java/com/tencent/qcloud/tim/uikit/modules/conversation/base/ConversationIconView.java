package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;

/**
 * Stand-in for the chat UI kit's conversation avatar: the peer's avatar (see UserIconView).
 */
public class ConversationIconView extends UserIconView {
    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
