// Stand-in for CustomPopWindow (com.example.zhouwei.library): a PopupWindow built from a content view,
// with an optional dimmed background behind it.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;
    private final Window dimmedWindow;
    private final float bgDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, true);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        if (builder.outsideTouchable) popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Wrapped contexts are unwrapped to find the activity here, and dimming is skipped without
        // one; the library casts the content view's context to an activity.
        Activity activity = activityOf(builder.context);
        dimmedWindow = builder.backgroundDark && activity != null ? activity.getWindow() : null;
        bgDarkAlpha = builder.bgDarkAlpha;
        PopupWindow.OnDismissListener onDismissListener = builder.onDismissListener;
        popupWindow.setOnDismissListener(() -> {
            undim();
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void dim() {
        if (dimmedWindow == null) return;
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        // The alpha is used as given here; the library falls back to 0.7 when the value is not
        // strictly between 0 and 1.
        params.alpha = bgDarkAlpha;
        dimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmedWindow.setAttributes(params);
    }

    private void undim() {
        if (dimmedWindow == null) return;
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        params.alpha = 1f;
        dimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dimmedWindow.setAttributes(params);
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming starts when the popup is shown here, while the library dims as soon as the popup
        // is created.
        dim();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        dim();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    /** Closes the popup (the library's spelling). */
    public void dissmiss() {
        popupWindow.dismiss();
        undim();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true, backgroundDark;
        private float bgDarkAlpha = 0.7f;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            outsideTouchable = touchable;
            return this;
        }

        /** Dims the activity behind the popup while it shows, to setBgDarkAlpha. */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            bgDarkAlpha = alpha;
            return this;
        }

        /** Called when the popup closes, after the background is restored (the library's spelling). */
        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
