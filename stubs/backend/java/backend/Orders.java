/*
 * Backend stand-in, orders: publishing paid errands (place orders), enrolment with a 10% deposit
 * (receipt orders), confirming an enrollee, finishing (reward to the enrollee's 酬金), cancelling,
 * refunds and disputes, evaluations and counts. Every coin moves through Wallet's ledger.
 * Place status: 0 待付款 1 待确认 2 待履约 3 已完成 4 退款中 5 纠纷/退款, negative = closed.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;
import com.google.gson.JsonElement;

import java.util.*;

import static backend.BackendServer.*;

final class Orders {
    final BackendServer s;
    final Map<String, Place> places = new LinkedHashMap<>();
    final Map<String, Receipt> receipts = new LinkedHashMap<>();

    static final class Place {
        String no, category, start, end, region, desc, chosen; int uid, categoryId, gender, status; boolean video, deleted;
        long reward, created, payTime, confirmTime, finishTime, closeTime, disputeApply, disputeDispose; List<Integer> cities;
        Map<String, Object> dispute; final Map<String, Map<String, Object>> appraise = new HashMap<>();
    }

    static final class Receipt { String no, placeNo; int uid, status; boolean anonymity, marked, deleted; long deposit, created, payTime, confirmTime, finishTime, closeTime, disputeApply, disputeFinish; }

    static final String[] PLACE_TEXT = {"待付款", "待确认", "待履约", "已完成", "退款中", "纠纷/退款"};
    static final String[] PLACE_TIPS = {"请尽快付款，付款后他人才能报名", "等待报名，请从报名人中选择一位确认", "请按约定时间履约，完成后点击确认完成", "订单已完成", "退款申请处理中，请等待平台处理", "订单存在纠纷，请等待平台处理"};
    static final String[] RECEIPT_TIPS = {"支付保证金后报名成功", "等待发单人确认", "发单人已选择你，请按约定时间履约", "订单已完成，酬金已到账", "退款申请处理中，请等待平台处理", "订单存在纠纷，请等待平台处理"};

    static String placeText(int st) { return st >= 0 ? PLACE_TEXT[st] : st == -1 ? "已取消" : st == -2 ? "已退款" : "订单关闭"; }
    static String receiptText(int st) { return st >= 0 ? PLACE_TEXT[st] : st == -1 ? "已取消" : st == -2 ? "已退款" : st == -3 ? "未被选中" : "订单关闭"; }

    Orders(BackendServer s) {
        this.s = s;
        s.on("place/category", r -> s.seed.get("categories"));
        s.on("place/price/range", r -> m("minPrice", s.num("minPrice"), "maxPrice", s.num("maxPrice")));
        s.on("place/permission/check", r -> m("isAllowPlace", r.me.vip() || quotaLeft(r.me) > 0, "residueUnlockCount", quotaLeft(r.me)));
        s.on("place/apply-refund/list", r -> s.seed.getAsJsonObject("reasons").get("placeRefund"));
        s.on("place/cancel-order/list", r -> s.seed.getAsJsonObject("reasons").get("placeCancel"));
        s.on("place/wait-exec/apply-refund/list", r -> s.seed.getAsJsonObject("reasons").get("placeExecRefund"));
        s.on("receipt/order/cancel/reason", r -> s.seed.getAsJsonObject("reasons").get("receiptCancel"));
        s.on("receipt/order/refund/reason", r -> s.seed.getAsJsonObject("reasons").get("receiptRefund"));
        publish();
        views();
        changes();
    }

    int quotaLeft(User u) {
        int used = 0;
        for (Place p : places.values()) if (p.uid == u.id && day(p.created).substring(0, 7).equals(day(now()).substring(0, 7))) used++;
        return Math.max(0, s.num("freePlaceOrdersPerMonth") - used);
    }

    Place place(String no, User owner) {
        Place p = places.get(no);
        if (p == null && receipts.containsKey(no)) p = places.get(receipts.get(no).placeNo);
        if (p == null || p.deleted && owner != null) throw fail("订单不存在");
        if (owner != null && p.uid != owner.id) throw fail("只能操作自己发布的订单");
        return p;
    }

    Receipt receipt(String no, User enrollee) {
        Receipt c = receipts.get(no);
        if (c == null || c.deleted) throw fail("报名订单不存在");
        if (enrollee != null && c.uid != enrollee.id) throw fail("只能操作自己的报名");
        return c;
    }

    Receipt chosen(Place p) { return p.chosen == null ? null : receipts.get(p.chosen); }

    String reason(String list, int k) {
        for (JsonElement e : s.seed.getAsJsonObject("reasons").getAsJsonArray(list)) if (e.getAsJsonObject().get("k").getAsInt() == k) return e.getAsJsonObject().get("v").getAsString();
        throw fail("请选择原因");
    }

    static Fail state(String msg) { return new Fail(STATE, msg); }

    // ---------------------------------------------------------------- publish, enrol, pay

    void publish() {
        s.on("place/publish", r -> {
            Place p = new Place();
            p.categoryId = r.i("categoryId", -1);
            for (JsonElement g : s.seed.getAsJsonArray("categories"))
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("categories"))
                    if (c.getAsJsonObject().get("subCategoryId").getAsInt() == p.categoryId) p.category = c.getAsJsonObject().get("categoryName").getAsString();
            if (p.category == null) throw fail("请选择订单类型");
            p.start = r.need("startDate", "请选择开始时间"); p.end = r.need("endDate", "请选择结束时间");
            if (when(p.start) == 0 || when(p.end) == 0) throw fail("时间格式错误");
            if (when(p.end) < when(p.start)) throw fail("结束时间不能早于开始时间");
            p.region = r.need("regionString", "请选择地点"); p.cities = r.ints("residentCityIds");
            p.reward = r.l("reward", 0);
            if (p.reward < s.num("minPrice")) throw fail("酬金不能低于" + s.num("minPrice") + "福币");
            if (p.reward > s.num("maxPrice")) throw fail("酬金不能高于" + s.num("maxPrice") + "福币");
            p.gender = r.i("gender", 0); p.desc = r.s("supplementaryDescription"); p.video = r.i("videoAuthentication", 0) == 1;
            if (!r.me.vip() && quotaLeft(r.me) <= 0) throw new Fail("500004", "您本月下单次数已用完，开通会员可享下单不限次");
            p.no = s.no("P"); p.uid = r.me.id; p.created = now();
            if (r.z("isOrderAndPay")) { s.wallet.move(r.me, 1, -p.reward, "80", "下单-" + p.category, p.no, null); p.status = 1; p.payTime = now(); }
            places.put(p.no, p);
            return m("orderNo", p.no);
        });
        s.on("pay/place/order", r -> {
            Place p = place(r.need("placeOrderNo", "订单号为空"), r.me);
            if (p.status != 0) throw state("订单已支付或已关闭");
            s.wallet.move(r.me, 1, -p.reward, "80", "下单-" + p.category, p.no, null);
            p.status = 1; p.payTime = now();
            return null;
        });
        s.on("receipt/order/apply", r -> {
            Place p = place(r.need("placeOrderNo", "订单号为空"), null);
            User owner = s.users.get(p.uid);
            if (p.status != 1 || p.deleted) throw state("该订单已停止报名");
            if (p.uid == r.me.id) throw fail("不能报名自己发布的订单");
            if (s.social.blocked(owner, r.me)) throw fail("对方已将你拉黑");
            for (Receipt c : receipts.values()) if (c.placeNo.equals(p.no) && c.uid == r.me.id && c.status >= 0) throw fail("您已报名该订单");
            if (p.gender > 0 && r.me.gender != p.gender) throw fail("该订单仅限" + (p.gender == 1 ? "女生" : "男生") + "报名");
            if (p.video && r.me.reality != 3) throw fail("该订单要求完成真人认证");
            Receipt c = new Receipt();
            c.no = s.no("R"); c.placeNo = p.no; c.uid = r.me.id; c.anonymity = r.z("isAnonymity"); c.created = now();
            c.deposit = (p.reward * s.num("depositRate") + 99) / 100;
            receipts.put(c.no, c);
            return m("receiptOrderNo", c.no, "depositCoin", c.deposit);
        });
        s.on("pay/receipt/order", r -> {
            Receipt c = receipt(r.need("receiptOrderNo", "订单号为空"), r.me);
            Place p = places.get(c.placeNo);
            if (c.status != 0) throw state("保证金已支付或报名已关闭");
            if (p.status != 1) throw state("该订单已停止报名");
            s.wallet.move(r.me, 1, -c.deposit, "90", "报名保证金-" + p.category, p.no, c.no);
            c.status = 1; c.payTime = now();
            User owner = s.users.get(p.uid);
            if (owner.push.get("isPlaceApplyNotice")) s.social.notice(owner, "有人报名了你的订单", r.me.name() + "报名了你的" + p.category + "订单");
            return null;
        });
    }

    // ---------------------------------------------------------------- lists and details

    Set<Integer> statuses(Req r, String k) { Set<Integer> out = new HashSet<>(r.ints(k)); return out; }

    int applicants(Place p) { int n = 0; for (Receipt c : receipts.values()) if (c.placeNo.equals(p.no) && c.status >= 1) n++; return n; }

    String appraiseStatus(Place p, String side) { return p.status != 3 ? "0" : p.appraise.containsKey(side) ? "2" : "1"; }

    Map<String, Object> placeRow(Place p) {
        Receipt c = chosen(p); User owner = s.users.get(p.uid), t = c == null ? null : s.users.get(c.uid);
        User shown = t == null ? owner : t;
        return m("orderNo", p.no, "placeOrderNo", p.no, "receiptOrderNo", c == null ? null : c.no, "status", p.status, "statusText", placeText(p.status),
                "title", p.category, "categorySub", p.category, "description", p.desc, "supplementaryDescription", p.desc, "areaInfo", p.region,
                "regionString", p.region, "orderTime", p.start, "timeLimit", p.start + " 至 " + p.end, "reward", p.reward, "tradeCoin", p.reward,
                "depositCoin", c == null ? 0 : c.deposit, "gender", p.gender, "placeGender", owner.gender, "username", shown.name(), "portrait", shown.portrait,
                "placeUserId", String.valueOf(p.uid), "targetUserId", t == null ? "" : String.valueOf(t.id), "targetUserName", t == null ? "" : t.name(),
                "appraiseStatus", Integer.parseInt(appraiseStatus(p, "1")), "videoAuth", p.video, "videoAuthentication", p.video, "receiptNum", applicants(p));
    }

    Map<String, Object> receiptRow(Receipt c, User me) {
        Place p = places.get(c.placeNo); User owner = s.users.get(p.uid);
        return m("orderNo", c.no, "placeOrderNo", p.no, "receiptOrderNo", c.no, "status", c.status, "statusText", receiptText(c.status),
                "title", p.category, "categorySub", p.category, "description", p.desc, "supplementaryDescription", p.desc, "areaInfo", p.region,
                "regionString", p.region, "orderTime", p.start, "timeLimit", p.start + " 至 " + p.end, "reward", p.reward, "tradeCoin", p.reward,
                "depositCoin", c.deposit, "gender", me.gender, "placeGender", p.gender, "username", owner.name(), "portrait", owner.portrait,
                "placeUserId", String.valueOf(p.uid), "targetUserId", String.valueOf(p.uid), "targetUserName", owner.name(),
                "appraiseStatus", c.no.equals(p.chosen) ? Integer.parseInt(appraiseStatus(p, "2")) : 3, "videoAuth", p.video, "videoAuthentication", p.video);
    }

    void views() {
        s.on("place/list", r -> {
            int cat = r.i("categoryId", -1), region = r.i("regionId", 0), gender = r.i("gender", 0);
            String from = r.s("startDate"), to = r.s("endDate");
            Boolean priceSort = r.zb("priceSort");
            List<Place> l = new ArrayList<>();
            for (Place p : places.values())
                if (p.status == 1 && !p.deleted && !s.social.blocked(s.users.get(p.uid), r.me) && (cat <= 0 || p.categoryId == cat)
                        && (region <= 0 || p.cities.contains(region)) && (gender <= 0 || p.gender == gender)
                        && (from.isEmpty() || when(p.start) >= when(from)) && (to.isEmpty() || when(p.start) < when(to) + DAY)) l.add(p);
            Collections.reverse(l);
            if (priceSort != null) l.sort(priceSort ? Comparator.comparingLong((Place p) -> -p.reward) : Comparator.comparingLong((Place p) -> p.reward));
            List<Object> out = new ArrayList<>();
            for (Place p : r.page(l)) {
                User u = s.users.get(p.uid);
                Receipt mine = null;
                for (Receipt c : receipts.values()) if (c.placeNo.equals(p.no) && c.uid == r.me.id && c.status >= 0) mine = c;
                out.add(m("place", m("placeOrderNo", p.no, "receiptOrderNo", mine == null ? null : mine.no, "category", p.category, "location", p.region,
                                "numberOfApplicants", applicants(p), "orderNeedGender", p.gender, "placeDate", p.start + " 至 " + p.end, "publishDate", time(p.created),
                                "reward", p.reward, "supplementaryDescription", p.desc, "videoAuthentication", p.video),
                        "user", m("userId", u.id, "username", u.name(), "portrait", u.portrait, "gender", u.gender, "age", age(u.birthday),
                                "constellation", constellation(u.birthday), "profession", u.profession, "levelId", s.level(u),
                                "placeGrade", Social.grade(u.placeRate, u.placeRateN), "isGoddessAuth", u.goddess, "isRealityAuth", u.reality,
                                "isVip", u.vip(), "isReceipt", mine != null, "receipt", mine != null)));
            }
            return m("total", l.size(), "list", out);
        });
        s.on("place/my", r -> {
            Set<Integer> st = statuses(r, "status");
            List<Object> l = new ArrayList<>();
            for (Place p : places.values()) if (p.uid == r.me.id && !p.deleted && (st.isEmpty() || st.contains(p.status))) l.add(0, placeRow(p));
            return m("total", l.size(), "list", r.page(l));
        });
        s.on("receipt/order/my/list", r -> {
            Set<Integer> st = statuses(r, "statusList");
            List<Object> l = new ArrayList<>();
            for (Receipt c : receipts.values()) if (c.uid == r.me.id && !c.deleted && (st.isEmpty() || st.contains(c.status))) l.add(0, receiptRow(c, r.me));
            return m("total", l.size(), "list", r.page(l));
        });
        s.on("place/registration-situation", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            Boolean god = r.zb("isGod"); boolean filterClosed = r.z("isFilterClosed");
            List<Object> l = new ArrayList<>();
            for (Receipt c : receipts.values()) {
                User u = s.users.get(c.uid);
                if (!c.placeNo.equals(p.no) || c.status == 0 || c.status == -1 || filterClosed && c.status < 0) continue;
                if (god != null && (god ? u.goddess != 3 : u.reality != 3)) continue;
                l.add(m("userId", u.id, "username", u.name(), "portrait", u.portrait, "gender", u.gender, "age", age(u.birthday), "isGoddessAuth", u.goddess,
                        "isRealityAuth", u.reality, "receiptGrade", Social.grade(u.receiptRate, u.receiptRateN), "registrationTime", time(c.payTime),
                        "orderNo", c.no, "receiptStatus", c.status, "anonymity", c.anonymity, "isAnonymity", c.anonymity,
                        "isDisabled", c.status < 0, "disabled", c.status < 0, "isMark", c.marked));
            }
            return m("total", l.size(), "list", r.page(l));
        });
        s.on("place/info", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            Receipt c = chosen(p); User t = c == null ? null : s.users.get(c.uid);
            return m("orderInfo", m("orderNo", p.no, "orderCreateTime", t(p.created), "payTime", t(p.payTime), "affirmReceiptTime", t(p.confirmTime),
                            "accomplishTime", t(p.finishTime), "closeTime", t(p.closeTime), "appraiseStatus", Integer.parseInt(appraiseStatus(p, "1")),
                            "targetUserId", t == null ? "" : String.valueOf(t.id), "targetUserName", t == null ? "" : t.name()),
                    "placeInfo", m("status", p.status, "categorySub", p.category, "gender", p.gender, "receiptNum", applicants(p), "regionString", p.region,
                            "reward", p.reward, "supplementaryDescription", p.desc, "timeLimit", p.start + " 至 " + p.end,
                            "tips", p.status >= 0 ? PLACE_TIPS[p.status] : "订单已关闭", "videoAuthentication", p.video),
                    "disputeDisposeInfo", m("applyTime", t(p.disputeApply), "disposeTime", t(p.disputeDispose)));
        });
        s.on("receipt/order/detail", r -> {
            Receipt c = receipt(r.need("receiptOrderNo", "订单号为空"), r.me);
            Place p = places.get(c.placeNo); User o = s.users.get(p.uid);
            return m("receiptOrderNo", c.no, "placeOrderNo", p.no, "placeUserId", o.id, "placeUserLevelId", s.level(o), "status", c.status,
                    "title", p.category, "tips", c.status >= 0 ? RECEIPT_TIPS[c.status] : receiptText(c.status), "description", p.desc, "areaInfo", p.region,
                    "orderTime", p.start + " 至 " + p.end, "createTime", t(c.created), "payTime", t(c.payTime), "confirmTime", t(c.confirmTime),
                    "finishTime", t(c.finishTime), "closeTime", t(c.closeTime), "disputeApplyTime", t(c.disputeApply), "disputeFinishTime", t(c.disputeFinish),
                    "tradeCoin", p.reward, "depositCoin", c.deposit, "gender", o.gender, "placeGender", p.gender, "age", age(o.birthday),
                    "constellation", constellation(o.birthday), "profession", o.profession, "username", o.name(), "portrait", o.portrait,
                    "appraiseStatus", c.no.equals(p.chosen) ? Integer.parseInt(appraiseStatus(p, "2")) : 3, "isVideoAuth", p.video);
        });
        s.on("place/status-count", r -> {
            int[] n = new int[6];
            for (Place p : places.values()) if (p.uid == r.me.id && !p.deleted && p.status >= 0) n[p.status]++;
            return counts(n);
        });
        s.on("receipt/order/my/count", r -> {
            int[] n = new int[6];
            for (Receipt c : receipts.values()) if (c.uid == r.me.id && !c.deleted && c.status >= 0) n[c.status]++;
            return counts(n);
        });
        s.on("place/dispute/info", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), null);
            Receipt c = chosen(p);
            if (p.uid != r.me.id && (c == null || c.uid != r.me.id)) throw fail("订单不存在");
            if (p.dispute == null) throw fail("暂无纠纷信息");
            return p.dispute;
        });
        s.on("chat/order/query", r -> {
            int a = r.i("viewUserId", -1), b = r.i("ownUserId", -1);
            List<Object> out = new ArrayList<>();
            for (Receipt c : receipts.values()) {
                Place p = places.get(c.placeNo);
                boolean between = p.uid == a && c.uid == b || p.uid == b && c.uid == a;
                if (between && (p.uid == r.me.id || c.uid == r.me.id) && c.status >= 0 && p.status >= 0)
                    out.add(m("title", p.category, "placeOrderNo", p.no, "placeOrderStatus", p.status, "receiptOrderNo", c.no, "receiptOrderStatus", c.status,
                            "receiptUserId", c.uid, "receiptGender", s.users.get(c.uid).gender, "isPlaceUser", p.uid == r.me.id));
            }
            return out;
        });
        s.on("appraise/getAppraise", r -> {
            Place p = place(r.need("placeOrderNo", "订单号为空"), null);
            Map<String, Object> a = p.appraise.get(r.s("appraiseType"));
            if (a == null) throw fail("暂无评价");
            return a;
        });
    }

    static String t(long ms) { return ms == 0 ? "" : time(ms); }

    static Object counts(int[] n) {
        return m("waitPayCount", n[0], "waitConfirmCount", n[1], "waitExecCount", n[2], "waitRefundCount", n[4] + n[5],
                "pendingPayment", n[0], "toBeConfirmed", n[1], "pendingPerformance", n[2], "disputeOrRefund", n[4] + n[5]);
    }

    // ---------------------------------------------------------------- state changes

    /** Closes one enrolment, giving back a paid deposit. */
    void closeReceipt(Receipt c, int status, String why) {
        if (c.status >= 1 && c.status <= 2) s.wallet.move(s.users.get(c.uid), 1, c.deposit, "91", "保证金退回-" + why, c.placeNo, c.no);
        c.status = status; c.closeTime = now();
    }

    Map<String, Object> dispute(Req r, String list, String causeKey, String descKey, String picsKey) {
        return m("cause", reason(list, r.i(causeKey, -1)), "description", r.s(descKey), "certificate", r.strs(picsKey), "applyTime", time(now()));
    }

    void changes() {
        s.on("place/cancel-order", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            reason("placeCancel", r.i("placeCancelCauseId", -1));
            if (p.status != 0) throw state("当前订单状态不可取消");
            p.status = -1; p.closeTime = now();
            return null;
        });
        s.on("place/apply-refund", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            Map<String, Object> d = dispute(r, "placeRefund", "refundCauseId", "supplementDescription", "certificate");
            if (p.status != 1) throw state("当前订单状态不可申请退款");
            s.wallet.move(r.me, 1, p.reward, "81", "下单退款-" + p.category, p.no, null);
            for (Receipt c : receipts.values()) if (c.placeNo.equals(p.no) && c.status >= 0) closeReceipt(c, -4, "订单已退款");
            p.status = -2; p.closeTime = now(); p.dispute = d;
            return null;
        });
        s.on("place/wait-exec/apply-refund", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            Map<String, Object> d = dispute(r, "placeExecRefund", "refundCauseId", "supplementDescription", "certificate");
            if (p.status != 2) throw state("当前订单状态不可申请退款");
            Receipt c = chosen(p);
            // 履约中的退款需要双方或平台处理（平台仲裁不在替身中），订单停在退款中
            p.status = 4; p.disputeApply = now(); p.dispute = d;
            c.status = 4; c.disputeApply = now();
            User e = s.users.get(c.uid);
            if (e.push.get("isReceiptRefundNotice")) s.social.notice(e, "订单退款申请", "发单人申请了" + p.category + "订单的退款");
            return null;
        });
        s.on("place/registration-confirm", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            int uid = r.i("userId", -1);
            if (p.status != 1) throw state("当前订单状态不可确认报名人");
            Receipt pick = null;
            for (Receipt c : receipts.values()) if (c.placeNo.equals(p.no) && c.uid == uid && c.status >= 0) pick = c;
            if (pick == null) throw fail("该用户未报名此订单");
            if (pick.status == 0) throw state("该报名人尚未支付保证金");
            p.status = 2; p.chosen = pick.no; p.confirmTime = now();
            pick.status = 2; pick.confirmTime = now();
            for (Receipt c : receipts.values()) if (c.placeNo.equals(p.no) && c != pick && c.status >= 0) closeReceipt(c, -3, "未被选中");
            User e = s.users.get(uid);
            if (e.push.get("isReceiptSuccessNotice")) s.social.notice(e, "报名成功", "你已被选为" + p.category + "订单的报名人，请按约定时间履约");
            return null;
        });
        s.on("place/mark-registration", r -> {
            Receipt c = receipt(r.need("orderNo", "订单号为空"), null);
            place(c.placeNo, r.me);
            c.marked = !c.marked;
            return m("isMark", c.marked);
        });
        s.on("place/receipt-finish", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            if (p.status != 2) throw state("当前订单状态不可确认完成");
            Receipt c = chosen(p); User e = s.users.get(c.uid);
            p.status = 3; p.finishTime = now(); c.status = 3; c.finishTime = now();
            r.me.spent += p.reward;
            s.wallet.move(e, 2, p.reward, "92", "订单酬金-" + p.category, p.no, c.no);
            s.wallet.move(e, 1, c.deposit, "91", "保证金退回-订单完成", p.no, c.no);
            long commission = p.reward * s.num("commissionRate") / 100;
            if (e.inviter != null && commission > 0) s.wallet.move(s.users.get(e.inviter), 3, commission, "30", "邀请好友完成订单佣金", p.no, c.no);
            return null;
        });
        s.on("place/del-order", r -> {
            Place p = place(r.need("orderNo", "订单号为空"), r.me);
            if (p.status >= 0 && p.status != 3 && p.status != 5) throw state("订单进行中，不能删除");
            p.deleted = true;
            return null;
        });
        s.on("receipt/order/cancel", r -> {
            Receipt c = receipt(r.need("receiptOrderNo", "订单号为空"), r.me);
            reason("receiptCancel", r.i("code", -1));
            if (c.status != 0 && c.status != 1) throw state("当前报名状态不可取消");
            closeReceipt(c, -1, "取消报名");
            return null;
        });
        s.on("receipt/order/refund", r -> {
            Receipt c = receipt(r.need("receiptOrderNo", "订单号为空"), r.me);
            Map<String, Object> d = dispute(r, "receiptRefund", "code", "description", "evidenceList");
            Place p = places.get(c.placeNo);
            if (c.status == 1) { closeReceipt(c, -2, "申请退款"); return null; }
            if (c.status != 2) throw state("当前报名状态不可申请退款");
            c.status = 4; c.disputeApply = now();
            p.status = 4; p.disputeApply = now(); p.dispute = d;
            return null;
        });
        s.on("receipt/order/delete", r -> {
            Receipt c = receipt(r.need("receiptOrderNo", "订单号为空"), r.me);
            if (c.status >= 0 && c.status != 3 && c.status != 5) throw state("报名进行中，不能删除");
            c.deleted = true;
            return null;
        });
        s.on("appraise/publish", r -> {
            Place p = place(r.need("placeOrderNo", "订单号为空"), null);
            String side = r.s("appraiseType");
            Receipt c = chosen(p);
            if (c == null || p.status != 3) throw state("订单完成后才能评价");
            boolean owner = "1".equals(side);
            if (!owner && !"2".equals(side)) throw fail("评价类型错误");
            if ((owner ? p.uid : c.uid) != r.me.id) throw fail("只能评价自己参与的订单");
            if (p.appraise.containsKey(side)) throw fail("您已评价过该订单");
            int level = r.i("appraiseLevel", 0);
            if (level < 1 || level > 5) throw fail("请选择评分");
            if (level <= 2 && r.s("content").isEmpty()) throw fail("请输入评价内容");
            User target = s.users.get(owner ? c.uid : p.uid);
            if (owner) { target.receiptRate += level; target.receiptRateN++; } else { target.placeRate += level; target.placeRateN++; }
            p.appraise.put(side, m("appraiseLevel", level, "content", r.s("content"), "images", r.strs("images"), "userId", r.me.id, "targetUserId", target.id, "time", time(now())));
            return null;
        });
    }
}
