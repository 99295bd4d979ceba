/*
 * Wraps an Android CountDownTimer that ticks once a second and, when it runs out, calls the
 * supplied callback unless cacel() was called after the last start(). The constructor only builds
 * the timer. start() clears the cancel flag and then starts the timer, and cacel() sets the flag
 * before stopping it.
 */
package com.MelleMex.Utils;

import android.os.CountDownTimer;

public class CountDownTimerListener {
    private static final String TAG = "CountDownTimerListener";
    private CountDownTimer countDownTimer;
    private CountDownOnclock countDownOnclock;
    /**
     * Per instance, so cancelling this instance suppresses only its own callback
     * until start() is called again.
     */
    private boolean isCancel;

    public CountDownTimerListener(CountDownOnclock countDownOnclock, long second) {
        this.countDownOnclock = countDownOnclock;
        countDownTimerBuild(second);
    }

    private void countDownTimerBuild(long second) {
        // The value of second is used as the total length in milliseconds, so 60000 gives about 60
        // one-second ticks.
        countDownTimer = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Utils.LogDD(TAG, millisUntilFinished + "===");
            }

            @Override
            public void onFinish() {
                Utils.LogDD(TAG, isCancel + "==");
                if (!isCancel) {
                    countDownOnclock.CountDownOnclock();
                }
            }
        };
    }

    public void cacel() {
        Utils.LogDD(TAG, "调用了cacel===" + countDownTimer);
        isCancel = true;
        if (countDownTimer != null) {
            // This direct onFinish call runs with isCancel already true, so it only logs and the
            // callback does not fire.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    public void start() {
        Utils.LogDD(TAG, "调用了start===" + countDownTimer);
        // The flag is cleared before starting so that a restarted timer can fire its callback
        // again.
        isCancel = false;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }


    public interface CountDownOnclock {
        void CountDownOnclock();
    }
}
