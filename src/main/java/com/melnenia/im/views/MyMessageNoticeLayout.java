/*
 * Placeholder notice layout for the chat UI library's INoticeLayout: every method body is empty,
 * and both content getters return null.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.INoticeLayout;

public class MyMessageNoticeLayout extends RelativeLayout implements INoticeLayout {

    public MyMessageNoticeLayout(Context context) {
        super(context);
        init();
    }

    public MyMessageNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyMessageNoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    public void alwaysShow(boolean isAlways) {

    }

    @Override
    public void setOnNoticeClickListener(View.OnClickListener listener) {

    }

    @Override
    public TextView getContent() {
        // Callers get null here and from getContentExtra, as there is no text view to fill.
        return null;
    }

    @Override
    public TextView getContentExtra() {
        return null;
    }
}
