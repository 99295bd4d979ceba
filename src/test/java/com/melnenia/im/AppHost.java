package com.melnenia.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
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
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import com.MelleMex.Activity.baseApplicaion;
import com.MelleMex.Utils.MD5Util;
import com.melnenia.im.base.ImApplicaion;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Runs the app as Android runs it, in Robolectric: the launcher activity of the manifest, each
 * activity the app starts, against the backend stand-in on the port that R.string.domainUrl names.
 */
@SuppressWarnings("unchecked")
public final class AppHost {
    private static BackendServer backend;
    private static ActivityController<? extends Activity> controller;
    private static final Deque<Object[]> stack = new ArrayDeque<>();
    public static Activity current;
    private static Set<Thread> threadsBefore = Set.of();

    /** Runs a test class as Robolectric does, each test ending only once the work that it started has ended (Lifecycle). */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Class<? extends TestLifecycle> getTestLifecycleClass() {
            return Lifecycle.class;
        }
    }

    /**
     * In the test's sandbox, around each test: after it, waits until the work that it started has ended, closes its
     * screens and windows, and waits again, so that no answer of one test reaches the next.
     */
    public static final class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            try {
                backend();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            threadsBefore = Thread.getAllStackTraces().keySet();
            super.beforeTest(method);
        }

        @Override
        public void afterTest(Method method) {
            settle();
            for (; controller != null; controller = stack.isEmpty() ? null : (ActivityController<? extends Activity>) stack.pop()[0]) {
                if (controller.get() == current) controller.pause();
                controller.stop().destroy();
            }
            WindowManagerGlobal global = WindowManagerGlobal.getInstance();
            for (String name : global.getViewRootNames()) global.removeView(global.getRootView(name), true);
            settle();
            super.afterTest(method);
        }
    }

    /**
     * Waits until the app's work has ended: its calls to the backend answered (its pool has run every task), the
     * threads that the test started (the stand-ins' among them; not daemons) idle or ended, and the main looper, fed
     * by their answers and deliveries, run dry.
     */
    static void settle() {
        ThreadPoolExecutor calls = (ThreadPoolExecutor) baseApplicaion.instance.getExecutorService();
        for (int quiet = 0, i = 0; quiet < 3 && i < 500; i++) {
            boolean busy = calls.getCompletedTaskCount() < calls.getTaskCount() || !shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                busy |= !threadsBefore.contains(t) && !t.isDaemon() && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (busy) LockSupport.parkNanos(10_000_000);
            quiet = busy ? 0 : quiet + 1;
        }
    }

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

    /** A user the backend keeps, registered with a complete profile (gender 2 man, 1 woman, as enums.Sex); answers its token. */
    public static String user(String phone, String password, int gender, String name) throws Exception {
        api("sms/registered", null, "phone", phone);
        String token = api("user/user/registered", null, "phone", phone, "password", MD5Util.getInstance().codingUpperCase(password),
                "random", backend().smsCode(phone)).get("token").getAsString();
        api("user/user/select-gender", null, "phone", phone, "gender", gender);
        api("user/user/perfect-information", token, "username", name, "portrait", "a.png", "birthday", "1995-05-01", "residentCityIds", 110100);
        return token;
    }

    /**
     * Starts the app and logs in through the login screen, giving consent on a first start and
     * ending a login still kept (as logging out marks it); answers the screen it leads to.
     */
    public static Activity login(String phone, String password) throws Exception {
        if (ImApplicaion.INSTANCE != null) ImApplicaion.INSTANCE.spfUtils.setSpfLong("loginTime", 1L);
        launch();
        idle(1000);
        if (find(R.id.privacyConfirm) != null) click(R.id.privacyConfirm);
        awaitNext();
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
        backend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        stack.clear();
        controller = null;
        return open(intent, -1);
    }

    private static Activity open(Intent intent, int requestCode) throws Exception {
        if (controller != null && current.isFinishing()) controller.pause().stop().destroy();
        else if (controller != null) { controller.pause().stop(); stack.push(new Object[]{controller, requestCode}); }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        idle(0);
        return current;
    }

    /**
     * Runs the main looper for the given time, then opens the activity the app started last, if any;
     * when the current one has finished instead, goes back to the one below it with its result.
     */
    public static Activity next(long millis) throws Exception {
        idle(millis);
        Intent started = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) started = i;
        }
        int requestCode = -1;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
            if (started != null && r.intent.filterEquals(started)) requestCode = r.requestCode;
        }
        if (started != null) return open(started, requestCode);
        if (!current.isFinishing() || stack.isEmpty()) return current;
        int resultCode = shadowOf(current).getResultCode();
        Intent data = shadowOf(current).getResultIntent();
        controller.pause().stop().destroy();
        Object[] below = stack.pop();
        controller = (ActivityController<? extends Activity>) below[0];
        current = controller.get();
        if ((int) below[1] >= 0) shadowOf(current).callOnActivityResult((int) below[1], resultCode, data);
        controller.restart().resume();
        return next(0);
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

    /**
     * Taps the newest shown view with this text (or an empty field with this hint) in the current activity's window
     * or one above it (rows of their lists, the last first, scrolled into sight when none shows it), as a finger does:
     * once the screen has settled, the word is looked for, the one that lies in the window and reaches a listener
     * first, scrolled into its window, and must have a size there; the tap goes to the nearest view that listens
     * (or a tab, a switch, a list's row), the view its labelFor names or itself, or else a parent.
     */
    public static void clickText(String text) throws InterruptedException {
        await(() -> { for (View root : onTop()) if (withText(root, text) != null) return true; return false; });
        settle();
        List<View> roots = onTop();
        for (int scroll = 0; scroll < 2; scroll++) for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text, w -> w.getGlobalVisibleRect(new Rect()) && tapped(w) != null);
            if (v == null) v = withText(roots.get(i), text, w -> tapped(w) != null);
            if (v == null) v = withText(roots.get(i), text);
            for (RecyclerView list : scroll == 0 ? new ArrayList<RecyclerView>() : lists(roots.get(i), new ArrayList<>())) {
                for (int p = 0; v == null && p < list.getAdapter().getItemCount(); p++) { list.scrollToPosition(p); idle(50); v = withText(list, text); }
                if (v == null) list.scrollToPosition(0);
            }
            if (v == null) continue;
            View labelled = labelled(v);
            inSight(text, v);
            if (labelled != v) inSight(text, labelled);
            View target = tapped(v);
            assertTrue("nothing listens for a tap on \"" + text + "\":\n" + screen(), target != null);
            if (target.getParent() instanceof AdapterView && !target.hasOnClickListeners()) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else target.performClick();
            idle(0);
            return;
        }
        throw new AssertionError("no \"" + text + "\" on screen:\n" + screen());
    }

    /** The view that this word's labelFor names (a word beside an image button or a field), or the word itself. */
    private static View labelled(View word) {
        return word.getLabelFor() != View.NO_ID ? ((View) word.getParent()).findViewById(word.getLabelFor()) : word;
    }

    /** The view that a tap on this word reaches: the labelled view, or else the nearest parent that listens; null if none. */
    private static View tapped(View word) {
        View target = labelled(word);
        while (target != null && !listens(target)) target = target.getParent() instanceof View ? (View) target.getParent() : null;
        return target;
    }

    /** Scrolls the view's scrolling parents until it lies in its window, as a finger does before it taps; fails if it can't be seen there. */
    private static void inSight(String text, View v) {
        if (!v.isLaidOut()) idle(20); // a window just shown is laid out at the next frame
        for (int frame = 0, at = slid(v.getRootView()), was = at + 1; frame < 60 && at != was; frame++) { was = at; idle(16); at = slid(v.getRootView()); }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle(20);
        Rect seen = new Rect();
        assertTrue("\"" + text + "\" has no size a finger can tap:\n" + screen(), v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue("\"" + text + "\" lies outside the window:\n" + screen(), v.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
    }

    /** Moves on the slides that pagers started, as a phone does at each frame it draws (a test draws none); answers where the pagers stand. */
    private static int slid(View v) {
        v.computeScroll();
        int at = v instanceof ViewPager ? v.getScrollX() : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) at = 31 * at + slid(((ViewGroup) v).getChildAt(i));
        return at;
    }

    private static boolean listens(View v) {
        return v.hasOnClickListeners() || v instanceof TabLayout.TabView || v instanceof CompoundButton && v.isClickable()
                || v.getParent() instanceof AdapterView && ((AdapterView<?>) v.getParent()).getOnItemClickListener() != null;
    }

    private static List<View> onTop() {
        List<View> roots = windows();
        return roots.subList(Math.max(0, roots.indexOf(current.getWindow().getDecorView())), roots.size());
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) out.add(0, (RecyclerView) view);
        else if (view instanceof ViewGroup && view.isShown()) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** Taps row n of the list or grid with this id (0: the newest shown one), as a finger does. */
    public static void clickItem(int listId, int position) {
        View list = listId != 0 ? firstList(find(listId)) : null;
        List<View> roots = windows();
        for (int i = roots.size() - 1; list == null && i >= 0; i--) list = firstList(roots.get(i));
        idle(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        if (list instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) list;
            grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, grid.getItemIdAtPosition(position));
        } else {
            ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        idle(0);
    }

    private static View firstList(View view) {
        if (!view.isShown()) return null;
        if (view instanceof AdapterView || view instanceof RecyclerView) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view in this one with this text (or an empty field with this hint). */
    static View withText(View view, String text) {
        return withText(view, text, w -> true);
    }

    /** The first shown view with this text (or hint) that passes the test. */
    private static View withText(View view, String text, Predicate<View> test) {
        if (!view.isShown()) return null;
        TextView t = view instanceof TextView ? (TextView) view : null; // an empty field shows its hint
        if (t != null && text.contentEquals(t.length() > 0 ? t.getText() : String.valueOf(t.getHint())) && test.test(view)) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, test);
            if (found != null) return found;
        }
        return null;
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

    /** Puts a picture (a small PNG, each a little larger than the one before) on the device, where the pickers find it in the media store; answers its path. */
    public static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40 + MEDIA.size(), 40 + MEDIA.size(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        MEDIA.add(file.getPath());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaProvider());
        return file.getPath();
    }

    private static final List<String> MEDIA = new ArrayList<>();

    /** The device's media store: the files that picture() put there. */
    static final class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED});
            if (!uri.getPath().contains("video")) for (int i = 0; i < MEDIA.size(); i++) cursor.addRow(new Object[]{MEDIA.get(i), i});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Hands the intent the app started last to the current activity, as Android does for a single-top one (onNewIntent, then resume). */
    public static Activity deliver() {
        idle(0);
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) intent = i;
        ((ActivityController<Activity>) controller).pause().newIntent(intent).resume();
        idle(0);
        return current;
    }

    /** Answers the current activity's last request to another app (gallery, camera) as that app does: data for RESULT_OK, null to cancel. */
    public static void answer(Function<Intent, Intent> app) {
        ShadowActivity.IntentForResult request = shadowOf(current).getNextStartedActivityForResult();
        Intent data = app.apply(request.intent);
        shadowOf(current).receiveResult(request.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle(0);
    }

    /** The list row (a RecyclerView's child) that shows exactly this text, newest window first; null if none. */
    public static View row(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text);
            while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v != null) return v;
        }
        return null;
    }

    /** Runs the services the app has started (created, then given their start command), as Android does. */
    public static void services() throws Exception {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
        }
        idle(0);
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) across the view, as a pull to refresh or to load more. */
    public static void pull(View v, int dy) {
        drag(v, v.getWidth() / 2f, 0, dy);
    }

    /** Drags a finger across the view, left (dx < 0) or right, as a swipe that opens a list row. */
    public static void swipe(View v, int dx) {
        drag(v, v.getWidth() * 3 / 4f, dx, 0);
    }

    private static void drag(View v, float x, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int s = 1; s <= 10; s++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 10, MotionEvent.ACTION_MOVE, x + dx * s / 10f, y + dy * s / 10f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(300);
    }

    /** A value the backend stand-in keeps, by its field path (e.g. "social.reports"), to read what the server holds. */
    public static Object kept(String path) throws Exception {
        Object o = backend();
        for (String name : path.split("\\.")) {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            o = f.get(o);
        }
        return o;
    }

    /** Sets an int field of the user that the backend stand-in keeps for this token (e.g. "verify" 3: the ID and face checks refuse here). */
    public static void setUser(String token, String field, int value) throws Exception {
        Object user = ((Map<?, ?>) kept("users")).get(api("user/user/info", token).get("userId").getAsInt());
        Field f = user.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.setInt(user, value);
    }

    private static final List<String> VIDEOS = new ArrayList<>();

    /** Puts a video (.mp4) on the device, in the media store beside the pictures of picture() (call it after them); answers its path. */
    public static String video(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), name + ".mp4");
        try (OutputStream out = new FileOutputStream(file)) { out.write(new byte[64]); }
        VIDEOS.add(file.getPath());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new VideoProvider());
        return file.getPath();
    }

    /** The media store with the videos of video() too. */
    static final class VideoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            if (!uri.getPath().contains("video")) return new MediaProvider().query(uri, columns, selection, args, order);
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED});
            for (int i = 0; i < VIDEOS.size(); i++) cursor.addRow(new Object[]{VIDEOS.get(i), MEDIA.size() + i});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Row n of this list (null: the first list of the newest window), scrolled to and laid out as on a phone screen. */
    public static View rowAt(View list, int position) {
        List<View> roots = windows();
        RecyclerView view = (RecyclerView) (list != null ? list : firstList(roots.get(roots.size() - 1)));
        view.scrollToPosition(position);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Funds a user's coin wallet from test code: a recharge order that the payment service reports paid. */
    public static void fund(String token, int coins) throws Exception {
        backend().markPaid(api("account/recharge", token, "coin", coins, "payType", 3).get("orderNo").getAsString());
    }

    /** Leaves the current activity and comes back to it (onPause, then onResume), as pressing Home and returning does. */
    public static void pauseAndResume() {
        controller.pause().resume();
        idle(0);
    }
}
