package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the chat UI kit's notice bar contract.
 */
public interface INoticeLayout {
    void alwaysShow(boolean show);

    void setOnNoticeClickListener(View.OnClickListener listener);

    TextView getContent();

    TextView getContentExtra();
}
