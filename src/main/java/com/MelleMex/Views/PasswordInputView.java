/*
 * Edit text drawn as a row of square boxes, one per digit. The constructor reads maxLength from
 * the layout, limits input to that many digits, and hides the cursor and background. onDraw paints
 * the boxes and digits itself. onTextChanged redraws and calls the listener once the code is full.
 */
package com.MelleMex.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：每位一个方框，位数取布局的 android:maxLength(默认 6)，输满即回调。
 */
public class PasswordInputView extends AppCompatEditText {

    /**
     * Sets both the number of boxes drawn and the input length limit.
     */
    private int codeLength;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener inputListener;

    public interface InputListener {
        void onInputCompleted(String text);
    }

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read straight from the android namespace attribute, and 6 when the attribute or the
        // whole attribute set is missing.
        codeLength = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#999999"));
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画原文字，按位画方框和数字；方框之间留出一格宽度的 1/4
        float boxWidth = getWidth() / (codeLength + (codeLength - 1) / 4f);
        // Boxes are square, sized to the smaller of box width and view height minus the stroke
        // width. For example, width 290 and 6 boxes give 290 / 7.25 = 40 per box.
        float size = Math.min(boxWidth, getHeight()) - borderPaint.getStrokeWidth();
        float top = (getHeight() - size) / 2;
        CharSequence text = getText();
        for (int i = 0; i < codeLength; i++) {
            // Slots are 1.25 box widths apart, and each square is centred in its slot.
            float left = i * boxWidth * 1.25f + (boxWidth - size) / 2;
            // The box at index text.length(), the next one to fill, is drawn in the text colour as
            // a cursor. When the code is full, no box is highlighted.
            borderPaint.setColor(text != null && i == text.length() ? getCurrentTextColor() : Color.parseColor("#999999"));
            canvas.drawRect(new RectF(left, top, left + size, top + size), borderPaint);
            if (text != null && i < text.length()) {
                // descent + ascent is negative, so subtracting half of it lowers the baseline
                // until the glyph sits vertically centred in the box.
                canvas.drawText(String.valueOf(text.charAt(i)), left + size / 2, top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires when a change leaves exactly codeLength characters and inserted at least one.
        if (text.length() == codeLength && lengthAfter > 0 && inputListener != null) {
            inputListener.onInputCompleted(text.toString());
        }
        // Redraws so the digits and the highlighted box follow every change.
        invalidate();
    }
}
