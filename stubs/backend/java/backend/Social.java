/*
 * Backend stand-in, social part: profiles seen by others, posts, nearby people, likes, visitors,
 * blacklist, reports, albums, messages, private-chat unlocks, privacy and push settings, and the
 * verification requests (the checks themselves belong to vendor services that can't be had, so
 * they are recorded and refused).
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.User;
import com.google.gson.JsonElement;

import java.util.*;

import static backend.BackendServer.*;

/**
 * Keeps the social data in memory and, when constructed, registers its request handlers on the
 * shared server in five groups: profiles, posts, albums, messages and verification. Posts,
 * comments, photos and messages all take their ids from the server's one counter s.seq, so an id
 * is unique across these kinds. Handlers that act on another user record inbox entries through
 * msg. A post like or comment notifies the author, and a look request stores a pending
 * viewer:owner entry in lookApplies; the owner's answer on that message updates the entry, which
 * is what later lets photo/list pass mayLook. Private-chat unlocks are stored per unordered user
 * pair and counted per user and day against the server's freeChatUnlocksPerDay number, and the
 * two-way blocked check stops many cross-user actions.
 */
final class Social {
    final BackendServer s;
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Photo> photos = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final Map<String, int[]> lookApplies = new HashMap<>();   // 查看者:被查看者 -> {状态 0待回复 1同意 2拒绝, 消息id}
    final Set<String> chatUnlocked = new HashSet<>();
    final Map<String, Integer> unlockUsed = new HashMap<>();  // 用户:日期 -> 当日已用免费解锁
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Object[]> bizTokens = new HashMap<>();  // 实名 bizToken -> {userId, 姓名, 身份证号}

    static final class Post { int id, uid; String content; List<String> images; boolean closed; long time; final Set<Integer> likers = new LinkedHashSet<>(); final List<Comment> comments = new ArrayList<>(); }
    static final class Comment { int id, uid, target; String content; long time; boolean disabled; }
    static final class Photo { int id, uid, type; String link; boolean burn; long time; final Set<Integer> viewedBy = new HashSet<>(); }
    static final class Msg { int id, to, type, sub, from, applyStatus; String title, content, pictureUrl, trendContent, link, inviteCode; Integer trendsId; boolean read, destroyed; long time; }

    Social(BackendServer s) {
        this.s = s;
        profiles();
        trends();
        albums();
        messages();
        verification();
    }

    /** Blocked either way. */
    boolean blocked(User a, User b) { return a.blacks.contains(b.id) || b.blacks.contains(a.id); }
    boolean online(User u) { return now() - u.active < 5 * 60_000; }
    String name(User u, User viewer) { String r = viewer.remarks.get(u.id); return r == null || r.isEmpty() ? u.name() : r; }

