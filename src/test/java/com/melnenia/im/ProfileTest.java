/*
 * Drives the app's profile screens end to end under Robolectric. Each test seeds users, photos,
 * likes and settings straight through AppHost.api, then logs in through the UI and clicks, types
 * and picks media through AppHost. It checks both what the screens show and what the server
 * returns afterwards. Screen changes are followed by AppHost.next(0), and later steps read from
 * the Activity it returns, so calls must follow the order in which the app opens screens. Most
 * waits are followed by the same check as an assert, so a failure reports the actual value.
 */
package com.melnenia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melnenia.im.ui.activity.ApplicationSettingActivity;
import com.melnenia.im.ui.activity.DynamicMoreActivity;
import com.melnenia.im.ui.activity.MemberActivity;
import com.melnenia.im.ui.activity.ModifyMeansActivity;
import com.melnenia.im.ui.activity.PersonalAlbumActivty;
import com.melnenia.im.ui.activity.UserFavoriteActivity;
import com.melnenia.im.ui.activity.certification.CertificationCenterActivity;
import com.melnenia.im.ui.activity.placeorder.OrderListAcvitity;
import com.melnenia.im.ui.activity.wallet.AllAccessActivity;
import com.melnenia.im.imconfig.ui.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My profile, albums, other users' profiles, favourites and visitors, privacy. */
@RunWith(AppHost.Runner.class)
public class ProfileTest {

