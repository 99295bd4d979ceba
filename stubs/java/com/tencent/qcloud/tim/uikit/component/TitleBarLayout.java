package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.TitleBarLayoutBinding;

/**
 * Stand-in for the chat UI kit's title bar (layout title_bar_layout): a left group ("返回" by
 * default), a middle title and a right group.
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TitleBarLayoutBinding binding;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.pageTitleLeftText.setText("返回");
    }

    @Override
    public void setTitle(String title, POSITION position) {
        if (position == POSITION.LEFT) {
            binding.pageTitleLeftText.setText(title);
        } else if (position == POSITION.RIGHT) {
            binding.pageTitleRightText.setText(title);
        } else {
            binding.pageTitle.setText(title);
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        binding.pageTitleLeftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        binding.pageTitleRightGroup.setOnClickListener(listener);
    }

    public LinearLayout getLeftGroup() {
        return binding.pageTitleLeftGroup;
    }

    public LinearLayout getRightGroup() {
        return binding.pageTitleRightGroup;
    }

    public TextView getRightTitle() {
        return binding.pageTitleRightText;
    }

    public ImageView getRightIcon() {
        return binding.pageTitleRightIcon;
    }
}