    int distance(User a, User b) {
        if (a.locTime == 0 || b.locTime == 0) return 0;
        double r = 6371000, la1 = Math.toRadians(a.lat), la2 = Math.toRadians(b.lat), dl = Math.toRadians(b.lat - a.lat), dn = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dn / 2) * Math.sin(dn / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    int albumSize(User u) { int n = 0; for (Photo p : photos.values()) if (p.uid == u.id) n++; return n; }
    boolean mayLook(User viewer, User owner) { int[] a = lookApplies.get(viewer.id + ":" + owner.id); return viewer == owner || owner.photoSetting == 0 || a != null && a[0] == 1; }

    /** The user card of nearby, favourite, visitor and blacklist rows. */
    Map<String, Object> card(User u, User me) {
        int[] apply = lookApplies.get(me.id + ":" + u.id);
        String city = u.cities.isEmpty() ? "" : s.regionName(u.cities.get(u.cities.size() > 1 ? 1 : 0));
        Map<String, Object> o = m("userId", u.id, "username", u.name(), "remark", me.remarks.getOrDefault(u.id, ""), "phone", "", "gender", u.gender,
                "portrait", u.portrait, "age", age(u.birthday), "isVerify", u.verify, "isRealityAuth", u.reality, "isVip", u.vip(), "vip", u.vip(),
                "isGoddessAuth", u.goddess, "isGodAuth", u.goddess, "levelId", s.level(u), "constellation", constellation(u.birthday),
                "profession", u.profession, "hasLike", me.likes.contains(u.id), "isHideDistance", u.hideDistance,
                "distance", u.hideDistance ? 0 : distance(me, u), "photoAlbumNum", albumSize(u), "hasPayPhotoAlbum", false,
                "isHideOnLineTime", u.hideOnline, "hasOnLine", online(u), "hasOffLine", !online(u), "hasApplyLookOver", apply != null && apply[0] == 1,
                "city", city, "currentCity", city, "distanceLastTime", u.hideOnline ? 0L : u.locTime);
        o.put("isLikeMe", !me.likes.contains(u.id));   // 列表的喜欢图标在 false 时点亮，即"我已喜欢"
        o.put("isBlack", me.blacks.contains(u.id));
        return o;
    }

    Msg msg(User to, int type, int sub, User from, String title, String content) {
        Msg x = new Msg();
        x.id = ++s.seq; x.to = to.id; x.type = type; x.sub = sub; x.from = from == null ? 0 : from.id; x.title = title; x.content = content; x.time = now();
        msgs.add(x);
        return x;
    }

    void notice(User to, String title, String content) { msg(to, 3, 30, null, title, content); }

    // ---------------------------------------------------------------- profiles, likes, blacklist

    void profiles() {
        s.on("user/user/location-report", r -> {
            double lat = r.d("latitude"), lon = r.d("longitude");
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180 || lat == 0 && lon == 0) throw fail("位置信息无效");
            r.me.lat = lat; r.me.lon = lon; r.me.locTime = now();
            return null;
        });
        s.on("nearby/list", r -> {
            User me = r.me;
            if (me.locTime == 0) throw fail("请先开启定位");
            Boolean onlineFirst = r.zb("hasOnLinePriority");
            int gender = r.i("gender", -1), region = r.i("regionId", -1);
            List<User> list = new ArrayList<>();
            for (User u : s.users.values())
                if (u != me && u.locTime > 0 && !u.hidePeople && !blocked(me, u) && !u.username.isEmpty()
                        && (gender <= 0 || u.gender == gender) && (region <= 0 || s.inRegion(u.cities, region))) list.add(u);
            Comparator<User> byDistance = Comparator.comparingInt(u -> distance(me, u));
            list.sort(Boolean.TRUE.equals(onlineFirst) ? Comparator.comparing((User u) -> !online(u)).thenComparing(byDistance) : byDistance);
            List<Object> out = new ArrayList<>();
            for (User u : r.page(list)) out.add(card(u, me));
            return out;
        });
        s.on("like", r -> {
            User t = s.user(r.i("targetUserId", 0));
            if (t == r.me) throw fail("不能喜欢自己");
            if (!r.me.likes.remove(t.id)) r.me.likes.add(t.id);
            return m("hasLike", r.me.likes.contains(t.id));
        });
        s.on("user/blacklist", r -> {
            User t = s.user(r.i("targetUserId", 0));
            if (t == r.me) throw fail("不能拉黑自己");
            if (r.z("hasBlacklist")) r.me.blacks.remove(t.id);
            else { r.me.blacks.add(t.id); r.me.likes.remove(t.id); }
            return null;
        });
        s.on("user/blacklist/relationship", r -> {
            User t = s.user(r.i("targetUserId", 0));
            boolean mine = r.me.blacks.contains(t.id), theirs = t.blacks.contains(r.me.id);
            return m("relationship", mine && theirs ? "2" : mine ? "1" : theirs ? "-1" : "0");
        });
        s.on("nearby/personal-data", r -> {
            User me = r.me, u = s.user(r.i("userId", 0));
            int[] apply = lookApplies.get(me.id + ":" + u.id);
            List<String> cities = new ArrayList<>();
            for (int c : u.cities) cities.add(s.regionName(c));
            Map<String, Object> privacy = m("hasHomeSettingApply", apply != null, "homeSetting", u == me ? 0 : u.photoSetting,
                    "homeSettingApplyStatus", apply == null ? null : apply[0], "isHideDistance", u.hideDistance,
                    "isHideOnLineTime", u.hideOnline, "isHidePeople", u.hidePeople, "photoSetting", u.photoSetting);
            return m("userId", u.id, "username", u.name(), "remark", me.remarks.getOrDefault(u.id, ""), "portrait", u.portrait, "gender", u.gender,
                    "age", age(u.birthday), "levelId", s.level(u), "isVip", u.vip(), "isVerify", u.verify, "isGodAuth", u.goddess,
                    "isRealityAuth", u.reality, "constellation", constellation(u.birthday), "profession", u.profession,
                    "currentCity", u.cities.isEmpty() ? "" : s.regionName(u.cities.get(u.cities.size() > 1 ? 1 : 0)),
                    "distance", u.hideDistance ? 0 : distance(me, u), "distanceLastTime", u.hideOnline ? 0 : u.locTime,
                    "isOnLine", online(u), "isOffLine", !online(u), "isFreeze", false, "hasJoinLikeList", me.likes.contains(u.id),
                    "blacklist", me.blacks.contains(u.id) ? "1" : u.blacks.contains(me.id) ? "-1" : "0",
                    "placeGrade", grade(u.placeRate, u.placeRateN), "receiptGrade", grade(u.receiptRate, u.receiptRateN),
                    "selfIntroduction", u.intro, "selfLabels", u.labels, "residentCityArray", cities, "datingShows", u.shows,
                    "expectObjects", u.expects, "stature", num(u.stature), "weight", num(u.weight), "userPrivacy", privacy);
        });
        s.on("user/look/personal-data/report", r -> {
            User u = s.user(r.i("userId", 0));
            if (u != r.me && !blocked(u, r.me)) { u.visitors.remove(r.me.id); u.visitors.put(r.me.id, now()); }
            return null;
        });
        s.on("nearby/personal-data/settings", r -> {
            User u = s.user(r.i("userId", 0));
            String remark = r.s("remark");
            if (remark.length() > 10) throw fail("备注不能超过10个字");
            if (remark.isEmpty()) r.me.remarks.remove(u.id); else r.me.remarks.put(u.id, remark);
            return null;
        });
        s.on("nearby/apply-look", r -> {
            User u = s.user(r.i("userId", 0));
            if (u == r.me) throw fail("不能申请查看自己");
            if (blocked(u, r.me)) throw fail("对方已将你拉黑");
            String pic = r.need("picture", "请上传一张照片");
            int[] old = lookApplies.get(r.me.id + ":" + u.id);
            if (old != null && old[0] == 0) throw fail("已申请，请等待对方回复");
            if (old != null && old[0] == 1) throw fail("对方已同意你的申请");
            Msg x = msg(u, 2, 20, r.me, r.me.name() + "申请查看你的主页", "申请查看你的主页");
            x.pictureUrl = pic;
            lookApplies.put(r.me.id + ":" + u.id, new int[]{0, x.id});
            return null;
        });
        s.on("chat/private/create", r -> {
            User u = s.user(r.i("ownUserId", 0));
            if (blocked(u, r.me)) throw fail("对方已将你拉黑");
            return m("isAllowChat", u == r.me || chatUnlocked.contains(pair(r.me, u)), "residueUnlockCount", freeUnlocks(r.me));
        });
        s.on("chat/private/unlock", r -> {
            User u = s.user(r.i("ownUserId", 0));
            if (blocked(u, r.me)) throw fail("对方已将你拉黑");
            if (chatUnlocked.contains(pair(r.me, u))) return null;
            if (r.i("unlockType", 1) == 4) { if (!r.me.vip()) throw fail("开通会员后可无限解锁私聊"); }
            else if (freeUnlocks(r.me) <= 0) throw fail("今日免费解锁次数已用完");
            else unlockUsed.merge(r.me.id + ":" + day(now()), 1, Integer::sum);
            chatUnlocked.add(pair(r.me, u));
            return null;
        });
        s.on("user/report/cause-list", r -> s.seed.get("reportCauses"));
        s.on("user/report", r -> {
            User t = s.user(r.i("targetUserId", 0));
            int type = r.i("reportType", -1), cause = r.i("causeId", -1);
            if (type < 0 || type > 5) throw fail("举报类型错误");
            boolean known = false;
            for (JsonElement e : s.seed.getAsJsonArray("reportCauses")) known |= e.getAsJsonObject().get("id").getAsInt() == cause;
            if (type != 2 && !known) throw fail("请选择举报原因");
            if (type == 0 && !posts.containsKey(r.i("trendsId", -1))) throw fail("动态不存在");
            reports.add(m("reporter", r.me.id, "target", t.id, "reportType", type, "causeId", cause, "content", r.s("content"),
                    "evidence", r.s("evidence"), "trendsId", r.i("trendsId", -1), "trendsCommentId", r.i("trendsCommentId", -1), "time", time(now())));
            return null;
        });
        s.on("my/personal/information", r -> {
            User u = r.me; int likeMe = 0;
            for (User o : s.users.values()) if (o.likes.contains(u.id)) likeMe++;
            return m("userId", u.id, "username", u.username, "portrait", u.portrait, "isVip", u.vip(), "levelId", s.level(u), "isRealityAuth", u.reality,
                    "likeMeCount", likeMe, "myLikeCount", u.likes.size(), "browseCount", u.visitors.size(), "blackListCount", u.blacks.size());
        });
        s.on("like-me", r -> { List<User> l = new ArrayList<>(); for (User o : s.users.values()) if (o.likes.contains(r.me.id) && !blocked(o, r.me)) l.add(o); return cards(r, l); });
        s.on("my-like", r -> { List<User> l = new ArrayList<>(); for (int id : r.me.likes) l.add(s.users.get(id)); Collections.reverse(l); return cards(r, l); });
        s.on("my/browse/records", r -> { List<User> l = new ArrayList<>(); for (int id : r.me.visitors.keySet()) l.add(s.users.get(id)); Collections.reverse(l); return cards(r, l); });
        s.on("my/blacklist", r -> { List<User> l = new ArrayList<>(); for (int id : r.me.blacks) l.add(s.users.get(id)); Collections.reverse(l); return cards(r, l); });
        s.on("my/privacy-setting/info", r -> m("isHidePeople", r.me.hidePeople, "isHideDistance", r.me.hideDistance, "isHideOnLineTime", r.me.hideOnline, "photoSetting", r.me.photoSetting));
        s.on("my/privacy-setting/change", r -> {
            int ps = r.i("photoSetting", r.me.photoSetting);
            if (ps != 0 && ps != 2) throw fail("相册权限设置错误");
            r.me.hidePeople = r.z("isHidePeople"); r.me.hideDistance = r.z("isHideDistance"); r.me.hideOnline = r.z("isHideOnLineTime"); r.me.photoSetting = ps;
            return null;
        });
        s.on("message/config/query", r -> r.me.push);
        s.on("message/config/edit", r -> { for (String k : r.me.push.keySet()) if (r.has(k)) r.me.push.put(k, r.z(k)); return r.me.push; });
    }

