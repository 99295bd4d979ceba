/*
 * Text view that applies a typeface loaded from the app's assets in each constructor, so it takes
 * effect whether built in code or from XML.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context) {
        super(context);
        initStyle(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The three-argument constructor already applied the font, so this path runs initStyle
        // twice.
        initStyle(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    private void initStyle(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "2222.ttf");
        this.setTypeface(typeface);
    }
}
