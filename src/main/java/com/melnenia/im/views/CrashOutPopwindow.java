/*
 * One shared instance that shows a full-screen withdrawal confirmation: the amount, a fee of rate
 * percent rounded to cents, and what is left after the fee. Continue calls the registered
 * onPayClick and then closes the popup; the back view only closes it. Dismissing by any route
 * clears the held view and popup, so each showPop builds them again.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;

import java.math.BigDecimal;

public class CrashOutPopwindow {

    private CustomPopWindow mCustomPopWindow;

    /**
     * Holder class: INSTANCE is created when MyPop is first initialised, which the first
     * getInstance call triggers.
     */
    public static class MyPop {
        public static CrashOutPopwindow INSTANCE = new CrashOutPopwindow();

    }

    public static CrashOutPopwindow getInstance() {
        return CrashOutPopwindow.MyPop.INSTANCE;
    }


    /**
     * Returns the same instance unchanged, so calls can be chained.
     */
    public CrashOutPopwindow setData() {
        return this;
    }

    private View inflate;

    public CrashOutPopwindow showPop(View v, Context context, double rate, int money) {

        inflate = LayoutInflater.from(context).inflate(R.layout.layout_pop_crashout, null, false);

        // -1 for both sizes is Android's MATCH_PARENT, so the popup covers the screen.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        inflate = null;
                        mCustomPopWindow = null;
                    }
                })
                .size(-1, -1)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView tvMoney = inflate.findViewById(R.id.tvMoney);
        TextView tvRote = inflate.findViewById(R.id.tvRote);
        TextView tvReadPrice = inflate.findViewById(R.id.tvRealPrice);
        tvMoney.setText(money+"元");
        // Fee = money × rate / 100, kept to 2 decimals with rounding mode 4 (ROUND_HALF_UP). For
        // example, 100 and 0.6 give 0.60, shown as 0.6元, which leaves 99.4元.
        BigDecimal lxf=(new BigDecimal(money).multiply(new BigDecimal(rate)).divide(new BigDecimal(100),2,4));
        tvRote.setText(lxf.doubleValue()+"元");
        tvReadPrice.setText(new BigDecimal(money).subtract(lxf).doubleValue()+"元");

        inflate.findViewById(R.id.countinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPayClick != null) {
                    onPayClick.onClick();
                }
                // Runs after the callback; it leads to onDismiss, which clears both fields.
                mCustomPopWindow.dissmiss();
            }
        });
        inflate.findViewById(R.id.TitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomPopWindow.dissmiss();
            }
        });

        return this;
    }


    /**
     * Stays on the shared instance until it is replaced, or cleared when CrashOutActivity is
     * destroyed.
     */
    private onPayClick onPayClick;

    public void setOnPayClickListener(onPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }


    public interface onPayClick {
        void onClick();
    }

}
