/*
 * A ScrollView that leaves a drag to its children when the drag is more vertical than horizontal.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /***
     * x轴位置
     */
    private float mDownPosX = 0;
    /***
     * y轴位置
     */
    private float mDownPosY = 0;

    /***
     * 移动时纵向位移大于横向位移则不拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Positions come from the event, relative to this view.
        final float x = ev.getX();
        final float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point stays as the origin for the whole gesture.
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Both offsets are measured from the down point, not the last move. Example: down
                // at (0,0), move to (5,20): deltaX 5 < deltaY 20, so it returns false.
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                if (deltaX < deltaY) {
                    return false;
                }
                break;
        }
        // Down events, ties and moves that are at least as horizontal as vertical use the normal
        // ScrollView logic.
        return super.onInterceptTouchEvent(ev);
    }
}
