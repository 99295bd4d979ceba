package com.melnenia.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.MelleMex.Utils.MD5Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app as Android runs it, in Robolectric: the launcher activity of the manifest, each
 * activity the app starts, against the backend stand-in on the port that R.string.domainUrl names.
 */
public final class AppHost {
    private static BackendServer backend;
    private static ActivityController<? extends Activity> controller;
    public static Activity current;

    public static BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(8086);
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        }
        return backend;
    }

    /** Calls the backend stand-in's API as a test's setup does (POST with a JSON body); answers its "data". */
    public static JsonObject api(String path, String token, Object... keyValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) body.addProperty((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        JsonObject answer = new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        if (!"000000".equals(answer.get("statusCode").getAsString())) throw new IllegalStateException(path + ": " + answer);
        return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }

    /** A user the backend keeps, registered with a complete profile (gender 1 man, 2 woman); answers its token. */
    public static String user(String phone, String password, int gender, String name) throws Exception {
        api("sms/registered", null, "phone", phone);
        String token = api("user/user/registered", null, "phone", phone, "password", MD5Util.getInstance().codingUpperCase(password),
                "random", backend().smsCode(phone)).get("token").getAsString();
        api("user/user/select-gender", null, "phone", phone, "gender", gender);
        api("user/user/perfect-information", token, "username", name, "portrait", "a.png", "birthday", "1995-05-01", "residentCityIds", 110100);
        return token;
    }

    /** Starts the app, gives consent, and logs in through the login screen; answers the screen it leads to. */
    public static Activity login(String phone, String password) throws Exception {
        launch();
        idle(1000);
        click(R.id.privacyConfirm);
        next(0);
        type(R.id.loginPhoneEdittext, phone);
        type(R.id.loginPassEdittext, password);
        click(R.id.loginBtn);
        return awaitNext();
    }

    /** Waits for the app to start another activity (after an answer from a server), then opens it. */
    public static Activity awaitNext() throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(0);
    }

    /** Starts the activity that the manifest's launcher intent names, with the permissions it asks for granted. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    private static Activity open(Intent intent) throws Exception {
        if (controller != null && current.isFinishing()) controller.pause().stop().destroy();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        idle(0);
        return current;
    }

    /** Runs the main looper for the given time, then opens the activity the app started last, if any. */
    public static Activity next(long millis) throws Exception {
        idle(millis);
        Intent started = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) started = i;
        }
        return started == null ? current : open(started);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (answers from the backend arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(20);
        }
    }

    /** Every window shown (the activity, dialogs, popups), newest last. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    public static View find(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    public static void click(int id) {
        find(id).performClick();
        idle(0);
    }

    public static void type(int id, String text) {
        ((TextView) find(id)).setText(text);
    }

    /** What a person sees: the current activity and the visible texts of its window and those above it. */
    public static String screen() {
        StringBuilder out = new StringBuilder("== " + current.getClass().getSimpleName() + "\n");
        List<View> roots = windows();
        for (View root : roots.subList(Math.max(0, roots.indexOf(current.getWindow().getDecorView())), roots.size())) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            out.append("  [").append(root.getClass().getSimpleName()).append("] ").append(String.join(" | ", texts)).append('\n');
        }
        return out.toString();
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * Clicks the newest shown view whose text is exactly this (or its nearest clickable parent, e.g. a list row),
     * scrolling the shown lists (RecyclerView, the last first) row by row when it is not in sight.
     */
    public static void clickText(String text) throws InterruptedException {
        boolean[] done = {false};
        await(() -> done[0] = tryClickText(text));
        if (!done[0]) throw new AssertionError("no view shows " + text + "\n" + screen());
    }

    private static boolean tryClickText(String text) {
        idle(50);
        List<View> roots = windows(), lists = new ArrayList<>();
        for (int i = roots.size() - 1; i >= Math.max(0, roots.indexOf(current.getWindow().getDecorView())); i--) {
            View v = withText(roots.get(i), text, lists);
            for (int k = lists.size() - 1; v == null && k >= 0; k--) {
                RecyclerView list = (RecyclerView) lists.get(k);
                for (int p = 0; v == null && p < list.getAdapter().getItemCount(); p++) {
                    list.scrollToPosition(p);
                    idle(50);
                    v = withText(list, text, new ArrayList<>());
                }
                if (v == null) list.scrollToPosition(0);
            }
            lists.clear();
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) { v.performClick(); idle(0); return true; }
        }
        return false;
    }

    private static View withText(View view, String text, List<View> lists) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) lists.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, lists);
            if (found != null) return found;
        }
        return null;
    }

    /** Funds a user's coin wallet from test code: a recharge order that the payment service reports paid. */
    public static void fund(String token, int coins) throws Exception {
        backend().markPaid(api("account/recharge", token, "coin", coins, "payType", 3).get("orderNo").getAsString());
    }

    /** Drags a finger over the view from its middle by dy pixels (negative: up, e.g. pulling a list up to load more). */
    public static void drag(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(0);
    }

    /** Leaves the current activity and comes back to it (onPause, then onResume), as pressing Home and returning does. */
    public static void pauseAndResume() throws Exception {
        java.lang.reflect.Method pause = Activity.class.getDeclaredMethod("performPause"),
                resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        pause.setAccessible(true);
        resume.setAccessible(true);
        pause.invoke(current);
        resume.invoke(current, false, "returned");
        idle(0);
    }
}
