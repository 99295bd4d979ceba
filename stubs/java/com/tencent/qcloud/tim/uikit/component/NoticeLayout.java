package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.tim.uikit.base.INoticeLayout;
import com.tencent.qcloud.tim.uikit.databinding.ChatNoticeLayoutBinding;

/**
 * Stand-in for the chat UI kit's notice bar (layout chat_notice_layout): a notice text, an extra
 * text and, for this app, a ViewPager that hosts the order banner. Hidden until shown.
 */
public class NoticeLayout extends LinearLayout implements INoticeLayout {
    private final ChatNoticeLayoutBinding binding;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatNoticeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleViewPager.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setOnNoticeClickListener(View.OnClickListener listener) {
        binding.noticeContent.setOnClickListener(listener);
        binding.noticeContentExtra.setOnClickListener(listener);
    }

    @Override
    public TextView getContent() {
        return binding.noticeContent;
    }

    @Override
    public TextView getContentExtra() {
        return binding.noticeContentExtra;
    }

    public ViewPager getViewPager() {
        return binding.titleViewPager;
    }
}
