/*
 * Drives the app's discover tab through AppHost under Robolectric, with each test working
 * independently. A test creates users and posts through the backend API, logs in through the UI,
 * taps views by text or id and polls with AppHost.await. It then checks both what the screen shows
 * and what the server kept. The helpers wrap the API reads (uid, post, trend), find the feed or
 * nearby page inside FragmentFind's child fragments (page), read a row's text, and drain the
 * looper before reading a toast. DynamicListConfig and NearPeropleConfig are read as shared
 * singletons to learn when a like or block has reached the app's cached lists, and AppHost.kept
 * exposes the reports the server recorded.
 */
package com.melnenia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Http.HttpRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.dao.DynamicListConfig;
import com.melnenia.im.bean.dao.NearPeropleConfig;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.ui.activity.DynamicDetailActivity;
import com.melnenia.im.ui.activity.DynamicMoreActivity;
import com.melnenia.im.ui.activity.DynamicToReleaseActivity;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.ShieldingActivity;
import com.melnenia.im.ui.fragment.FragmentFind;
import com.melnenia.im.ui.fragment.FragmentFindDynamic;
import com.melnenia.im.ui.fragment.FragmentFindNear;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;
import java.util.Map;

/** Discover: the feed, nearby people, publishing a post, a post's detail, a user's posts, reports from a call. */
@RunWith(AppHost.Runner.class)
public class DiscoverTest {

    private static int uid(String token) throws Exception {
        // Answers the numeric id of the user who owns the token. Later tests need it for uid-keyed
        // endpoints, call targets and report checks.
        return AppHost.api("my/personal/information", token).get("userId").getAsInt();
    }

    private static int post(String token, String content) throws Exception {
        // Publishes a text-only post through the API, so it skips the publish screen, and answers
        // the new trendsId.
        return AppHost.api("trends/publish", token, "content", content).get("trendsId").getAsInt();
    }

    private static JsonObject trend(String token, int trendsId) throws Exception {
        // Reads the server's own view of one post. Like counts and the comment setting are checked
        // against it rather than against what the app has cached.
        return AppHost.api("trends/info", token, "trendsId", trendsId).getAsJsonObject("trendsInfo");
    }

