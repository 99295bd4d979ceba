/*
 * Shows a list of strings as a looping ticker: three inflated text views take turns receiving the
 * next item, and each tick slides all three one step along X or Y with property animations.
 * Callers set the list with setList, may call setDirection, then call startScroll. A runnable that
 * reposts itself on a Handler drives every tick, reading the shared position counter and list,
 * until stopScroll removes it.
 */
package com.MelleMex.Views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelleMex.R;

import java.util.List;

public class ScrollBanner extends LinearLayout {
    private TextView textviewScroll1;
    private TextView textviewScroll2;
    private TextView textviewScroll3;

    private boolean isStartRun;
    private Handler handler;

    private Runnable runnable;
    /**
     * Tick counter that only grows: modulo 3 picks the text view slot and modulo the list size
     * picks the item, and nothing resets it when scrolling restarts.
     */
    private int position = 0;
    private List<String> list;

    /**
     * 0 equals DIRECTION_Y, so the banner scrolls vertically unless setDirection changes it.
     */
    private int direction = 0;
    private int translationDistance = 100;
    private int timeDelay;
    private int txtSize;
    private int txtColor;

    public static int DIRECTION_X = 1;
    public static int DIRECTION_Y = 0;

    public ScrollBanner(Context context) {
        this(context, null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scrollBannerStyle);

        // Defaults are 3000 ms between ticks, text size 10 (passed to setTextSize, which reads a
        // plain number as sp) and black text.
        timeDelay = typedArray.getInteger(R.styleable.scrollBannerStyle_scrollBannerDelayTime, 3000);
        txtSize = typedArray.getInteger(R.styleable.scrollBannerStyle_scrollBannerTxtSize, 10);
        txtColor = typedArray.getInteger(R.styleable.scrollBannerStyle_scrollBannerTxtColor,
                context.getResources().getColor(R.color.Black));
        typedArray.recycle();


        View view = LayoutInflater.from(context).inflate(R.layout.layout_view, this);
        textviewScroll1 = view.findViewById(R.id.textviewScroll1);
        textviewScroll2 = view.findViewById(R.id.textviewScroll2);
        textviewScroll3 = view.findViewById(R.id.textviewScroll3);


        textviewScroll1.setTextSize(txtSize);
        textviewScroll2.setTextSize(txtSize);
        textviewScroll3.setTextSize(txtSize);

        textviewScroll1.setTextColor(txtColor);
        textviewScroll2.setTextColor(txtColor);
        textviewScroll3.setTextColor(txtColor);

        // Created with no looper argument, so ticks run on the looper of the thread that built the
        // view.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isStartRun = true;
                // slot of the text view that receives the next item
                int temp = position % 3;
                if (position % 3 == 0) {
                    textviewScroll1.setText(list.get((position % list.size())) + "");
                } else if (position % 3 == 1) {
                    textviewScroll2.setText(list.get((position % list.size())) + "");
                } else if (position % 3 == 2) {
                    textviewScroll3.setText(list.get((position % list.size())) + "");
                }
                position++;

                // In each slot, the view just filled slides from +distance to 0, the previous one
                // from 0 to -distance, and the oldest from -distance to -2 times distance. Example
                // with distance 100 and position 4: temp is 1, textviewScroll2 shows item 4 % size
                // and moves 100 to 0, textviewScroll1 moves 0 to -100, and textviewScroll3 moves
                // -100 to -200.
                ObjectAnimator.ofFloat(textviewScroll1,
                        direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "",
                        temp == 0 ? translationDistance : temp == 1 ? 0 : -translationDistance,
                        temp == 0 ? 0 : temp == 1 ? -translationDistance : -translationDistance * 2)
                        .setDuration(1000)
                        .start();

                ObjectAnimator.ofFloat(textviewScroll2,
                        direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "",
                        temp == 0 ? -translationDistance : temp == 1 ? translationDistance : 0,
                        temp == 0 ? -translationDistance * 2 : temp == 1 ? 0 : -translationDistance)
                        .setDuration(1000)
                        .start();

                ObjectAnimator.ofFloat(textviewScroll3,
                        direction == DIRECTION_X ? "translationX" : direction == DIRECTION_Y ? "translationY" : "",
                        temp == 0 ? 0 : temp == 1 ? -translationDistance : translationDistance,
                        temp == 0 ? -translationDistance : temp == 1 ? -translationDistance * 2 : 0)
                        .setDuration(1000)
                        .start();
                // Reposting itself keeps the loop going, so the next tick starts timeDelay ms
                // after this one; the 1000 ms animations overlap if timeDelay is shorter.
                handler.postDelayed(this, timeDelay);
            }
        };
    }

    /**
     * Both values take effect from the next tick, since run reads these fields each time.
     */
    public void setDirection(int direction, int translationDistance) {
        this.direction = direction;
        this.translationDistance = translationDistance;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * A null or empty list does nothing here, which also keeps the modulo by list size in run from
     * dividing by zero.
     */
    public void startScroll() {
        if (list == null || list.size() == 0)
            return;
        // Drops any pending tick before posting, so only one loop is queued; the first tick then
        // runs without delay.
        if (isStartRun) {
            handler.removeCallbacks(runnable);
            isStartRun = false;
        }
        handler.post(runnable);
    }

    public void stopScroll() {
        // Leaves isStartRun and position unchanged, so a later startScroll continues the same
        // sequence.
        handler.removeCallbacks(runnable);
    }
}
