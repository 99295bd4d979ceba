/*
 * Runs the order features through the app's UI, starting from login or launch. Each test first
 * seeds users, coins, VIP purchases, orders and enrolments through AppHost.api and AppHost.fund.
 * It then taps through the hall, order lists, details, pay popups, refund, evaluation, wallet and
 * settings screens. Finally it reads the server back to confirm each outcome. publish and enrol go
 * straight to the API as setup, rows reads the size of the adapter data behind the shown
 * recycleView list, and marked reads the enrollee mark kept by the server. Coin balances are
 * checked as plain arithmetic on what was funded and what the screens charged.
 */
package com.melnenia.im;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melnenia.im.bean.MyPlaceOrderBean;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.ui.activity.MemberActivity;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.placeorder.AllOrderClassifyActivity;
import com.melnenia.im.ui.activity.placeorder.IssueOrderActivity;
import com.melnenia.im.ui.activity.placeorder.OrderEvaluateActivity;
import com.melnenia.im.ui.activity.placeorder.OrderListAcvitity;
import com.melnenia.im.ui.activity.placeorder.PlaceOrderDetailActivity;
import com.melnenia.im.ui.activity.placeorder.ReceiptOrderDetailActivity;
import com.melnenia.im.ui.activity.placeorder.DrawBackActivity;
import com.melnenia.im.ui.activity.placeorder.NotifySettingActivity;
import com.melnenia.im.ui.activity.certification.CertificationCenterActivity;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.ui.activity.wallet.WalletExchangeActivity;
import com.melnenia.im.ui.activity.EvaluateDetailActivity;
import com.melnenia.im.ui.activity.placeorder.OrderClassifyDetailActivity;
import com.melnenia.im.ui.activity.placeorder.IssueOrderResultActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The order jobs, run from the app's start against the backend stand-in. */
@RunWith(AppHost.Runner.class)
public class OrdersTest {

    /** Publishes an order through the backend's API (setup); answers its number. */
    static String publish(String token, int categoryId, int reward) throws Exception {
        // Orders published this way differ only in category and reward. Tests tell them apart by
        // the category's title on screen, for example 陪看电影 for the category 21 order in the
        // evaluation test. isOrderAndPay true pays the reward when the order is published.
        return AppHost.api("place/publish", token, "categoryId", categoryId, "startDate", "2030-01-01 10:00", "endDate", "2030-01-01 12:00",
                "regionString", "杭州市西湖区", "residentCityIds", "330000,330100,330106", "reward", reward, "isOrderAndPay", true).get("orderNo").getAsString();
    }

