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

    /** Clicks the newest shown view whose text is exactly this (or its nearest clickable parent, e.g. a list row). */
    public static void clickText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text);
            while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) { v.performClick(); idle(0); return; }
        }
        throw new AssertionError("no view shows " + text + "\n" + screen());
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text, newest window first; null if none. */
    public static View row(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text);
            while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v != null) return v;
        }
        return null;
    }

    /** Runs the services the app has started (created, then given their start command), as Android does. */
    public static void services() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Service.class), i).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        idle(0);
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) across the view, as a pull to refresh or to load more. */
    public static void pull(View v, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int s = 1; s <= 10; s++) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + s * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * s / 10f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(300);
    }

    /** Pictures in the device's media store (each one larger than the one before), as the picture picker lists them (newest first: the last one given); answers their paths. */
    public static List<String> pictures(String... names) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            java.io.File f = new java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), names[i]);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                android.graphics.Bitmap.createBitmap(40 + i * 400, 30 + i * 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getPath());
        }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, new android.content.ContentProvider() {
            public boolean onCreate() { return true; }
            public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
                android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.MediaColumns.DATA, android.provider.MediaStore.MediaColumns.DATE_ADDED});
                if (uri.equals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) for (int i = 0; i < paths.size(); i++) rows.addRow(new Object[]{paths.get(i), 1_700_000_000L + i});
                return rows;
            }
            public String getType(android.net.Uri uri) { return null; }
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
            public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
            public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
        });
        return paths;
    }

    /** Hands the result the current activity finished with back to the activity that started it, and makes that one current. */
    public static Activity result(Activity to) {
        org.robolectric.shadows.ShadowActivity from = shadowOf(current);
        shadowOf(to).receiveResult(current.getIntent(), from.getResultCode(), from.getResultIntent());
        current = to;
        idle(0);
        return to;
    }

    /** A value the backend stand-in keeps, by its field path from the server (e.g. "social.reports"), to read what the server holds. */
    public static Object kept(String path) throws Exception {
        Object o = backend();
        for (String name : path.split("\\.")) {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            o = f.get(o);
        }
        return o;
    }

    /** Forgets the screens of an earlier test (each test runs in its own application); call it first in a test. */
    public static void forget() {
        controller = null;
        current = null;
    }

    /** The current screen's controller, to come back to it with back(). */
    public static ActivityController<? extends Activity> here() {
        return controller;
    }

    /** Closes the current screen if it has finished, and brings back the given one (stopped, then resumed, as Android does). */
    public static Activity back(ActivityController<? extends Activity> to) {
        if (controller != null && controller != to && current.isFinishing()) controller.pause().stop().destroy();
        controller = to.pause().stop().restart().resume();
        current = to.get();
        idle(0);
        return current;
    }
}
