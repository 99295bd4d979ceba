/*
 * Writes messages to Android's Log under a default or given tag, each headed by a prefix naming
 * the calling source file, line and method. Every public method passes a level code to printLog.
 * printLog gets the tag, message and caller prefix from wrapperContent. Plain levels then go out
 * as one entry through printDefaultLog, and JSON goes to printJsonLog as a bordered,
 * pretty-printed block. Caller detection relies on a fixed call depth, so each public method must
 * call printLog directly.
 */
package com.melnenia.im.h5Chat.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtil {
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int ASSERT = 6;
    private static final int JSON = 7;

    private static final String TAG = "LOG_TAG";
    private static final String NULL_MSG = "Log with null object";
    /**
     * With this false, printLog returns at once, so no stack trace is taken and nothing is
     * written.
     */
    private static final boolean IS_SHOW_LOG = true;
    private static final int JSON_INDENT = 4;
    private static final String SUFFIX = ".java";
    /**
     * Used to split pretty-printed JSON into lines so each one goes out in its own Log call with
     * the border prefix.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Frame 0 of the Throwable built in wrapperContent is wrapperContent, 1 is printLog, 2 is a
     * public method such as d, and 3 is the code that called LogUtil; adding a layer in between
     * makes the prefix name LogUtil instead.
     */
    private static final int STACK_TRACE_INDEX = 3;

    /**
     * Overloads without a tag pass null, which wrapperContent replaces with TAG.
     */
    public static void v(String msg) {
        printLog(VERBOSE, null, msg);
    }

    public static void v(String tag, String msg) {
        printLog(VERBOSE, tag, msg);
    }

    public static void d(String msg) {
        printLog(DEBUG, null, msg);
    }

    public static void d(String tag, String msg) {
        printLog(DEBUG, tag, msg);
    }

    public static void i(String msg) {
        printLog(INFO, null, msg);
    }

    public static void i(String tag, String msg) {
        printLog(INFO, tag, msg);
    }

    public static void w(String msg) {
        printLog(WARN, null, msg);
    }

    public static void w(String tag, String msg) {
        printLog(WARN, tag, msg);
    }

    public static void e(String msg) {
        printLog(ERROR, null, msg);
    }

    public static void e(String tag, String msg) {
        printLog(ERROR, tag, msg);
    }

    public static void json(String json) {
        printLog(JSON, null, json);
    }

    public static void json(String tag, String json) {
        printLog(JSON, tag, json);
    }

    private static String[] wrapperContent(String tag, String msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[STACK_TRACE_INDEX];
        String fullClassName = caller.getClassName();
        // For a caller class x.y.Foo$1 the last dot segment is Foo$1, cut at the dollar sign to
        // Foo.java, so inner and anonymous classes report their enclosing file.
        String[] split = fullClassName.split("\\.");
        String className = fullClassName;
        if (split.length > 0) {
            String tempClassName = split[split.length - 1];
            if (tempClassName.contains("$")) {
                className = tempClassName.substring(0, tempClassName.indexOf("$")) + SUFFIX;
            } else {
                className = split[split.length - 1] + SUFFIX;
            }
        }
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();
        // StackTraceElement gives a negative line number when it is unknown, as for native frames;
        // that is shown as 0.
        if (lineNumber < 0) {
            lineNumber = 0;
        }
        // Upper-cases only the first letter, so onCreate appears as OnCreate.
        methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);

        // Returns tag, message and prefix in that order; a null message becomes NULL_MSG, and the
        // prefix reads like [ (Foo.java:42) # OnCreate ] with a trailing space.
        return new String[]{tag == null ? TAG : tag, msg == null ? NULL_MSG : msg, "[ (" + className + ":" + lineNumber + ") # " + methodName + " ] "};
    }

    private static void printLog(int type, String tag, String msg) {
        if (!IS_SHOW_LOG) return;
        String[] contents = wrapperContent(tag, msg);
        final String tempTag = contents[0];
        final String tempMsg = contents[1];
        final String tempContent = contents[2];
        switch (type) {
            case VERBOSE:
            case DEBUG:
            case INFO:
            case WARN:
            case ERROR:
            case ASSERT:
                printDefaultLog(type, tempTag, tempContent+tempMsg);
                break;
            case JSON:
                // JSON keeps the prefix separate so it becomes the first line inside the border.
                printJsonLog(tempTag, tempMsg, tempContent);
            default:
                break;
        }
    }

    private static void printDefaultLog(int type, String tag, String msg) {
        switch (type) {
            case VERBOSE:
                Log.v(tag, msg);
                break;
            case DEBUG:
                Log.d(tag, msg);
                break;
            case INFO:
                Log.i(tag, msg);
                break;
            case WARN:
                Log.w(tag, msg);
                break;
            case ERROR:
                Log.e(tag, msg);
                break;
            case ASSERT:
                Log.wtf(tag, msg);
                break;
            default:
                break;
        }
    }

    private static void printJsonLog(String tag, String msg, String tempContent) {
        String message = "";

        try {
            // Only the first character chooses the parse; text starting with anything else,
            // including whitespace, or text that fails to parse is logged unchanged.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(JSON_INDENT);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(JSON_INDENT);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }
        // Every line of the block, borders included, is written at info level under the same tag.
        printLine(tag, true);
        message = tempContent + LINE_SEPARATOR + message;
        String[] lines = message.split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.i(tag, "\u2551 " + line);
        }
        printLine(tag, false);
    }

    private static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.i(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.i(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }
}