    private static View page(Class<? extends Fragment> type) {
        // Searches only the current activity's top-level fragments for a FragmentFind, then that
        // fragment's children for the first instance of the type. It casts AppHost.current, so the
        // main activity must be current.
        for (Fragment f : ((FragmentActivity) AppHost.current).getSupportFragmentManager().getFragments())
            if (f instanceof FragmentFind)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(c)) return c.getView();
        // Null when the tab has not been opened yet or the child fragment is not attached.
        return null;
    }

    private static String text(View row, int id) {
        // String.valueOf turns a null text into "null" instead of throwing. A missing id or a view
        // that is not a TextView still throws.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    private static String toast() {
        // Runs the looper first, so a toast posted from a click handler exists before ShadowToast
        // is asked. The answer is null if no toast was ever shown.
        AppHost.idle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedFiltersByAreaPagesLikesAndRefillsFromCache() throws Exception {
        // B and C post, and A is created last as the viewer. Only C is given a resident city
        // below, and later only C's post survives the 上海市 filter.
        String b = AppHost.user("13820140101", "abc123", 2, "FeedB82");
        String c = AppHost.user("13820140102", "abc123", 1, "FeedC82");
        AppHost.api("user/user/perfect-information", c, "username", "FeedC82", "portrait", "a.png", "birthday", "1995-05-01", "residentCityIds", 310100);
        // Buys B a VIP item and marks its order paid on the server. B's level is read back from
        // the server below rather than assumed.
        AppHost.backend().markPaid(AppHost.api("vip/buy", b, "id", 1, "payType", 3).get("orderNo").getAsString());
        // Eleven posts by B and then one by C. The test expects the oldest, "feedB older 1", to be
        // missing from the first page and to appear after loading more.
        for (int i = 1; i <= 10; i++) post(b, "feedB older " + i);
        int liked = post(b, "feedB liked");
        int closed = post(c, "feedC closed");
        // This setting call on C's post is what the comment button later answers with 该动态已关闭评论.
        AppHost.api("trends/comment-setting", c, "trendsId", closed);
        AppHost.user("13820140103", "abc123", 1, "FeedA82");
        AppHost.login("13820140103", "abc123");
        AppHost.click(R.id.mainFind);
        // C's post is the newest, so its row appearing means the first page has been drawn.
        AppHost.await(() -> AppHost.row("feedC closed") != null);
        assertNotNull(AppHost.screen(), AppHost.row("feedB liked"));
        assertNull(AppHost.row("feedB older 1"));

        // the poster's name in a feed row opens the poster's profile
        AppHost.clickText("FeedC82");
        assertEquals(PersonalInfoActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> AppHost.screen().contains("还没有上传照片"));
        AppHost.clickText("返回");
        // After going back, next(0) is called before page() reads AppHost.current, which must be
        // the main activity again.
        AppHost.next(0);

        View feed = page(FragmentFindDynamic.class);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.findViewPagerImageCycleView).getVisibility());
        // Pulls up at the list's end to ask for the second page.
        loadMore(FragmentFindDynamic.class);
        AppHost.await(() -> AppHost.row("feedB older 1") != null);
        assertNotNull(AppHost.screen(), AppHost.row("feedB older 1"));
        ((NestedScrollView) feed.findViewById(R.id.findViewPagerRecyclerView).getParent().getParent()).scrollTo(0, 0);
        AppHost.pull(feed.findViewById(R.id.findViewPagerSmartRefreshLayout), 600);
        // A refresh keeps only the first page: the oldest post goes away while C's newest post
        // stays.
        AppHost.await(() -> AppHost.row("feedB older 1") == null && AppHost.row("feedC closed") != null);
        assertNull(AppHost.screen(), AppHost.row("feedB older 1"));

        // the area filter: 上海市 keeps FeedC's post only, and the popup opens again on the chosen area
        AppHost.clickText("动态");
        AppHost.clickText("选择地区");
        AppHost.clickText("上海市");
        AppHost.clickText("确定");
        AppHost.await(() -> AppHost.row("feedB liked") == null && AppHost.row("feedC closed") != null);
        assertNotNull(AppHost.screen(), AppHost.row("feedC closed"));
        AppHost.clickText("动态");
        // Reopening the popup must show the area chosen before, kept in dynamicAreaSelete.
        assertEquals("上海市", ((TextView) AppHost.find(R.id.dynamicAreaSelete)).getText().toString());
        // 重置 and 确定 clear the area, so B's rows come back for the like steps below.
        AppHost.clickText("重置");
        AppHost.clickText("确定");
        AppHost.await(() -> AppHost.row("feedB liked") != null);

        // a comment on a post whose comments are closed: the app's own message
        AppHost.row("feedC closed").findViewById(R.id.findItemConment).performClick();
        assertEquals("该动态已关闭评论", toast());

        // liking: the server keeps it, and the list refilled from the cache shows it with the VIP's level
        String level = AppHost.api("trends/info", c, "trendsId", liked).getAsJsonObject("userInfo").get("levelId").getAsString();
        assertEquals(level, text(AppHost.row("feedB liked"), R.id.tvLevel));
        AppHost.row("feedB liked").findViewById(R.id.findItemThimbsUp).performClick();
        // Waits until the cached entry for the post records the like, then runs the looper so the
        // list is redrawn.
        AppHost.await(() -> DynamicListConfig.getInstance().searchByTrendsId(liked).getHasGiveLike());
        AppHost.idle(100);
        // One, since only A has liked this post.
        assertEquals(1, trend(c, liked).get("giveLikeNum").getAsInt());
        // The row is looked up again because the redraw may have replaced the view held before.
        View row = AppHost.row("feedB liked");
        assertEquals("1", text(row, R.id.findItemThimbsUp));
        assertEquals(level, text(row, R.id.tvLevel));
    }

    @Test
    public void nearbyListsByDistanceFiltersLikesAndHides() throws Exception {
        String d = AppHost.user("13820140201", "abc123", 1, "NearD82");
        String e = AppHost.user("13820140202", "abc123", 2, "NearE82");
        // E reports a place 0.0001° of latitude north of D. The check that D's row comes before
        // E's rests on these places and on the device place the location service reports.
        AppHost.api("user/user/location-report", d, "latitude", 39.90875, "longitude", 116.3975);
        AppHost.api("user/user/location-report", e, "latitude", 39.90885, "longitude", 116.3975);
        int ide = uid(e);
        String a = AppHost.user("13820140203", "abc123", 1, "NearA82");
        // A logs in through located, which also starts the app's services so the device place gets
        // reported.
        located("13820140203");

        // location off: the app's own message
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With location disabled in the shadow LocationManager, tapping 同城 must show the app's
        // prompt. 取消 dismisses it, and location is turned back on before the list is opened.
        shadowOf(lm).setLocationEnabled(false);
        AppHost.clickText("同城");
        assertTrue(AppHost.screen(), AppHost.screen().contains("请先打开定位服务"));
        AppHost.clickText("取消");
        shadowOf(lm).setLocationEnabled(true);

        AppHost.clickText("同城");
        AppHost.await(() -> AppHost.row("NearE82") != null);
        RecyclerView list = page(FragmentFindNear.class).findViewById(R.id.findViewPagerRecyclerView);
        // rowsD counts D's rows to catch a duplicate, while at and atE keep the child index of D
        // and E. Only the children laid out on screen are counted.
        int rowsD = 0, at = -1, atE = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            String name = text(list.getChildAt(i), R.id.nearItemName);
            if (name.equals("NearD82")) { rowsD++; at = i; }
            if (name.equals("NearE82")) atE = i;
        }
        assertEquals(1, rowsD);
        assertTrue(at < atE);
        // E's distance label is expected in the form ending with the unit m.
        assertTrue(text(AppHost.row("NearE82"), R.id.nearItemLabel4).endsWith("m"));

        // a profile opened from the list offers no 选择她: only one opened from an order does
        AppHost.clickText("NearD82");
        AppHost.next(0);
        AppHost.await(() -> AppHost.screen().contains("还没有上传照片") && AppHost.screen().contains("还没有发布动态"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("NearD82"));
        // 选择她 must be absent here: the order tests reach it only through a profile opened from an
        // order.
        assertFalse(AppHost.screen(), AppHost.screen().contains("选择她"));
        AppHost.clickText("返回");
        AppHost.next(0);

        // men only
        AppHost.clickText("同城");
        // Choosing 男 keeps E and drops D from the list.
        AppHost.clickText("男");
        AppHost.clickText("确定");
        AppHost.await(() -> AppHost.row("NearD82") == null && AppHost.row("NearE82") != null);
        assertNull(AppHost.row("NearD82"));

        tapInRow("NearE82", "喜欢");
        AppHost.await(() -> NearPeropleConfig.getInstance().searchByUserId(ide).isHasLike());
        // The server must list E in A's like list, not only the cache.
        assertTrue(AppHost.api("nearby/personal-data", a, "userId", ide).get("hasJoinLikeList").getAsBoolean());

        // 屏蔽 asks for confirmation, and 确定 gives it.
        tapInRow("NearE82", "屏蔽");
        AppHost.clickText("确定");
        AppHost.await(() -> NearPeropleConfig.getInstance().searchByUserId(ide).getIsBlack());
        AppHost.idle(100);
        // The blocked user's row leaves the list once the cache marks E black and the list has
        // been redrawn.
        assertNull(AppHost.row("NearE82"));
        // The server's relationship for A and E must then read "1".
        assertEquals("1", AppHost.api("user/blacklist/relationship", a, "targetUserId", ide).get("relationship").getAsString());
    }

    /** Starts the app, lets its location service report the device's place, logs in and opens the discover tab. */
    private static void located(String phone) throws Exception {
        AppHost.launch();
        // Starts the app's services so the location report runs. idle(1000) gives it time before
        // the privacy dialog is accepted.
        AppHost.services();
        AppHost.idle(1000);
        AppHost.click(R.id.privacyConfirm);
        AppHost.next(0);
        AppHost.type(R.id.loginPhoneEdittext, phone);
        AppHost.type(R.id.loginPassEdittext, "abc123");
        AppHost.click(R.id.loginBtn);
        // Waits for the activity that opens after login, then opens the discover tab on it.
        AppHost.awaitNext();
        AppHost.click(R.id.mainFind);
    }

    /** Taps, in the list row showing this name, what the word names (its android:labelFor, or its row part), as a finger does. */
    private static void tapInRow(String name, String word) {
        // Finds the view showing the word inside that row only, so the same word in other rows is
        // never hit.
        View v = AppHost.withText(AppHost.row(name), word);
        assertNotNull(word + " in the row of " + name, v);
        // A label pointing at another view through labelFor redirects the tap to that view. The
        // view is looked up only among the label's parent's children.
        if (v.getLabelFor() != View.NO_ID) v = ((View) v.getParent()).findViewById(v.getLabelFor());
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // A zero width or height means the view was never laid out, so a finger could not tap it.
        assertTrue(word, v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        AppHost.idle(0);
    }

    private static void loadMore(Class<? extends Fragment> type) {
        View p = page(type);
        ((NestedScrollView) p.findViewById(R.id.findViewPagerRecyclerView).getParent().getParent()).scrollTo(0, 100000);
        AppHost.pull(p.findViewById(R.id.findViewPagerSmartRefreshLayout), -600);
    }

    @Test
    public void nearbyPagesKeepTheCacheAndAFilterStartsAgainAtPageOne() throws Exception {
        // Eleven users named Pg82-11 to Pg82-21 are placed 0.0008° of latitude apart, northward
        // from 39.9098. PgFar82 sits at 40.2 and is expected only after a load more.
        for (int i = 1; i <= 11; i++) {
            String t = AppHost.user("138201407" + (10 + i), "abc123", 1, "Pg82-" + (10 + i));
            AppHost.api("user/user/location-report", t, "latitude", 39.9090 + i * 0.0008, "longitude", 116.3975);
        }
        String far = AppHost.user("13820140730", "abc123", 2, "PgFar82");
        AppHost.api("user/user/location-report", far, "latitude", 40.2, "longitude", 116.3975);
        int idFar = uid(far);
        AppHost.user("13820140731", "abc123", 2, "PgA82");
        located("13820140731");
        AppHost.clickText("同城");
        AppHost.await(() -> AppHost.row("Pg82-11") != null);
        loadMore(FragmentFindNear.class);
        AppHost.await(() -> AppHost.row("PgFar82") != null);
        assertNotNull(AppHost.screen(), AppHost.row("PgFar82"));

        // a like redraws the list from the cache: both pages stay
        tapInRow("PgFar82", "喜欢");
        AppHost.await(() -> NearPeropleConfig.getInstance().searchByUserId(idFar).isHasLike());
        AppHost.idle(100);
        assertNotNull(AppHost.screen(), AppHost.row("Pg82-11"));

        // a new filter asks for its first page again; the popup opens again on the chosen area
        AppHost.clickText("同城");
        // Adding the 女 and 北京市 filters drops PgFar82 and lists Pg82-11 again, which shows that a
        // new filter starts again at page one.
        AppHost.clickText("女");
        AppHost.clickText("选择地区");
        AppHost.clickText("北京市");
        AppHost.clickText("确定");
        AppHost.await(() -> AppHost.row("PgFar82") == null && AppHost.row("Pg82-11") != null);
        assertNotNull(AppHost.screen(), AppHost.row("Pg82-11"));
        AppHost.clickText("同城");
        // The popup reopens on the area chosen before.
        assertEquals("北京市", ((TextView) AppHost.find(R.id.dynamicAreaSelete)).getText().toString());
    }

    @Test
    public void nearbyLoadMoreThatFailsStopsItsSpinner() throws Exception {
        // This user never reports a location and logs in without located, so 同城 answers with the
        // 请先开启定位 toast.
        AppHost.user("13820140801", "abc123", 2, "NoPlace82");
        AppHost.login("13820140801", "abc123");
        AppHost.click(R.id.mainFind);
        AppHost.clickText("同城");
        AppHost.await(() -> "请先开启定位".equals(ShadowToast.getTextOfLatestToast()));
        loadMore(FragmentFindNear.class);
        // A second toast shows the load more failed. After a half-second idle, the 正在加载... spinner
        // text must be gone.
        AppHost.await(() -> ShadowToast.shownToastCount() > 1);
        AppHost.idle(500);
        assertFalse(AppHost.screen(), AppHost.screen().contains("正在加载..."));
    }

    @Test
    public void publishedPostWithPicturesShowsInTheFeed() throws Exception {
        // Two test pictures of different widths, so the order the server keeps them in can be told
        // apart by width.
        int first = BitmapFactory.decodeFile(AppHost.picture("pub82a")).getWidth();
        int second = BitmapFactory.decodeFile(AppHost.picture("pub82b")).getWidth();
        assertNotEquals(first, second);
        String a = AppHost.user("13820140301", "abc123", 1, "PubA82");
        AppHost.login("13820140301", "abc123");
        AppHost.click(R.id.mainFind);
        AppHost.clickText("发布动态");
        Activity release = AppHost.next(0);
        assertEquals(DynamicToReleaseActivity.class, release.getClass());

        AppHost.clickText("发布");
        assertEquals("请输入动态内容", toast());

        AppHost.type(R.id.toReleaseEditext, "pub first post");
        // The first cell of the picture grid opens the picker. Its items 0 and 1 are then chosen,
        // and the button's label counts 2 of 9.
        AppHost.clickItem(R.id.toReleaseRecyclerView, 0);
        AppHost.next(0);
        AppHost.clickItem(0, 0);
        AppHost.clickItem(0, 1);
        AppHost.clickText("完成(2/9)");
        assertEquals(release, AppHost.next(0));
        RecyclerView pictures = (RecyclerView) AppHost.find(R.id.toReleaseRecyclerView);
        // Three cells are expected once the picker returns: the two chosen pictures plus one more.
        AppHost.await(() -> pictures.getAdapter().getItemCount() == 3);
        assertEquals(3, pictures.getAdapter().getItemCount());

        AppHost.clickText("发布");
        AppHost.await(release::isFinishing);
        // The user's list answers the newest post first, so get(0) is the post just published.
        JsonArray images = AppHost.api("trends/list", a, "userId", uid(a)).getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonObject("trendsInfo").getAsJsonArray("images");
        assertEquals(2, images.size());
        // the pictures keep the order they were chosen in: the newest one (listed first) was chosen first
        assertEquals(second, BitmapFactory.decodeStream(new URL(images.get(0).getAsString()).openStream()).getWidth());
        assertEquals(first, BitmapFactory.decodeStream(new URL(images.get(1).getAsString()).openStream()).getWidth());
        // The release screen has finished, so next(0) returns to the feed, where the new row must
        // show both pictures.
        AppHost.next(0);
        AppHost.await(() -> AppHost.row("pub first post") != null);
        RecyclerView shown = AppHost.row("pub first post").findViewById(R.id.findItemRecyclerView);
        assertEquals(2, shown.getAdapter().getItemCount());
    }

    @Test
    public void postDetailLikesRefusesANonVipCommentAndReports() throws Exception {
        String b = AppHost.user("13820140401", "abc123", 2, "DetB82");
        int id = post(b, "detail of DetB");
        AppHost.user("13820140402", "abc123", 1, "DetA82");
        AppHost.login("13820140402", "abc123");
        AppHost.click(R.id.mainFind);
        AppHost.await(() -> AppHost.row("detail of DetB") != null);
        AppHost.clickText("detail of DetB");
        Activity detail = AppHost.next(0);
        assertEquals(DynamicDetailActivity.class, detail.getClass());
        // 更多 is tapped before the detail text has loaded, and the test then waits for findItemTxt
        // to show the post.
        AppHost.clickText("更多");
        AppHost.await(() -> "detail of DetB".equals(String.valueOf(((TextView) AppHost.find(R.id.findItemTxt)).getText())));

        AppHost.click(R.id.findItemThimbsUp);
        AppHost.await(() -> DynamicListConfig.getInstance().searchByTrendsId(id).getHasGiveLike());
        assertEquals(1, trend(b, id).get("giveLikeNum").getAsInt());

        AppHost.clickText("写评论…");
        // A is not a VIP, so writing a comment is refused with the app's message.
        assertEquals("开通会员后才能评论", toast());

        AppHost.clickText("更多");
        AppHost.clickText("举报");
        assertEquals(ShieldingActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("虚假信息");
        AppHost.click(R.id.shiieldingConfirm);
        AppHost.await(() -> AppHost.current.isFinishing());
        Map<?, ?> last = last();
        assertEquals(uid(b), last.get("target"));
        // A report from the post detail with 虚假信息 chosen is recorded with these reportType and
        // causeId values and the post's trendsId.
        assertEquals(0, last.get("reportType"));
        assertEquals(3, last.get("causeId"));
        assertEquals(id, last.get("trendsId"));
    }

    private static Map<?, ?> last() throws Exception {
        // The reports the server kept, in the order they were filed. The last element is the
        // newest, and an empty list throws IndexOutOfBoundsException.
        List<?> reports = (List<?>) AppHost.kept("social.reports");
        return (Map<?, ?>) reports.get(reports.size() - 1);
    }

    @Test
    public void ownPostsListThenCommentSettingAndDeleteInTheDetail() throws Exception {
        String a = AppHost.user("13820140501", "abc123", 2, "OwnA82");
        int id = post(a, "own post of OwnA");
        AppHost.login("13820140501", "abc123");
        AppHost.click(R.id.mainMine);
        AppHost.clickText("我的动态");
        assertEquals(DynamicMoreActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> AppHost.row("own post of OwnA") != null);

        AppHost.row("own post of OwnA").findViewById(R.id.findItemConment).performClick();
        // A user cannot comment on their own post, even from their own posts list.
        assertEquals("不能评论自己的动态", toast());

        AppHost.clickText("own post of OwnA");
        AppHost.next(0);
        AppHost.await(() -> "own post of OwnA".equals(String.valueOf(((TextView) AppHost.find(R.id.findItemTxt)).getText())));
        AppHost.clickText("更多");
        AppHost.clickText("关闭评论");
        // Polls the server until the post's isOpenComment reads true. Request failures count as
        // false, so the wait keeps going instead of throwing.
        AppHost.await(() -> {
            try { return trend(a, id).get("isOpenComment").getAsBoolean(); } catch (Exception x) { return false; }
        });
        assertTrue(trend(a, id).get("isOpenComment").getAsBoolean());
        AppHost.clickText("更多");
        AppHost.clickText("删除");
        // Deleting from the detail is done once the user's list on the server is empty, and the
        // detail screen must be finishing by then.
        AppHost.await(() -> {
            try { return AppHost.api("trends/list", a, "userId", uid(a)).getAsJsonArray("list").size() == 0; } catch (Exception x) { return false; }
        });
        assertTrue(AppHost.current.isFinishing());
        assertEquals(0, AppHost.api("trends/list", a, "userId", uid(a)).getAsJsonArray("list").size());
    }

    @Test
    public void reportFromTheCallScreenIsFiled() throws Exception {
        String b = AppHost.user("13820140601", "abc123", 2, "CallB82");
        AppHost.user("13820140602", "abc123", 1, "CallA82");
        AppHost.login("13820140602", "abc123");
        // Waits until the stored AUDIO_REPORT_DATA preference contains 骚扰谩骂, the choice tapped on
        // the call screen later.
        AppHost.await(() -> String.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString(TRTCAudioCallActivity.AUDIO_REPORT_DATA)).contains("骚扰谩骂"));
        // Starts an audio call to B straight through TRTCAVCallImpl, with no UI step, and expects
        // the call screen to open.
        TRTCAVCallImpl.sharedInstance(AppHost.current).call(String.valueOf(uid(b)), TRTCAVCallImpl.TYPE_AUDIO_CALL);
        assertEquals(TRTCAudioCallActivity.class, AppHost.next(0).getClass());
        AppHost.click(R.id.audioCallIngLeftIconLayout);
        AppHost.click(R.id.audioOverReport);
        AppHost.idle(100);
        AppHost.clickText("骚扰谩骂");
        AppHost.await(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        Map<?, ?> last = last();
        assertEquals(uid(b), last.get("target"));
        // A report filed from the call screen is recorded with these reportType and causeId values
        // for B.
        assertEquals(4, last.get("reportType"));
        assertEquals(2, last.get("causeId"));
    }

    @Test
    public void twoRequestsAtOnceOnOneConnectionEachAnswerTheirOwnCaller() throws Exception {
        AppHost.user("13820140901", "abc123", 1, "TwoReq82");
        AppHost.login("13820140901", "abc123");
        // One HttpRequest is shared by both calls, and both are sent before either answers.
        HttpRequest request = HttpInterfaceMethod.getInstance().Instance(AppHost.current);
        String[] answers = new String[2];
        // Each callback writes only its own slot. The checks for bannerImg and 骚扰谩骂 fail if the
        // two answers reach the wrong callers.
        HttpInterfaceMethod.getInstance().banner(request, json -> answers[0] = json);
        HttpInterfaceMethod.getInstance().userReportType(request, 3, json -> answers[1] = json);
        AppHost.await(() -> answers[0] != null && answers[1] != null);
        assertTrue(String.valueOf(answers[0]), String.valueOf(answers[0]).contains("bannerImg"));
        assertTrue(String.valueOf(answers[1]), String.valueOf(answers[1]).contains("骚扰谩骂"));
    }
}
