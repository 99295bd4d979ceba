/*
 * A TextView that, after drawing, resets the bounds of its left and right compound drawables so
 * they are shifted from the view's vertical middle up to the middle of the first text line. The
 * new bounds are used on the following draw.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int fontTotalHeight = getHeight() / 2;
        Rect line = new Rect();
        getLineBounds(0, line);
        int realHeight = line.bottom - line.top + 1;
        // Half the first line's height minus half the view's height. For a 200 px view whose first
        // line spans 0 to 49, realHeight is 50, giving 25 − 100 = −75, so the drawable moves 75 px
        // up.
        int offTopValue = realHeight / 2 - fontTotalHeight;
        Drawable[] drawables = getCompoundDrawables();
        if (null != drawables[0]) {
            Drawable leftDrawable = drawables[0];
            // Index 0 is the left drawable and index 2 the right one. Top and right drawables are
            // left untouched.
            leftDrawable.setBounds(0, offTopValue, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight() + offTopValue);
        }
        if (null != drawables[2]) {
            Drawable rightDrawable = drawables[2];
            rightDrawable.setBounds(0, offTopValue, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight() + offTopValue);
        }
    }
}