    String pair(User a, User b) { return Math.min(a.id, b.id) + ":" + Math.max(a.id, b.id); }
    int freeUnlocks(User u) { return Math.max(0, s.num("freeChatUnlocksPerDay") - unlockUsed.getOrDefault(u.id + ":" + day(now()), 0)); }
    static String grade(int sum, int n) { return n == 0 ? null : String.format("%.1f", sum / (double) n); }
    static int num(String v) { try { return (int) Double.parseDouble(v.replaceAll("[^0-9.]", "")); } catch (RuntimeException e) { return 0; } }

    Object cards(Req r, List<User> users) {
        List<Object> out = new ArrayList<>();
        for (User u : r.page(users)) out.add(card(u, r.me));
        return m("total", users.size(), "list", out);
    }

    // ---------------------------------------------------------------- posts

    Post post(Req r) { Post p = posts.get(r.i("trendsId", -1)); if (p == null) throw fail("动态不存在或已删除"); return p; }

    Map<String, Object> postUser(User u, User me) {
        return m("userId", u.id, "age", age(u.birthday), "username", u.name(), "remark", me.remarks.getOrDefault(u.id, ""), "gender", u.gender,
                "portrait", u.portrait, "profession", u.profession, "isGoddessAuth", u.goddess, "isRealityAuth", u.reality,
                "isVip", u.vip(), "vip", u.vip(), "constellation", constellation(u.birthday), "levelId", s.level(u));
    }

