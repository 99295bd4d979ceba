/*
 * Drives the messaging screens end to end inside Robolectric. Each test creates users and
 * server-side state (posts, likes, look applications, place orders, blacklist entries) through
 * AppHost.user and AppHost.api, then logs one user in and walks the UI by clicking views and
 * texts. It then checks the printed screen, toasts, started intents and IM SDK state. The helpers
 * build on each other: profile opens a PersonalInfoActivity, and chatFromProfile continues from it
 * into a chat. status, applyStatuses and imBlocked read backend or SDK state back for assertions.
 * Each test uses its own phone numbers, and the order test withdraws an order it leaves open so
 * later tests do not find it.
 */
package com.melnenia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeto.GsonCustom;
import com.library.amap.MapLayer;
import com.library.amap.MapSearchActivity;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.imconfig.thirdpush.offline.OfflineMessageDispatcher;
import com.melnenia.im.imconfig.ui.ChatActivity;
import com.melnenia.im.imconfig.ui.ChatSettingActivity;
import com.melnenia.im.ui.activity.BurnAfterReadingPicActivity;
import com.melnenia.im.ui.activity.MainActivity;
import com.melnenia.im.ui.activity.MessageActivity;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.ShieldingActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.a_other.slide.SlideLayout;
import com.tencent.liteav.model.CallModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/** Messages and chat: the conversation list, chat with its order banner and location, calls, chat settings, message lists. */
@RunWith(AppHost.Runner.class)
public class ChatTest {
    /**
     * One password shared by every user the tests register and log in with.
     */
    private static final String PASS = "abc123";
    /**
     * The message input lives in the TIM UIKit library, so its id comes from that library's R and
     * not the app's.
     */
    private static final int UIKIT_INPUT = com.tencent.qcloud.tim.uikit.R.id.chat_message_input;

    /**
     * Reads the numeric userId of whoever owns the token from the backend. IM conversations are
     * addressed by the decimal string of this number, as String.valueOf(rid) shows below.
     */
    private static int id(String token) throws Exception {
        return AppHost.api("my/personal/information", token).get("userId").getAsInt();
    }

    /** Opens a user's profile as a row of the nearby list does, waiting for it to load. */
    private static void profile(int userId) throws Exception {
        // Starts from AppHost.current, so a logged-in activity must already be in front.
        AppHost.current.startActivity(new Intent(AppHost.current, PersonalInfoActivity.class).putExtra("personUserId", userId));
        AppHost.next(0);
        // A fresh user has neither photos nor posts, so seeing both empty-state texts means both
        // of the profile's loads have answered.
        AppHost.await(() -> AppHost.screen().contains("还没有上传照片") && AppHost.screen().contains("还没有发布动态"));
    }

    /** From a profile: the chat button, the free unlock confirmed, the chat screen. */
    private static Activity chatFromProfile(int userId) throws Exception {
        profile(userId);
        AppHost.click(R.id.personalInfoInfoChat);
        // The unlock confirmation is a dialog; its confirm button only exists once the dialog is
        // shown, so clicking earlier would find nothing.
        AppHost.await(() -> AppHost.find(R.id.BtnConfirm) != null);
        AppHost.click(R.id.BtnConfirm);
        // awaitNext returns the activity the confirmation starts, which callers expect to be the
        // chat screen.
        return AppHost.awaitNext();
    }

    /**
     * AppHost.find can return null (chatFromProfile waits on that), so a missing view fails here
     * with an exception rather than an assertion message.
     */
    private static String text(int id) {
        return String.valueOf(((android.widget.TextView) AppHost.find(id)).getText());
    }

    @Test
    public void conversationListShowsFixedRowsBadgeAndDeletes() throws Exception {
        String r = AppHost.user("13830000101", PASS, 2, "小雪");
        String s = AppHost.user("13830000102", PASS, 1, "大山");
        int rid = id(r), sid = id(s);
        // Builds one row of each kind for r: a like on r's post and a request by s to look at r's
        // profile.
        int post = AppHost.api("trends/publish", r, "content", "今天天气好").get("trendsId").getAsInt();
        AppHost.api("trends/give-like", s, "trendsId", post);
        AppHost.api("nearby/apply-look", s, "userId", rid, "picture", "p.png");
        // The IM SDK is logged in directly as s, with no app login, so the text message to r's
        // conversation exists before r ever opens the app.
        V2TIMManager.getInstance().login(String.valueOf(sid), "sig", null);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextAtMessage("晚上好", Collections.emptyList()), String.valueOf(rid), null, null);

