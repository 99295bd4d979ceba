package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the enroll and place-order screens: pages change only through the tabs.
 */
public class MyViewPager extends ViewPagerSlide {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