    /** Job 2: the order form filled through its pickers, paid from the wallet, lands on the result screen. */
    @Test
    public void publishPaidFromWallet() throws Exception {
        String token = AppHost.user("13810000021", "abc12345", 2, "发单二一81");
        // 300 coins are funded, so paying the 120 reward typed below leaves 180.
        AppHost.fund(token, 300);
        AppHost.login("13810000021", "abc12345");
        AppHost.clickText("发布订单");
        assertEquals(IssueOrderActivity.class, AppHost.awaitNext().getClass());
        // Waits for the price hint, which shows the form has finished loading.
        AppHost.await(() -> "10福币起".contentEquals(((TextView) AppHost.find(R.id.etOrderPrice)).getHint()));
        assertEquals("10福币起", ((TextView) AppHost.find(R.id.etOrderPrice)).getHint().toString());
        // Submitting the empty form is refused first for the missing type.
        AppHost.click(R.id.loginBtn);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        AppHost.clickText("我已阅读并同意遵守平台《跑腿协议》");
        // Tapping the agreement text leaves the checkbox unselected, which is why the first
        // filled-in submit is refused with 请阅读并同意协议.
        assertFalse(AppHost.find(R.id.registProtocolCheck).isSelected());

        AppHost.clickText("类型");
        AppHost.await(() -> AppHost.screen().contains("生活服务"));
        AppHost.clickText("排队代购");
        AppHost.clickText("确定");
        AppHost.clickText("性别");
        AppHost.clickText("确定");
        AppHost.clickText("开始时间");
        AppHost.clickText("确定");
        AppHost.clickText("结束时间");
        DatePicker date = (DatePicker) AppHost.find(R.id.datePicker);
        // Sets the end date one year later on day 1 of the month.
        date.updateDate(date.getYear() + 1, date.getMonth(), 1);
        AppHost.clickText("确定");
        AppHost.clickText("地点");
        AppHost.clickText("浙江省");
        AppHost.clickText("杭州市");
        AppHost.clickText("西湖区");
        AppHost.click(R.id.popuAreaFinish);
        AppHost.type(R.id.etOrderPrice, "120");
        AppHost.clickText("是否需要视频认证");
        AppHost.clickText("确定");
        AppHost.type(R.id.etOrderRemark, "帮忙排队");
        AppHost.click(R.id.loginBtn);
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        AppHost.clickText("我已阅读并同意遵守平台《跑腿协议》");
        AppHost.click(R.id.loginBtn);
        // Paying goes through a popup whose pay button is openVIP. It shows the 300 balance before
        // paying.
        AppHost.await(() -> AppHost.find(R.id.openVIP) != null);
        assertTrue(AppHost.screen(), AppHost.screen().contains("余额:300"));
        AppHost.click(R.id.openVIP);
        assertEquals(IssueOrderResultActivity.class, AppHost.awaitNext().getClass());

        JsonObject order = AppHost.api("place/my", token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("排队代购", order.get("title").getAsString());
        assertEquals("杭州市西湖区", order.get("regionString").getAsString());
        assertEquals("帮忙排队", order.get("description").getAsString());
        // The server must keep the picked type, area, remark and status 1 for the paid order.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(180, AppHost.api("account/info", token).get("balance").getAsInt());
    }

    /** Job 2, the quota: with this month's free orders used up the hall offers VIP instead of the form. */
    @Test
    public void publishQuotaUsedUpOffersVip() throws Exception {
        String token = AppHost.user("13810000022", "abc12345", 1, "发单二二81");
        AppHost.fund(token, 100);
        // Three orders published through the API use up this user's orders for the month, as the
        // message checked below shows.
        for (int i = 0; i < 3; i++) publish(token, 11, 10);
        AppHost.login("13810000022", "abc12345");
        AppHost.clickText("发布订单");
        AppHost.await(() -> AppHost.screen().contains("开通会员"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("您本月下单次数已用完"));
        AppHost.clickText(AppHost.current.getString(R.string.openVip));
        assertEquals(MemberActivity.class, AppHost.next(0).getClass());
    }

    /** The rows the shown order list holds. */
    static int rows() {
        // Counts the adapter's data rather than the laid-out children, so rows scrolled off screen
        // are counted too. Throws if no recycleView is shown.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) AppHost.find(R.id.recycleView)).getAdapter()).getData().size();
    }

    /** Job 1: the hall's categories, one category's list through the classify screen, load-more, leaving and coming back, then a filter. */
    @Test
    public void hallCategoryListLoadsMoreThenFilters() throws Exception {
        String pub = AppHost.user("13810000011", "abc12345", 2, "发单一一81");
        // The publisher buys VIP before the eleven orders. Their rewards run from 10 to 20, which
        // totals 165 and fits within the 200 coins funded.
        AppHost.backend().markPaid(AppHost.api("vip/buy", pub, "id", 1, "payType", 3).get("orderNo").getAsString());
        AppHost.fund(pub, 200);
        for (int i = 0; i < 11; i++) publish(pub, 32, 10 + i);
        AppHost.user("13810000012", "abc12345", 1, "接单一二81");
        AppHost.login("13810000012", "abc12345");
        AppHost.await(() -> AppHost.screen().contains("排队代购"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("跑腿代办"));

        AppHost.clickText("全部分类");
        assertEquals(AllOrderClassifyActivity.class, AppHost.next(0).getClass());
        // 羽毛球 opens the list for category 32, the category the eleven orders were published in.
        AppHost.clickText("羽毛球");
        assertEquals(OrderClassifyDetailActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> rows() == 10);
        // The server's total for the category may include orders published by other tests, so the
        // load-more check expects the smaller of that total and 20.
        int total = AppHost.api("place/list", pub, "categoryId", 32, "pageSize", 100).get("total").getAsInt();
        RecyclerView list = (RecyclerView) AppHost.find(R.id.recycleView);
        list.scrollToPosition(9);
        AppHost.idle(100);
        // Scrolls to the tenth row, then pulls up to ask for the second page.
        AppHost.pull(AppHost.find(R.id.smartRefreshLayout), -600);
        AppHost.await(() -> rows() > 10);
        assertEquals(Math.min(total, 20), rows());
        AppHost.pauseAndResume();
        // Pausing and resuming reloads the list at its first page of 10.
        AppHost.await(() -> rows() == 10);
        Set<String> shown = new HashSet<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) shown.add(((PlaceOrderListBean.DataBean.ListBean) row).getPlace().getPlaceOrderNo());
        // Every shown row must have a distinct order number, so a reload that appends a page again
        // fails here.
        assertEquals(rows(), shown.size());

        AppHost.click(R.id.sexFilter);
        AppHost.clickText("只要女生");
        // The server's count for gender 1 decides the rows expected after 只要女生. When that count is
        // zero, the empty view must show 暂无数据.
        int women = AppHost.api("place/list", pub, "categoryId", 32, "gender", 1).get("total").getAsInt();
        AppHost.await(() -> rows() == Math.min(women, 10));
        assertEquals(Math.min(women, 10), rows());
        if (women == 0) assertTrue(AppHost.screen(), AppHost.screen().contains("暂无数据"));
    }

    /** An enrolment on the order through the backend's API (setup), its deposit paid; answers the receipt order number. */
    static String enrol(String token, String orderNo) throws Exception {
        String receipt = AppHost.api("receipt/order/apply", token, "placeOrderNo", orderNo, "isAnonymity", false).get("receiptOrderNo").getAsString();
        // Pays the enrolment's deposit, so the caller must have funded the token beforehand.
        AppHost.api("pay/receipt/order", token, "receiptOrderNo", receipt);
        return receipt;
    }

    /** Job 4: the publisher marks an enrollee in the order's detail, chooses them from their profile, confirms the order done, evaluates the enrollee, then views the evaluation. */
    @Test
    public void publisherConfirmsDoneEvaluatesAndViews() throws Exception {
        String pub = AppHost.user("13810000041", "abc12345", 2, "发单四一81"), enr = AppHost.user("13810000042", "abc12345", 1, "接单四二81");
        AppHost.fund(pub, 300);
        AppHost.fund(enr, 50);
        String order = publish(pub, 21, 100);
        AppHost.setUser(enr, "reality", 3); // the enrollee has passed the real-person check
        enrol(enr, order);
        AppHost.login("13810000041", "abc12345");
        AppHost.click(R.id.tvOrder);
        assertEquals(OrderListAcvitity.class, AppHost.next(0).getClass());
        AppHost.clickText("陪看电影");
        assertEquals(PlaceOrderDetailActivity.class, AppHost.next(0).getClass());
        // The detail is left and reopened below to check the mark comes back from the server.
        AppHost.clickText("标记"); // the mark is kept by the server and shown on reopening
        AppHost.await(() -> marked(pub, order));
        assertTrue(marked(pub, order));
        AppHost.current.onBackPressed();
        AppHost.next(0);
        AppHost.clickText("陪看电影");
        Activity detail = AppHost.next(0);
        AppHost.await(() -> AppHost.row("接单四二81") != null);
        // The reopened detail shows the enrollee's row with its checkbox checked.
        assertTrue(((CheckBox) AppHost.row("接单四二81").findViewById(R.id.checkbox)).isChecked());
        AppHost.clickText("接单四二81");
        assertEquals(PersonalInfoActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> AppHost.screen().contains("还没有上传照片"));
        // Choosing the enrollee from their profile opened from the order is confirmed in a dialog.
        // The profile then finishes, and the same detail activity is on top again.
        AppHost.clickText("选择她");
        AppHost.clickText(detail.getString(R.string.confrim));
        AppHost.await(() -> AppHost.current.isFinishing());
        assertSame(detail, AppHost.next(0));
        AppHost.clickText("确认完成");
        AppHost.clickText(detail.getString(R.string.confrim));
        AppHost.await(() -> AppHost.screen().contains("已完成"));
        // After 确认完成, the enrollee's reward balance holds the order's full 100 reward.
        assertEquals(100, AppHost.api("account/info", enr).get("rewardBalance").getAsInt());

        AppHost.clickText("评价");
        assertEquals(OrderEvaluateActivity.class, AppHost.next(0).getClass());
        assertTrue(AppHost.screen(), AppHost.screen().contains("请对“ 接单四二81”评分"));
        AppHost.click(R.id.toReleaseConfirm);
        // Submitting the evaluation without text is refused with a prompt.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((RatingBar) AppHost.find(R.id.ratingBar)).setRating(4);
        AppHost.type(R.id.edit_content, "准时靠谱");
        AppHost.click(R.id.toReleaseConfirm);
        AppHost.await(() -> AppHost.current.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertSame(detail, AppHost.next(0));
        // The server must keep the 4-star rating and the text, read back through the publisher's
        // token.
        JsonObject evaluation = AppHost.api("appraise/getAppraise", pub, "placeOrderNo", order, "appraiseType", 1);
        assertEquals(4, evaluation.get("appraiseLevel").getAsInt());
        assertEquals("准时靠谱", evaluation.get("content").getAsString());

        TextView button = detail.findViewById(R.id.toEnroll), grade = detail.findViewById(R.id.tvStar);
        // The detail's button turns into 查看评价 and the grade shows 4.0, and the test waits for both
        // before tapping.
        AppHost.await(() -> button.getText().toString().equals("查看评价") && grade.getText().toString().equals("4.0"));
        assertEquals("4.0", grade.getText().toString());
        button.performClick();
        assertEquals(EvaluateDetailActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> AppHost.screen().contains("准时靠谱"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("好"));
    }

    private static boolean marked(String token, String order) {
        try {
            // Reads only the first enrollee in the list. Checked exceptions are rethrown unchecked
            // so this can run inside an await lambda.
            return AppHost.api("place/registration-situation", token, "orderNo", order).getAsJsonArray("list").get(0).getAsJsonObject().get("isMark").getAsBoolean();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 5: the enrollee pays the deposit from the enrolment's detail, then asks for a refund with a reason. */
    @Test
    public void enrolleePaysDepositThenRefunds() throws Exception {
        String pub = AppHost.user("13810000051", "abc12345", 2, "发单五一81"), enr = AppHost.user("13810000052", "abc12345", 1, "接单五二81");
        AppHost.fund(pub, 300);
        // 6 coins are too few for the deposit. After 50 more the balance is 56, paying leaves 46,
        // so the deposit is 10, and the refund brings it back to 56.
        AppHost.fund(enr, 6);
        String order = publish(pub, 22, 100);
        // Enrols through the API without paying, so the detail opens at 待付款.
        String receipt = AppHost.api("receipt/order/apply", enr, "placeOrderNo", order, "isAnonymity", false).get("receiptOrderNo").getAsString();
        AppHost.login("13810000052", "abc12345");
        AppHost.click(R.id.tvOrder);
        assertEquals(OrderListAcvitity.class, AppHost.next(0).getClass());
        AppHost.clickText("我的报名");
        AppHost.clickText("游戏陪玩");
        Activity detail = AppHost.next(0);
        assertEquals(ReceiptOrderDetailActivity.class, detail.getClass());
        AppHost.await(() -> AppHost.screen().contains("待付款"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("男女不限"));
        AppHost.clickText("付款");
        AppHost.await(() -> AppHost.find(R.id.openVIP) != null);
        assertTrue(AppHost.screen(), AppHost.screen().contains("余额不足,去充值"));
        // Paying short of coins shows the wallet prompt in the popup, and its button answers with
        // a toast instead of paying.
        AppHost.click(R.id.openVIP);
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("福币余额不足，请先充值", ShadowToast.getTextOfLatestToast());

        AppHost.fund(enr, 50);
        AppHost.clickText("付款");
        AppHost.await(() -> AppHost.screen().contains("余额:56"));
        Thread.sleep(1000); // the pay button takes one tap a second
        AppHost.click(R.id.openVIP);
        TextView status = detail.findViewById(R.id.tvOrderStatus);
        AppHost.await(() -> status.getText().toString().equals("待确认"));
        assertEquals(46, AppHost.api("account/info", enr).get("balance").getAsInt());

        AppHost.clickText("申请退款");
        assertEquals(DrawBackActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("其他原因");
        AppHost.type(R.id.toReleaseEditext, "临时有事");
        AppHost.click(R.id.loginBtn);
        AppHost.await(() -> AppHost.current.isFinishing());
        assertSame(detail, AppHost.next(0));
        AppHost.await(() -> status.getText().toString().equals("订单关闭"));
        // The refunded enrolment's server status must be -2.
        assertEquals(-2, AppHost.api("receipt/order/detail", enr, "receiptOrderNo", receipt).get("status").getAsInt());
        assertEquals(56, AppHost.api("account/info", enr).get("balance").getAsInt());
    }

    /** Job 3: enrolling from the hall needs the real-person check, which the face service refuses here: the app sends the user to certification. */
    @Test
    public void enrolWithoutRealPersonCheckLeadsToCertification() throws Exception {
        String pub = AppHost.user("13810000031", "abc12345", 2, "发单三一81");
        AppHost.fund(pub, 100);
        publish(pub, 11, 20);
        AppHost.user("13810000032", "abc12345", 1, "接单三二81");
        AppHost.login("13810000032", "abc12345");
        // 报名 in the hall needs the real-person check. Confirming the dialog opens the
        // certification center.
        AppHost.clickText("报名");
        AppHost.await(() -> AppHost.screen().contains("完成真人认证之后才能报名"));
        AppHost.clickText(AppHost.current.getString(R.string.confrim));
        assertEquals(CertificationCenterActivity.class, AppHost.next(0).getClass());
    }

    /** Job 6: my orders' status tabs count the orders, and a row's pay button pays an unpaid one (first short of coins). */
    @Test
    public void myOrdersCountsAndRowPay() throws Exception {
        String pub = AppHost.user("13810000061", "abc12345", 2, "发单六一81");
        // 40 coins pay the 30-reward order, leaving 10, too few for the unpaid order's 50. Funding
        // 50 more makes 60, and then the pay succeeds.
        AppHost.fund(pub, 40);
        String unpaid = AppHost.api("place/publish", pub, "categoryId", 31, "startDate", "2030-01-01 10:00", "endDate", "2030-01-01 12:00",
                "regionString", "杭州市西湖区", "residentCityIds", "330000,330100,330106", "reward", 50, "isOrderAndPay", false).get("orderNo").getAsString();
        publish(pub, 12, 30);
        AppHost.login("13810000061", "abc12345");
        AppHost.click(R.id.tvOrder);
        assertEquals(OrderListAcvitity.class, AppHost.next(0).getClass());
        // Each status tab counts its orders: one paid order awaits confirmation and one is unpaid.
        AppHost.await(() -> AppHost.screen().contains("待确认(1)"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("待付款(1)"));
        AppHost.clickText("付款");
        AppHost.await(() -> AppHost.find(R.id.openVIP) != null);
        assertTrue(AppHost.screen(), AppHost.screen().contains("余额不足,去充值"));
        AppHost.click(R.id.openVIP);
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("福币余额不足，请先充值", ShadowToast.getTextOfLatestToast());

        AppHost.fund(pub, 50);
        Thread.sleep(1000); // the pay button takes one tap a second
        AppHost.clickText("付款");
        AppHost.await(() -> AppHost.screen().contains("余额:60"));
        AppHost.click(R.id.openVIP);
        assertEquals(IssueOrderResultActivity.class, AppHost.awaitNext().getClass());
        assertTrue(AppHost.screen(), AppHost.screen().contains("订单发布成功"));
        // The once-unpaid order's server status must be 1 after paying.
        assertEquals(1, AppHost.api("place/info", pub, "orderNo", unpaid).getAsJsonObject("placeInfo").get("status").getAsInt());
    }

    /** Job 7: an order notification switch, reached from my settings, is kept by the server. */
    @Test
    public void notifySettingKept() throws Exception {
        String token = AppHost.user("13810000071", "abc12345", 1, "通知七一81");
        AppHost.login("13810000071", "abc12345");
        AppHost.click(R.id.mainMine);
        AppHost.clickText("设置");
        AppHost.next(0);
        AppHost.clickText("接单设置");
        assertEquals(NotifySettingActivity.class, AppHost.next(0).getClass());
        CheckBox enrolled = (CheckBox) AppHost.find(R.id.userEnrollMyOrder);
        // Waits until the loaded setting has checked the switch, so the tap below turns it off
        // rather than on.
        AppHost.await(enrolled::isChecked);
        AppHost.click(R.id.userEnrollMyOrder);
        JsonObject config = AppHost.api("message/config/query", token);
        // Polls the server up to 50 times, each time running the looper for 100 ms and sleeping
        // 100 ms, until the flag turns false.
        for (int i = 0; i < 50 && config.get("isPlaceApplyNotice").getAsBoolean(); i++) {
            AppHost.idle(100);
            Thread.sleep(100);
            config = AppHost.api("message/config/query", token);
        }
        assertFalse(config.get("isPlaceApplyNotice").getAsBoolean());
        // Only the tapped switch may change: the other notice flag must stay true.
        assertTrue(config.get("isHomeApplyNotice").getAsBoolean());
    }

    /** The wallet opened from an order's pay popup short of coins shows the loaded balance and tips and hands the balance to exchanging. */
    @Test
    public void walletFromOrderPayShowsBalanceAndTips() throws Exception {
        String pub = AppHost.user("13810000062", "abc12345", 2, "发单六二81");
        // 10 coins are too few for the 50-coin unpaid order, so the pay popup offers 余额不足,去充值,
        // which opens the wallet.
        AppHost.fund(pub, 10);
        AppHost.api("place/publish", pub, "categoryId", 31, "startDate", "2030-01-01 10:00", "endDate", "2030-01-01 12:00",
                "regionString", "杭州市西湖区", "residentCityIds", "330000,330100,330106", "reward", 50, "isOrderAndPay", false);
        AppHost.login("13810000062", "abc12345");
        AppHost.click(R.id.tvOrder);
        AppHost.next(0);
        AppHost.clickText("付款");
        AppHost.clickText("余额不足,去充值");
        assertEquals(WalletActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> ((TextView) AppHost.find(R.id.coinCount)).getText().toString().equals("10"));
        AppHost.click(R.id.tvQuestion);
        // The tips text shown by the question button must match the tips the server sends with the
        // account.
        assertTrue(AppHost.screen(), AppHost.screen().contains(AppHost.api("account/info", pub).get("tips").getAsString()));
        AppHost.click(R.id.BtnConfirm);
        AppHost.clickText("兑换");
        assertEquals(WalletExchangeActivity.class, AppHost.next(0).getClass());
        AppHost.type(R.id.etCoinCount, "20");
        AppHost.click(R.id.loginBtn);
        // Exchanging 20 coins from this wallet is refused with 兑换数量不正确.
        assertEquals("兑换数量不正确", ShadowToast.getTextOfLatestToast());
    }

    /** Job 4, an unpaid order: the publisher cancels it from its detail with a reason, then deletes it. */
    @Test
    public void publisherCancelsWithReasonThenDeletes() throws Exception {
        String pub = AppHost.user("13810000043", "abc12345", 2, "发单四三81");
        // An unpaid order in category 32, which shows as 羽毛球 in my orders.
        String order = AppHost.api("place/publish", pub, "categoryId", 32, "startDate", "2030-01-01 10:00", "endDate", "2030-01-01 12:00",
                "regionString", "杭州市西湖区", "residentCityIds", "330000,330100,330106", "reward", 50, "isOrderAndPay", false).get("orderNo").getAsString();
        AppHost.login("13810000043", "abc12345");
        AppHost.click(R.id.tvOrder);
        AppHost.next(0);
        AppHost.clickText("羽毛球");
        Activity detail = AppHost.next(0);
        assertEquals(PlaceOrderDetailActivity.class, detail.getClass());
        AppHost.clickText("取消订单");
        AppHost.clickText("信息填写错误");
        AppHost.clickText(detail.getString(R.string.confirm));
        TextView status = detail.findViewById(R.id.tvOrderStatus);
        AppHost.await(() -> status.getText().toString().equals("订单关闭"));
        // A cancelled order's server status must be -1, and the detail must show 订单关闭.
        assertEquals(-1, AppHost.api("place/info", pub, "orderNo", order).getAsJsonObject("placeInfo").get("status").getAsInt());

        AppHost.clickText("删除订单");
        AppHost.clickText(detail.getString(R.string.confrim));
        AppHost.await(detail::isFinishing);
        assertTrue(detail.isFinishing());
        // Deleting removes the order from the publisher's list on the server, so the total becomes
        // 0.
        assertEquals(0, AppHost.api("place/my", pub).get("total").getAsInt());
        // back on my orders, where the deletion's toast and the list's next frame come before the test ends
        assertEquals(OrderListAcvitity.class, AppHost.next(20).getClass());
    }

    /** Job 6, my enrolments: after loading more, coming back to the list shows its first page again, each enrolment once. */
    @Test
    public void myEnrolmentsLoadMoreThenComeBack() throws Exception {
        String pub = AppHost.user("13810000081", "abc12345", 2, "发单八一81"), enr = AppHost.user("13810000082", "abc12345", 1, "接单八二81");
        AppHost.backend().markPaid(AppHost.api("vip/buy", pub, "id", 1, "payType", 3).get("orderNo").getAsString());
        AppHost.fund(pub, 200);
        // Eleven enrolments on eleven orders, all left unpaid, give my enrolments a second page
        // with one row.
        for (int i = 0; i < 11; i++) AppHost.api("receipt/order/apply", enr, "placeOrderNo", publish(pub, 31, 10), "isAnonymity", false);
        AppHost.login("13810000082", "abc12345");
        AppHost.click(R.id.tvOrder);
        AppHost.next(0);
        AppHost.clickText("我的报名");
        AppHost.await(() -> AppHost.screen().contains("陪跑"));
        // The row's parent is the list. The SmartRefreshLayout to pull is looked up from the
        // list's own parent.
        RecyclerView list = (RecyclerView) AppHost.row("陪跑").getParent();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AppHost.await(() -> adapter.getData().size() == 10);
        list.scrollToPosition(9);
        AppHost.idle(100);
        AppHost.pull(((View) list.getParent()).findViewById(R.id.smartRefreshLayout), -600);
        AppHost.await(() -> adapter.getData().size() > 10);
        assertEquals(11, adapter.getData().size());
        AppHost.pauseAndResume();
        // Waits until the reload after resuming changes the 11 rows. The list must then hold 10
        // rows, each with a distinct receipt number.
        AppHost.await(() -> adapter.getData().size() != 11);
        Set<String> shown = new HashSet<>();
        for (Object row : adapter.getData()) shown.add(((MyPlaceOrderBean.DataBean.ListBean) row).getReceiptOrderNo());
        assertEquals(10, adapter.getData().size());
        assertEquals(10, shown.size());
    }
}
