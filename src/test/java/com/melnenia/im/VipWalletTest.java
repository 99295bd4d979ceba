/*
 * Each case sets a user up through AppHost and the backend API, with recharges and plan orders
 * made paid by markPaid. It then logs in, walks the VIP or wallet screens, and checks the shown
 * text, the toasts and the server's account figures read back with the user's token. mine() and
 * wallet() return only once the profile or the balances have loaded, so later checks don't race
 * the first requests. Alipay and WeChat payments made in the app are expected to stay unpaid.
 */
package com.melnenia.im;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.ui.activity.ExChangeResultActivity;
import com.melnenia.im.ui.activity.MemberActivity;
import com.melnenia.im.ui.activity.VipLevelActivity;
import com.melnenia.im.ui.activity.VipReNewActivity;
import com.melnenia.im.ui.activity.certification.CertificationActivity;
import com.melnenia.im.ui.activity.wallet.AllAccessActivity;
import com.melnenia.im.ui.activity.wallet.BindAliActivity;
import com.melnenia.im.ui.activity.wallet.CrashOutActivity;
import com.melnenia.im.ui.activity.wallet.CrashResultActivity;
import com.melnenia.im.ui.activity.wallet.InvestActivity;
import com.melnenia.im.ui.activity.wallet.InvestResultActivity;
import com.melnenia.im.ui.activity.wallet.WalletActivity;
import com.melnenia.im.ui.activity.wallet.WalletExchangeActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** VIP plans and renewal, the wallet: balances, top-up, exchange, records, withdrawal. */
@RunWith(AppHost.Runner.class)
public class VipWalletTest {

    static String text(int id) {
        return ((TextView) AppHost.find(id)).getText().toString();
    }

    /** Logs in and opens the 我的 tab once the profile has loaded. */
    static Activity mine(String phone, String name) throws Exception {
        AppHost.login(phone, "abc12345");
        AppHost.click(R.id.mainMine);
        AppHost.await(() -> name.equals(text(R.id.mineName)));
        return AppHost.current;
    }

    /** Opens the wallet from the 我的 tab once its balances have loaded. */
    static Activity wallet(String phone, String name, String coins) throws Exception {
        mine(phone, name);
        AppHost.clickText("钱包");
        assertEquals(AllAccessActivity.class, AppHost.awaitNext().getClass());
        // The balance is compared as shown text, so callers pass it as displayed, such as 50 or 0.
        AppHost.await(() -> coins.equals(text(R.id.coinCount)));
        return AppHost.current;
    }

