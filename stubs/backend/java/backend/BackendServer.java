/*
 * Stand-in for the app's own API server (R.string.domainUrl + R.string.member), which can't be had.
 * It answers the calls of com.melnenia.im.http.HttpInterfaceMethod on http://127.0.0.1:8086/api/
 * with the envelope {statusCode, errorMessage, data}: "000000" on success, "100002" when a call
 * that needs the Authorization token has none that is valid, other codes with a Chinese message
 * when a request breaks a rule. Everything is kept in memory for the run; fixed data comes from
 * seed.json. The SMS gateway is replaced by printing each code on standard output. Alipay and
 * WeChat payments are created and stay unpaid; wallet payments move coins in this ledger.
 * Start alone: mvn -q -f server.xml compile exec:java (-Dbackend.port=N); in-process:
 * BackendServer.start(port) ... stop().
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "000000", TOKEN = "100002", RULE = "100001", COINS = "300001", STATE = "400001";
    static final long DAY = 86_400_000L;
    final SecureRandom rnd = new SecureRandom();
    final JsonObject seed;
    final long started = System.currentTimeMillis();
    HttpServer http;
    ExecutorService pool;
    int seq = 1000;

    // 账号、会话、短信、文件
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, long[]> sessions = new HashMap<>();          // token -> {userId, 过期时间}
    final Map<String, long[]> smsCodes = new HashMap<>();          // 用途:手机号 -> {验证码, 过期时间, 发送时间}
    final Map<String, Long> smsPassed = new HashMap<>();           // 用途:手机号 -> 校验通过的有效期
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, H> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Social social;
    final Orders orders;
    final Wallet wallet;

    interface H { Object run(Req r) throws Exception; }

    /** A broken rule: statusCode + Chinese errorMessage. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(RULE, msg); }

    static final class User {
        int id; String phone, pass, inviteCode; Integer inviter; long created, active;
        int gender; String username = "", portrait = "", birthday = "", stature = "", weight = "", profession = "", intro = "";
        List<Integer> cities = new ArrayList<>(); List<String> shows = new ArrayList<>(), expects = new ArrayList<>(), labels = new ArrayList<>();
        String realName = "", idNumber = ""; int verify, reality, goddess; String godCode = "", failCause = "";
        long vipUntil; double lat, lon; long locTime;
        boolean hidePeople, hideDistance, hideOnline; int photoSetting;
        final Map<String, Boolean> push = new LinkedHashMap<>();
        long coin, reward, commission, spent; String cardNo, bankName, bankLogo, cardBin, aliName, aliNo;
        final Set<Integer> likes = new LinkedHashSet<>(), blacks = new LinkedHashSet<>();
        final Map<Integer, String> remarks = new HashMap<>();
        final LinkedHashMap<Integer, Long> visitors = new LinkedHashMap<>();
        Integer applyStatus; String applyCode;
        int placeRate, placeRateN, receiptRate, receiptRateN;
        boolean vip() { return vipUntil > System.currentTimeMillis(); }
        String name() { return username.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : username; }
    }

    /** One request: query, JSON body and the caller (me) once the token is checked. */
    static final class Req {
        final Map<String, String> q = new HashMap<>(); JsonObject b = new JsonObject(); final HttpExchange ex; final byte[] raw; User me; String token;

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex; this.raw = raw;
            String qs = ex.getRequestURI().getRawQuery();
            if (qs != null) for (String p : qs.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
            }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!ct.startsWith("multipart") && text.startsWith("{")) {
                try { b = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { throw fail("请求参数格式错误"); }
            }
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        JsonElement el(String k) {
            JsonElement e = b.get(k);
            if (e == null || e.isJsonNull()) { String v = q.get(k); return v == null ? null : new JsonPrimitive(v); }
            return e;
        }

        String s(String k) { JsonElement e = el(k); return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString(); }
        String need(String k, String msg) { String v = s(k); if (v.isEmpty() || "null".equals(v)) throw fail(msg); return v; }
        boolean has(String k) { String v = s(k); return !v.isEmpty() && !"null".equals(v); }

        long l(String k, long d) {
            String v = s(k);
            if (v.isEmpty() || "null".equals(v)) return d;
            try { return (long) Double.parseDouble(v); } catch (NumberFormatException e) { throw fail("参数" + k + "格式错误"); }
        }

        int i(String k, int d) { return (int) l(k, d); }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { throw fail("参数" + k + "格式错误"); } }
        boolean z(String k) { String v = s(k); return "true".equalsIgnoreCase(v) || "1".equals(v); }
        Boolean zb(String k) { return has(k) ? z(k) : null; }

        List<String> strs(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = el(k);
            if (e != null && e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString()); }
            else if (e != null) for (String x : e.getAsString().split(",")) if (!x.isBlank()) out.add(x.trim());
            return out;
        }

        List<Integer> ints(String k) {
            List<Integer> out = new ArrayList<>();
            for (String x : strs(k)) try { out.add((int) Double.parseDouble(x)); } catch (NumberFormatException e) { throw fail("参数" + k + "格式错误"); }
            return out;
        }

        /** One page of a list: pageNum (or pageNumber) from 1, pageSize 10 by default. */
        <T> List<T> page(List<T> all) {
            int n = Math.max(1, i("pageNum", i("pageNumber", 1))), size = Math.max(1, Math.min(100, i("pageSize", 10)));
            int from = Math.min(all.size(), (n - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    BackendServer() throws IOException {
        try (var in = new InputStreamReader(Objects.requireNonNull(getClass().getResourceAsStream("/seed.json"), "seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        accounts();
        social = new Social(this);
        orders = new Orders(this);
        wallet = new Wallet(this);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port); the API is under /api/. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/api/", s::handle);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code sent to this phone (what the stand-in printed), or null. */
    public synchronized String smsCode(String phone) { return lastSms.get(phone); }

    /** Marks an Alipay/WeChat payment order paid; only for tests (billing stays unpaid otherwise). */
    public synchronized boolean markPaid(String orderNo) { return wallet.paid(orderNo); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8086);
        BackendServer s = start(port);
        System.out.println("后端替身已启动: " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    void on(String path, H h) { routes.put(path, h); }
    void open(String path, H h) { routes.put(path, h); open.add(path); }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if (path.startsWith("file/") && !path.equals("file/upload")) { serveFile(ex, path.substring(5)); return; }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String code = OK, msg = "成功"; Object data = null;
            try {
                H h = routes.get(path);
                if (h == null) throw new Fail("100404", "接口不存在: " + path);
                Req r = new Req(ex, raw);
                synchronized (this) {
                    r.me = open.contains(path) ? session(r, false) : session(r, true);
                    data = h.run(r);
                }
            } catch (Fail f) { code = f.code; msg = f.getMessage(); }
            catch (Exception e) { code = "999999"; msg = "服务器内部错误"; e.printStackTrace(); }
            send(ex, "application/json;charset=utf-8", G.toJson(m("statusCode", code, "errorMessage", msg, "data", data)).getBytes(StandardCharsets.UTF_8));
        } finally { ex.close(); }
    }

    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** The caller from the Authorization header; "100002" when needed and missing or expired. */
    User session(Req r, boolean needed) {
        String t = r.ex.getRequestHeaders().getFirst("Authorization");
        r.token = t == null ? "" : t.replaceFirst("^Bearer ", "").trim();
        long[] s = sessions.get(r.token);
        if (s != null && s[1] < now()) { sessions.remove(r.token); s = null; }
        User u = s == null ? null : users.get((int) s[0]);
        if (u == null && needed) throw new Fail(TOKEN, "登录已失效，请重新登录");
        if (u != null) u.active = now();
        return u;
    }

    // ---------------------------------------------------------------- files

    /** POST file/upload: multipart part "file" (or a raw body); data = the URL it is served at. */
    Object upload(Req r) {
        String ct = String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type")), name = r.q.getOrDefault("name", "file");
        byte[] body = r.raw;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart") && bm.find()) {
            String text = new String(r.raw, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
            int at = text.indexOf(sep), head = text.indexOf("\r\n\r\n", at), end = text.indexOf("\r\n" + sep, head);
            if (at < 0 || head < 0 || end < 0) throw fail("上传文件格式错误");
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(at, head));
            if (fn.find() && !fn.group(1).isBlank()) name = fn.group(1);
            body = Arrays.copyOfRange(r.raw, head + 4, end);
        }
        if (body.length == 0) throw fail("上传文件为空");
        String id = (++seq) + "/" + name.replaceAll("[^\\w.\\-]", "_");
        files.put(id, body);
        return "http://127.0.0.1:" + port() + "/api/file/" + id;
    }

    void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] b;
        synchronized (this) { b = files.get(id); }
        if (b == null) { ex.sendResponseHeaders(404, -1); return; }
        String type = URLConnection.guessContentTypeFromName(id);
        send(ex, type == null ? "application/octet-stream" : type, b);
    }

    boolean isOurFile(String url) { String p = "/api/file/"; int i = url.indexOf(p); return i > 0 && files.containsKey(url.substring(i + p.length())); }

    // ---------------------------------------------------------------- SMS gateway

    void sendSms(String purpose, String phone) {
        checkPhone(phone);
        long[] old = smsCodes.get(purpose + ":" + phone);
        if (old != null && now() - old[2] < 60_000) throw fail("验证码发送过于频繁，请稍后再试");
        int code = 100000 + rnd.nextInt(900000);
        smsCodes.put(purpose + ":" + phone, new long[]{code, now() + 5 * 60_000, now()});
        lastSms.put(phone, String.valueOf(code));
        System.out.println("[短信] " + phone + " 验证码 " + code + "（" + purpose + "，5分钟内有效）");
    }

    void checkSms(String purpose, String phone, String code) {
        long[] c = smsCodes.get(purpose + ":" + phone);
        if (code == null || code.isEmpty()) throw fail("请输入验证码");
        if (c == null) throw new Fail("100003", "请先获取验证码");
        if (c[1] < now()) { smsCodes.remove(purpose + ":" + phone); throw new Fail("100003", "验证码已过期，请重新获取"); }
        if (!String.valueOf(c[0]).equals(code)) throw new Fail("100003", "验证码错误");
        smsCodes.remove(purpose + ":" + phone);
    }

    static void checkPhone(String phone) { if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号"); }

    // ---------------------------------------------------------------- accounts

    User byPhone(String phone) { for (User u : users.values()) if (u.phone.equals(phone)) return u; return null; }
    User user(int id) { User u = users.get(id); if (u == null) throw fail("用户不存在"); return u; }
    User byInvite(String code) { for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u; return null; }

    String token(User u) {
        String t = hex(16);
        sessions.put(t, new long[]{u.id, now() + 7 * DAY});
        return t;
    }

    void dropSessions(User u) { sessions.values().removeIf(s -> s[0] == u.id); }

    String hex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString(); }

    static String md5(String s) {
        try { StringBuilder o = new StringBuilder(); for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) o.append(String.format("%02X", x)); return o.toString(); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String md5Arg(Req r, String k) {
        String p = r.need(k, "请输入密码");
        if (!p.matches("[0-9a-fA-F]{32}")) throw fail("密码格式错误");
        return p.toUpperCase();
    }

    void accounts() {
        open("user/user/registered-check", r -> { String p = r.need("phone", "请输入手机号"); checkPhone(p); return m("hasExist", byPhone(p) != null); });
        open("sms/registered", r -> {
            String p = r.need("phone", "请输入手机号");
            if (byPhone(p) != null) throw new Fail("100004", "该手机号已注册，请直接登录");
            sendSms("注册", p); return null;
        });
        open("user/user/registered", r -> {
            String p = r.need("phone", "请输入手机号"); checkPhone(p);
            if (byPhone(p) != null) throw new Fail("100004", "该手机号已注册，请直接登录");
            String pass = md5Arg(r, "password"), invite = r.s("inviteCode");
            User inviter = invite.isEmpty() ? null : byInvite(invite);
            if (!invite.isEmpty() && inviter == null) throw fail("邀请码不存在");
            checkSms("注册", p, r.s("random"));
            User u = new User();
            u.id = users.isEmpty() ? 10001 : Collections.max(users.keySet()) + 1;
            u.phone = p; u.pass = pass; u.created = u.active = now();
            u.inviter = inviter == null ? null : inviter.id;
            do u.inviteCode = hex(3).toUpperCase(); while (byInvite(u.inviteCode) != null);
            for (String k : new String[]{"isHomeApplyNotice", "isHomeResultNotice", "isPlaceApplyNotice", "isPlaceWaitExecNotice", "isReceiptSuccessNotice", "isReceiptWaitExecNotice", "isReceiptRefundNotice"}) u.push.put(k, true);
            users.put(u.id, u);
            social.notice(u, "欢迎加入", "注册成功，快去完善资料吧");
            return m("token", token(u), "userId", u.id);
        });
        open("sms/forget-password-code", r -> { String p = r.need("phone", "请输入手机号"); if (byPhone(p) == null) throw new Fail("100004", "该手机号未注册"); sendSms("找回密码", p); return null; });
        open("sms/forget-password-validation", r -> {
            String p = r.need("phone", "请输入手机号");
            checkSms("找回密码", p, r.s("smsCode"));
            smsPassed.put("找回密码:" + p, now() + 10 * 60_000);
            return null;
        });
        open("user/forget-password", r -> {
            String p = r.need("phone", "请输入手机号"); User u = byPhone(p);
            if (u == null) throw new Fail("100004", "该手机号未注册");
            Long ok = smsPassed.remove("找回密码:" + p);
            if (ok == null || ok < now()) throw fail("请先完成短信验证");
            u.pass = md5Arg(r, "newPassword"); dropSessions(u);
            return null;
        });
        open("user/user/login", r -> {
            String p = r.need("phone", "请输入手机号"); User u = byPhone(p);
            if (u == null) throw new Fail("100004", "该手机号未注册");
            if (!u.pass.equals(md5Arg(r, "password"))) throw new Fail("100005", "密码错误");
            String t = token(u);
            return m("userId", u.id, "token", t, "expirationTime", sessions.get(t)[1], "userSign", userSig(u), "phone", u.phone,
                    "gender", u.gender, "username", u.username, "isVip", u.vip(), "vip", u.vip());
        });
        on("user/user/logout", r -> { sessions.remove(r.token); return null; });
        open("user/user/select-gender", r -> {
            User u = byPhone(r.need("phone", "请输入手机号"));
            if (u == null) throw new Fail("100004", "该手机号未注册");
            int g = r.i("gender", 0);
            if (g != 1 && g != 2) throw fail("请选择性别");
            if (u.gender != 0 && u.gender != g) throw fail("性别设置后不可修改");
            u.gender = g; return null;
        });
        open("user/user/query-invite-code", r -> {
            User u = byPhone(r.need("phone", "请输入手机号"));
            return u == null || u.applyStatus == null ? null : m("applyStatus", u.applyStatus, "inviteCode", u.applyCode);
        });
        open("user/user/apply-invite-code", r -> {
            User u = byPhone(r.need("phone", "请输入手机号"));
            if (u == null) throw new Fail("100004", "该手机号未注册");
            if (r.i("cityId", -1) <= 0 || r.i("provinceId", -1) <= 0) throw fail("请选择所在地区");
            if (r.s("source").isEmpty()) throw fail("请填写了解渠道");
            if (Integer.valueOf(0).equals(u.applyStatus)) throw fail("申请审核中，请耐心等待");
            // 推荐人是已注册用户时即刻通过并给出其邀请码；否则待审核（后台审核不在替身中）
            User ref = r.s("referrerPhone").isEmpty() ? null : byPhone(r.s("referrerPhone"));
            u.applyStatus = ref != null && ref != u ? 1 : 0;
            u.applyCode = ref != null && ref != u ? ref.inviteCode : null;
            return null;
        });
        open("user/user/commit-invite-code", r -> {
            User u = byPhone(r.need("phone", "请输入手机号")), ref = byInvite(r.need("inviteCode", "请输入邀请码"));
            if (u == null) throw new Fail("100004", "该手机号未注册");
            if (ref == null || ref == u) throw fail("邀请码无效");
            if (u.inviter == null) u.inviter = ref.id;
            return null;
        });
        open("invite/overview", r -> {
            int id = r.i("userId", -1);
            List<Object> list = new ArrayList<>();
            for (User u : users.values()) if (u.inviter != null && u.inviter == id) list.add(m("userId", u.id, "username", u.name(), "portrait", u.portrait, "registerTime", time(u.created)));
            return m("total", list.size(), "list", r.page(list));
        });
        on("invite/friends", r -> {
            JsonObject sh = seed.getAsJsonObject("share");
            return m("title", sh.get("title").getAsString(), "content", sh.get("content").getAsString() + "：" + r.me.inviteCode,
                    "pic", sh.get("pic").getAsString(), "link", sh.get("link").getAsString() + "?inviteCode=" + r.me.inviteCode);
        });
        open("region/list", r -> {
            int type = r.i("areaType", 1), parent = type == 1 ? 0 : r.i("parentCode", -1);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("regions")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("areaType").getAsInt() == type && o.get("parentCode").getAsInt() == parent)
                    out.add(m("id", o.get("id").getAsInt(), "areaName", o.get("areaName").getAsString(), "areaCode", o.get("id").getAsString(), "parentCode", parent));
            }
            return out;
        });
        open("sys/user/perfect-information", r -> seed.get("perfectInformation"));
        on("user/user/perfect-information", this::profile);
        on("my/change/perfect-information", this::profile);
        on("user/user/info", r -> { User u = r.has("userId") ? user(r.i("userId", 0)) : r.me; return userInfo(u, u == r.me); });
        on("user/change-phone/verify-password", r -> { if (!r.me.pass.equals(md5Arg(r, "password"))) throw new Fail("100005", "密码错误"); smsPassed.put("密码:" + r.me.id, now() + 10 * 60_000); return null; });
        on("user/change-password", r -> {
            if (!r.me.pass.equals(md5Arg(r, "oldPassword"))) throw new Fail("100005", "原密码错误");
            r.me.pass = md5Arg(r, "newPassword"); dropSessions(r.me); return null;
        });
        open("sms/change-phone-code", r -> { String p = r.need("phone", "请输入手机号"); if (byPhone(p) != null) throw new Fail("100004", "该手机号已注册"); sendSms("更换手机号", p); return null; });
        open("sms/change-phone-validation", r -> { String p = r.need("phone", "请输入手机号"); checkSms("更换手机号", p, r.s("smsCode")); smsPassed.put("更换手机号:" + p, now() + 10 * 60_000); return null; });
        on("user/change-phone", r -> {
            String p = r.need("newPhone", "请输入手机号"); checkPhone(p);
            if (byPhone(p) != null) throw new Fail("100004", "该手机号已注册");
            Long ok = smsPassed.remove("更换手机号:" + p);
            if (ok == null || ok < now()) throw fail("请先完成短信验证");
            r.me.phone = p; dropSessions(r.me); return null;
        });
        open("sms/withdraw/bind", r -> { String p = r.need("phone", "请输入手机号"); if (byPhone(p) == null) throw new Fail("100004", "该手机号未注册"); sendSms("绑定提现账号", p); return null; });
        open("file/upload", this::upload);
    }

    /** IM login signature for the chat SDK stand-in: user id, expiry and a digest. */
    String userSig(User u) { long exp = now() / 1000 + 7 * 86400; return u.id + "." + exp + "." + md5(u.id + ":" + exp + ":" + u.pass).substring(0, 16); }

    Object profile(Req r) {
        User u = r.me;
        String name = r.need("username", "请输入昵称");
        if (name.length() > 10) throw fail("昵称不能超过10个字");
        for (User o : users.values()) if (o != u && o.username.equals(name)) throw fail("该昵称已被使用");
        if (!r.has("portrait")) throw fail("请上传头像");
        if (ymd(r.s("birthday")) == null) throw fail("请选择生日");
        u.username = name; u.portrait = r.s("portrait"); u.birthday = r.s("birthday");
        u.stature = r.s("stature"); u.weight = r.s("weight"); u.profession = r.s("profession"); u.intro = r.s("selfIntroduction");
        u.cities = r.ints("residentCityIds"); u.shows = r.strs("datingShows"); u.expects = r.strs("expectObjects"); u.labels = r.strs("selfLabel");
        return null;
    }

    Map<String, Object> userInfo(User u, boolean own) {
        List<Object> cities = new ArrayList<>();
        for (int c : u.cities) cities.add(m("id", c, "cityName", regionName(c)));
        return m("userId", u.id, "phone", own ? u.phone : "", "inviteCode", own ? u.inviteCode : "", "username", u.username, "portrait", u.portrait, "gender", u.gender,
                "age", age(u.birthday), "constellation", constellation(u.birthday), "isVip", u.vip(), "levelId", level(u),
                "vipOverdueTime", u.vipUntil > 0 ? time(u.vipUntil) : "", "birthday", u.birthday, "stature", u.stature, "weight", u.weight,
                "residentCityArray", cities, "profession", u.profession, "datingShows", u.shows, "selfLabels", u.labels, "expectObjects", u.expects,
                "selfIntroduction", u.intro, "realName", own ? u.realName : "", "idNumber", own ? u.idNumber : "", "isVerify", u.verify,
                "isRealityAuth", u.reality, "isGoddessAuth", u.goddess);
    }

    // ---------------------------------------------------------------- shared helpers

    static long now() { return System.currentTimeMillis(); }
    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }
    static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }
    String no(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq); }

    /** An ordered JSON object from key, value pairs (null values are left out). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static int[] ymd(String birthday) {
        Matcher d = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(birthday == null ? "" : birthday);
        return d.find() ? new int[]{Integer.parseInt(d.group(1)), Integer.parseInt(d.group(2)), Integer.parseInt(d.group(3))} : null;
    }

    /** Epoch ms of a "2024-5-1 9:05"-like date (time optional), 0 when there is none. */
    static long when(String date) {
        Matcher d = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})(?:\\D+(\\d{1,2})\\D+(\\d{1,2}))?").matcher(date == null ? "" : date);
        if (!d.find()) return 0;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(d.group(1)), Integer.parseInt(d.group(2)) - 1, Integer.parseInt(d.group(3)),
                d.group(4) == null ? 0 : Integer.parseInt(d.group(4)), d.group(5) == null ? 0 : Integer.parseInt(d.group(5)));
        return c.getTimeInMillis();
    }

    static int age(String birthday) {
        int[] b = ymd(birthday);
        if (b == null) return 0;
        Calendar c = Calendar.getInstance();
        int a = c.get(Calendar.YEAR) - b[0];
        return (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH) < b[1] * 100 + b[2] ? a - 1 : a;
    }

    static String constellation(String birthday) {
        int[] b = ymd(birthday);
        if (b == null || b[1] < 1 || b[1] > 12) return "";
        String[] n = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
        int[] start = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return b[2] >= start[b[1] - 1] ? n[b[1] % 12] : n[b[1] - 1];
    }

    int level(User u) {
        int lv = 1;
        for (JsonElement e : seed.getAsJsonArray("levels")) if (u.spent >= e.getAsJsonObject().get("minSpend").getAsLong()) lv = e.getAsJsonObject().get("levelId").getAsInt();
        return lv;
    }

    JsonObject region(int id) {
        for (JsonElement e : seed.getAsJsonArray("regions")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    String regionName(int id) { JsonObject o = region(id); return o == null ? "" : o.get("areaName").getAsString(); }

    /** True when one of the ids is the region or lies inside it. */
    boolean inRegion(List<Integer> ids, int regionId) {
        for (int id : ids) for (JsonObject o = region(id); o != null; o = region(o.get("parentCode").getAsInt()))
            if (o.get("id").getAsInt() == regionId) return true;
        return false;
    }

    int num(String key) { return seed.get(key).getAsInt(); }
}