    Map<String, Object> postInfo(Post p, User me) {
        return m("trendsId", p.id, "content", p.content, "dateTime", time(p.time), "giveLikeNum", p.likers.size(), "commentNum", p.comments.size(),
                "hasGiveLike", p.likers.contains(me.id), "isOpenComment", p.closed, "openComment", p.closed, "isPlatformUser", false,
                "platformUser", false, "images", p.images);
    }

    void trends() {
        s.on("trends/banner", r -> s.seed.get("banners"));
        s.on("trends/publish", r -> {
            Post p = new Post();
            p.content = r.need("content", "请输入动态内容");
            if (p.content.length() > 500) throw fail("动态内容不能超过500字");
            p.images = r.strs("images");
            if (p.images.size() > 9) throw fail("最多上传9张图片");
            p.id = ++s.seq; p.uid = r.me.id; p.closed = r.z("hasComment"); p.time = now();
            posts.put(p.id, p);
            return m("trendsId", p.id);
        });
        s.on("trends/list", r -> {
            int gender = r.i("gender", -1), region = r.i("regionId", -1), uid = r.i("userId", -1);
            List<Post> list = new ArrayList<>();
            for (Post p : posts.values()) {
                User a = s.users.get(p.uid);
                if (!blocked(a, r.me) && (uid < 0 || p.uid == uid) && (gender <= 0 || a.gender == gender) && (region <= 0 || s.inRegion(a.cities, region))) list.add(p);
            }
            Collections.reverse(list);
            List<Object> out = new ArrayList<>();
            for (Post p : r.page(list)) out.add(m("userInfo", postUser(s.users.get(p.uid), r.me), "trendsInfo", postInfo(p, r.me)));
            return m("total", list.size(), "list", out);
        });
        s.on("trends/info", r -> { Post p = post(r); return m("userInfo", postUser(s.users.get(p.uid), r.me), "trendsInfo", postInfo(p, r.me)); });
        s.on("trends/give-like", r -> {
            Post p = post(r);
            if (!p.likers.add(r.me.id)) throw fail("你已经赞过了");
            User a = s.users.get(p.uid);
            if (a != r.me) {
                Msg x = msg(a, 1, 10, r.me, r.me.name() + "赞了你的动态", "赞了你的动态");
                x.trendsId = p.id; x.trendContent = p.content; x.pictureUrl = p.images.isEmpty() ? null : String.join(",", p.images);
            }
            return m("giveLikeNum", p.likers.size());
        });
        s.on("trends/give-like/list", r -> {
            List<Object> out = new ArrayList<>();
            for (int id : post(r).likers) { User u = s.users.get(id); out.add(m("userId", u.id, "username", u.name(), "portrait", u.portrait)); }
            return out;
        });
        s.on("trends/look/comment", r -> {
            List<Object> out = new ArrayList<>();
            for (Comment c : post(r).comments) {
                User u = s.users.get(c.uid), t = c.target == 0 ? null : s.users.get(c.target);
                out.add(m("id", c.id, "userId", u.id, "username", name(u, r.me), "portrait", u.portrait, "targetUserId", t == null ? 0 : t.id,
                        "targetUsername", t == null ? "" : name(t, r.me), "content", c.content, "commentDate", time(c.time), "isDisabled", c.disabled, "disabled", c.disabled));
            }
            return out;
        });
        s.on("trends/comment", r -> {
            Post p = post(r);
            User a = s.users.get(p.uid);
            if (p.closed) throw fail("该动态已关闭评论");
            if (blocked(a, r.me)) throw fail("对方已将你拉黑");
            if (a != r.me && !r.me.vip()) throw fail("开通会员后才能评论他人动态");
            Comment c = new Comment();
            c.content = r.need("content", "请输入评论内容");
            if (r.has("trendsCommentId")) {
                for (Comment o : p.comments) if (o.id == r.i("trendsCommentId", 0)) c.target = o.uid;
                if (c.target == 0) throw fail("评论不存在");
            }
            c.id = ++s.seq; c.uid = r.me.id; c.time = now();
            p.comments.add(c);
            for (User to : new LinkedHashSet<>(Arrays.asList(a, c.target == 0 ? a : s.users.get(c.target))))
                if (to != r.me) { Msg x = msg(to, 1, 11, r.me, r.me.name() + "评论了你", c.content); x.trendsId = p.id; x.trendContent = p.content; }
            return m("id", c.id);
        });
        s.on("trends/comment-setting", r -> { Post p = mine(post(r), r.me); p.closed = !p.closed; return m("isOpenComment", p.closed); });
        s.on("trends/delete", r -> { posts.remove(mine(post(r), r.me).id); return null; });
    }

