/*
 * A dropdown date-range filter. showPop resets the date fields to now, marks the trigger TextView
 * active and opens a popup below the anchor with start and end labels and a DatePicker. Tapping a
 * label picks which one the picker writes to. Picker changes update the fields and that label.
 * Reset and confirm both check that the labels are non-empty and in order through
 * AppUtils.compare, then call the listener with type 1 or 2; neither closes the popup. Dismissal
 * restores the trigger's look.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MelleMex.Utils.Utils;
import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.utils.AppUtils;
import com.melnenia.im.utils.DisplayUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.ParseException;
import java.util.Calendar;

public class TimeFilterPopwindow {
    private CustomPopWindow mCustomPopWindow;
    private onSureClick onPayClick;
    /**
     * month is 0-based as Calendar gives it, and is shown as month + 1.
     */
    private int year, month, day, hour, minute;
    /**
     * 1 means the picker writes the start label, 2 the end label. init does not reset it, so it
     * keeps the last choice across showPop calls.
     */
    private int selectType = 1;

    private void init() {
        Calendar mCal = Calendar.getInstance();
        year = mCal.get(Calendar.YEAR);
        month = mCal.get(Calendar.MONTH);
        day = mCal.get(Calendar.DAY_OF_MONTH);
        // Calendar.HOUR is the 12-hour-clock hour.
        hour = mCal.get(Calendar.HOUR);
        minute = mCal.get(Calendar.MINUTE);
    }

    public void showPop(View view, TextView textView, Context context) {
        init();
        textView.setTextColor(context.getResources().getColor(R.color.essentialColor));
        Drawable dwUp = context.getResources().getDrawable(R.mipmap.icon_filter_up);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dwUp, null);
        LinearLayout layout = (LinearLayout) textView.getParent();
        int screenHeight = DisplayUtil.getRealScreenHeight(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_pop_time_filter, null, false);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + ScreenUtil.dip2px(60) - ScreenUtil.dip2px(10) - textView.getHeight() - layout.getHeight())
                .create()
                .showAsDropDown(view);
        TextView tvStart = inflate.findViewById(R.id.timeStart);
        TextView tvEnd = inflate.findViewById(R.id.timeEnd);
        TextView tvReSetting = inflate.findViewById(R.id.tvReSetting);
        TextView tvSure = inflate.findViewById(R.id.sure);
        DatePicker datePicker = inflate.findViewById(R.id.datePicker);
        // The month is zero-padded but the day is not, so month index 2 and day 7 show as
        // year-03-7.
        tvStart.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + day);
        tvEnd.setText(year + "-" + String.format("%02d", (month + 1)) + "-" + day);
        // The listener's parameters shadow the fields, so the fields are written through
        // TimeFilterPopwindow.this.
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                TimeFilterPopwindow.this.year = year;
                TimeFilterPopwindow.this.month = month;
                TimeFilterPopwindow.this.day = dayOfMonth;
                if (selectType == 1) {
                    tvStart.setText(TimeFilterPopwindow.this.year + "-" + String.format("%02d", (month + 1)) + "-" + TimeFilterPopwindow.this.day);
                } else {
                    tvEnd.setText(TimeFilterPopwindow.this.year + "-" + String.format("%02d", (month + 1)) + "-" + TimeFilterPopwindow.this.day);
                }
            }
        });
        tvReSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the reset button. It runs the same checks as confirm but reports type
                // 1.
                if (TextUtils.isEmpty(tvStart.getText().toString()) || TextUtils.isEmpty(tvEnd.getText().toString())) {
                    Utils.Toast("请选择时间");
                    return;
                }
                try {
                    if (!AppUtils.compare(tvStart.getText().toString(), tvEnd.getText().toString())) {
                        Utils.Toast("结束时间不能小于开始时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The popup stays open after reporting, and the listener decides whether to call
                // disMiss.
                if (onPayClick != null) {
                    onPayClick.onClick(1, tvStart.getText().toString(), tvEnd.getText().toString());
                }

            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvStart.getText().toString()) || TextUtils.isEmpty(tvEnd.getText().toString())) {
                    Utils.Toast("请选择时间");
                    return;
                }
                try {
                    if (!AppUtils.compare(tvStart.getText().toString(), tvEnd.getText().toString())) {
                        Utils.Toast("结束时间不能小于开始时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (onPayClick != null) {
                    onPayClick.onClick(2, tvStart.getText().toString(), tvEnd.getText().toString());
                }
            }
        });

        // Makes the start label the picker's target and swaps the highlight styling onto it.
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 1;
                tvStart.setBackgroundResource(R.drawable.corners_8_theme);
                tvStart.setTextColor(context.getResources().getColor(R.color.essentialColor));
                tvEnd.setTextColor(context.getResources().getColor(R.color.hintColor));
                tvEnd.setBackgroundResource(R.drawable.corners_8_member);
            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                tvStart.setBackgroundResource(R.drawable.corners_8_member);
                tvEnd.setBackgroundResource(R.drawable.corners_8_theme);
                tvStart.setTextColor(context.getResources().getColor(R.color.hintColor));
                tvEnd.setTextColor(context.getResources().getColor(R.color.essentialColor));
            }
        });


        // Tapping the backdrop closes the popup without reporting a range.
        inflate.findViewById(R.id.outSide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
            }
        });
        // Runs on every dismissal and puts the trigger back to its hint color and down arrow.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textView.setTextColor(context.getResources().getColor(R.color.txtColorHint66));
                Drawable drawableRight = context.getResources().getDrawable(R.mipmap.icon_filter_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            }
        });
    }


    /**
     * Setting the day to 1 and then rolling it back by one wraps within the same month to its last
     * day without changing the month, so a 30-day month gives 30.
     */
    public static int getCurrentMonthDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Does nothing if showPop has never run.
     */
    public void disMiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    public interface onSureClick {
        void onClick(int type, String startTime, String endTime);
    }

    public void setOnConfirmListener(onSureClick onPayClick) {
        this.onPayClick = onPayClick;
    }
}