    @Test
    public void vipPlanPaidByAlipayOrWechatStaysUnpaid() throws Exception {
        // The token lets the case read isVip from the server instead of from the screen.
        String token = AppHost.user("13850000011", "abc12345", 1, "会员甲85");
        mine("13850000011", "会员甲85");
        AppHost.clickText("会员中心");
        assertEquals(MemberActivity.class, AppHost.awaitNext().getClass());
        // the discount countdown ticks on the screen (from its timer thread it crashed the app)
        AppHost.await(() -> text(R.id.tvTime).endsWith("后结束优惠"));
        assertTrue(text(R.id.tvTime), text(R.id.tvTime).endsWith("后结束优惠"));

        // the three plans stand side by side; a finger picks one by its name
        assertEquals(3, ((RecyclerView) AppHost.find(R.id.recycleViewMeal)).getChildCount());
        AppHost.clickText("12个月");
        AppHost.clickText("立即开通");
        assertEquals("会员12个月", text(R.id.tvPayReason));
        // The popup takes its reason and price from the picked 12个月 plan.
        assertEquals("258.0", text(R.id.tvPrice));
        AppHost.clickText("支付宝"); // the pay type shown in the popup opens the choice
        AppHost.clickText("微信");
        assertEquals("微信", text(R.id.tvPayType));
        // WeChat (the real SDK) is not installed here: the order is created and stays unpaid, the screen stays open
        Map<?, ?> pays = (Map<?, ?>) AppHost.kept("wallet.pays");
        int before = pays.size();
        AppHost.clickText("确认支付");
        AppHost.await(() -> pays.size() > before);
        assertEquals(before + 1, pays.size());
        assertFalse(AppHost.current.isFinishing());
        // Creating the order does not make the user VIP while the order stays unpaid.
        assertFalse(AppHost.api("user/user/info", token).get("isVip").getAsBoolean());
        Thread.sleep(1000); // the pay button ignores a second tap within a second
        AppHost.idle(0); // the app takes the WeChat order's answer before the popup opens again (it reads the popup's pay type)
        AppHost.clickText("立即开通");
        AppHost.clickText("支付宝");
        AppHost.clickText("支付宝");
        assertEquals("支付宝", text(R.id.tvPayType));
        AppHost.clickText("确认支付");
        // The Alipay order also ends in 支付失败; the screen stays open and isVip stays false.
        AppHost.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.current.isFinishing());
        assertFalse(AppHost.api("user/user/info", token).get("isVip").getAsBoolean());
        AppHost.current.finish();
        AppHost.next(0);
    }

    @Test
    public void vipKeptByServerShowsItsExpiryAndTheLevelRules() throws Exception {
        String token = AppHost.user("13850000012", "abc12345", 2, "会员乙85");
        // Plan 1 is bought with payType 3 through the API and then made paid; assertTrue requires
        // markPaid to succeed for this order.
        String no = AppHost.api("vip/buy", token, "id", 1, "payType", 3).get("orderNo").getAsString();
        assertTrue(AppHost.backend().markPaid(no));
        // The expiry is read from the server, so the screen check does not depend on how long plan
        // 1 lasts.
        String expiry = AppHost.api("user/user/info", token).get("vipOverdueTime").getAsString();
        mine("13850000012", "会员乙85");
        // With VIP active the 我的 tab shows 续费会员, and 会员中心 opens the renewal screen instead of
        // MemberActivity.
        AppHost.await(() -> "续费会员".equals(text(R.id.tvVip)));
        assertEquals(AppHost.screen(), "续费会员", text(R.id.tvVip));

        AppHost.clickText("会员中心");
        assertEquals(VipReNewActivity.class, AppHost.awaitNext().getClass());
        AppHost.await(() -> text(R.id.memEndtime).endsWith(expiry));
        assertTrue(text(R.id.memEndtime), text(R.id.memEndtime).endsWith(expiry));
        assertEquals("会员乙85", text(R.id.tvName));

        AppHost.clickText("VIP等级规则");
        assertEquals(VipLevelActivity.class, AppHost.next(0).getClass());
        RecyclerView levels = (RecyclerView) AppHost.find(R.id.viprecycleView);
        // The 30 levels are counted in the adapter's data, not as laid-out rows, since they need
        // not all fit on screen.
        assertEquals(30, ((BaseQuickAdapter<?, ?>) levels.getAdapter()).getData().size());
    }

    @Test
    public void walletTopUpStaysUnpaidExchangeMovesCoinsWithdrawalNeedsRealName() throws Exception {
        String token = AppHost.user("13850000013", "abc12345", 1, "钱包甲85");
        // A paid 50-coin recharge makes the wallet show 50, the figure wallet() waits for.
        assertTrue(AppHost.backend().markPaid(AppHost.api("account/recharge", token, "coin", 50, "payType", 3).get("orderNo").getAsString()));
        wallet("13850000013", "钱包甲85", "50");

        AppHost.click(R.id.tvCarshOutReward);
        // Without real-name verification the withdrawal asks for it first, and the confirm button
        // opens CertificationActivity.
        assertTrue(AppHost.screen().contains("请先完成实名认证"));
        AppHost.click(R.id.BtnConfirm);
        assertEquals(CertificationActivity.class, AppHost.next(0).getClass());

        AppHost.current.finish();
        assertEquals(AllAccessActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("金币");
        Activity wallet = AppHost.next(0);
        assertEquals(WalletActivity.class, wallet.getClass());
        // The paid recharge is listed as 充值成功.
        AppHost.await(() -> AppHost.screen().contains("充值成功"));
        assertEquals("50", text(R.id.coinCount));

        AppHost.clickText("立即充值");
        assertEquals(InvestActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> ((RecyclerView) AppHost.find(R.id.recycleView)).getAdapter().getItemCount() > 0);
        AppHost.type(R.id.etInvest, "3");
        AppHost.clickText("立即充值");
        // 3 is under the minimum of 6 and is refused with a toast.
        assertEquals("最少充值6个", ShadowToast.getTextOfLatestToast());
        AppHost.type(R.id.etInvest, "");
        AppHost.clickText("立即充值");
        // With the field cleared, the order is for 6 coins, as the popup's reason shows.
        assertEquals("充值金币6个", text(R.id.tvPayReason));
        Thread.sleep(1000); // the pay button ignores a tap within a second of the last one (the plan case's)
        AppHost.clickText("确认支付");
        Activity result = AppHost.awaitNext();
        assertEquals(InvestResultActivity.class, result.getClass());
        // The unpaid order opens InvestResultActivity showing 充值失败, together with the 支付失败 toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.screen().contains("充值失败"));
        Thread.sleep(500);
        // Half a second later, markPaid must fail for the order named in the result screen's
        // intent.
        assertFalse("the app closed the unpaid order", AppHost.backend().markPaid(result.getIntent().getStringExtra("orderNo")));

        AppHost.current.finish();
        assertEquals(InvestActivity.class, AppHost.next(0).getClass());
        AppHost.current.finish();
        assertEquals(wallet, AppHost.next(0));
        AppHost.clickText("兑换");
        assertEquals(WalletExchangeActivity.class, AppHost.next(0).getClass());
        AppHost.type(R.id.etCoinCount, "20");
        AppHost.clickText("立即兑换");
        AppHost.click(R.id.BtnConfirm);
        AppHost.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // the exchange screen closes itself on success
        assertEquals(wallet, AppHost.next(0));
        // 50 coins less the 20 exchanged leaves 30, and the exchange shows up in the records as
        // 福币兑换酬金.
        AppHost.await(() -> "30".equals(text(R.id.coinCount)) && AppHost.screen().contains("福币兑换酬金"));
        AppHost.clickText("福币兑换酬金"); // the exchange record
        assertEquals(ExChangeResultActivity.class, AppHost.next(0).getClass());
        // 20→20 shows 20 coins turned into 20 reward.
        assertEquals("20→20", text(R.id.exchangeInfo));

        AppHost.current.finish();
        assertEquals(wallet, AppHost.next(0));
        AppHost.clickText("兑换");
        AppHost.next(0);
        assertEquals("30", text(R.id.coinCount));
        AppHost.type(R.id.etCoinCount, "40");
        AppHost.clickText("立即兑换");
        // 40 is more than the 30 coins left, so it is refused and both balances stay: 30 coins,
        // and the 20 reward from the first exchange.
        assertEquals("兑换数量不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(30, AppHost.api("account/info", token).get("balance").getAsInt());
        assertEquals(20, AppHost.api("account/info", token).get("rewardBalance").getAsInt());
    }

    /** Withdrawal: a verified user binds a card by the bind screen, then withdraws reward to it; both screens show the card. */
    @Test
    public void withdrawalToTheBoundCard() throws Exception {
        String token = AppHost.user("13850000015", "abc12345", 2, "钱包丙85");
        AppHost.fund(token, 50);
        AppHost.api("account/convert/reward", token, "num", 50);
        AppHost.setUser(token, "verify", 3); // real-name verified
        // All 50 funded coins were converted to reward, so the wallet shows 0 coins.
        wallet("13850000015", "钱包丙85", "0");

        AppHost.clickText("提现"); // the reward's
        // With no card bound, 提现 first asks to bind one, and the confirm button opens
        // BindAliActivity.
        assertTrue(AppHost.screen().contains("请先绑到账卡"));
        AppHost.click(R.id.BtnConfirm);
        assertEquals(BindAliActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("银行卡号"); // a finger's tap on the card field focuses it
        AppHost.find(R.id.etBankCard).requestFocus();
        AppHost.type(R.id.etBankCard, "6222020200112233445");
        // The two card numbers differ only in the last digit; the first is refused as 银行卡号无效, and
        // the second is recognised as 中国工商银行.
        AppHost.clickText("填写卡号后点此识别");
        AppHost.await(() -> "银行卡号无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("银行卡号无效", ShadowToast.getTextOfLatestToast());
        AppHost.clickText("银行卡号");
        AppHost.find(R.id.etBankCard).requestFocus();
        AppHost.type(R.id.etBankCard, "6222020200112233446");
        AppHost.clickText("填写卡号后点此识别");
        AppHost.await(() -> "中国工商银行".equals(text(R.id.etBankName)));
        AppHost.clickText("提交");
        // The bind screen closes itself once 提交 succeeds, with the 绑定成功 toast.
        AppHost.await(() -> AppHost.current.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AllAccessActivity.class, AppHost.next(0).getClass());

        AppHost.clickText("提现");
        assertEquals(CrashOutActivity.class, AppHost.next(0).getClass());
        // The withdrawal screen shows the bound card's bank and number once they have loaded.
        AppHost.await(() -> "中国工商银行".equals(text(R.id.bankName)));
        assertEquals("6222020200112233446", text(R.id.tvAliAccount));
        AppHost.type(R.id.etCount, "20.5");
        AppHost.clickText("提现");
        // A fractional amount such as 20.5 is refused, while 20 passes on to the 继续提现
        // confirmation.
        assertEquals("提现金额不正确", ShadowToast.getTextOfLatestToast());
        AppHost.type(R.id.etCount, "20");
        AppHost.clickText("提现");
        AppHost.clickText("继续提现");
        assertEquals(CrashResultActivity.class, AppHost.awaitNext().getClass());
        assertEquals("6222020200112233446", text(R.id.accountInfo));
        // 50 reward less the 20 withdrawn leaves 30.
        assertEquals(30, AppHost.api("account/info", token).get("rewardBalance").getAsInt());
        List<?> ledger = (List<?>) AppHost.kept("wallet.ledger");
        // payTypeText is private, so reflection reads it from the last ledger entry; the expected
        // text is the bank plus the card's last four digits, 3446.
        Field to = ledger.get(ledger.size() - 1).getClass().getDeclaredField("payTypeText"); // the withdrawal kept, to the card
        to.setAccessible(true);
        assertEquals("中国工商银行(3446)", to.get(ledger.get(ledger.size() - 1)));
    }

    @Test
    public void walletRecordsLoadMoreDeleteAndOpen() throws Exception {
        String token = AppHost.user("13850000014", "abc12345", 2, "钱包乙85");
        // Eleven recharges of 6 to 16 coins are made paid: 6 + 7 + … + 16 = (6 + 16) × 11 / 2 =
        // 121, the balance wallet() waits for.
        for (int i = 0; i < 11; i++) AppHost.backend().markPaid(AppHost.api("account/recharge", token, "coin", 6 + i, "payType", 4).get("orderNo").getAsString());
        wallet("13850000014", "钱包乙85", "121");
        AppHost.clickText("金币");
        AppHost.next(0);
        RecyclerView list = (RecyclerView) AppHost.find(R.id.recycleView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 of the 11 records, so the eleventh arrives only with load-more.
        AppHost.await(() -> rows.getData().size() == 10);
        assertEquals(10, rows.getData().size());
        list.scrollToPosition(9); // a finger scrolls to the last record, then pulls up for more
        AppHost.idle(100);
        // A negative distance is an upward pull, which loads the next page.
        AppHost.pull(AppHost.find(R.id.smartRefreshLayout), -600);
        AppHost.await(() -> rows.getData().size() == 11);
        assertEquals(11, rows.getData().size());

        list.scrollToPosition(0);
        AppHost.idle(100);
        AppHost.swipe(AppHost.row("+16"), -300); // a finger swipes the newest record open to its 删除
        AppHost.clickText("删除");
        AppHost.click(R.id.BtnConfirm);
        // The row leaves the list as soon as the delete is confirmed, before any refresh.
        assertEquals(10, rows.getData().size());
        Thread.sleep(500);
        AppHost.idle(0);
        // A downward pull refreshes from the server; the deleted +16 must stay gone and +15
        // becomes the newest row, which shows the delete reached the server.
        AppHost.pull(AppHost.find(R.id.smartRefreshLayout), 600);
        AppHost.await(() -> rows.getData().size() == 10 && AppHost.screen().contains("+15"));
        assertFalse(AppHost.screen().contains("+16"));

        AppHost.clickText("+15");
        assertEquals(InvestResultActivity.class, AppHost.next(0).getClass());
        // Opening the +15 record shows the recharge result screen for 15 coins.
        assertTrue(AppHost.screen().contains("15个"));
    }
}
