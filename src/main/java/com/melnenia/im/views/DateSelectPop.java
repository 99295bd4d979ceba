/*
 * Same confirm and cancel flow as the wheel picker, but with the platform DatePicker and a 24-hour
 * TimePicker. The date fields start at the current date in the constructor and are updated by the
 * DatePicker's change listener, so a later showPop on the same instance opens on the last date
 * picked. On confirm the result is read straight from both pickers and passed with the setType
 * value to the listener.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;

import java.util.Calendar;

public class DateSelectPop {

    public DateSelectPop() {
         init();
    }

    /**
     * Holder: INSTANCE is created the first time MyPop is used.
     */
    public static class MyPop {
        public static DateSelectPop INSTANCE = new DateSelectPop();
    }

    public DateSelectPop setType(int type) {
        this.type = type;
        return this;
    }
    private CustomPopWindow mCustomPopWindow;
    private View inflate;
    private int MIN_YEAR = 2019;
    private String yearStr, monthStr, dayStr, hourStr, minStr;
    private onSureClick onPayClick;
    private int type;
    private String dateStr = "";
    private int year;
    private int month;
    private int day;
    private int minute;
    private int hour;

    private void init() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        initDateTime();
    }
    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Kept zero-based as Calendar gives it, which is the form DatePicker.init takes.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
    }
    public DateSelectPop showPop(View rootView, Context activity) {
        // Closes a popup still open from an earlier call before its window reference is replaced.
        if (mCustomPopWindow != null) mCustomPopWindow.dissmiss();
        inflate = LayoutInflater.from(activity).inflate(R.layout.pop_date_pic1, null, false);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        mCustomPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        final TimePicker tp = inflate.findViewById(R.id.timerPicker);
        final DatePicker dp = inflate.findViewById(R.id.datePicker);
        tp.setIs24HourView(true);
        // Passing the listener through init is how date changes get back into the fields.
        dp.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DateSelectPop.this.year = year;
                DateSelectPop.this.month = monthOfYear;
                DateSelectPop.this.day = dayOfMonth;
            }
        });
        inflate.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the popup stays open.
                if (onPayClick != null) {
                    // getMonth is zero-based, hence +1; only minutes are padded, so 9:05 on 5
                    // March 2024 gives "2024-3-5 9:05".
                    String result = dp.getYear() + "-" + (dp.getMonth() + 1) + "-" + dp.getDayOfMonth()
                            + " " + tp.getHour() + ":" + String.format("%02d", tp.getMinute());
                    onPayClick.onClick( result, type);
                    disMiss();
                }
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
            }
        });
        // Returns this instance, the one that is shown.
        return this;
    }

    public void setOnConfirmListener(onSureClick onSureClick) {
        this.onPayClick = onSureClick;
    }

    public void disMiss() {
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
    }

    public interface onSureClick {
        void onClick(String msg, int type);
    }
}
