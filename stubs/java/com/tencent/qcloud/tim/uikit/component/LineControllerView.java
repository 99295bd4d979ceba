package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.databinding.LineControllerViewBinding;

/**
 * Stand-in for the chat UI kit's settings row (layout line_controller_view): a name, a content
 * text, and either an arrow or a switch.
 */
public class LineControllerView extends LinearLayout {
    private final LineControllerViewBinding binding;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LineControllerViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnSwitch.setVisibility(GONE);
    }

    public void setName(String name) {
        binding.name.setText(name);
    }

    public void setContent(String content) {
        binding.content.setText(content);
    }

    /** Shows the switch instead of the arrow. */
    public void setSwitch(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        binding.rightArrow.setVisibility(GONE);
        binding.btnSwitch.setVisibility(VISIBLE);
        binding.btnSwitch.setOnCheckedChangeListener(null);
        binding.btnSwitch.setChecked(checked);
        binding.btnSwitch.setOnCheckedChangeListener(listener);
    }
}
