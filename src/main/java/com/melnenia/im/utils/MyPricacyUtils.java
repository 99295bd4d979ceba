/*
 * Shows a privacy-consent popup centered on an activity and dims that activity's window to half
 * opacity until the popup is dismissed. The popup text is built from string resources and appName,
 * with two tappable ranges that open the user agreement and the privacy policy through ImUtils.
 * Cancelling dismisses the popup, finishes the activity and ends the process. Confirming dismisses
 * it, initializes the third-party SDKs and then calls the optional callback. The popup and the
 * activity are kept in static fields, so cacel can close the popup from elsewhere.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MelleMex.Utils.PricacyUtils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;

public class MyPricacyUtils {

    private static PopupWindow popuwindowShowHint;
    private static Activity aActivity;

    /**
     * 隐私协商
     */
    public static void privacyShow(Activity activity, String appName, String companyName, int i, PricacyUtils.onclickConfirm instans2) {
        // When the activity is null or finishing, nothing is shown and the callback is never
        // called.
        if (activity == null || activity.isFinishing())
            return;
        aActivity = activity;
        LayoutInflater mLayoutInflater = activity.getLayoutInflater();
        View view = mLayoutInflater.inflate(R.layout.activity_start_privacy, null);
        popuwindowShowHint = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true); //弹窗的宽高
        popuwindowShowHint.setFocusable(false);
        popuwindowShowHint.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popuwindowShowHint.setBackgroundDrawable(dw);
        popuwindowShowHint.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(activity, 0.5f);//0.0-1.0
        //添加pop窗口关闭事件
        popuwindowShowHint.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });

        // The two span ranges below are fixed character offsets into this combined text. They
        // cover the intended words only while the string resources and appName keep the lengths
        // those offsets assume.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.privacy1) + appName + activity.getResources().getString(R.string.privacy2) + appName + activity.getResources().getString(R.string.privacy4) + activity.getResources().getString(R.string.and) + activity.getResources().getString(R.string.privacy6) + activity.getResources().getString(R.string.privacy5));
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ImUtils.toUserProtocol(aActivity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn in the blue color resource with no underline.
                ds.setColor(activity.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 43, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ImUtils.toPrivacyProtocol(aActivity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 50, 56, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView privacyContent = view.findViewById(R.id.privacyContent);
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        privacyContent.setText(spannableStringBuilder);

        privacyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //取消
        view.findViewById(R.id.privacyCacel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so the window alpha is reset before the activity
                // finishes and the process exits.
                popuwindowShowHint.dismiss();
                activity.finish();
                System.exit(0);
            }
        });
        //确定
        view.findViewById(R.id.privacyConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwindowShowHint.dismiss();
                // The SDKs are initialized only after consent is given, and before the caller's
                // callback runs.
                ImApplicaion.INSTANCE.initSDK();  //初始化三方
                if (instans2 != null)
                    instans2.onclick();
            }
        });
    }

    //设置透明度
    private static void backgroundAlpha(Activity activity, float bgAlpha) {
        // The alpha applies to the activity's whole window: 0.5 dims it and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    public static void cacel() {
        // Dismisses the popup and clears the static references.
        if (popuwindowShowHint != null) {
            if (popuwindowShowHint.isShowing())
                popuwindowShowHint.dismiss();
            popuwindowShowHint = null;
            aActivity = null;
        }
    }

    public interface onclickConfirm {
        void onclick();
    }
}
