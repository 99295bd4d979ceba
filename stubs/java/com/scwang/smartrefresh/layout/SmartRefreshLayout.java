// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), with its "Loadmore" and
// "Creater" spellings: a layout holding one content view, with a header revealed by pulling down
// (refresh) and a footer revealed by pulling up (load more).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int touchSlop;
    private int[] primaryColors;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableLoadmoreWhenContentNotFull;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    /** 0 idle, 1 pulling down, -1 pulling up, 2 refreshing, -2 loading more. */
    private int state;
    private float downY;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Here the header and footer come only from the static creators or the classic defaults,
        // unlike the library, which also takes a header or footer declared as a child in XML; this
        // stub would lay out such a child as the content.
        header = headerCreater != null ? headerCreater.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = footerCreater != null ? footerCreater.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(header.getView());
        addView(footer.getView());
        applyColors();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorIds) {
        Resources res = getResources();
        primaryColors = new int[primaryColorIds.length];
        for (int i = 0; i < primaryColorIds.length; i++) primaryColors[i] = res.getColor(primaryColorIds[i]);
        applyColors();
    }

    private void applyColors() {
        if (primaryColors == null) return;
        if (header != null) header.setPrimaryColors(primaryColors);
        if (footer != null) footer.setPrimaryColors(primaryColors);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setEnableLoadmoreWhenContentNotFull(boolean enable) {
        enableLoadmoreWhenContentNotFull = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    /** Shows the header in its refreshing state and calls the refresh listener. */
    public void autoRefresh() {
        post(() -> {
            if (state == 0) startWork(2);
        });
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        finish(2, header, delayed);
    }

    public void finishLoadmore() {
        finishLoadmore(0);
    }

    public void finishLoadmore(int delayed) {
        finish(-2, footer, delayed);
    }

    private void finish(int working, RefreshInternal view, int delayed) {
        postDelayed(() -> {
            if (state != working) return;
            view.onStateChanged(RefreshInternal.STATE_FINISHED);
            state = 0;
            scrollAnimated(0);
        }, delayed);
    }

    private void startWork(int working) {
        state = working;
        if (working == 2) {
            header.onStateChanged(RefreshInternal.STATE_WORKING);
            scrollAnimated(-header.getView().getMeasuredHeight());
            if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        } else {
            footer.onStateChanged(RefreshInternal.STATE_WORKING);
            scrollAnimated(footer.getView().getMeasuredHeight());
            if (onLoadmoreListener != null) onLoadmoreListener.onLoadmore(this);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) return child;
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (state == 2 || state == -2) return super.dispatchTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                state = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (state == 0) {
                    if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
                        state = 1;
                    } else if (dy < -touchSlop && enableLoadmore && !canScroll(1)
                            && (enableLoadmoreWhenContentNotFull || canScroll(-1))) {
                        state = -1;
                    }
                    if (state != 0) {
                        // The content stops handling this gesture: the layout takes it over.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        downY = e.getY();
                        dy = 0;
                    }
                }
                if (state != 0) {
                    drag(dy / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state != 0) {
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void drag(float offset) {
        if (state == 1) {
            int height = header.getView().getMeasuredHeight();
            offset = Math.max(0, Math.min(offset, height * 3));
            header.onStateChanged(offset >= height ? RefreshInternal.STATE_RELEASE : RefreshInternal.STATE_PULLING);
        } else {
            int height = footer.getView().getMeasuredHeight();
            offset = Math.min(0, Math.max(offset, -height * 3));
            footer.onStateChanged(-offset >= height ? RefreshInternal.STATE_RELEASE : RefreshInternal.STATE_PULLING);
        }
        scrollTo(0, (int) -offset);
    }

    private void release() {
        int pulled = Math.abs(getScrollY());
        if (state == 1 && pulled >= header.getView().getMeasuredHeight()) {
            startWork(2);
        } else if (state == -1 && pulled >= footer.getView().getMeasuredHeight()) {
            startWork(-2);
        } else {
            state = 0;
            scrollAnimated(0);
        }
    }

    private void scrollAnimated(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollY(), to).setDuration(250);
        animator.addUpdateListener(a -> scrollTo(0, (int) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        }
        View headerView = header.getView(), footerView = footer.getView();
        headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
    }
}
