/*
 * Builds and shows a PopupWindow over an Activity through fluent setup. The setters store size,
 * animation style, focus, dimming and placement in fields and return this; popuwindowView(int)
 * then inflates the layout, creates the window from those fields and shows it. Those setters must
 * therefore be called first, except setDissListener, which is read only on dismiss. Placement
 * follows showType: gravity against a view, drop-down under an anchor, or centering on a view's
 * top, bottom or middle by measured size; with no placement set, the window is built but not
 * shown. While the window shows, the activity is dimmed to 0.5 alpha, and dismissal restores it
 * and calls any DissListener.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.MelleMex.R;

public class popuwindowView {

    /**
     * Holds the most recently built window; each call to popuwindowView(int) replaces the
     * reference.
     */
    private PopupWindow popWindow;
    private Activity mActivity;

    public popuwindowView(Activity activity) {
        mActivity = activity;
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default the window fills its parent in
     * both directions.
     */
    private int width = -1;
    private int height = -1;
    /**
     * -1 means no style was set, and R.style.AnimationBottomFade is used instead.
     */
    private int style_2 = -1;
    /**
     * 1 means gravity placement, 2 drop-down, 3 LOCATION placement; -1 leaves the window unshown.
     */
    private int showType = -1;
    private View showTypeView = null;
    private int gravity = -1;
    private LOCATION locationEnum;
    /**
     * Drives both setFocusable and setOutsideTouchable, so clearing it also stops outside touches
     * from dismissing the window.
     */
    private boolean isFouablle = true;
    private boolean isSBackgroundAlpha = true;

    public enum LOCATION {
        CENTER, TOP_CENTER, BOTTOM_CENTER
    }

    /**
     * 取消显示
     */
    public void cacel() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * 加载布局并显示弹窗
     */
    public View popuwindowView(int layoutId) {
        View popView = mActivity.getLayoutInflater().inflate(layoutId, null);
        popWindow = new PopupWindow(popView, width, height, true);
        popWindow.setAnimationStyle(style_2 == -1 ? R.style.AnimationBottomFade : style_2);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(isFouablle);
        popWindow.setOutsideTouchable(isFouablle);

        if (showType == 1) {
            // Without a reference view, the inflated popView itself is passed. The default gravity
            // is bottom, centered horizontally, with zero offsets.
            popWindow.showAtLocation(showTypeView == null ? popView : showTypeView, (gravity == -1 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : gravity), 0, 0);
        } else if (showType == 2) {
            View anchorView = showTypeView == null ? popView : showTypeView;
            // On API 24 exactly, the anchor's visible bottom edge is used as the y offset with x
            // 0, in place of showAsDropDown.
            if (Build.VERSION.SDK_INT == 24) { // android 7.0兼容
                Rect rect = new Rect();
                anchorView.getGlobalVisibleRect(rect);
                popWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, rect.bottom);
            } else {

                popWindow.showAsDropDown(anchorView);
            }
        } else if (showType == 3) {
            if (showTypeView != null) {
                // measure(0, 0) passes UNSPECIFIED specs, so the popup is sized by its content. x
                // then centers it on the anchor: an anchor at x 100 with width 200 and a popup 80
                // wide give 100 + 100 - 40 = 160. TOP_CENTER puts the popup's bottom at the
                // anchor's top, and BOTTOM_CENTER puts its top at the anchor's bottom.
                popView.measure(0, 0);
                int popupWidth = popView.getMeasuredWidth();
                int popupHeight = popView.getMeasuredHeight();
                int postions[] = new int[2];
                showTypeView.getLocationOnScreen(postions);
                // locationEnum is set together with showType 3 by setAtLocation(View, LOCATION),
                // so it is present here.
                if (locationEnum.equals(LOCATION.TOP_CENTER)) {
                    popWindow.showAtLocation((showTypeView), Gravity.NO_GRAVITY, ((postions[0] + showTypeView.getWidth() / 2) - popupWidth / 2), (postions[1]) - popupHeight);
                } else if (locationEnum.equals(LOCATION.BOTTOM_CENTER)) {
                    popWindow.showAtLocation((showTypeView), Gravity.NO_GRAVITY, ((postions[0] + showTypeView.getWidth() / 2) - popupWidth / 2), (postions[1] + showTypeView.getHeight()));
                } else if (locationEnum.equals(LOCATION.CENTER)) {
                    popWindow.showAtLocation((showTypeView), Gravity.NO_GRAVITY, ((postions[0] + showTypeView.getWidth() / 2) - popupWidth / 2), (postions[1] + showTypeView.getHeight() / 2) - popupHeight / 2);
                }
            }
        }

        // Dims only if the window actually showed, so an unshown popup never darkens the activity.
        if (isSBackgroundAlpha && popWindow.isShowing()) {
            backgroundAlpha(0.5f);
        }
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // The caller's listener runs before the alpha is restored. Restoring is skipped
                // when dimming was turned off, matching the dim step above.
                if (dissListener != null) {
                    dissListener.Listener();
                }
                if (isSBackgroundAlpha) {
                    backgroundAlpha(1f);
                }
            }
        });
        return popView;
    }

    /**
     * 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 1f is fully opaque and 0.5f is half
        // transparent.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 获取popuwindow
     */
    public PopupWindow getInstance() {
        return popWindow;
    }

    /**
     * 是否为正在显示
     */
    public boolean isShow() {
        if (popWindow != null && popWindow.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 设置动画样式
     */
    public popuwindowView setStyle(int style_2) {
        this.style_2 = style_2;
        return this;
    }

    /**
     * 设置长宽
     */
    public popuwindowView setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 设置点击外部不关闭
     */
    public popuwindowView setCacelClose() {
        // Must be called before popuwindowView(int), because the flag is read only while the
        // window is built.
        isFouablle = false;
        return this;
    }

    /**
     * 关闭背景变暗
     */
    public popuwindowView setBackgroundAlphaClose() {
        isSBackgroundAlpha = false;
        return this;
    }

    /**
     * 根据View  显示
     */
    public popuwindowView setAsDropDown(View view) {
        // setAsDropDown and both setAtLocation overloads write showType and showTypeView, so the
        // last one called decides the placement.
        this.showType = 2;
        this.showTypeView = view;
        return this;
    }

    /**
     * 设置展示的方位
     *
     * @param view    参考View
     * @param gravity 方位
     */
    public popuwindowView setAtLocation(View view, int gravity) {
        this.showType = 1;
        this.showTypeView = view;
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置展示的方位
     *
     * @param view        参考
     * @param locationEnm LOCATION展示方位
     */
    public popuwindowView setAtLocation(View view, LOCATION locationEnm) {
        this.showType = 3;
        this.showTypeView = view;
        this.locationEnum = locationEnm;
        return this;
    }

    public DissListener dissListener;

    public interface DissListener {
        void Listener();
    }

    /**
     * Read only when the window is dismissed, so it can be set after the popup is shown.
     */
    public void setDissListener(DissListener listener) {
        dissListener = listener;
    }
}
