package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Stand-in for the chat UI kit's avatar image: an ImageView with rounded corners.
 */
public class SynthesizedImageView extends ImageView {
    private int radius;

    public SynthesizedImageView(Context context) {
        this(context, null);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int r = Math.min(radius, Math.min(view.getWidth(), view.getHeight()) / 2);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        setClipToOutline(true);
    }

    /** A radius beyond half the side makes a circle. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
