/*
 * Tracks a horizontal drag from the down point: once the move exceeds both the touch slop and the
 * vertical travel, press and long press are cancelled and the parent stops intercepting. Each drag
 * move scrolls the row by the finger's delta, clamped between 0 and the total width of the visible
 * actions. On release the row snaps open past half, e.g. actions 120 px wide released at 70 open.
 * The listener hears only real state changes, and layout re-applies the open offset.
 */
package com.tencent.liteav.a_other.slide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A swipe-to-reveal list row. The first child is the row's content and fills the width; the
 * other children are the hidden actions, laid out to its right, which a swipe to the left
 * reveals. A row without hidden children only takes clicks.
 */
public class SlideLayout extends FrameLayout {

    public interface OnStateChangeListener {
        void onStateChanged(SlideLayout layout, boolean open);

        /** Asked when a touch starts on the row; true keeps the touch from the row's children. */
        boolean onInterceptTouchEvent(SlideLayout layout);
    }

    private final int touchSlop;
    private OnStateChangeListener listener;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        setOpen(false, true);
    }

    public void setOpen(boolean open, boolean animate) {
        int target = open ? menuWidth() : 0;
        if (animate) {
            ObjectAnimator.ofInt(this, "scrollX", getScrollX(), target).setDuration(200).start();
        } else {
            scrollTo(target, 0);
        }
        if (this.open != open) {
            this.open = open;
            if (listener != null) listener.onStateChanged(this, open);
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int x = right - left;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(x, child.getTop(), x + child.getMeasuredWidth(), child.getBottom());
            x += child.getMeasuredWidth();
        }
        if (open) scrollTo(menuWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                return listener != null && listener.onInterceptTouchEvent(this);
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev)) {
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setOpen(getScrollX() > menuWidth() / 2, true);
                    return true;
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(ev);
        return true;
    }

    private void start(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        dragging = false;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && menuWidth() > 0 && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            setPressed(false);
            cancelLongPress();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }
}
