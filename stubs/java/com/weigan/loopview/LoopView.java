// Stand-in for LoopView (com.weigan.loopview): a wheel picker. It draws its text items around a
// centre line, scrolls with a drag or fling, settles on the nearest item and reports its index. It
// wraps around unless setNotLoop was called.
package com.weigan.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    private float itemHeight;
    /** Scroll position in pixels: item i is at the centre when offset == i * itemHeight. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = items;
        offset = Math.min(offset, Math.max(0, items.size() - 1) * itemHeight);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        int position = itemHeight > 0 ? Math.round(offset / itemHeight) : 0;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.2f;
        offset = position * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setCurrentPosition(int position) {
        offset = position * itemHeight;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int selectedIndex() {
        int n = items.size();
        int i = Math.round(offset / itemHeight);
        return loop ? ((i % n) + n) % n : Math.max(0, Math.min(i, n - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : items) width = Math.max(width, paint.measureText(item));
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight() + (int) itemHeight, widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) return;
        float centerY = getHeight() / 2f, centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int first = (int) Math.floor(offset / itemHeight);
        for (int i = first - VISIBLE_ITEMS / 2 - 1; i <= first + VISIBLE_ITEMS / 2 + 1; i++) {
            if (!loop && (i < 0 || i >= n)) continue;
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * Math.max(0, 1 - distance / (VISIBLE_ITEMS / 2f + 0.5f))));
            canvas.drawText(items.get(((i % n) + n) % n), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                if (!loop) offset = Math.max(0, Math.min(offset, (items.size() - 1) * itemHeight));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                settle(offset - velocityTracker.getYVelocity() * 0.3f);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    private void settle(float target) {
        float to = Math.round(target / itemHeight) * itemHeight;
        if (!loop) to = Math.max(0, Math.min(to, (items.size() - 1) * itemHeight));
        animator = ValueAnimator.ofFloat(offset, to).setDuration(300);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
            if (a.getAnimatedFraction() == 1f && listener != null) listener.onItemSelected(selectedIndex());
        });
        animator.start();
    }
}
