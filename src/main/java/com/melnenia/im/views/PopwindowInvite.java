/*
 * Shows a centered, wrap-content invite popup over a dimmed background, attached to the window of
 * the given view, and closes it when the OK button is tapped.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;

public class PopwindowInvite {
    /**
     * Holds the latest popup. Each showWindow call inflates a fresh layout and replaces it.
     */
    private CustomPopWindow mCustomPopWindow;

    public void showWindow(View view, Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.popwindow_invite_friend, null, false);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
        inflate.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
    }
}
