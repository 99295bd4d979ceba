/*
 * Edit text that draws its hint and left drawable centred while it is unfocused and empty, and
 * draws normally otherwise.
 */
package com.library.amap.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索框：没有焦点且没有内容时，提示文字和左侧图标整体居中；获得焦点或有内容后靠左。
 */
public class CenterEdittext extends AppCompatEditText {

    public CenterEdittext(Context context) {
        super(context);
    }

    public CenterEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasFocus() && length() == 0 && getHint() != null) {
            // 把提示文字和左侧图标当作一个整体平移到中间
            float textWidth = getPaint().measureText(getHint().toString());
            // Width of the left drawable plus its gap, or zero when there is none.
            float drawableWidth = getCompoundDrawables()[0] == null ? 0 : getCompoundDrawables()[0].getIntrinsicWidth() + getCompoundDrawablePadding();
            // Half of the free inner space. For example, an inner width of 300, a hint of 100 and
            // a drawable of 24 + 8 give (300 − 132) / 2 = 84.
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - drawableWidth) / 2;
            // Clamped at 0 so a hint wider than the field is never shifted left.
            canvas.translate(Math.max(offset, 0), 0);
        }
        super.onDraw(canvas);
    }
}
