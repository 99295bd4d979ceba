package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.databinding.ProfileIconViewBinding;

/**
 * Stand-in for the chat UI kit's avatar (layout profile_icon_view): the user's face url, or a
 * grey square when there is none.
 */
public class UserIconView extends RelativeLayout {
    private final ProfileIconViewBinding binding;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setIconUrl(String url) {
        if (url == null || url.isEmpty()) {
            binding.profileIcon.setImageDrawable(null);
            binding.profileIcon.setBackgroundColor(Color.LTGRAY);
        } else {
            GlideEngine.loadImage(binding.profileIcon, url);
        }
    }

    public void setRadius(int radius) {
        binding.profileIcon.setRadius(radius);
    }
}
