// Stand-in for the toast helper library (com.toast): shows short toasts from any thread, through the
// application context given to init.
package com.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Replaces the toast still showing, if any. */
    public static void show(CharSequence text) {
        if (application == null || text == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
