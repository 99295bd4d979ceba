/*
 * Shows a bottom, full-screen payment popup. Callers set title, price and optionally a wallet
 * presenter before calling showWindow, which inflates the layout, fills the texts and wires three
 * taps: the pay-type label opens a SelectPayPopwindow that is given this popup, the back view
 * closes it, and the pay button hands the chosen payType to the listener and closes. payType is
 * shared by the popup and the selector and is reset on every show.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.enums.PayType;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.utils.AppUtils;

/**
 * 准备支付弹窗，由SelectPayPopwindow设置支付方式
 */
public class ToPayPopwindow {
    private TextView tvPayType;
    private TextView tvPayReason;
    private String title;
    /**
     * Default pay type, set again at each show.
     */
    private int payType = 3;
    public Context mContext;
    private CustomPopWindow mCustomPopWindow;
    private TextView tvPrice;
    private String price;
    private View inflate;
    private ToPayPopwindow.onPayClick onPayClick;
    private WalletPresenter walletPresenter;

    public ToPayPopwindow(Context context) {
        mContext = context;
    }

    /**
     * Starts the wallet info fetch right away, before the popup is shown.
     */
    public ToPayPopwindow needWalletInfo(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
        if (walletPresenter != null)
            walletPresenter.getWalletInfo();
        return this;
    }

    public ToPayPopwindow setPayTitle(String title) {
        this.title = title;
        return this;
    }

    public ToPayPopwindow setPrice(String title) {
        this.price = title;
        return this;
    }

    //显示弹窗
    public void showWindow(View location) {
        // Reset so a choice from an earlier showing does not carry over.
        payType = 3;
        inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_topay, null, false);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(inflate)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(-1, -1)
                .create()
                .showAtLocation(location, Gravity.BOTTOM, 0, 0);

        tvPayType = inflate.findViewById(R.id.tvPayType);
        tvPayReason = inflate.findViewById(R.id.tvPayReason);
        tvPrice = inflate.findViewById(R.id.tvPrice);

        // Title and price replace the layout texts only when they were set.
        if (price != null)
            tvPrice.setText(price);

        if (title != null)
            tvPayReason.setText(title);

        tvPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new selector is made on each tap, starting from the current payType.
                new SelectPayPopwindow(mContext, ToPayPopwindow.this)
                        .setPayType(payType)
                        .showWindow(location);
            }
        });

        inflate.findViewById(R.id.TitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        inflate.findViewById(R.id.openVIP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the pay button does nothing and the popup stays open.
                if (onPayClick != null) {

                    // When AppUtils.onclickBusyness returns true the tap is dropped and the popup
                    // stays open.
                    if (AppUtils.onclickBusyness(mContext))
                        return;


                    onPayClick.onClick(payType);
                    mCustomPopWindow.dissmiss();
                }

            }
        });
    }

    /**
     * Returns null until showWindow has inflated the layout.
     */
    public View getView(int viewId) {
        if (inflate != null)
            return inflate.findViewById(viewId);
        return null;
    }

    /**
     * Needs tvPayType, which showWindow assigns, so call only after showing; any value other than
     * PayType.ALIPAY.payType shows the second fixed label.
     */
    public void setPayType(int payType) {
        this.payType = payType;
        if (payType == PayType.ALIPAY.payType) {
            tvPayType.setText(R.string.alipay);
        } else {
            tvPayType.setText("微信");
        }
    }

    public int getPayType() {
        return this.payType;
    }

    public void setOnPayClickListener(ToPayPopwindow.onPayClick onPayClickListener) {
        onPayClick = onPayClickListener;
    }

    public void disMiss() {
        // Does nothing if the popup was never shown.
        if (mCustomPopWindow == null)
            return;
        mCustomPopWindow.dissmiss();
    }

    public interface onPayClick {
        void onClick(int payType);
    }

}
