/*
 * Shows a full-screen, dimmed bottom popup with five non-looping wheels for year, month, day, hour
 * and minute. The choice goes to the listener set with setOnConfirmListener as "year-month-day
 * hour:minute", together with the int given to setType. The option lists are built once in the
 * constructor, and each showPop inflates a fresh layout, resets the selection to the first entries
 * and binds the wheels. Year and month changes go through fillDays, which rebuilds dayList and
 * clamps the day, so the day wheel is re-bound after it. All wheel listeners and the confirm
 * button share the selection strings held in fields.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicPopwindow {
    public DatePicPopwindow() {
        init();
    }

    /**
     * Holder class: INSTANCE is created when MyPop is first touched, and getInstance returns that
     * object, though the public constructor still lets other instances be made.
     */
    public static class MyPop {
        public static DatePicPopwindow INSTANCE = new DatePicPopwindow();
    }

    public static DatePicPopwindow getInstance() {
        return MyPop.INSTANCE;
    }

    /**
     * Returns this so it chains with showPop, e.g. getInstance().setType(2).showPop(root, ctx);
     * the value comes back unchanged in the confirm callback.
     */
    public DatePicPopwindow setType(int type) {
        this.type = type;
        return this;
    }

    private CustomPopWindow mCustomPopWindow;
    private View inflate;
    private int MIN_YEAR = 2019;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minList = new ArrayList<>();
    private String yearStr, monthStr, dayStr, hourStr, minStr;
    private onSureClick onPayClick;
    private int type;
    private String dateStr = "";

    /**
     * Lists are filled once per instance. Years run from 2019 through the current year, e.g. six
     * entries when the current year is 2024. Days start as 1–31 and showPop refits them to the
     * chosen month, hours are 1–24 and minutes "00"–"59".
     */
    private void init() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int x = MIN_YEAR; x <= year; x++) {
            // MIN_YEAR ends one past the current year, but the loop bound is year, not MIN_YEAR,
            // so the list itself is not affected.
            MIN_YEAR++;
            yearList.add(x + "");
        }
        for (int y = 1; y <= 12; y++) {
            monthList.add(y + "");
        }
        for (int z = 1; z <32 ; z++) {
            dayList.add(z + "");
        }
        for (int h = 1; h < 25; h++) {
            hourList.add(h + "");
        }
        for (int m = 0; m < 60; m++) {
            // Two-digit padding, so index 0 is "00" and index 8 is "08".
            String monthStr = String.format("%02d", m);
            minList.add(monthStr + "");
        }
    }

    /**
     * Inflates a new view on every call. The selection goes back to the first entry of each list,
     * so confirming without scrolling gives "2019-1-1 1:00".
     */
    public DatePicPopwindow showPop(View rootView, Context activity) {
        inflate = LayoutInflater.from(activity).inflate(R.layout.pop_date_pic, null, false);
        // Captures this call's view so the dismiss listener can tell whether its popup is still
        // the current one.
        final View shown = inflate;
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(inflate)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // A popup from an earlier showPop may be dismissed after a newer one is
                        // shown; this check keeps it from nulling the newer view and window that
                        // disMiss relies on.
                        if (inflate == shown) {
                            inflate = null;
                            mCustomPopWindow = null;
                        }
                    }
                })
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        mCustomPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        final LoopView loopView_year = inflate.findViewById(R.id.loopView_year);
        final LoopView loopView_month = inflate.findViewById(R.id.loopView_month);
        final LoopView loopView_day = inflate.findViewById(R.id.loopView_day);
        final LoopView loopView_hour = inflate.findViewById(R.id.loopView_hour);
        final LoopView loopView_min = inflate.findViewById(R.id.loopView_min);
        // Resetting the fields here makes each show start from the first entries, whatever was
        // picked last time.
        yearStr = yearList.get(0);
        monthStr = monthList.get(0);
        dayStr = dayList.get(0);
        hourStr = hourList.get(0);
        minStr = minList.get(0);
        // With year "2019" and month "1" this yields 31 days; it runs before the day wheel is
        // bound because it replaces the dayList object.
        fillDays();
        loopView_year.setTextSize(15);
        loopView_month.setTextSize(15);
        loopView_day.setTextSize(15);
        loopView_hour.setTextSize(15);
        loopView_min.setTextSize(15);
        loopView_year.setNotLoop();
        loopView_month.setNotLoop();
        loopView_day.setNotLoop();
        loopView_hour.setNotLoop();
        loopView_min.setNotLoop();
        loopView_year.setCurrentPosition(0);
        loopView_month.setCurrentPosition(0);
        loopView_day.setCurrentPosition(0);
        loopView_hour.setCurrentPosition(0);
        loopView_min.setCurrentPosition(0);
        loopView_year.setItems(yearList);
        dateStr = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr;
        loopView_year.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearStr = yearList.get(index);
                fillDays();
                loopView_day.setItems(dayList);
                // fillDays made a new list, so the wheel is re-bound; dayStr has been clamped into
                // range, so indexOf finds it, e.g. "31" after moving to April becomes "30" at
                // index 29.
                loopView_day.setCurrentPosition(dayList.indexOf(dayStr));
                dateStr = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr;
            }
        });
        loopView_month.setItems(monthList);
        loopView_month.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthStr = monthList.get(index);
                // For month "2" the list gets 29 entries in 2020 and 28 in 2021.
                fillDays();
                loopView_day.setItems(dayList);
                loopView_day.setCurrentPosition(dayList.indexOf(dayStr));
                dateStr = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr;
            }
        });
        loopView_day.setItems(dayList);
        loopView_day.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayStr = dayList.get(index);
                dateStr = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr;
            }
        });
        loopView_hour.setItems(hourList);
        loopView_hour.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourStr = hourList.get(index);
                dateStr = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr;
            }
        });
        loopView_min.setItems(minList);
        loopView_min.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minStr = minList.get(index);
                dateStr = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr;
            }
        });
        inflate.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing and the popup stays open.
                if (onPayClick != null) {
                    // Only minutes are padded, so a pick looks like "2024-3-5 14:07".
                    onPayClick.onClick(yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minStr, type);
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

    /**
     * Day count for the chosen year and month: clear() drops the current time so only year,
     * zero-based month (hence -1) and day 1 are set, and getActualMaximum gives 28 to 31. A larger
     * dayStr is lowered to that maximum, e.g. "31" becomes "30" for April. Each of the three
     * strings must parse as an int.
     */
    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(yearStr), Integer.parseInt(monthStr) - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList = new ArrayList<>();
        for (int z = 1; z <= max; z++) {
            dayList.add(z + "");
        }
        if (Integer.parseInt(dayStr) > max) {
            dayStr = max + "";
        }
    }

    public void setOnConfirmListener(onSureClick onSureClick) {
        this.onPayClick = onSureClick;
    }

    /**
     * Does nothing when no window is held, including after the dismiss listener has cleared it.
     */
    public void disMiss() {
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
    }

    public interface onSureClick {
        void onClick(String msg, int type);
    }
}
