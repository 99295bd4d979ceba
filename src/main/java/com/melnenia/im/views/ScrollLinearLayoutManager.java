/*
 * A linear layout manager whose vertical scrolling a flag can switch off.
 */
package com.melnenia.im.views;

import android.content.Context;

/**
 * 可关闭竖向滚动的布局管理器，列表放在外层滚动控件里时关闭，由外层滚动
 */
public class ScrollLinearLayoutManager extends AdvertiseLinearLayoutManager {

    private boolean mCanVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setmCanVerticalScroll(boolean canVerticalScroll) {
        mCanVerticalScroll = canVerticalScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling needs both the flag, which starts true, and the parent manager's own check.
        return mCanVerticalScroll && super.canScrollVertically();
    }
}
