package com.melnenia.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenia.im.base.ImApplicaion;

import com.MelleMex.Utils.MD5Util;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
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

    /** Logs out as a fresh install does (the app's preferences cleared), then logs in as another user. */
    public static Activity relogin(String phone, String password) throws Exception {
        ImApplicaion.INSTANCE.spfUtils.clearSpf();
        return login(phone, password);
    }

    /** Goes back from the finished current activity to the given one below it, handing it the result and resuming it as Android does. */
    public static Activity back(Activity to) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(to).getNextStartedActivityForResult();
        while (request != null && (request.requestCode < 0 || request.intent.getComponent() == null
                || !request.intent.getComponent().getClassName().equals(current.getClass().getName()))) request = shadowOf(to).getNextStartedActivityForResult();
        int code = shadowOf(current).getResultCode();
        Intent data = shadowOf(current).getResultIntent();
        if (controller != null) controller.pause().stop().destroy();
        else {
            lifecycle(current, "performPause");
            lifecycle(current, "performStop", false, "back");
            lifecycle(current, "performDestroy");
            current.getWindowManager().removeViewImmediate(current.getWindow().getDecorView());
        }
        controller = null;
        if (request != null) shadowOf(to).callOnActivityResult(request.requestCode, code, data);
        current = to;
        lifecycle(to, "performPause");
        lifecycle(to, "performResume", false, "back");
        return next(0);
    }

    private static void lifecycle(Activity activity, String step, Object... args) throws Exception {
        for (Method m : Activity.class.getDeclaredMethods()) {
            if (m.getName().equals(step) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(activity, args);
                return;
            }
        }
    }

    /** Row n of this list or grid (null: the first one of the newest window), laid out as on a phone screen. */
    public static View row(View list, int position) {
        List<View> roots = windows();
        View view = list != null ? list : firstList(roots.get(roots.size() - 1));
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollToPosition(position);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view instanceof AdapterView ? ((AdapterView<?>) view).getChildAt(position) : ((RecyclerView) view).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row n of this list or grid (null: the first one of the newest window), as a finger does. */
    public static void clickRow(View list, int position) {
        View row = row(list, position);
        if (row.getParent() instanceof AdapterView) ((AdapterView<?>) row.getParent()).performItemClick(row, position, position);
        else row.performClick();
        idle(0);
    }

    /** Pulls the list in this refresh layout up past its end, as a finger does to load more. */
    public static void pullUp(int refreshLayoutId) {
        View layout = find(refreshLayoutId);
        View list = firstList(layout);
        if (list instanceof RecyclerView) row(list, ((RecyclerView) list).getAdapter().getItemCount() - 1);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 1400}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 540, step[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        idle(0);
    }

    private static View firstList(View view) {
        if (view instanceof AdapterView || view instanceof RecyclerView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static final List<String[]> MEDIA = new ArrayList<>();

    /** Puts a picture (.png) or a video (.mp4) on the device, in the media store where the pickers look; answers its path. */
    public static String media(String name, boolean video) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + (video ? ".mp4" : ".png"));
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        MEDIA.add(new String[]{file.getPath(), String.valueOf(video)});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaProvider());
        return file.getPath();
    }

    /** The device's media store: what media() put there, the newest last. */
    static final class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED});
            for (int i = 0; i < MEDIA.size(); i++) if (uri.getPath().contains("video") == Boolean.parseBoolean(MEDIA.get(i)[1])) cursor.addRow(new Object[]{MEDIA.get(i)[0], i});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
