/*
 * Watches a NestedScrollView and, on each scroll, compares the on-screen top of a given view with
 * this layout's top, reporting the change through a listener.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * 吸顶栏：被监听的 View 滚到本布局的上边缘时回调 onViewShow，滚回来时回调 onViewGone，状态变化时才回调。
 */
public class ViewAllShowLinearLayout extends LinearLayout {

    /**
     * Last reported state; it starts false, so nothing fires until the view first reaches this
     * layout's top.
     */
    private boolean isShow;

    public ViewAllShowLinearLayout(Context context) {
        super(context);
    }

    public ViewAllShowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewAllShowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initData(View view, NestedScrollView scrollView, ViewSwitchListener listener) {
        // This replaces any scroll listener already set on the scroll view.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int[] viewLocation = new int[2];
            int[] thisLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            getLocationOnScreen(thisLocation);
            // 被监听 View 的上边滚到本布局上边缘即由吸顶栏接替
            boolean show = viewLocation[1] <= thisLocation[1];
            if (show != isShow) {
                isShow = show;
                // State updates even without a listener, so a skipped call is never replayed.
                if (listener == null) return;
                if (show) {
                    listener.onViewShow();
                } else {
                    listener.onViewGone();
                }
            }
        });
    }

    public interface ViewSwitchListener {
        void onViewShow();

        void onViewGone();
    }
}
