/*
 * Shows a privacy-policy consent popup centred over an activity and dims the window behind it
 * until the popup closes. The message is built from five string resources with the app name
 * inserted twice, and its middle part is colored blue. Tapping the text opens the policy URL in an
 * in-app web page. Cancel closes the popup and ends the process, while confirm closes it and runs
 * the caller's callback. The popup is kept in a static field so that cacel() can dismiss it from
 * elsewhere.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MelleMex.H5.H5Activity;
import com.MelleMex.R;

/**
 * @描述:隐私政策协议同意
 */
public class PricacyUtils {
    /**
     * Only one popup is tracked, so a second privacyShow call replaces this reference without
     * dismissing the earlier popup.
     */
    private static PopupWindow popuwindowShowHint = null;
    private static Activity aActivity;

    private static void backgroundAlpha(Activity mActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // A value of 0.5 dims the whole activity window, and 1 restores it.
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface onclickConfirm {
        void onclick();
    }

    /**
     * Dismisses the popup and clears the static references.
     */
    public static void cacel() {
        // The fields are cleared only when a popup exists. Dismissing fires the dismiss listener,
        // which restores the window alpha.
        if (popuwindowShowHint != null) {
            if (popuwindowShowHint.isShowing()) {
                popuwindowShowHint.dismiss();
            }
            popuwindowShowHint = null;
            aActivity = null;
        }
    }

    /**
     * @param appName  应用名称
     */
    public static void privacyShow(final Activity activity, String appName, String url, int showType, onclickConfirm confirm) {
        // Nothing is shown, and the static fields are left unchanged, for a null or finishing
        // activity.
        if (activity != null && !activity.isFinishing()) {
            aActivity = activity;
            View contentView = activity.getLayoutInflater().inflate(R.layout.activity_start_privacy, null);
            // The last argument makes the popup focusable, but the setFocusable(false) call below
            // overrides it.
            popuwindowShowHint = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popuwindowShowHint.setAnimationStyle(R.style.AnimationShowHide);
            popuwindowShowHint.setFocusable(false);
            // With outside touches off, the popup is meant to close only through its buttons or
            // cacel().
            popuwindowShowHint.setOutsideTouchable(false);
            ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
            popuwindowShowHint.setBackgroundDrawable(colorDrawable);
            popuwindowShowHint.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // The window is dimmed only after the popup is shown, and the dismiss listener below
            // undoes it.
            backgroundAlpha(activity, 0.5f);
            // Restoring alpha in the dismiss listener covers every way the popup can close,
            // including cacel().
            popuwindowShowHint.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(activity, 1f);
                }
            });
            SpannableString spannableString = new SpannableString(activity.getResources().getString(R.string.privacy1) + appName
                    + activity.getResources().getString(R.string.privacy2) + activity.getResources().getString(R.string.privacy3) + appName
                    + activity.getResources().getString(R.string.privacy4) + activity.getResources().getString(R.string.privacy5));
            // The blue span starts after privacy1, appName and privacy2 and ends after privacy3,
            // appName and privacy4, so only the middle three parts are colored. For example, with
            // lengths privacy1 4, appName 2, privacy2 3, privacy3 5 and privacy4 6, the span runs
            // from 9 to 22.
            spannableString.setSpan(
                    new ForegroundColorSpan(activity.getResources().getColor(R.color.blue)),
                    (activity.getResources().getString(R.string.privacy1) + appName + activity.getResources().getString(R.string.privacy2)).length(),
                    (activity.getResources().getString(R.string.privacy1) + appName + activity.getResources().getString(R.string.privacy2) + activity.getResources().getString(R.string.privacy3) + appName +
                            activity.getResources().getString(R.string.privacy4)).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView privacyContent = contentView.findViewById(R.id.privacyContent);
            privacyContent.setText(spannableString);
            privacyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is set on H5Activity before navigating, so the opened page shows
                    // the privacy title.
                    H5Activity.setTitle(activity.getResources().getString(R.string.privacyTitle));
                    Utils.toH5Page(activity, url, showType);
                }
            });
            // 取消
            Button cacel = contentView.findViewById(R.id.privacyCacel);
            cacel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining dismisses the popup, finishes the activity and then ends the whole
                    // process.
                    popuwindowShowHint.dismiss();
                    activity.finish();
                    System.exit(0);
                }
            });
            // 确定
            Button confirm1 = contentView.findViewById(R.id.privacyConfirm);
            confirm1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first restores the window alpha before the caller's callback
                    // runs.
                    popuwindowShowHint.dismiss();
                    if (confirm != null) {
                        confirm.onclick();
                    }
                }
            });
        }
    }
}
