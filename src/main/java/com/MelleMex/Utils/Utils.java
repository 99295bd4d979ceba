/*
 * Static helpers used across the app: HTML-to-text conversion, number formatting, blank checks,
 * masking of personal data, toast and loading-dialog shortcuts, intents for dialing, browsing and
 * opening the H5 page, hiding the keyboard on touch, and chunked debug logging. The one piece of
 * shared state is the static IsDebug flag. It is false until IsDebug(true) is called, and it gates
 * LogDD, LogEE and LogII. Because the formatters report errors only through LogDD, those errors
 * stay silent unless the flag is set. isEmpty is reused by HideData and browserLoading to reject
 * input, and browserLoading finds its Activity through scanForActivity.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.CustomeDialog.LoadingDialog;
import com.MelleMex.H5.H5Activity;
import com.MelleMex.R;
import com.toast.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Utils工具类
 */

public class Utils {
    /**
     * Static and unsynchronized, so one call to IsDebug(boolean) switches logging for the whole
     * process.
     */
    private static boolean IsDebug = false;

    /**
     * 获取Html
     */
    public static String htmlToString(String data) {
        Spanned spanned;
        // On API 24 and up the compact mode is passed explicitly, since older releases only have
        // the one-argument fromHtml; toString keeps only the visible text, with all markup and
        // spans dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(data);
        }
        return spanned.toString();
    }

    /**
     * 自定义ToastUtils
     *
     * @param datas 显示的内容
     */
    public synchronized static void Toast(String datas) {
        // Synchronized on the Utils class, so concurrent calls reach ToastUtils.show one at a
        // time.
        ToastUtils.show(datas);
    }

    /**
     * 自定义ToastUtils，context未被使用
     *
     * @param data    显示的内容
     * @param context 未使用
     */
    @Deprecated
    public static synchronized void Toast(String data, Context context) {
        // The context argument is ignored, so this behaves exactly like Toast(String).
        ToastUtils.show(data);
    }

    /**
     * 显示Loading
     */
    public synchronized static void ShowLoadingDialog(Context context) {
        // Same as ShowLoadingDialog(context, false).
        LoadingDialog.show(context, false);
    }

    /**
     * 显示Loading
     */
    public synchronized static void ShowLoadingDialog(Context context, boolean isBack) {
        LoadingDialog.show(context, isBack);
    }


    /**
     * Loading取消
     */
    public synchronized static void CancelLoadingDialog() {
        LoadingDialog.cacel();
    }

    /**
     * Format保留的位数
     */
    public static String formatNumber(double datas) {
        // The "0.00" fallback is returned only if formatting throws. The pattern always keeps
        // exactly two decimals, so 3.14159 gives "3.14" and 5 gives "5.00", using the default
        // locale's decimal symbol.
        String temp = "0.00";
        try {
            DecimalFormat format = new DecimalFormat("0.00");
            temp = format.format(datas);
        } catch (Exception e) {
            LogDD("formatObject", e.toString());
        }
        return temp;
    }

    /**
     * Format保留的位数,加逗号
     */
    public static String formatNumberWithThousand(double datas) {
        String temp = "0.00";
        try {
            // The leading comma groups integer digits by three, so 1234567.891 becomes
            // "1,234,567.89" and 12 becomes "12.00".
            DecimalFormat format = new DecimalFormat(",##0.00");
            temp = format.format(datas);
        } catch (Exception e) {
            LogDD("formatNumberWithMarkSplit", e.toString());
        }
        return temp;
    }

    /**
     * 判断String是不是null或者空
     */
    public static boolean isEmpty(String string) {
        // Treats null, "" and the literal text "null" in any letter case as empty. The loop then
        // also counts strings made only of spaces, tabs, CR and LF as empty, so " \t\n" gives true
        // and " a " gives false; any other character, including other whitespace, counts as
        // content.
        if (string == null || "".equals(string) || "null".equalsIgnoreCase(string)) {
            return true;
        }
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 判读字符串中是否有空格
     */
    public static boolean checkBlankSpace(String data) {
        // data must not be null. Only the plain space character is detected, not tabs or newlines.
        return data.contains(" ");
    }

    /**
     * 用打电话的Intent
     */
    public static void callPhone(Context context, final String tel) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and places no call. If no app
            // handles it, startActivity throws and the catch shows the callPhoneError string
            // instead.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast(context.getResources().getString(R.string.callPhoneError), context);
        }
    }

    /**
     * 电话
     */
    public static void callPhone(final Context context, String titleName, String canelName, String okName, final String tel, String conte) {
        // The cancel listener is empty; only the confirm button reaches callPhone(context, tel)
        // and opens the dialer.
        new AlertDialog(context).setTitle(titleName).setShowMsg(conte)
                .setCacelButton(canelName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setConfirmButton(okName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(context, tel);
            }
        }).show();
    }

    /***
     * 深度拷贝
     * @param src 要拷贝的列表
     * @return 拷贝后的列表
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Copies by serializing the whole list into an in-memory byte array and reading it back.
        // The list and every element must be Serializable, or writeObject throws
        // NotSerializableException, an IOException. The list returned is a new object graph, and
        // the cast on the read result is unchecked.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    /**
     * 私密数据
     */
    public static String HideData(HIDE_DATA_TYPE type, String key) {
        // A null, blank or "null" key, or a key whose length fails the rule for its type, yields
        // this fixed "**** ****" placeholder.
        String keyReturn = "**** ****";
        if (isEmpty(key)) {
            return keyReturn;
        }
        switch (type) {
            case NAME:
                // Names longer than two characters keep the first and last character around a
                // single star whatever the length, so "abcde" becomes "a*e". A one- or
                // two-character name keeps only its first character, so "ab" becomes "a*".
                if (key.length() > 2) {
                    keyReturn = key.substring(0, 1) + "*" + key.substring(key.length() - 1, key.length());
                } else {
                    keyReturn = key.substring(0, 1) + "*";
                }
                break;
            case ID_CARD:
                // Only exactly 18 characters are accepted. The first six and last four are kept,
                // so "123456789012345678" becomes "123456**** ****5678".
                if (key.length() != 18) {
                    return keyReturn;
                }
                keyReturn = key.substring(0, 6) + "**** ****" + key.substring(key.length() - 4, key.length());

                break;
            case ID_CARD2:
                // Also needs 18 characters, but keeps only the first and last around sixteen
                // stars, so the result is still 18 characters long.
                if (key.length() != 18) {
                    return keyReturn;
                }
                keyReturn = key.substring(0, 1) + "****************" + key.substring(key.length() - 1, key.length());

                break;
            case DEBIE_AND_CREDIT:
                // The key must be longer than 8 so the leading four and trailing four never
                // overlap; "1234567890123456" becomes "1234**** ****3456".
                if (key.length() <= 8) {
                    return keyReturn;
                }
                keyReturn = key.substring(0, 4) + "**** ****" + key.substring(key.length() - 4, key.length());
                break;
            case DEBIE_AND_CREDIT2:
                if (key.length() <= 8) {
                    return keyReturn;
                }
                // Only the last four survive, with no space before them: "1234567890123456"
                // becomes "**** **** ****3456".
                keyReturn = "**** **** ****" + key.substring(key.length() - 4, key.length());
                break;
            case PHONE:
                // Needs exactly 11 characters and keeps the first three and last four, so
                // "12345678901" becomes "123 **** 8901".
                if (key.length() != 11) {
                    return keyReturn;
                }
                keyReturn = key.substring(0, 3) + " **** " + key.substring(key.length() - 4, key.length());
                break;
            default:
                break;
        }
        return keyReturn;
    }

    /**
     * 跳转H5界面
     */
    public static void toH5Page(Activity activity, String url) {
        // -1 tells the three-argument overload to leave the layout setting alone.
        toH5Page(activity, url, -1);
    }

    /**
     * 跳转H5界面，layoutId为-1时使用默认布局
     */
    public static void toH5Page(Activity activity, String url, int layoutId) {
        // The URL, layout and database flag reach H5Activity through static setters, not Intent
        // extras, so they must be set before startActivity. With layoutId -1, setLayout is skipped
        // and any layout set by an earlier call stays in effect.
        H5Activity.setUrl(url);
        if (layoutId != -1) {
            H5Activity.setLayout(layoutId);
        }
        H5Activity.setDatabaseEnabled(true);
        Intent intent = new Intent(activity, H5Activity.class);
        activity.startActivity(intent);
    }

    /**
     * 隐藏数据的类型
     */
    public enum HIDE_DATA_TYPE {
        /**
         * Selects the masking rule in HideData, where each constant has its own length check.
         */
        NAME, ID_CARD, ID_CARD2, DEBIE_AND_CREDIT, DEBIE_AND_CREDIT2, PHONE
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        try {
            // A null view or any view that is not an EditText is ignored.
            if (view != null && view instanceof EditText) {
                int[] leftTop = {0, 0};
                // 获取输入框当前的location位置
                view.getLocationOnScreen(leftTop);
                // The field's bounds are taken in screen coordinates. A touch outside them hides
                // the keyboard, and a touch inside leaves it up.
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                if (ev.getRawX() < left || ev.getRawX() > right || ev.getRawY() < top || ev.getRawY() > bottom) {
                    // The field's own window token is used to close the keyboard. Any exception,
                    // such as a null activity or event, is caught and printed, so the method never
                    // throws.
                    IBinder iBinder = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) (activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                    inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用浏览器
     */
    public static void browserLoading(Context context, String url) {
        // A null, blank or "null" URL only shows the browserUrlEmpty message.
        if (isEmpty(url)) {
            Toast(context.getResources().getString(R.string.browserUrlEmpty), context);
            return;
        }
        try {
            // The Intent has no component, so Android picks any app that handles the URI's scheme.
            // If scanForActivity returns null, or no app matches, the exception lands in the catch
            // and the browserUrlError message is shown.
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            Activity activity = scanForActivity(context);
            activity.startActivity(intent); //启动浏览器
        } catch (Exception e) {
            Toast(context.getResources().getString(R.string.browserUrlError), context);
            return;
        }
    }

    /**
     * 设置是否输出调试日志
     */
    public static void IsDebug(boolean isdebug) {
        IsDebug = isdebug;
    }

    /**
     * 替换LogCat调试
     */
    public static void LogDD(String tag, String msg) {
        // Nothing is logged unless IsDebug(true) was called. Longer messages go out in
        // 1024-character pieces under the same tag, so 2500 characters give pieces of 1024, 1024
        // and 452. msg must not be null, because length() is called on it.
        if (!IsDebug) {
            return;
        }
        while (true) {
            if (msg.length() > 1024) {
                String logContent = msg.substring(0, 1024);
                msg = msg.substring(1024);
                Log.d(tag, logContent);
            } else {
                break;
            }
        }
        Log.d(tag, msg);
    }

    /**
     * 替换LogCat调试
     */
    public static void LogEE(String tag, String msg) {
        // Same gating and 1024-character chunking as LogDD, at error level.
        if (!IsDebug) {
            return;
        }
        while (true) {
            if (msg.length() > 1024) {
                String logContent = msg.substring(0, 1024);
                msg = msg.substring(1024);
                Log.e(tag, logContent);
            } else {
                break;
            }
        }
        Log.e(tag, msg);
    }

    /**
     * 替换LogCat调试
     */
    public static void LogII(String tag, String msg) {
        // Same gating and 1024-character chunking as LogDD, at info level.
        if (!IsDebug) {
            return;
        }
        while (true) {
            if (msg.length() > 1024) {
                String logContent = msg.substring(0, 1024);
                msg = msg.substring(1024);
                Log.i(tag, logContent);
            } else {
                break;
            }
        }
        Log.i(tag, msg);
    }

    /**
     * 从Context中查找Activity
     */
    public static Activity scanForActivity(Context cont) {
        // Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. A
        // chain that ends in a context that is neither an Activity nor a wrapper, as an
        // application context does, returns null, so callers must handle null.
        if (cont == null) {
            return null;
        } else if (cont instanceof Activity) {
            return (Activity) cont;
        } else if (cont instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        }
        return null;
    }
}
