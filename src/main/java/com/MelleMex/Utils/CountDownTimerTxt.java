/*
 * Drives a countdown label on a TextView. Each one-second tick writes the remaining whole seconds,
 * either as plain "Ns" in one color or, when a suffix text is given, as a two-color span. On
 * finish or Stop, the view shows the stop text in the stop color. Start turns off clicks on the
 * view until Stop turns them back on. An optional listener receives the raw milliseconds left on
 * every tick.
 */
package com.MelleMex.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerTxt {
    private static final String TAG = "CountDownTimerTxt";
    private int MTime;
    private CountDownTimer countDownTimer;
    private int defaultColor;
    private int ingEndPos;
    private String ingTxt;
    private int ingColor;
    private int stopColor;
    private String stopTxt;
    private Context mContext;
    private TextView mView;
    private countdownListener listener = null;

    public CountDownTimerTxt(Context mContext, TextView mView, int time, int ingColor, int stopColor, String stopTxt) {
        this.mContext = mContext;
        this.mView = mView;
        MTime = time;
        this.ingColor = ingColor;
        this.stopColor = stopColor;
        this.stopTxt = stopTxt;
        init();
    }

    /**
     * ingTxt可以随意传 如：秒  时  分。
     * 默认字体颜色ingEndPos后面的字符串颜色
     */
    public CountDownTimerTxt(Context mContext, TextView mView, int time, int defaultColor, int ingEndPos, String ingTxt, int ingColor, int stopColor, String stopTxt) {
        this.mContext = mContext;
        this.mView = mView;
        MTime = time;
        this.defaultColor = defaultColor;
        this.ingEndPos = ingEndPos;
        this.ingTxt = ingTxt;
        this.ingColor = ingColor;
        this.stopColor = stopColor;
        this.stopTxt = stopTxt;
        init();
    }

    private void init() {
        // MTime is the total length in milliseconds, with a tick every 1000 ms; for example, 60000
        // counts down from about 59 or 60.
        countDownTimer = new CountDownTimer(MTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The six-argument constructor never sets ingTxt, so that form relies on this
                // empty check to take the plain "Ns" branch.
                if (Utils.isEmpty(ingTxt)) {
                    mView.setTextColor(ingColor);
                    mView.setText(millisUntilFinished / 1000 + "s");
                } else {
                    mView.setTextColor(defaultColor);
                    SpannableString spannableString = new SpannableString(millisUntilFinished / 1000 + ingTxt);
                    ForegroundColorSpan fontColor = new ForegroundColorSpan(ingColor);
                    // The colored span covers the digits plus the first ingEndPos characters of
                    // ingTxt, so ingEndPos must not exceed the length of ingTxt. For example,
                    // 45000 ms left with ingTxt "s left" and ingEndPos 1 gives "45s left", with
                    // "45s" (0 to 3) in ingColor and the rest in defaultColor.
                    spannableString.setSpan(fontColor, 0, String.valueOf(millisUntilFinished / 1000).length() + ingEndPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mView.setText(spannableString);
                }
                // The listener gets the unrounded milliseconds, not the seconds shown in the view.
                if (listener != null) {
                    listener.onCountDown(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // Finishing reuses Stop, so running out and a manual stop leave the view in the
                // same state.
                Stop();
            }
        };
    }

    public void Start() {
        // Nothing starts when the context is null or its activity is finishing, and in that case
        // the view stays clickable.
        if (mContext != null && !Utils.scanForActivity(mContext).isFinishing() && countDownTimer != null) {
            mView.setClickable(false);
            countDownTimer.start();
        }
    }

    public void Stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer is cancelled even when the activity is finishing; only the view reset is
        // skipped then.
        if (mContext != null && !Utils.scanForActivity(mContext).isFinishing()) {
            mView.setClickable(true);
            mView.setTextColor(stopColor);
            mView.setText(stopTxt);
        }
    }

    public void setCountdownListener(countdownListener listener) {
        this.listener = listener;
    }

    public interface countdownListener {
        void onCountDown(long millisUntilFinished);
    }
}
