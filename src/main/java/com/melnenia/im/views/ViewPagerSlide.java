package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {
    // 是否可以进行滑动
    private boolean isSlide = false;
    public ViewPagerSlide(Context context) {
        super(context);
    }
    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When sliding is off the pager never takes a drag from its children.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlide && super.onTouchEvent(ev);
    }


    /**
     * 设置其是否能滑动换页
     *
     * @param isSlide false 不能换页， true 可以滑动换页
     */
    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }
}