        AppHost.login("13830000101", PASS);
        // After a like, a look application and one text message, the badge reads 1.
        assertEquals("1", text(R.id.mainMessageUnread));
        AppHost.click(R.id.mainMessage);
        // The welcome system row is one of the list's fixed rows; waiting for it means the list
        // has been filled.
        AppHost.await(() -> AppHost.screen().contains("欢迎加入"));
        String screen = AppHost.screen();
        assertTrue(screen, screen.contains("大山赞了你的动态") && screen.contains("大山申请查看你的主页") && screen.contains("晚上好 | "));
        // The application row carries its own unread count, 1 for the single look application from
        // s.
        assertEquals("1", text(com.tencent.qcloud.tim.uikit.R.id.conversation_apply_unread));

        // a finger swipes the row open to its 删除 and taps it
        View row = AppHost.row("晚上好");
        SlideLayout slide = row.findViewById(com.tencent.qcloud.tim.uikit.R.id.conversation_slideLayout);
        assertEquals(0, slide.getScrollX());
        // A leftward drag of half the row width is far enough to open the slide; the layout then
        // settles at exactly the width of the hidden delete pane, as checked next.
        AppHost.swipe(row, -row.getWidth() / 2);
        assertTrue(slide.isOpen());
        assertEquals(row.findViewById(com.tencent.qcloud.tim.uikit.R.id.conversation_hide).getWidth(), slide.getScrollX());
        AppHost.clickText(AppHost.current.getString(R.string.delete));
        assertFalse(AppHost.screen().contains("晚上好"));
        // The deleted conversation held the only unread message, so the badge disappears rather
        // than showing 0.
        assertEquals(View.GONE, AppHost.current.findViewById(R.id.mainMessageUnread).getVisibility());
    }

    @Test
    public void textFromProfileChatReachesReceiver() throws Exception {
        AppHost.user("13830000201", PASS, 1, "阿强");
        String b = AppHost.user("13830000202", PASS, 2, "小美");
        AppHost.login("13830000201", PASS);
        assertEquals(ChatActivity.class, chatFromProfile(id(b)).getClass());
        AppHost.type(UIKIT_INPUT, "你好，在吗");
        AppHost.click(com.tencent.qcloud.tim.uikit.R.id.send_btn);
        // The sent text appears on the sender's own screen at once, without waiting for the
        // receiver.
        assertTrue(AppHost.screen(), AppHost.screen().contains("你好，在吗"));

        AppHost.login("13830000202", PASS);
        assertEquals("1", text(R.id.mainMessageUnread));
        AppHost.click(R.id.mainMessage);
        assertTrue(AppHost.screen(), AppHost.screen().contains("你好，在吗 | "));
        AppHost.click(com.tencent.qcloud.tim.uikit.R.id.itemLeft);
        Activity chat = AppHost.next(0);
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(AppHost.screen(), AppHost.screen().contains("阿强") && AppHost.screen().contains("你好，在吗"));
        // Opening the conversation marks its message read across the whole SDK, not only on
        // screen.
        assertEquals(0, V2TIMManager.getConversationManager().getTotalUnreadMessageCount());
        // Lets layout run first, so that the visible-rect check below measures the bubble where it
        // was actually placed.
        AppHost.idle(20);
        Rect seen = new Rect(); // the incoming bubble lies in the window
        assertTrue(AppHost.screen(), AppHost.row("你好，在吗").findViewById(com.tencent.qcloud.tim.uikit.R.id.msg_body_tv).getGlobalVisibleRect(seen) && seen.height() > 0);
        AppHost.clickText("返回");
        // The back text closes the chat itself; the test checks only that the activity is
        // finishing.
        assertTrue(chat.isFinishing());
    }

    /** The open chat screen, handed a chat with someone else, stays on that chat after it resumes. */
    @Test
    public void chatHandedAnotherUserStaysOnIt() throws Exception {
        AppHost.user("13830000221", PASS, 1, "阿东");
        int b = id(AppHost.user("13830000222", PASS, 2, "小南"));
        int c = id(AppHost.user("13830000223", PASS, 2, "小北"));
        AppHost.login("13830000221", PASS);
        chatFromProfile(b);
        // The second chat is requested through the application object while the chat with b is
        // still in front; AppHost.deliver then hands the request to the app before the screen is
        // read.
        ImApplicaion.INSTANCE.startChatActivity(c, "小北", null);
        AppHost.deliver();
        assertTrue(AppHost.screen(), AppHost.screen().contains("小北") && !AppHost.screen().contains("小南"));
    }

    /** A push for a group message opens the group's chat, whose id is no number. */
    @Test
    public void groupMessagePushOpensGroupChat() throws Exception {
        AppHost.user("13830000231", PASS, 1, "阿西");
        AppHost.login("13830000231", PASS);
        OfflineMessageBean push = new OfflineMessageBean();
        // The group chat type makes the dispatcher treat sender as a group id, here a string with
        // letters and a hash sign.
        push.chatType = V2TIMConversation.V2TIM_GROUP;
        push.sender = "@TGS#weekend";
        push.nickname = "周末群";
        OfflineMessageDispatcher.redirect(push);
        assertEquals(ChatActivity.class, AppHost.next(0).getClass());
        assertTrue(AppHost.screen(), AppHost.screen().contains("周末群"));
    }

    @Test
    public void orderBannerConfirmsEnrolleeThenDone() throws Exception {
        String a = AppHost.user("13830000301", PASS, 1, "老王");
        String b = AppHost.user("13830000302", PASS, 1, "小丽");
        // a is funded 100 to cover the 50 reward; b is funded 10 for the deposit paid later.
        AppHost.fund(a, 100);
        AppHost.fund(b, 10);
        String place = AppHost.api("place/publish", a, "categoryId", 11, "startDate", "2030-01-01 10:00", "endDate", "2030-01-01 12:00",
                "regionString", "北京市", "residentCityIds", 110100, "reward", 50).get("orderNo").getAsString();
        AppHost.login("13830000301", PASS);
        // Pays for the published order, so applicants can enrol against it.
        AppHost.api("pay/place/order", a, "placeOrderNo", place);
        try {
            String receipt = AppHost.api("receipt/order/apply", b, "placeOrderNo", place).get("receiptOrderNo").getAsString();
            chatFromProfile(id(b));
            // The order banner above the chat offers to choose the applicant once the chat knows
            // about b's application.
            AppHost.await(() -> AppHost.screen().contains("选择她"));
            AppHost.clickText("选择她");
            AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The first choice is refused because b has not paid the deposit yet; the deposit
            // payment below makes the second attempt succeed.
            assertEquals("该报名人尚未支付保证金", ShadowToast.getTextOfLatestToast());
            AppHost.api("pay/receipt/order", b, "receiptOrderNo", receipt);
            AppHost.clickText("选择她");
            AppHost.await(() -> AppHost.screen().contains("确认完成"));
            // Choosing an enrollee moves the order to status 2, and confirming completion moves it
            // to 3.
            assertEquals(2, status(a, place));
            AppHost.clickText("确认完成");
            AppHost.click(R.id.BtnConfirm);
            AppHost.await(() -> status(a, place) == 3);
            assertEquals(3, status(a, place));
        } finally {
            // Status 1 means the order is still open with nobody chosen, for example when an
            // assertion above failed early; only then is a refund requested.
            if (status(a, place) == 1) AppHost.api("place/apply-refund", a, "orderNo", place, "refundCauseId", 11); // out of the order hall for later tests
        }
    }

    /**
     * Wraps the checked exception so the method can be called inside the lambdas passed to
     * AppHost.await.
     */
    private static int status(String token, String place) {
        try {
            return AppHost.api("place/info", token, "orderNo", place).getAsJsonObject("placeInfo").get("status").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void locationPickedOnMapIsSentAndOpensMap() throws Exception {
        AppHost.user("13830000401", PASS, 1, "阿明");
        String b = AppHost.user("13830000402", PASS, 2, "小兰");
        AppHost.login("13830000401", PASS);
        Activity chat = chatFromProfile(id(b));
        AppHost.clickText("更多");
        AppHost.clickText(chat.getString(R.string.imLocation));
        Activity map = AppHost.next(0);
        assertEquals(MapSearchActivity.class, map.getClass());
        // The map opens on a list of nearby places; waiting for one of them means the first search
        // has answered.
        AppHost.await(() -> AppHost.screen().contains("故宫博物院"));

        AppHost.type(R.id.amapEdtext, "博物");
        AppHost.await(() -> AppHost.screen().contains("国家博物馆"));
        AppHost.click(R.id.aMapConfrim);
        // Confirming before any place is picked only shows a toast and leaves the map open.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        AppHost.clickText("国家博物馆(北京市东城区)");
        AppHost.click(R.id.aMapConfrim);
        // Picking a place and confirming closes the map; the chat then shows a location message
        // built from that place.
        AppHost.await(map::isFinishing);
        AppHost.next(0);
        AppHost.await(() -> AppHost.find(R.id.locationLayout) != null);
        assertTrue(AppHost.screen(), AppHost.screen().contains("国家博物馆"));
        AppHost.clickText("国家博物馆");
        Activity layer = AppHost.next(0);
        assertEquals(MapLayer.class, layer.getClass());
        // The map opened from the message receives the picked place's latitude, compared to 1e-6.
        assertEquals(39.905080, layer.getIntent().getDoubleExtra(MapLayer.LATITUDE, 0), 1e-6);
    }

    @Test
    public void callOpensCallScreenAndCalleeGetsInvite() throws Exception {
        String a = AppHost.user("13830000501", PASS, 2, "阿龙");
        String b = AppHost.user("13830000502", PASS, 1, "小芳");
        String c = AppHost.user("13830000503", PASS, 1, "小青");
        int aid = id(a), bid = id(b);
        AppHost.login("13830000501", PASS);
        Activity chat = chatFromProfile(id(c));
        // c records a blacklist relation toward a on the backend, so a's voice call to c must be
        // refused.
        AppHost.api("user/blacklist", c, "hasBlacklist", false, "operationSource", 2, "targetUserId", aid);
        AppHost.clickText("更多");
        AppHost.clickText("语音通话");
        AppHost.await(() -> chat.getString(R.string.blackShip1).equals(ShadowToast.getTextOfLatestToast())); // not a late answer of the last test
        assertEquals(chat.getString(R.string.blackShip1), ShadowToast.getTextOfLatestToast());

        // b has no blacklist entry, so the same steps open the outgoing call screen instead of a
        // toast.
        chatFromProfile(bid);
        AppHost.clickText("更多");
        AppHost.clickText("语音通话");
        assertEquals(TRTCAudioCallActivity.class, AppHost.awaitNext().getClass());
        assertTrue(AppHost.screen(), AppHost.screen().contains("正在等待对方接受邀请"));

        // The callee is offline; the call reaches them as a push, whose tap the app hands to MainActivity.
        AppHost.login("13830000502", PASS);
        // Builds the payload an offline call push would carry: the caller, the single invitee b
        // and call data with call_type 1, serialized with GsonCustom.
        CallModel call = new CallModel();
        call.callId = "call-" + aid;
        call.sender = String.valueOf(aid);
        call.invitedList = new ArrayList<>(Collections.singletonList(String.valueOf(bid)));
        call.data = "{\"call_type\":1}";
        OfflineMessageBean push = new OfflineMessageBean();
        push.action = OfflineMessageBean.REDIRECT_ACTION_CALL;
        push.sender = call.sender;
        push.content = GsonCustom.Instant().toJson(call);
        OfflineMessageDispatcher.redirect(push);
        // The push tap first lands on MainActivity, which then starts the incoming call screen.
        assertEquals(MainActivity.class, AppHost.deliver().getClass());
        assertEquals(TRTCAudioCallActivity.class, AppHost.next(0).getClass());
        assertTrue(AppHost.screen(), AppHost.screen().contains("邀请你进行语音通话") && AppHost.screen().contains("阿龙"));
        // The incoming call screen has no report option.
        assertFalse(AppHost.screen(), AppHost.screen().contains("举报"));
        AppHost.clickText("接听");
        // Answering swaps the answer button for the in-call state; hanging up then shows the call
        // duration.
        assertTrue(AppHost.screen(), AppHost.screen().contains("语音通话中") && !AppHost.screen().contains("接听"));
        AppHost.clickText("挂断");
        assertTrue(AppHost.screen(), AppHost.screen().contains("通话时长") && !AppHost.screen().contains("挂断"));
        AppHost.clickText("关闭");
        assertTrue(AppHost.current.isFinishing());
    }

    @Test
    public void chatSettingsPinBlockAndReport() throws Exception {
        String a = AppHost.user("13830000601", PASS, 2, "阿杰");
        int bid = id(AppHost.user("13830000602", PASS, 1, "小珍"));
        AppHost.login("13830000601", PASS);
        chatFromProfile(bid);
        AppHost.clickText("设置");
        assertEquals(ChatSettingActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("置顶聊天");
        // Pinning goes straight to the IM SDK's conversation, which is checked rather than the
        // screen.
        assertTrue(V2TIMManager.getConversationManager().findConversation(String.valueOf(bid)).isPinned());
        AppHost.clickText("拉黑");
        // Blocking is asynchronous, so the test waits until the SDK blacklist contains b before
        // checking the backend.
        AppHost.await(() -> imBlocked(bid));
        assertTrue(imBlocked(bid));
        // The backend's relationship for a toward b reads "1" after the block.
        assertEquals("1", AppHost.api("user/blacklist/relationship", a, "targetUserId", bid).get("relationship").getAsString());

        assertTrue(AppHost.screen(), AppHost.screen().contains("置顶聊天") && AppHost.screen().contains("消息免打扰") && AppHost.screen().contains("拉黑"));
        AppHost.clickText("举报");
        assertEquals(ShieldingActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> AppHost.screen().contains("色情低俗"));
        AppHost.click(R.id.shiieldingConfirm);
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Confirming a report with no reason chosen only shows a toast; choosing a reason lets the
        // report finish the screen.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        AppHost.clickText("色情低俗");
        AppHost.click(R.id.shiieldingConfirm);
        AppHost.await(AppHost.current::isFinishing);
        assertTrue(AppHost.current.isFinishing());
    }

    /** Showing a blocked user's settings sends no second block request (which would drop a like given since). */
    @Test
    public void openingSettingsOfBlockedUserKeepsState() throws Exception {
        String a = AppHost.user("13830000611", PASS, 2, "阿福");
        int bid = id(AppHost.user("13830000612", PASS, 1, "小宝"));
        AppHost.login("13830000611", PASS);
        Activity chat = chatFromProfile(bid);
        AppHost.clickText("设置");
        AppHost.next(0);
        // Blocks b through the settings switch before the like, so the like is the newer state
        // that must survive.
        AppHost.click(R.id.chatSettingBlack);
        AppHost.await(() -> imBlocked(bid));
        AppHost.api("like", a, "targetUserId", bid);
        // Leaves settings and returns to the chat, so settings will be built again from scratch.
        AppHost.current.finish();
        AppHost.next(0);

        AppHost.clickText("设置");
        AppHost.next(0);
        // The switch must come up checked from the stored block state, not from a new request.
        AppHost.await(() -> ((android.widget.CompoundButton) AppHost.find(R.id.chatSettingBlack)).isChecked());
        for (int i = 0; i < 10; i++) { // the time a block request would take to answer
            // Real sleeps let background work and network answers arrive; the idle calls then run
            // what they posted on the main thread, about half a second in total.
            Thread.sleep(50);
            AppHost.idle(50);
        }
        assertTrue(((android.widget.CompoundButton) AppHost.find(R.id.chatSettingBlack)).isChecked());
        // The like given after the block is still listed for a.
        assertTrue(AppHost.api("my-like", a).toString().contains("\"userId\":" + bid));
    }

    private static boolean imBlocked(int userId) {
        // A one-element array lets the anonymous callback set the result, since captured locals
        // cannot be assigned.
        boolean[] found = {false};
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                // Compares against the decimal string of the id, the form IM user ids take in
                // these tests.
                for (V2TIMFriendInfo f : list) found[0] |= f.getUserID().equals(String.valueOf(userId));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Runs pending main-thread work so the callback can fire before the result is read. If it
        // has not fired, or onError ran, the method reports not blocked.
        AppHost.idle(0);
        return found[0];
    }

    @Test
    public void messageListsAgreeAndRefuseApplications() throws Exception {
        String r = AppHost.user("13830000701", PASS, 1, "小月");
        String s = AppHost.user("13830000702", PASS, 2, "大海");
        String t = AppHost.user("13830000703", PASS, 2, "大江");
        int post = AppHost.api("trends/publish", r, "content", "周末去爬山").get("trendsId").getAsInt();
        AppHost.api("trends/give-like", s, "trendsId", post);
        // Two look applications, from s and t, give the application list two rows to agree to and
        // refuse.
        AppHost.api("nearby/apply-look", s, "userId", id(r), "picture", "http://127.0.0.1/s.png");
        AppHost.api("nearby/apply-look", t, "userId", id(r), "picture", "http://127.0.0.1/t.png");

        Activity main = AppHost.login("13830000701", PASS);
        AppHost.click(R.id.mainMessage);
        AppHost.clickText("互动消息");
        assertEquals(MessageActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> AppHost.screen().contains("赞了你的动态"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("大海") && AppHost.screen().contains("周末去爬山"));
        AppHost.clickText("互动消息"); // the title opens the filter
        AppHost.clickText("点赞"); // empties the list and loads the likes again
        // Choosing a filter empties the list first, so the wait is for the reloaded items to
        // return.
        AppHost.await(() -> ((RecyclerView) AppHost.find(R.id.messageRecyclerView)).getAdapter().getItemCount() > 0);
        assertTrue(AppHost.screen(), AppHost.screen().contains("赞了你的动态") && !AppHost.screen().contains("评论"));
        AppHost.current.finish();
        AppHost.next(0);
        AppHost.clickText("系统消息");
        AppHost.next(0);
        AppHost.await(() -> AppHost.screen().contains("欢迎加入"));
        AppHost.current.finish();
        AppHost.next(0);

        AppHost.clickText("申请消息");
        AppHost.next(0);
        AppHost.await(() -> AppHost.screen().contains("大江申请查看你的主页") && AppHost.screen().contains("大海申请查看你的主页"));
        AppHost.click(R.id.messageApplyPicLayout);
        // Robolectric records the intent the picture click started, which lets the test read its
        // extras without following it.
        Intent look = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BurnAfterReadingPicActivity.class.getName(), look.getComponent().getClassName());
        // 2000 is the viewing time for a user without VIP; compare 6000 in the last test.
        assertEquals(2000, look.getIntExtra("picLookSecones", -1));
        AppHost.clickText("同意");
        // The cancel button of the agree dialog refuses the application, and the row then shows
        // refused.
        AppHost.click(R.id.BtnCacel);
        assertTrue(AppHost.screen(), AppHost.screen().contains("已拒绝"));
        ((RecyclerView) AppHost.find(R.id.messageRecyclerView)).scrollToPosition(1);
        AppHost.idle(0);
        AppHost.clickText("同意");
        AppHost.click(R.id.BtnConfirm);
        assertTrue(AppHost.screen(), AppHost.screen().contains("已同意"));
        // The backend answers asynchronously; the statuses come in the order message/list returns
        // them, 2 then 1.
        AppHost.await(() -> applyStatuses(r).equals("[2, 1]"));
        assertEquals("[2, 1]", applyStatuses(r));

        AppHost.login("13830000702", PASS);
        AppHost.click(R.id.mainMessage);
        AppHost.clickText("申请消息");
        AppHost.next(0);
        AppHost.await(() -> AppHost.screen().contains("小月同意了你的查看申请"));
        // The applicant's notice links to the profile of r, who agreed, as the intent extra
        // confirms.
        AppHost.clickText("去查看");
        assertEquals(PersonalInfoActivity.class, AppHost.next(0).getClass());
        assertEquals(id(r), AppHost.current.getIntent().getIntExtra("personUserId", -1));
    }

    /**
     * Collects applyStatus from the type 2 message list in order, giving text such as "[2, 1]" to
     * compare with equals. It wraps exceptions for use inside await lambdas.
     */
    private static String applyStatuses(String token) {
        List<Integer> out = new ArrayList<>();
        try {
            for (com.google.gson.JsonElement m : AppHost.api("message/list", token, "messageType", 2).getAsJsonArray("list")) {
                out.add(m.getAsJsonObject().get("applyStatus").getAsInt());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    /** A VIP looks at an applicant's picture for 6 s, others for 2 s (as for album pictures). */
    @Test
    public void vipLooksLongerAtApplicationPicture() throws Exception {
        String r = AppHost.user("13830000711", PASS, 1, "小星");
        AppHost.api("nearby/apply-look", AppHost.user("13830000712", PASS, 2, "大河"), "userId", id(r), "picture", "http://127.0.0.1/h.png");
        // The VIP order is marked paid on the backend directly, so r becomes a VIP without going
        // through a payment screen.
        AppHost.backend().markPaid(AppHost.api("vip/buy", r, "id", 1, "payType", 3).get("orderNo").getAsString());

        AppHost.login("13830000711", PASS);
        AppHost.click(R.id.mainMessage);
        AppHost.clickText("申请消息");
        AppHost.next(0);
        AppHost.await(() -> AppHost.screen().contains("大河申请查看你的主页"));
        AppHost.click(R.id.messageApplyPicLayout);
        // Same click as for a non-VIP, but the picture is now held for 6000.
        assertEquals(6000, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("picLookSecones", -1));
    }
}