    static Post mine(Post p, User me) { if (p.uid != me.id) throw fail("只能操作自己的动态"); return p; }

    // ---------------------------------------------------------------- albums

    Map<String, Object> photo(Photo p, User viewer) {
        boolean gone = p.burn && p.uid != viewer.id && p.viewedBy.contains(viewer.id);
        return m("photoId", p.id, "photoType", p.type, "photoLink", p.link, "isBurnAfterRead", p.burn, "isDestroy", gone);
    }

    Object album(Req r, User owner, User viewer) {
        List<Photo> l = new ArrayList<>();
        for (Photo p : photos.values()) if (p.uid == owner.id) l.add(p);
        Collections.reverse(l);
        List<Object> out = new ArrayList<>();
        for (Photo p : r.page(l)) out.add(photo(p, viewer));
        return m("total", l.size(), "list", out);
    }

    Photo myPhoto(Req r) { Photo p = photos.get(r.i("photoId", -1)); if (p == null || p.uid != r.me.id) throw fail("照片不存在"); return p; }

    void albums() {
        s.on("photo/list", r -> {
            User owner = s.user(r.i("ownUserId", 0));
            if (blocked(owner, r.me)) throw fail("对方已将你拉黑");
            if (!mayLook(r.me, owner)) throw fail("对方相册仅同意申请后可见");
            return album(r, owner, r.me);
        });
        s.on("photo/my/list", r -> album(r, r.me, r.me));
        s.on("photo/my/upload", r -> {
            Photo p = new Photo();
            p.link = r.need("photoImg", "请选择照片或视频");
            p.type = r.i("photoType", 0);
            if (p.type != 0 && p.type != 1) throw fail("文件类型错误");
            p.id = ++s.seq; p.uid = r.me.id; p.burn = r.z("isBurnAfterRead"); p.time = now();
            photos.put(p.id, p);
            return m("photoId", p.id);
        });
        s.on("photo/my/edit", r -> { Photo p = myPhoto(r); p.burn = r.z("isBurnAfterRead"); p.viewedBy.clear(); return null; });
        s.on("photo/my/del", r -> { photos.remove(myPhoto(r).id); return null; });
        s.on("photo/view/report", r -> {
            Photo p = photos.get(r.i("photoId", -1));
            if (p == null) throw fail("照片不存在");
            if (p.burn && p.uid != r.me.id) p.viewedBy.add(r.me.id);
            return null;
        });
    }

