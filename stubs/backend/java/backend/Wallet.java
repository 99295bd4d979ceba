/*
 * Backend stand-in, money: the ledger of the three balances (1 福币 coins, 2 酬金 reward,
 * 3 佣金 commission, 1 coin = 1 yuan), recharge and VIP orders (created for Alipay/WeChat and left
 * unpaid: the payment services can't be had), withdrawal to a bound card (stays 处理中: the bank
 * transfer can't be had), card and Alipay binding, exchange between balances, VIP plans.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static backend.BackendServer.*;

final class Wallet {
    final BackendServer s;
    final List<Entry> ledger = new ArrayList<>();
    final Map<String, Pay> pays = new HashMap<>();

    static final class Entry {
        String no, title, symbol, sub, statusText, payTypeText, placeNo, receiptNo, convertInfo, failReason; int uid, wallet, status, payType; long coin, time; boolean deleted;
    }

    static final class Pay { String no, kind; int uid, comboId, payType; long coin, price; Entry entry; boolean paid, closed; }

    Wallet(BackendServer s) {
        this.s = s;
        s.on("app/function/switch", r -> m("isAccountShow", s.seed.get("accountShow").getAsBoolean()));
        s.on("account/info", r -> {
            JsonObject w = s.seed.getAsJsonObject("wallet");
            return m("balance", r.me.coin, "rewardBalance", r.me.reward, "commissionBalance", r.me.commission,
                    "minRechargeCoin", w.get("minRechargeCoin").getAsInt(), "tips", w.get("tips").getAsString(), "rewardTips", w.get("rewardTips").getAsString(),
                    "commissionTips", w.get("commissionTips").getAsString(), "isVerify", r.me.verify == 3, "verify", r.me.verify == 3,
                    "isBindWithdrawAccount", r.me.cardNo != null, "bindWithdrawAccount", r.me.cardNo != null);
        });
        s.on("account/withdraw/config", r -> {
            JsonObject w = s.seed.getAsJsonObject("withdraw");
            return m("bankCardNo", r.me.cardNo, "bankName", r.me.bankName, "bankLogo", r.me.bankLogo, "realName", r.me.realName, "idNumber", r.me.idNumber,
                    "withdrawAccountName", r.me.bankName, "withdrawAccountNo", r.me.cardNo, "singleMinMoney", w.get("singleMinMoney").getAsLong(),
                    "singleMaxMoney", w.get("singleMaxMoney").getAsLong(), "dayLimitMoney", w.get("dayLimitMoney").getAsLong(), "rate", w.get("rate").getAsDouble(),
                    "startTime", w.get("startTime").getAsString(), "endTime", w.get("endTime").getAsString());
        });
        s.on("account/order/view", r -> {
            int type = r.i("type", 1);
            List<Entry> l = new ArrayList<>();
            for (Entry e : ledger) if (e.uid == r.me.id && e.wallet == type && !e.deleted) l.add(0, e);
            List<Object> out = new ArrayList<>();
            for (Entry e : r.page(l)) out.add(row(e));
            return out;
        });
        s.on("account/order/del", r -> {
            for (Entry e : ledger) if (e.uid == r.me.id && e.no.equals(r.s("orderNo")) && !e.deleted) {
                if (e.status == 2) throw new Fail(STATE, "处理中的记录不能删除");
                e.deleted = true; return null;
            }
            throw fail("记录不存在");
        });
        s.on("account/recharge/combo", r -> s.seed.get("rechargeCombos"));
        s.on("account/recharge", r -> {
            Pay p = new Pay();
            p.kind = "recharge"; p.payType = payType(r);
            if (r.has("id")) {
                JsonObject c = find("rechargeCombos", r.i("id", -1), "充值套餐不存在");
                p.comboId = c.get("id").getAsInt(); p.coin = c.get("coin").getAsLong(); p.price = c.get("price").getAsLong();
            } else {
                p.coin = r.l("coin", 0); p.price = p.coin * 100;
                int min = s.seed.getAsJsonObject("wallet").get("minRechargeCoin").getAsInt();
                if (p.coin < min) throw fail("最少充值" + min + "个");
            }
            Entry e = entry(r.me, 1, p.coin, "10", "充值", null, null);
            e.status = 2; e.statusText = "待支付"; e.payType = p.payType; e.payTypeText = p.payType == 3 ? "支付宝" : "微信";
            p.entry = e;
            return order(r.me, p, "充值" + p.coin + "福币");
        });
        s.on("account/recharge/close", r -> {
            Pay p = pays.get(r.need("orderNo", "订单号为空"));
            if (p == null || p.uid != r.me.id) throw fail("订单不存在");
            if (p.paid) throw new Fail(STATE, "订单已支付");
            p.closed = true;
            if (p.entry != null) { p.entry.status = 5; p.entry.statusText = "充值失败"; p.entry.failReason = "支付未完成，订单已关闭"; }
            return null;
        });
        s.on("account/withdraw", r -> {
            int type = r.i("type", 2);
            long coin = r.l("coin", 0);
            JsonObject w = s.seed.getAsJsonObject("withdraw");
            if (type != 2 && type != 3) throw fail("只能提现酬金或佣金");
            if (r.me.verify != 3) throw fail("请先完成实名认证");
            if (r.me.cardNo == null) throw fail("请先绑定到账银行卡");
            if (coin <= 0 || coin != r.d("coin")) throw fail("请输入正确的提现数量");
            long fen = coin * 100, today = 0;
            if (fen < w.get("singleMinMoney").getAsLong() || fen > w.get("singleMaxMoney").getAsLong())
                throw fail("单笔提现金额需在" + w.get("singleMinMoney").getAsLong() / 100 + "-" + w.get("singleMaxMoney").getAsLong() / 100 + "元之间");
            for (Entry e : ledger) if (e.uid == r.me.id && (e.sub.equals("20") || e.sub.equals("21")) && day(e.time).equals(day(now())) && e.status != 5) today += e.coin * 100;
            if (today + fen > w.get("dayLimitMoney").getAsLong()) throw fail("超出每日提现限额");
            Entry e = move(r.me, type, -coin, type == 2 ? "20" : "21", type == 2 ? "酬金提现" : "佣金提现", null, null);
            e.status = 2; e.statusText = "处理中"; e.payTypeText = r.me.bankName + "(" + r.me.cardNo.substring(r.me.cardNo.length() - 4) + ")";
            e.convertInfo = "手续费" + String.format("%.2f", coin * w.get("rate").getAsDouble() / 100) + "元";
            return m("status", e.status, "orderNo", e.no);
        });
        s.on("account/withdraw/bind", r -> {
            String name = r.need("accountName", "请输入账户姓名"), no = r.need("accountNo", "请输入支付宝账号");
            s.checkSms("绑定提现账号", r.me.phone, r.s("code"));
            r.me.aliName = name; r.me.aliNo = no;
            return null;
        });
        s.on("card/info", r -> {
            String no = r.need("bankCardNo", "请输入银行卡号").replace(" ", "");
            JsonObject b = bank(no);
            return m("bankName", b.get("bankName").getAsString(), "cardBin", b.get("bin").getAsString(), "bankLogo", b.get("bankLogo").getAsString());
        });
        s.on("card/bind", r -> {
            String no = r.need("bankCardNo", "请输入银行卡号").replace(" ", "");
            JsonObject b = bank(no);
            if (!b.get("bin").getAsString().equals(r.s("cardBin"))) throw fail("请先查询开户银行");
            r.me.cardNo = no; r.me.cardBin = r.s("cardBin"); r.me.bankName = b.get("bankName").getAsString(); r.me.bankLogo = b.get("bankLogo").getAsString();
            return null;
        });
        s.on("account/convert/reward/scale", r -> scale("rewardScale"));
        s.on("account/convert/coin/scale", r -> scale("coinScale"));
        s.on("account/convert/reward", r -> {
            long n = r.l("num", 0);
            if (n <= 0) throw fail("兑换数量不正确");
            long got = (long) (n * s.seed.getAsJsonObject("wallet").get("rewardScale").getAsDouble());
            exchange(r.me, 1, n, 2, got, "福币兑换酬金");
            return null;
        });
        s.on("account/convert/coin", r -> {
            long n = r.l("num", 0);
            if (n <= 0 || n % 20 != 0) throw fail("请输入20的整数倍");
            long got = (long) (n * s.seed.getAsJsonObject("wallet").get("coinScale").getAsDouble());
            exchange(r.me, 2, n, 1, got, "酬金兑换福币");
            return null;
        });
        s.on("vip/introduce", r -> {
            List<Object> combos = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("vipCombos")) {
                JsonObject c = e.getAsJsonObject();
                combos.add(m("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(), "price", c.get("price").getAsLong(),
                        "tips", c.get("tips").getAsString(), "isShowRecommend", c.get("isShowRecommend").getAsBoolean(), "days", c.get("days").getAsInt()));
            }
            return m("vipDiscountExpireTime", s.started + s.num("vipDiscountDays") * DAY, "isVip", r.me.vip(),
                    "vipOverdueTime", r.me.vipUntil > 0 ? time(r.me.vipUntil) : "", "comboInfoList", combos, "privilegeInfoList", s.seed.get("vipPrivileges"));
        });
        s.on("vip/buy", r -> {
            JsonObject c = find("vipCombos", r.i("id", -1), "请选择会员套餐");
            Pay p = new Pay();
            p.kind = "vip"; p.payType = payType(r); p.comboId = c.get("id").getAsInt(); p.price = c.get("price").getAsLong();
            return order(r.me, p, "会员" + c.get("name").getAsString());
        });
    }

    JsonObject find(String list, int id, String msg) {
        for (JsonElement e : s.seed.getAsJsonArray(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw fail(msg);
    }

    static int payType(Req r) { int t = r.i("payType", -1); if (t != 3 && t != 4) throw fail("请选择支付方式"); return t; }

    JsonObject bank(String no) {
        if (!no.matches("\\d{16,19}")) throw fail("银行卡号无效");
        int sum = 0;
        for (int i = 0; i < no.length(); i++) { int d = no.charAt(no.length() - 1 - i) - '0'; if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; } sum += d; }
        if (sum % 10 != 0) throw fail("银行卡号无效");
        for (JsonElement e : s.seed.getAsJsonArray("banks")) if (no.startsWith(e.getAsJsonObject().get("bin").getAsString())) return e.getAsJsonObject();
        throw fail("暂不支持该银行的银行卡");
    }

    Object scale(String key) {
        JsonObject w = s.seed.getAsJsonObject("wallet");
        return m("scale", w.get(key).getAsDouble(), "tips", w.get(key + "Tips").getAsString());
    }

    void exchange(User u, int from, long n, int to, long got, String title) {
        Entry out = move(u, from, -n, "100", title, null, null), in = move(u, to, got, "100", title, null, null);
        out.convertInfo = in.convertInfo = n + "→" + got;
        out.statusText = in.statusText = "兑换成功";
    }

    /** A payment order for Alipay (3) or WeChat (4): created, left unpaid. */
    Object order(User u, Pay p, String subject) {
        p.no = s.no(p.kind.equals("vip") ? "V" : "C"); p.uid = u.id;
        pays.put(p.no, p);
        if (p.entry != null) p.entry.no = p.no;
        // The order info only has the shape of what the payment SDKs take. The WeChat fields carry
        // a fixed partner id and an MD5 over a few of them, made with no merchant key. The Alipay
        // string has no app id, method or RSA signature. A real Alipay or WeChat SDK would reject
        // both, unlike orders from the real payment services.
        String amount = String.format("%.2f", p.price / 100.0), nonce = s.hex(8), stamp = String.valueOf(now() / 1000);
        Map<String, Object> wx = m("partnerId", "standin", "prepayId", "wx" + p.no, "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", stamp,
                "sign", md5("partnerid=standin&prepayid=wx" + p.no + "&noncestr=" + nonce + "&timestamp=" + stamp));
        String ali = "out_trade_no=" + p.no + "&total_amount=" + amount + "&subject=" + subject + "&sign=" + md5(p.no + amount);
        return m("orderNo", p.no, "aliOrderInfo", p.payType == 3 ? ali : null, "wxOrderInfo", p.payType == 4 ? wx : null);
    }

    /** Test hook only: the payment service reports the order paid. */
    boolean paid(String no) {
        Pay p = pays.get(no);
        if (p == null || p.paid || p.closed) return false;
        p.paid = true;
        User u = s.users.get(p.uid);
        if (p.kind.equals("vip")) {
            u.vipUntil = Math.max(now(), u.vipUntil) + find("vipCombos", p.comboId, "").get("days").getAsInt() * DAY;
            u.spent += p.price / 100;
        } else {
            u.coin += p.coin;
            p.entry.status = 1; p.entry.statusText = "充值成功";
        }
        return true;
    }

    Entry entry(User u, int wallet, long coin, String sub, String title, String placeNo, String receiptNo) {
        Entry e = new Entry();
        e.no = s.no("W"); e.uid = u.id; e.wallet = wallet; e.coin = Math.abs(coin); e.symbol = coin < 0 ? "-" : "+"; e.sub = sub; e.title = title;
        e.placeNo = placeNo; e.receiptNo = receiptNo; e.time = now(); e.status = 1; e.statusText = "成功"; e.payType = 1; e.payTypeText = "钱包";
        ledger.add(e);
        return e;
    }

    /** Moves coins into (amount > 0) or out of one balance and writes the ledger row. */
    Entry move(User u, int wallet, long amount, String sub, String title, String placeNo, String receiptNo) {
        long have = wallet == 1 ? u.coin : wallet == 2 ? u.reward : u.commission;
        if (have + amount < 0) throw new Fail(COINS, (wallet == 1 ? "福币" : wallet == 2 ? "酬金" : "佣金") + "余额不足" + (wallet == 1 ? "，请先充值" : ""));
        if (wallet == 1) u.coin += amount; else if (wallet == 2) u.reward += amount; else u.commission += amount;
        return entry(u, wallet, amount, sub, title, placeNo, receiptNo);
    }

    Map<String, Object> row(Entry e) {
        Orders o = s.orders;
        Orders.Place p = e.placeNo == null ? null : o.places.get(e.placeNo);
        Orders.Receipt c = e.receiptNo == null ? null : o.receipts.get(e.receiptNo);
        String text = c != null && e.sub.equals("90") ? Orders.receiptText(c.status) : p != null && e.sub.equals("80") ? Orders.placeText(p.status) : e.statusText;
        return m("orderNo", e.no, "createTime", time(e.time), "title", e.title, "tradeCoin", e.coin, "symbol", e.symbol, "payType", e.payType,
                "payTypeText", e.payTypeText, "orderStatus", e.status, "orderStatusText", text, "orderSubCategory", e.sub,
                "placeOrderNo", e.placeNo, "placeOrderStatusText", p == null ? null : Orders.placeText(p.status),
                "receiptOrderNo", e.receiptNo, "receiptOrderStatusText", c == null ? null : Orders.receiptText(c.status),
                "convertInfo", e.convertInfo, "failReason", e.failReason);
    }
}
