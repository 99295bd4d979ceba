/*
 * Wraps an android.app.Dialog in a chained builder. The constructor inflates the layout, looks up
 * the title, message and two button views, and hides each one together with its enclosing row.
 * Each setter goes through setText, which fills the view, applies an optional colour and reveals
 * the row, so only the parts that were set appear. Buttons get a click handler that runs the
 * caller's listener and then dismisses the dialog. Setters return this, and show should come last
 * because it only displays the dialog already built.
 */
package com.MelleMex.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.MelleMex.R;

/**
 * 链式调用的提示框：标题、内容、左(取消)按钮、右(确定)按钮，未设置的部分不显示。
 * 按钮点击先执行监听(可为 null)，再关闭弹框。
 */
public class AlertDialog {

    /**
     * Used only to resolve colour resources in setText.
     */
    private Context mContext;
    private Dialog dialog;
    /**
     * Any of these is null when the layout lacks its id, and every helper checks for that before
     * touching it.
     */
    private TextView txtTitle, txtMsg, btnCacel, btnConfirm;

    public AlertDialog(Context context) {
        this(context, R.layout.layout_alerdialog);
    }

    /**
     * @param layoutId 布局内需有 TxtTitle、TxtMsg、BtnConfirm 及其 RelativeLayout，BtnCacel 可没有
     */
    public AlertDialog(Context context, int layoutId) {
        mContext = context;
        dialog = new Dialog(context);
        // The title feature has to be removed before setContentView, because the platform rejects
        // window feature requests after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // 圆角背景由布局 lLayoutBg 提供
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        txtTitle = dialog.findViewById(R.id.TxtTitle);
        txtMsg = dialog.findViewById(R.id.TxtMsg);
        btnCacel = dialog.findViewById(R.id.BtnCacel);
        btnConfirm = dialog.findViewById(R.id.BtnConfirm);
        // 默认全部隐藏，设置了哪项才显示哪项
        showRow(txtTitle, R.id.TxtTitleRelativeLayout, false);
        showRow(txtMsg, R.id.TxtMsgRelativeLayout, false);
        showRow(btnCacel, R.id.BtnCacelRelativeLayout, false);
        showRow(btnConfirm, R.id.BtnConfirmRelativeLayout, false);
    }

    /**
     * The view and its row are null-checked separately, since a layout may have one without the
     * other. GONE rather than INVISIBLE, so hidden rows take no space.
     */
    private void showRow(View view, int rowId, boolean isShow) {
        View row = dialog.findViewById(rowId);
        if (view != null) view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (row != null) row.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared path of every setter. A colorRes of -1 keeps the layout's colour, and any other value
     * is read as a colour resource id. A missing view leaves its row hidden but still returns
     * this, so the chain goes on.
     */
    private AlertDialog setText(TextView view, int rowId, String text, int colorRes) {
        if (view != null) {
            view.setText(text);
            if (colorRes != -1) view.setTextColor(mContext.getResources().getColor(colorRes));
            showRow(view, rowId, true);
        }
        return this;
    }

    /**
     * The wrapper runs the listener first and dismisses afterwards. With a null listener the
     * button only closes the dialog.
     */
    private AlertDialog setButton(TextView view, int rowId, String text, int colorRes, final View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v);
                dialog.dismiss();
            });
        }
        // Text, colour and visibility come from setText, so a button shows only after one of the
        // button setters is called for it.
        return setText(view, rowId, text, colorRes);
    }

    public AlertDialog setTitle(String title) {
        // -1 means no colour override.
        return setTitle(title, -1);
    }

    public AlertDialog setTitle(String title, int colorRes) {
        return setText(txtTitle, R.id.TxtTitleRelativeLayout, title, colorRes);
    }

    public AlertDialog setShowMsg(String msg) {
        return setShowMsg(msg, -1);
    }

    public AlertDialog setShowMsg(String msg, int colorRes) {
        return setText(txtMsg, R.id.TxtMsgRelativeLayout, msg, colorRes);
    }

    public AlertDialog setLeftButton(String text, View.OnClickListener listener) {
        return setLeftButton(text, -1, listener);
    }

    public AlertDialog setLeftButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(btnCacel, R.id.BtnCacelRelativeLayout, text, colorRes, listener);
    }

    public AlertDialog setRightButton(String text, View.OnClickListener listener) {
        return setRightButton(text, -1, listener);
    }

    public AlertDialog setRightButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(btnConfirm, R.id.BtnConfirmRelativeLayout, text, colorRes, listener);
    }

    // 取消、确定按钮即左、右按钮
    public AlertDialog setCacelButton(String text, View.OnClickListener listener) {
        return setLeftButton(text, listener);
    }

    public AlertDialog setCacelButton(String text, int colorRes, View.OnClickListener listener) {
        return setLeftButton(text, colorRes, listener);
    }

    public AlertDialog setConfirmButton(String text, View.OnClickListener listener) {
        return setRightButton(text, listener);
    }

    public AlertDialog setConfirmButton(String text, int colorRes, View.OnClickListener listener) {
        return setRightButton(text, colorRes, listener);
    }

    /**
     * @param cancelable             返回键是否关闭
     * @param canceledOnTouchOutside 点击外部是否关闭
     */
    public AlertDialog setCancelable(boolean cancelable, boolean canceledOnTouchOutside) {
        // Order matters: setCanceledOnTouchOutside(true) also makes a platform Dialog cancelable,
        // so passing false and true still lets the back key close it.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * Shows whatever the earlier setters configured. Parts never set stay hidden.
     */
    public void show() {
        dialog.show();
    }
}