    private static String text(int id) {
        View v = AppHost.find(id);
        // Returns an empty string rather than failing when the view is absent, so wait conditions
        // can run before the screen has built the view; a present view must be a TextView.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    private static int rows(View list) {
        // Answers -1 when the list or its adapter is missing, so that a check such as rows == 0
        // only passes once a real, empty BaseQuickAdapter is attached.
        return list == null || ((RecyclerView) list).getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    private static int id(String token) throws Exception {
        // Reads the id of whichever user owns the token from the "userId" field of that user's own
        // info.
        return AppHost.api("user/user/info", token).get("userId").getAsInt();
    }

    private static JsonArray list(String path, String token, Object... keyValues) throws Exception {
        // Extra arguments are key and value in turn, e.g. list("photo/list", viewer, "ownUserId",
        // 42) sends ownUserId=42, and the answer's "list" array is returned.
        return AppHost.api(path, token, keyValues).getAsJsonArray("list");
    }

    /** Opens the Mine tab of the main screen and waits for my profile on it. */
    private static void mineTab(String name) throws Exception {
        AppHost.click(R.id.mainMine);
        // Waits for the name because the tab fills in the profile only after the app's request
        // answers.
        AppHost.await(() -> name.equals(text(R.id.mineName)));
        assertEquals(name, text(R.id.mineName));
    }

    /**
     * Lets server checks throw the checked exceptions that AppHost.api declares.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /** Waits until what the server keeps meets the check (its answer to the app comes on another thread). */
    private static void awaitServer(Check check) throws Exception {
        AppHost.await(() -> {
            // The wait's condition cannot throw checked exceptions, so any failure is rethrown
            // wrapped and unchecked.
            try { return check.holds(); } catch (Exception e) { throw new IllegalStateException(e); }
        });
        // Runs the check once more so that the test fails here if the wait ended without it
        // holding.
        assertTrue(check.holds());
    }

    /** The class of the screen the app started last, left unopened. */
    private static String started() {
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // call reads a different start, and it fails with a NullPointerException when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Picks the picture or video in cell n of the picker the app opened (newest first); answers the screen the app shows then. */
    private static Activity pick(int position) throws Exception {
        // The first next(0) takes the picker screen, and the second takes the screen shown after
        // the cell is chosen.
        AppHost.next(0);
        AppHost.clickItem(0, position);
        return AppHost.next(0);
    }

    /** Taps row n of this list, as a finger does. */
    private static void tap(View list, int position) {
        AppHost.rowAt(list, position).performClick();
        // Lets the main looper run what the click posted before the test goes on.
        AppHost.idle(0);
    }

    @Test
    public void mineTabShowsMyProfileAndOpensItsScreens() throws Exception {
        // Returns the token that later api calls use to act as this user.
        String token = AppHost.user("13840000001", "abc12345", 1, "米宁一");
        // One photo exists before login, so the album strip on the Mine tab must show exactly one
        // row.
        AppHost.api("photo/my/upload", token, "photoImg", "a.png", "photoType", 0, "isBurnAfterRead", false);
        AppHost.login("13840000001", "abc12345");
        mineTab("米宁一");

        // The label is "ID", two tabs, then the server's userId.
        assertEquals("ID\t\t" + id(token), text(R.id.mineId));
        assertEquals(AppHost.current.getString(R.string.mineVipHint), text(R.id.tvVip));
        AppHost.await(() -> rows(AppHost.find(R.id.mineAlbumHasRecyclerView)) == 1);
        assertEquals(1, rows(AppHost.find(R.id.mineAlbumHasRecyclerView)));
        assertTrue(AppHost.find(R.id.mineWallet).isShown());
        // Each label is paired with the screen its click must start; two labels open the same
        // UserFavoriteActivity.
        Object[][] entries = {{"设置", ApplicationSettingActivity.class}, {"完善资料", ModifyMeansActivity.class},
                {"喜欢我的", UserFavoriteActivity.class}, {"浏览记录", UserFavoriteActivity.class},
                {"会员中心", MemberActivity.class}, {"钱包", AllAccessActivity.class}, {"订单", OrderListAcvitity.class},
                {"我的相册", PersonalAlbumActivty.class}, {"我的动态", DynamicMoreActivity.class},
                {"认证中心", CertificationCenterActivity.class}};
        for (Object[] entry : entries) {
            AppHost.clickText((String) entry[0]);
            // started() only reads the start request, so the Mine tab stays current and the next
            // label is clicked on the same screen.
            assertEquals(((Class<?>) entry[1]).getName(), started());
        }
    }

    @Test
    public void editedProfileIsKeptAndShownOnMineTab() throws Exception {
        String token = AppHost.user("13840000002", "abc12345", 1, "米宁二");
        // The picture added here is what pick(0) later takes as the new avatar.
        AppHost.picture("face");
        AppHost.login("13840000002", "abc12345");
        mineTab("米宁二");
        AppHost.clickText("完善资料");
        Activity modify = AppHost.next(0);
        AppHost.await(() -> "米宁二".equals(text(R.id.identityPerfectName)));
        // Saving with an empty name must only show the name hint and leave the screen open.
        AppHost.type(R.id.identityPerfectName, "");
        AppHost.click(R.id.identityPerfectBtn);
        assertEquals(modify.getString(R.string.identityPerfectNameHint2), ShadowToast.getTextOfLatestToast());

        AppHost.clickText("上传头像");
        pick(0);
        AppHost.type(R.id.identityPerfectName, "米宁改");
        AppHost.type(R.id.identityPerfectHeight, "178");
        AppHost.type(R.id.identityPerfectWeight, "65");
        // Each of the four pickers opens a multi-choice popup, and row 1 is chosen before Finish.
        for (String picker : new String[]{"职业", "约会节目", "期望对象", "个人标签"}) {
            AppHost.clickText(picker);
            tap(AppHost.find(R.id.popuMuiltRecyclerView), 1);
            AppHost.click(R.id.popuMuiltFinish);
        }
        // The chosen job is read from the screen so it can be compared with the server's
        // "profession".
        String job = text(R.id.identityPerfectJob);
        // Saving must wait until the avatar upload has answered and headPicUrl is no longer
        // "a.png"; otherwise the old picture would be sent.
        AppHost.await(() -> !"a.png".equals(((ModifyMeansActivity) modify).getHeadPicUrl()));
        AppHost.click(R.id.identityPerfectBtn);
        AppHost.await(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject info = AppHost.api("user/user/info", token);
        assertEquals("178", info.get("stature").getAsString());
        assertEquals(job, info.get("profession").getAsString());
        // The portrait now points into the server's file store, which shows that the upload
        // reached the profile.
        assertTrue(info.get("portrait").getAsString().contains("/api/file/"));

        // After the edit screen finishes, the main screen is current again and reloads the new
        // name.
        AppHost.next(0);
        AppHost.await(() -> "米宁改".equals(text(R.id.mineName)));
        assertEquals("米宁改", text(R.id.mineName));
    }

    @Test
    public void eachPrivacySettingIsKeptWithTheOthersUntouched() throws Exception {
        String token = AppHost.user("13840000003", "abc12345", 2, "米宁三");
        AppHost.login("13840000003", "abc12345");
        mineTab("米宁三");
        AppHost.clickText("设置");
        AppHost.next(0);
        AppHost.clickText("隐私设置");
        AppHost.next(0);
        // The status text fills once the settings have loaded; toggling earlier would race that
        // load.
        AppHost.await(() -> !text(R.id.tvStatus).isEmpty());

        AppHost.clickText("在附近的人中隐藏我");
        // Waiting for the loading image to go means each change's request has ended before the
        // next click.
        AppHost.await(() -> AppHost.find(R.id.loading2ImageView) == null);
        AppHost.clickText("隐藏相册");
        // This choice in the list opened by 隐藏相册 is expected to be saved as photoSetting 2.
        AppHost.clickText("仅邀请我的人可见");
        AppHost.await(() -> AppHost.find(R.id.loading2ImageView) == null);
        AppHost.clickText("隐藏距离");
        // The whole JSON text is compared, so any extra key, another key order, or a changed
        // isHideOnLineTime fails the check.
        awaitServer(() -> AppHost.api("my/privacy-setting/info", token).toString()
                .equals("{\"isHidePeople\":true,\"isHideDistance\":true,\"isHideOnLineTime\":false,\"photoSetting\":2}"));
    }

    @Test
    public void albumUploadDeleteAndAnotherUserBurnsAPictureByViewing() throws Exception {
        // The owner likes the viewer, so the owner appears in the viewer's 喜欢我的 list in the second
        // half of the test.
        String owner = AppHost.user("13840000004", "abc12345", 1, "米宁四"), viewer = AppHost.user("13840000005", "abc12345", 2, "米宁五");
        AppHost.api("photo/my/upload", owner, "photoImg", "a.png", "photoType", 0, "isBurnAfterRead", false);
        AppHost.api("like", owner, "targetUserId", id(viewer));
        AppHost.picture("photo");
        AppHost.video("clip");
        AppHost.login("13840000004", "abc12345");
        mineTab("米宁四");
        // The upload entry appears only after the album has loaded.
        AppHost.await(() -> AppHost.find(R.id.mineAlbumHasUpload) != null);
        AppHost.clickText("上传");
        AppHost.next(0);
        // The first pass picks cell 2 and the second picks cell 1. With the seeded photo, the
        // album then grows from 1 to 2 and then to 3 rows.
        for (int position = 0; position < 2; position++) {
            if (position > 0) AppHost.clickText("上传");
            Activity preview = pick(2 - position);
            AppHost.click(R.id.checkbox);
            AppHost.click(R.id.sureUpload);
            AppHost.await(preview::isFinishing);
            AppHost.next(0);
            // The copy gives the lambda an effectively final count: 2 after the first upload, 3
            // after the second.
            int n = position + 2;
            AppHost.await(() -> rows(AppHost.find(R.id.personalAlbumRecyclerView)) == n);
        }
        JsonArray photos = list("photo/my/list", owner);
        // The server lists the uploaded video (photoType 1) first, and its second entry carries
        // the burn flag.
        assertEquals(1, photos.get(0).getAsJsonObject().get("photoType").getAsInt());
        assertTrue(photos.get(1).getAsJsonObject().get("isBurnAfterRead").getAsBoolean());

        // Opens album entry 2 and ticks its checkbox; the server must then mark that entry as
        // burn-after-read before it is deleted, leaving 2 entries.
        tap(AppHost.find(R.id.personalAlbumRecyclerView), 2);
        AppHost.next(0);
        AppHost.click(R.id.checkbox);
        awaitServer(() -> list("photo/my/list", owner).get(2).getAsJsonObject().get("isBurnAfterRead").getAsBoolean());
        AppHost.click(R.id.deleteAlbum);
        AppHost.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list("photo/my/list", owner).size());

        // The test logs in again as the viewer in the same app.
        AppHost.login("13840000005", "abc12345");
        mineTab("米宁五");
        AppHost.clickText("喜欢我的");
        AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == 1);
        // The click goes to the slide layout inside the row, which is what opens the profile.
        AppHost.rowAt(AppHost.find(R.id.recycleView), 0).findViewById(R.id.nearItemSlideLayout).performClick();
        Activity profile = AppHost.next(0);
        View strip = profile.findViewById(R.id.personalInfoAlbumInclude).findViewById(R.id.layoutRecyclerView);
        // The viewer sees the owner's 2 remaining entries.
        AppHost.await(() -> rows(strip) == 2);
        // Entry 0 is not open to this viewer; the dialog shows albumLookHint, and confirming
        // starts the member screen.
        tap(strip, 0);
        assertEquals(profile.getString(R.string.albumLookHint), text(R.id.TxtMsg));
        AppHost.click(R.id.BtnConfirm);
        assertEquals(com.melnenia.im.ui.activity.MemberActivity.class, AppHost.next(0).getClass());
        AppHost.settle(); // left once its plans have loaded
        AppHost.current.finish();
        AppHost.next(0);
        // Entry 1 has the burn flag. A press held with no release near the bottom-left of the
        // window, followed by 2.5 seconds, shows the burned hint and makes the server mark entry 1
        // as destroyed for this viewer.
        tap(strip, 1);
        Activity burn = AppHost.next(0);
        long t = SystemClock.uptimeMillis();
        burn.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, burn.getWindow().getDecorView().getHeight() - 10, 0));
        AppHost.idle(2500);
        assertEquals("照片已焚毁", text(R.id.burnAfterReadingHint));
        awaitServer(() -> list("photo/list", viewer, "ownUserId", id(owner)).get(1).getAsJsonObject().get("isDestroy").getAsBoolean());
    }

    @Test
    public void vipViewerSeesABurnPictureLongerAndABurnVideoOnce() throws Exception {
        String owner = AppHost.user("13840000020", "abc12345", 1, "米宁20"), viewer = AppHost.user("13840000021", "abc12345", 2, "米宁21");
        AppHost.api("photo/my/upload", owner, "photoImg", "p.png", "photoType", 0, "isBurnAfterRead", true);
        AppHost.api("photo/my/upload", owner, "photoImg", "v.mp4", "photoType", 1, "isBurnAfterRead", true);
        AppHost.api("like", owner, "targetUserId", id(viewer));
        // Paying the VIP order before login makes the viewer a VIP when the profile opens.
        AppHost.backend().markPaid(AppHost.api("vip/buy", viewer, "id", 1, "payType", 3).get("orderNo").getAsString());
        AppHost.login("13840000021", "abc12345");
        mineTab("米宁21");
        Activity profile = fromLikeMe(0, 1);
        View strip = profile.findViewById(R.id.personalInfoAlbumInclude).findViewById(R.id.layoutRecyclerView);
        AppHost.await(() -> rows(strip) == 2);
        tap(strip, 1);
        // For a VIP, the start request for entry 1 carries 6000 in "picLookSecones"; reading it
        // removes it from the queue, and -1 would mean the extra is missing.
        assertEquals(6000, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("picLookSecones", -1));
        tap(strip, 0);
        AppHost.next(0);
        // The confirm dialog may or may not appear before playback, so it is clicked only when
        // shown.
        AppHost.click(R.id.start);
        if (AppHost.find(R.id.BtnConfirm) != null) AppHost.click(R.id.BtnConfirm);
        AppHost.await(() -> "视频已焚毁".equals(text(R.id.hint)));
        assertEquals("视频已焚毁", text(R.id.hint));
        // Entry 0, the video, must be destroyed on the server after one play, and the start button
        // is gone.
        awaitServer(() -> list("photo/list", viewer, "ownUserId", id(owner)).get(0).getAsJsonObject().get("isDestroy").getAsBoolean());
        assertNull(AppHost.find(R.id.start));
    }

    /** Opens the profile of the user in row n of my "who likes me" list. */
    private static Activity fromLikeMe(int position, int count) throws Exception {
        AppHost.clickText("喜欢我的");
        AppHost.next(0);
        return fromList(position, count);
    }

    /** Opens the profile of the user in row n of the favourites list shown. */
    private static Activity fromList(int position, int count) throws Exception {
        // The expected count ensures the list has fully loaded before a row is clicked.
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == count);
        AppHost.rowAt(AppHost.find(R.id.recycleView), position).findViewById(R.id.nearItemSlideLayout).performClick();
        Activity profile = AppHost.next(0);
        // Waits until the nickname is filled, which means the profile's data has arrived.
        AppHost.await(() -> AppHost.find(R.id.personalInfoNickName) != null && !text(R.id.personalInfoNickName).isEmpty());
        return profile;
    }

    @Test
    public void anotherUsersProfileLikeChatRemarkReportBlock() throws Exception {
        String me = AppHost.user("13840000006", "abc12345", 2, "米宁六"), other = AppHost.user("13840000007", "abc12345", 1, "米宁七");
        // The other user likes me, so that user is row 0 of my 喜欢我的 list.
        AppHost.api("like", other, "targetUserId", id(me));
        AppHost.login("13840000006", "abc12345");
        mineTab("米宁六");
        Activity profile = fromLikeMe(0, 1);
        AppHost.clickText("喜欢");
        // The like made on the profile is the only entry in my-like.
        awaitServer(() -> list("my-like", me).size() == 1);
        AppHost.clickText("私聊");
        AppHost.await(() -> profile.getString(R.string.personalToChatHint1).equals(text(R.id.TxtMsg)));
        AppHost.click(R.id.BtnConfirm);
        // Peeking leaves the start request queued, so started() can still read and check it.
        AppHost.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), started());

        AppHost.clickText("设置");
        Activity setting = AppHost.next(0);
        AppHost.clickText("设置备注");
        // Confirming an empty remark must only show the input prompt.
        AppHost.clickText("确定");
        assertEquals(setting.getString(R.string.input), ShadowToast.getTextOfLatestToast());
        AppHost.clickText("设置备注");
        AppHost.type(R.id.setRamkeTxt, "小七");
        AppHost.clickText("确定");
        AppHost.await(() -> "小七".equals(text(R.id.personalSettingRemakeTxt)));
        assertEquals("小七", text(R.id.personalSettingRemakeTxt));

        AppHost.clickText("举报");
        Activity report = AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.shidldingTypeRecyclerView)) > 0);
        // Submitting without a reason shows the reason hint and keeps the report screen open.
        AppHost.clickText("提交");
        assertEquals(report.getString(R.string.shieildingReasonHint), ShadowToast.getTextOfLatestToast());
        AppHost.clickText("色情低俗");
        AppHost.clickText("提交");
        AppHost.await(report::isFinishing);
        assertEquals(report.getString(R.string.shieildingSuccess), ShadowToast.getTextOfLatestToast());
        // After the report screen finishes, the user-settings screen is current again.
        AppHost.next(0);

        AppHost.clickText("拉黑");
        // Confirming the block and going back must show a profile whose hide text ends with 拉黑 and
        // has no 私聊 option; the screen dump is the failure message.
        AppHost.click(R.id.BtnConfirm);
        AppHost.next(0);
        assertTrue(AppHost.screen(), text(R.id.personalInfoHideTxt).endsWith("拉黑"));
        assertFalse(AppHost.screen(), AppHost.screen().contains("私聊"));
        awaitServer(() -> list("my/blacklist", me).size() == 1);
        JsonObject seen = AppHost.api("nearby/personal-data", me, "userId", id(other));
        // The remark set earlier is kept by the server and returned with the profile data.
        assertEquals("小七", seen.get("remark").getAsString());
    }

    @Test
    public void closedProfileTakesAnApplicationAndChatWithoutFreeUnlocksAsksForVip() throws Exception {
        String me = AppHost.user("13840000008", "abc12345", 2, "米宁八"), closed = AppHost.user("13840000009", "abc12345", 1, "米宁九");
        String open = AppHost.user("13840000010", "abc12345", 1, "米宁十");
        // photoSetting 2 closes the first user's album; both that user and the open user like me,
        // so my list has 2 rows.
        AppHost.api("my/privacy-setting/change", closed, "photoSetting", 2);
        AppHost.api("like", closed, "targetUserId", id(me));
        AppHost.api("like", open, "targetUserId", id(me));
        // Three chat unlocks with unlockType 1 are made before login, and after them 私聊 on the
        // open profile shows personalToChatHint2.
        for (int i = 11; i <= 13; i++) {
            AppHost.api("chat/private/unlock", me, "ownUserId", id(AppHost.user("138400000" + i, "abc12345", 1, "米宁" + i)), "unlockType", 1);
        }
        AppHost.picture("me");
        AppHost.login("13840000008", "abc12345");
        mineTab("米宁八");
        AppHost.clickText("喜欢我的");
        AppHost.next(0);
        // Row 0 is the closed profile: applying, confirming and picking a picture changes the
        // apply text and leaves that user one message of type 2.
        Activity profile = fromList(0, 2);
        AppHost.clickText("申请查看");
        AppHost.click(R.id.BtnConfirm);
        pick(0);
        AppHost.await(() -> profile.getString(R.string.personalInfoInfoHintApplyHint2).equals(text(R.id.personalInfoApplyTxt)));
        assertEquals(profile.getString(R.string.personalInfoInfoHintApplyHint2), text(R.id.personalInfoApplyTxt));
        assertEquals(1, list("message/list", closed, "messageType", 2).size());

        AppHost.clickText("返回");
        AppHost.next(0);
        // The open user is reached by name from the same 喜欢我的 list.
        AppHost.clickText("米宁十");
        Activity other = AppHost.next(0);
        AppHost.await(() -> "米宁十".equals(text(R.id.personalInfoNickName)));
        AppHost.clickText("私聊");
        AppHost.await(() -> other.getString(R.string.personalToChatHint2).equals(text(R.id.TxtMsg)));
        assertEquals(other.getString(R.string.personalToChatHint2), text(R.id.TxtMsg));
    }

    @Test
    public void favouritesAndVisitorsWithLikeAndUnlikeFromTheList() throws Exception {
        String me = AppHost.user("13840000014", "abc12345", 2, "米宁14"), b = AppHost.user("13840000015", "abc12345", 1, "米宁15");
        String c = AppHost.user("13840000016", "abc12345", 1, "米宁16");
        AppHost.api("like", b, "targetUserId", id(me));
        AppHost.api("like", c, "targetUserId", id(me));
        // Only the third user reports viewing my profile, so the visitors list holds that user
        // alone.
        AppHost.api("user/look/personal-data/report", c, "userId", id(me));
        AppHost.login("13840000014", "abc12345");
        mineTab("米宁14");
        AppHost.clickText("喜欢我的");
        AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == 2);
        // The first 喜欢 on screen belongs to row 0, whose user b becomes my only like, and that
        // row's like button turns selected.
        AppHost.clickText("喜欢");
        awaitServer(() -> list("my-like", me).size() == 1);
        assertEquals(id(b), list("my-like", me).get(0).getAsJsonObject().get("userId").getAsInt());
        assertTrue(AppHost.rowAt(AppHost.find(R.id.recycleView), 0).findViewById(R.id.nearItemLike).isSelected());
        AppHost.await(() -> AppHost.screen().contains("刷新完成")); // the list refreshes after a like: its answer comes before leaving
        assertTrue(AppHost.screen().contains("刷新完成"));

        AppHost.clickText("返回");
        AppHost.next(0);
        AppHost.clickText("我喜欢的");
        AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == 1);
        AppHost.clickText("喜欢");
        // Clicking 喜欢 in my own favourites unlikes the user, emptying both the server list and the
        // shown list.
        awaitServer(() -> list("my-like", me).size() == 0);
        assertEquals(0, rows(AppHost.find(R.id.recycleView)));
        AppHost.await(() -> AppHost.screen().contains("刷新完成")); // the emptied list loads again: its answer comes before leaving
        assertTrue(AppHost.screen().contains("刷新完成"));

        AppHost.clickText("返回");
        AppHost.next(0);
        AppHost.clickText("浏览记录");
        AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == 1);
        assertEquals("米宁16", ((TextView) AppHost.rowAt(AppHost.find(R.id.recycleView), 0).findViewById(R.id.nearItemName)).getText().toString());
    }

    @Test
    public void likeMeListLoadsTheNextPageOnce() throws Exception {
        String me = AppHost.user("13840000017", "abc12345", 2, "米宁17");
        // There are 11 likers: the first page shows 10, and loading more must add exactly the
        // 11th.
        for (int i = 0; i < 11; i++) AppHost.api("like", AppHost.user("138400001" + (10 + i), "abc12345", 1, "喜欢者" + i), "targetUserId", id(me));
        AppHost.login("13840000017", "abc12345");
        mineTab("米宁17");
        AppHost.clickText("喜欢我的");
        AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == 10);
        ((RecyclerView) AppHost.find(R.id.recycleView)).scrollToPosition(9); // a finger pulls for more at the list's end
        AppHost.idle(50);
        // A negative drag pulls the refresh layout upward, which asks for the next page.
        AppHost.pull(AppHost.find(R.id.smartRefreshLayout), -1500);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) > 10);
        // Exactly 11 rows means the next page was loaded once and not added twice.
        assertEquals(11, rows(AppHost.find(R.id.recycleView)));
    }

    @Test
    public void unlikingFromAProfileRefreshesMyLikeList() throws Exception {
        String me = AppHost.user("13840000018", "abc12345", 2, "米宁18"), b = AppHost.user("13840000019", "abc12345", 1, "米宁19");
        AppHost.api("like", me, "targetUserId", id(b));
        AppHost.login("13840000018", "abc12345");
        mineTab("米宁18");
        AppHost.clickText("我喜欢的");
        Activity favourites = AppHost.next(0);
        AppHost.await(() -> rows(AppHost.find(R.id.recycleView)) == 1);
        AppHost.clickText("米宁19");
        AppHost.next(0);
        AppHost.await(() -> "米宁19".equals(text(R.id.personalInfoNickName)));
        AppHost.clickText("喜欢");
        // The favourites screen kept from before must empty its list after the unlike on the
        // profile, without the test going back to it.
        AppHost.await(() -> rows(favourites.findViewById(R.id.recycleView)) == 0);
        assertEquals(0, rows(favourites.findViewById(R.id.recycleView)));
    }
}
