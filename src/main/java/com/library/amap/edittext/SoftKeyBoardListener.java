/*
 * Watches the decor view's visible frame on every global layout and reports the keyboard as shown
 * or hidden when the visible height moves by more than 200 px.
 */
package com.library.amap.edittext;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘显示/隐藏监听：可视区域高度变化超过 200px 即视为键盘弹出或收起，回调键盘高度。
 */
public class SoftKeyBoardListener {

    /**
     * Zero means not yet measured, so the first layout pass only stores a baseline.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public void setKeyBoardListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();
            // 第一次只记录高度
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // A positive change means the visible area shrank. For example, 1800 to 1000 gives
            // 800, reported as keyBoardShow(800). Going back to 1800 gives −800, reported as
            // keyBoardHide(800).
            int change = rootViewVisibleHeight - visibleHeight;
            if (Math.abs(change) > 200) {
                // The baseline moves only on a jump over 200 px, so smaller shifts are ignored and
                // do not drift it.
                rootViewVisibleHeight = visibleHeight;
                // The baseline is updated even when no listener is set.
                if (listener == null) return;
                if (change > 0) {
                    listener.keyBoardShow(change);
                } else {
                    listener.keyBoardHide(-change);
                }
            }
        });
    }
}
