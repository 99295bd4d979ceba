/*
 * LinearLayoutManager whose smooth scrolling brings the target item's start to the start of the
 * list, instead of the default nearest-edge fit, by starting an AdvertiseLinearSmoothScroller
 * aimed at the requested position.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用自定义平滑滚动器的RecyclerView布局管理器
 */
public class AdvertiseLinearLayoutManager extends LinearLayoutManager {

    public AdvertiseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdvertiseLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * RecyclerView calls this four-argument form when the layout manager is named in XML.
     */
    public AdvertiseLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        AdvertiseLinearSmoothScroller advertiseSmoothScroller = new AdvertiseLinearSmoothScroller(recyclerView.getContext());
        advertiseSmoothScroller.setTargetPosition(position);
        // Starting a new smooth scroll stops any that is still running.
        startSmoothScroll(advertiseSmoothScroller);
    }
}
