/*
 * Shows a drop-down filter under a given view for picking a region in two steps. A province picked
 * in AreaSeleteView makes the presenter fetch that province's cities, and picking a city reports
 * its id through the registered onSureClick and closes the popup. The reset button reports 0
 * instead, and tapping the outSide view only closes the popup. While the popup is open, the filter
 * label has the accent colour and an up arrow; the dismiss listener restores the hint colour and
 * the down arrow.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.bean.AreaSeleteBean;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.utils.DisplayUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class AreaFilterPopwindow {
    /**
     * The popup shown last, kept so that disMiss and the next showPop can close it.
     */
    private CustomPopWindow mCustomPopWindow;

    public void showPop(final AreaPresenter presenter,List<AreaSeleteBean.DataBean> provinces, View v, TextView tvFilter, Context context) {
        tvFilter.setTextColor(context.getResources().getColor(R.color.essentialColor));
        tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null,context.getResources().getDrawable(R.mipmap.icon_filter_up), null);
        // The label's parent must be a LinearLayout, or this cast throws.
        LinearLayout lin=(LinearLayout)tvFilter.getParent();
        // Popup height is screen height plus 60dp, minus the label row, the label itself and 10dp.
        // For example, at 3x density: 2000 + 180 - 150 - 60 - 30 = 1940 pixels.
        int screenHeight  = DisplayUtil.getRealScreenHeight(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_pop_area_filter, null, false);
        // Closes any popup from an earlier call before the field is replaced.
        disMiss();
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .size(-1, screenHeight+ScreenUtil.dip2px(60)-lin.getHeight()-tvFilter.getHeight()-ScreenUtil.dip2px(10))
                .create()
                .showAsDropDown(v);
        AreaSeleteView areaSeleteView=inflate.findViewById(R.id.popuAreaSelete);

        areaSeleteView.setProvince(provinces, bean -> {
            // The province's area code goes to the presenter, whose callback hands back the city
            // list for the second step.
            presenter.getAreaCity(bean.getAreaCode(),list -> {
                areaSeleteView.setCity(list, bean1 -> {
                    // A listener set after showPop still takes effect, because the field is read
                    // when the tap happens.
                    if (onPayClick != null) {
                        onPayClick.onClick(bean1.getId());
                    }
                    disMiss();
                });
            });
        });
        inflate.findViewById(R.id.outSide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disMiss();
            }
        });
        inflate.findViewById(R.id.tvReSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPayClick != null) {
                    onPayClick.onClick(0);
                }
                disMiss();
            }
        });

        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvFilter.setTextColor(context.getResources().getColor(R.color.txtColorHint66));
                tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null,context.getResources().getDrawable(R.mipmap.icon_filter_down), null);
            }
        });
    }

    public void disMiss() {

        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }

    }


    private onSureClick onPayClick;


    public void setOnConfirmListener(onSureClick onPayClick) {
        this.onPayClick = onPayClick;
    }


    public interface onSureClick {
        void onClick(int id);
    }
}
