// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the classic pull-up footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Resizing here sets only the spinner, while the library's footer also sizes its arrow, which this
 * stub lacks.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, new String[]{"上拉加载更多", "释放立即加载", "正在加载...", "加载完成"});
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        progress.getLayoutParams().width = px;
        progress.getLayoutParams().height = px;
        progress.requestLayout();
        return this;
    }
}
