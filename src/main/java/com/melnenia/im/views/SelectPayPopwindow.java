/*
 * A full-screen bottom popup for choosing Alipay or WeChat. It checks the box that matches the
 * stored pay type. Tapping a row records the new type, updates both boxes, closes the popup and
 * passes the type to the ToPayPopwindow given at construction. payType outlives each popup, so
 * reopening shows the last choice.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.enums.PayType;

public class SelectPayPopwindow {
    private CustomPopWindow mCustomPopWindow;
    private View inflate;
    public Context mContext;
    private ToPayPopwindow toPayPopwindow;
    /**
     * showWindow checks the Alipay box only when this is 3. Any other value checks the WeChat box.
     */
    private int payType = 3;


    public SelectPayPopwindow(Context context, ToPayPopwindow mToPayPopwindow) {
        mContext = context;
        toPayPopwindow = mToPayPopwindow;
    }


    public void showWindow(View view) {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_selectpay, null, false);
        // Each call inflates a new layout, so the boxes always start from payType rather than from
        // the previous popup's state.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(inflate)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        RelativeLayout rlAliPay = inflate.findViewById(R.id.rlAliPay);
        RelativeLayout rlWechat = inflate.findViewById(R.id.rlWechat);
        CheckBox ckAliPay = inflate.findViewById(R.id.check_ali);
        CheckBox ckWeChat = inflate.findViewById(R.id.check_wechat);
        if (payType == 3) {
            ckAliPay.setChecked(true);
            ckWeChat.setChecked(false);
        } else {
            ckAliPay.setChecked(false);
            ckWeChat.setChecked(true);
        }

        rlAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayType.ALIPAY.payType;
                ckAliPay.setChecked(true);
                ckWeChat.setChecked(false);
                mCustomPopWindow.dissmiss();
                // The popup is closed first, then the chosen type is pushed to the payment popup.
                toPayPopwindow.setPayType(payType);
            }
        });

        rlWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PayType.WECHAT.payType;
                ckAliPay.setChecked(false);
                ckWeChat.setChecked(true);
                mCustomPopWindow.dissmiss();
                toPayPopwindow.setPayType(payType);
            }
        });
        // The title-bar back view closes without changing payType or notifying anyone.
        inflate.findViewById(R.id.TitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
    }
    /**
     * Changes only the stored value. The boxes follow it on the next showWindow.
     */
    public SelectPayPopwindow setPayType(int payType) {
        this.payType = payType;
        return this;
    }
    public int getPayType() {
        return payType;
    }

    /**
     * inflate is null until showWindow first runs, so call this only after showing.
     */
    public View getView (int resId){
       return inflate.findViewById(resId);
    }
}