    // ---------------------------------------------------------------- messages

    Msg myMsg(Req r) { for (Msg x : msgs) if (x.id == r.i("messageId", -1) && x.to == r.me.id) return x; throw fail("消息不存在"); }

    void messages() {
        s.on("message/overview", r -> {
            int[] unread = new int[4]; String[] last = {"", "", "", ""};
            for (Msg x : msgs) if (x.to == r.me.id) { if (!x.read) unread[x.type]++; last[x.type] = x.title; }
            return m("interactUnreadCount", unread[1], "interactLastTitle", last[1], "applyUnreadCount", unread[2], "applyLastTitle", last[2],
                    "systemUnreadCount", unread[3], "systemLastTitle", last[3]);
        });
        s.on("message/list", r -> {
            int type = r.i("messageType", 1), sub = r.i("messageSubType", -1);
            List<Msg> l = new ArrayList<>();
            for (Msg x : msgs) if (x.to == r.me.id && x.type == type && (sub < 0 || x.sub == sub)) l.add(x);
            Collections.reverse(l);
            List<Object> out = new ArrayList<>();
            for (Msg x : r.page(l)) {
                User f = x.from == 0 ? null : s.users.get(x.from);
                out.add(m("messageId", x.id, "messageType", x.type, "messageSubType", x.sub, "title", x.title, "content", x.content,
                        "messageCreateTime", time(x.time), "userId", x.from, "username", f == null ? "系统消息" : name(f, r.me), "portrait", f == null ? "" : f.portrait,
                        "inviteCode", x.inviteCode, "link", x.link, "pictureUrl", x.pictureUrl, "pictureDestroy", x.destroyed, "isPictureDestroy", x.destroyed,
                        "read", x.read, "isRead", x.read, "applyStatus", x.applyStatus, "trendsId", x.trendsId, "trendContent", x.trendContent));
            }
            return m("total", l.size(), "list", out);
        });
        s.on("message/read/report", r -> { myMsg(r).read = true; return null; });
        s.on("message/picture/view", r -> { Msg x = myMsg(r); x.read = true; x.destroyed = true; return null; });
        s.on("message/apply/status/edit", r -> {
            Msg x = myMsg(r);
            int st = r.i("applyStatus", -1);
            if (x.sub != 20) throw fail("该消息不是查看申请");
            if (st != 1 && st != 2) throw fail("处理结果错误");
            if (x.applyStatus != 0) throw fail("该申请已处理");
            x.applyStatus = st; x.read = true;
            int[] a = lookApplies.get(x.from + ":" + r.me.id);
            if (a != null) a[0] = st;
            Msg back = msg(s.users.get(x.from), 2, 21, r.me, r.me.name() + (st == 1 ? "同意了你的查看申请" : "拒绝了你的查看申请"), st == 1 ? "已同意" : "已拒绝");
            back.applyStatus = st;
            return null;
        });
    }

    // ---------------------------------------------------------------- verification requests

    static boolean idNumberOk(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    void verification() {
        s.on("authentication/ocr-id-card", r -> {
            r.need("image", "请上传身份证照片");
            // 身份证识别由识别服务商完成，替身中不可用：记录请求并拒绝
            return m("resultCode", 1002, "resultMessage", "身份证识别服务不可用，请稍后重试");
        });
        s.on("authentication/real-name/token", r -> {
            String name = r.need("idCardName", "请输入真实姓名"), id = r.need("idCardNumber", "请输入身份证号");
            if (!idNumberOk(id)) throw fail("身份证号格式错误");
            if (r.me.verify == 3) throw fail("您已完成实名认证");
            String t = s.hex(16);
            bizTokens.put(t, new Object[]{r.me.id, name, id.toUpperCase()});
            r.me.verify = 1;
            return m("biz_token", t, "resultCode", 1000, "resultMessage", "成功");
        });
        s.on("authentication/real-name/result", r -> {
            Object[] t = bizTokens.remove(r.need("bizToken", "认证凭证无效"));
            if (t == null || (int) t[0] != r.me.id) throw fail("认证凭证无效或已过期");
            r.need("megLiveData", "活体数据为空");
            // 活体数据只有服务商能校验，替身中不可用：认证不通过
            r.me.verify = 2;
            return m("resultCode", 4200, "resultMessage", "活体验证未通过");
        });
        s.on("authentication/reality-auth", r -> {
            String a = r.need("frontFacePhoto", "请上传照片"), b = r.need("faceImg", "请上传照片");
            if (!s.isOurFile(a) || !s.isOurFile(b)) throw fail("照片不存在，请重新上传");
            if (r.me.reality == 3) throw fail("您已完成真人认证");
            // 人脸比对由服务商完成，替身中不可用：记为未通过
            r.me.reality = 2; r.me.failCause = "人脸比对未通过";
            return m("code", 400, "message", r.me.failCause);
        });
        s.on("authentication/status", r -> m("isRealityAuth", r.me.reality, "isGoddessAuth", r.me.goddess, "godAuthCode", r.me.godCode, "failCause", r.me.failCause));
        s.on("authentication/god-auth", r -> {
            String v = r.need("videoUrl", "请上传认证视频");
            if (r.me.reality != 3) throw fail("请先完成真人认证");
            if (r.me.goddess == 1) throw fail("认证审核中，请耐心等待");
            if (!s.isOurFile(v)) throw fail("视频不存在，请重新上传");
            r.me.goddess = 1; r.me.godCode = String.valueOf(100000 + s.rnd.nextInt(900000));
            return m("code", 200, "message", "已提交，等待审核");
        });
    }
}
