// Stand-in for the app's backend (not served here): the state per device and per user, and the rules behind every API route the app calls.
package skit.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

final class Backend {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Seed seed;
    final String base;
    volatile boolean welfare;
    volatile String latestVersion;
    /** The ad network every served ad names (channelSource): 0 own ads, 1 GDT, 2 CSJ, 3 Kuaishou. */
    volatile int adType;
    final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
    final Map<String, byte[]> logs = new ConcurrentHashMap<>();
    final List<StandInServer.Order> orders = new CopyOnWriteArrayList<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<Long, Seed.Drama> dramas = new LinkedHashMap<>();
    private final Map<Long, Account> users = new LinkedHashMap<>();
    private final Map<String, Account> guests = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<Long, Long> views = new HashMap<>();
    private final Map<Integer, Task> tasks = new HashMap<>();
    private final Set<String> ucNotified = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 10001, nextSeq = 1;
    private int nextTask = 1, nextWithdraw = 1;

    Backend(Seed seed, String base) {
        this.seed = seed;
        this.base = base;
        String w = System.getProperty("skit.welfare");
        welfare = w == null ? seed.config.welfare : Boolean.parseBoolean(w);
        latestVersion = System.getProperty("skit.serverVersion", seed.config.latestVersion);
        adType = Integer.getInteger("skit.adType", seed.config.adType);
        for (Seed.Drama d : seed.dramas) dramas.put(d.id, d);
        routes();
    }

    // ---- state ----

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    static final class Account {
        final long uid;
        final boolean guest;
        final LocalDate created = today();
        final String inviteCode;
        String mobile, openId, boundAt;
        Long inviter;
        long cash, coins;
        final List<Object[]> cashLog = new ArrayList<>(), goldLog = new ArrayList<>();
        final LinkedHashSet<Long> collects = new LinkedHashSet<>();
        final LinkedHashMap<Long, int[]> history = new LinkedHashMap<>();
        final Map<LocalDate, Integer> watched = new HashMap<>();
        final Set<LocalDate> signed = new HashSet<>();
        final Set<String> claims = new HashSet<>();
        final Map<String, Integer> counts = new HashMap<>();
        final Set<Long> usedOnce = new HashSet<>();
        final List<Object[]> withdrawals = new ArrayList<>(), commissions = new ArrayList<>();

        Account(long uid, boolean guest) {
            this.uid = uid;
            this.guest = guest;
            String code = Long.toString(uid * 2654435761L % 2176782336L, 36).toUpperCase(Locale.ROOT);
            inviteCode = "000000".substring(code.length()) + code;
        }
    }

    private static final class Task {
        final long uid;
        final Seed.Ad ad;
        boolean done;

        Task(long uid, Seed.Ad ad) {
            this.uid = uid;
            this.ad = ad;
        }
    }

    static final class Req {
        final Map<String, List<String>> query;
        final JsonObject body;
        final Map<String, String> headers;
        String tail = "";
        Account viewer;

        Req(Map<String, List<String>> query, JsonObject body, Map<String, String> headers) {
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        String q(String k) {
            return StandInServer.first(query, k);
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long ql(String k) {
            try {
                return Long.parseLong(q(k).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + k);
            }
        }

        List<Long> ids(String k) {
            List<Long> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of())) {
                for (String p : v.split(",")) {
                    if (!p.isBlank()) out.add(parse(p));
                }
            }
            return out;
        }

        List<Long> longs(String... keys) {
            List<Long> out = new ArrayList<>();
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e == null || e.isJsonNull()) continue;
                if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(parse(x.getAsString())));
                else out.add(parse(e.getAsString()));
            }
            return out;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && e.isJsonPrimitive()) return e.getAsString().trim();
            }
            return "";
        }

        long l(String... keys) {
            String v = s(keys);
            return v.isEmpty() ? 0 : parse(v);
        }

        double d(String... keys) {
            try {
                String v = s(keys);
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误");
            }
        }

        private static long parse(String v) {
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误");
            }
        }
    }

    // ---- dispatch ----

    /** Answers one API call with the envelope {code, msg, message, data}; null when no route has this path. */
    synchronized Map<String, Object> call(String method, String path, Map<String, List<String>> query, String body,
                                          Map<String, String> headers) {
        String key = method + " " + (path.startsWith("/api/actors/detail/") ? "/api/actors/detail/*" : path);
        Function<Req, Object> route = routes.get(key);
        if (route == null) return null;
        try {
            JsonElement json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            Req r = new Req(query, json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(), headers);
            if (key.endsWith("/*")) r.tail = path.substring(path.lastIndexOf('/') + 1);
            String token = headers.getOrDefault("token", "");
            Long uid = tokens.get(token);
            if (uid != null) r.viewer = users.get(uid);
            else if (!token.isEmpty() && !open.contains(key)) return envelope(401, "登录已失效，请重新登录", null);
            if (r.viewer == null) r.viewer = guests.computeIfAbsent(headers.getOrDefault("deviceId", ""), d -> new Account(nextUid++, true));
            return envelope(200, "success", route.apply(r));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            StandInServer.log(key + " failed: " + e);
            return envelope(400, "请求参数有误", null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return m("code", code, "msg", msg, "message", msg, "data", data);
    }

    private void get(String path, Function<Req, Object> route) {
        routes.put("GET " + path, route);
    }

    private void post(String path, Function<Req, Object> route) {
        routes.put("POST " + path, route);
    }

    private void routes() {
        // ads
        get("/api/advertiseConfig/list", r -> adsModel(null));
        get("/api/advertiseConfig/startScreenList", r -> adsModel("splash"));
        get("/api/advertiseConfig/getAdvertiseInfo", r -> adsModel("banner" + r.ql("type")));
        get("/api/advertiseConfig/getSelfAdvertiseInfo", r -> adsModel(r.qi("type", 1) == 1 ? "pool" : "selfDraw"));
        get("/api/advertiseConfig/getWelfareTjAds", r -> ads("welfare"));
        // the welfare page's banners advertise the partner app: a tap downloads its APK
        get("/api/advertiseConfig/getNewWelfareTjAds", r -> m("banners", ads("welfare").stream()
                .peek(ad -> ad.put("link", base + seed.apps.get(0).get("downloadUrl"))).toList(), "apps", absolute(seed.apps)));
        post("/api/advertise/adSb", r -> {
            record("adReport", r, "id", r.l("id", "adId"), "type", r.l("type"), "postId", r.s("postId"),
                    "channelSource", r.s("channelSource"), "name", r.s("name"));
            return true;
        });
        // catalogue
        get("/api/theater/listChoose2", r -> slice(seed.theaters, r.qi("page", 1), r.qi("size", 1000)).stream()
                .map(t -> m("id", t.id, "name", t.name, "type", r.qi("type", 2))).toList());
        get("/api/theater/theaterTypeSketchList", this::theaterContent);
        get("/api/theater/hotAndNewestList", this::hotAndNewest);
        get("/api/sketchInfo/detail", r -> sketch(drama(r.ql("id")), r.viewer, true));
        get("/api/sketchInfo/watchLatest", r -> sketch(drama(r.ql("id")), r.viewer, true));
        get("/api/sketchInfo/detail/more", r -> {
            Seed.Drama d = drama(r.ql("id"));
            List<Seed.Drama> list = new ArrayList<>(sorted("hot"));
            list.remove(d);
            list.sort(Comparator.comparing(x -> Collections.disjoint(x.categories, d.categories)));
            return page(list, r, 10, x -> sketch(x, r.viewer, true));
        });
        get("/api/recommend/list", r -> {
            List<Seed.Drama> list = new ArrayList<>();
            seed.feed.forEach(id -> list.add(drama(id)));
            if (!r.q("sketchId").isEmpty() && dramas.containsKey(r.ql("sketchId"))) {
                Seed.Drama first = drama(r.ql("sketchId"));
                list.remove(first);
                list.add(0, first);
            }
            return page(list, r, 10, x -> sketch(x, r.viewer, false));
        });
        get("/api/classification/list", r -> page(seed.categories.stream()
                .filter(c -> c.type.equalsIgnoreCase(r.q("type").isEmpty() ? "THEME" : r.q("type"))).toList(), r, 1000,
                c -> m("id", c.id, "name", c.name, "type", c.type, "key", c.name)));
        get("/api/classification/index/type", r -> {
            String type = r.q("type");
            List<Seed.Drama> list = sorted("hot").stream().filter(d -> type.isEmpty() || seed.categories.stream()
                    .anyMatch(c -> d.categories.contains(c.id) && (type.equals(c.name) || type.equals(String.valueOf(c.id))))).toList();
            return slice(list, r.qi("page", 1), r.qi("size", 10)).stream().map(d -> sketch(d, r.viewer, false)).toList();
        });
        get("/api/actors", r -> page(seed.actors, r, 10, a -> m("id", a.id, "actorName", a.actorName, "intro", a.intro,
                "profileImageUrl", cover("actor" + a.id), "featuredSketchPlayPageDto",
                m("sketchId", a.sketches.get(0), "sketchName", drama(a.sketches.get(0)).name))));
        get("/api/actors/detail/*", r -> {
            Seed.Named a = seed.actors.stream().filter(x -> String.valueOf(x.id).equals(r.tail)).findFirst()
                    .orElseThrow(() -> new ApiError(1004, "演员不存在"));
            return m("id", a.id, "actorName", a.actorName, "intro", a.intro, "profileImageUrl", cover("actor" + a.id),
                    "sketches", page(a.sketches.stream().map(this::drama).toList(), r, 12, d -> {
                        Map<String, Object> s = sketch(d, r.viewer, false);
                        return m("sketchId", d.id, "sketchName", d.name, "cover", s.get("cover"), "totalWatchCount", s.get("totalWatchChn"),
                                "ranks", s.get("labelTypeCn"), "tagName", s.get("tagName"), "episodes", d.episodes, "sketchData", s,
                                "newestAnthology", episode(d, (Integer) s.get("currentNum"), r.viewer));
                    }));
        });
        get("/api/v2/rank/categoryList", r -> seed.ranks.stream().map(k -> m("id", k.id, "name", k.name, "type", k.id)).toList());
        get("/api/v2/rank/rankList", r -> {
            Seed.Named rank = seed.ranks.stream().filter(k -> k.id == r.qi("type", 0)).findFirst().orElse(seed.ranks.get(0));
            List<Seed.Drama> list = sorted(rank.sort);
            return page(list, r, 10, d -> {
                Map<String, Object> s = sketch(d, r.viewer, false);
                int n = list.indexOf(d) + 1;
                s.put("rankNum", n);
                s.put("rank", n <= 3 ? "TOP" + n : "");
                return s;
            });
        });
        // search
        get("/api/theater/list", r -> {
            String name = r.q("name").trim();
            return page(sorted("hot").stream().filter(d -> name.isEmpty() || d.name.contains(name) || d.tags.contains(name)
                    || seed.actors.stream().anyMatch(a -> a.actorName.contains(name) && a.sketches.contains(d.id))).toList(),
                    r, 10, d -> sketch(d, r.viewer, false));
        });
        get("/api/theater/v2/listSearch", r -> {
            String name = r.q("name").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            if (!name.isEmpty()) {
                sorted("hot").stream().filter(d -> d.name.contains(name)).forEach(d -> out.add(m("id", d.id, "name", d.name, "isActor", false)));
                seed.actors.stream().filter(a -> a.actorName.contains(name)).forEach(a -> out.add(m("id", a.id, "name", a.actorName, "isActor", true)));
                seed.keywords.stream().filter(k -> k.contains(name)).forEach(k -> out.add(m("id", 0, "name", k, "isActor", false)));
            }
            return page(out, r, 1000, x -> x);
        });
        post("/api/theater/feedback", r -> {
            if (r.s("name", "content").isEmpty()) throw new ApiError(400, "请输入想看的剧名");
            record("feedback", r, "name", r.s("name", "content"));
            return true;
        });
        get("/api/v2/search/hint", r -> seed.searchHints);
        get("/api/v2/search/watchMorePageList", r -> {
            List<Seed.Drama> list = new ArrayList<>(sorted("hot"));
            list.sort(Comparator.comparing(d -> r.viewer.history.containsKey(d.id)));
            if (r.q("page").isEmpty() && r.q("size").isEmpty()) return list.stream().map(d -> sketch(d, r.viewer, false)).toList();
            return page(list, r, 3, d -> sketch(d, r.viewer, false));
        });
        get("/api/v2/search/getPagedSketchTypeList", r -> {
            List<Object> result = new ArrayList<>();
            Map<Long, Object> all = new LinkedHashMap<>();
            for (Map<String, Object> card : seed.searchCards) {
                long rankId = ((Number) card.get("rank")).longValue();
                Seed.Named rank = seed.ranks.stream().filter(k -> k.id == rankId).findFirst().orElse(seed.ranks.get(0));
                List<Object> list = sorted(rank.sort).stream().limit(6).map(d -> {
                    Map<String, Object> s = sketch(d, r.viewer, false);
                    all.putIfAbsent(d.id, s);
                    return (Object) s;
                }).toList();
                result.add(m("id", rank.id, "type", ((Number) card.get("type")).intValue(), "name", rank.name, "dataList", list));
            }
            return m("result", result, "list", new ArrayList<>(all.values()));
        });
        // collections, history, telemetry
        get("/api/collect/addOrRemove", r -> {
            boolean add = r.qi("type", 0) == 1;
            for (long id : r.ids("ids")) {
                if (add) r.viewer.collects.add(drama(id).id);
                else r.viewer.collects.remove(id);
            }
            return add;
        });
        get("/api/collect/list", r -> {
            List<Long> ids = new ArrayList<>(r.viewer.collects);
            Collections.reverse(ids);
            return page(ids, r, 10, id -> sketch(drama(id), r.viewer, false));
        });
        get("/api/collect/pageWatchList", r -> {
            List<Long> ids = new ArrayList<>(r.viewer.collects);
            Collections.reverse(ids);
            ids.sort(Comparator.comparing(id -> -r.viewer.history.getOrDefault(id, new int[3])[2]));
            return page(ids, r, 10, id -> sketch(drama(id), r.viewer, false));
        });
        post("/api/public/user/history/watch", r -> {
            Seed.Drama d = drama(r.l("sketchId", "skitId", "id"));
            int episode = (int) Math.max(1, Math.min(d.episodes, r.l("number", "episode")));
            int seconds = (int) Math.max(0, r.l("seconds", "watchTime", "duration", "progress"));
            r.viewer.history.remove(d.id);
            r.viewer.history.put(d.id, new int[]{episode, seconds, (int) nextSeq++});
            record("watch", r, "sketchId", d.id, "number", episode, "seconds", seconds);
            r.viewer.watched.merge(today(), seconds, Integer::sum);
            return true;
        });
        get("/api/historyWatch/list", r -> {
            List<Long> ids = new ArrayList<>(r.viewer.history.keySet());
            Collections.reverse(ids);
            return page(ids, r, 10, id -> sketch(drama(id), r.viewer, false));
        });
        get("/api/historyWatch/delete", r -> {
            r.ids("ids").forEach(r.viewer.history::remove);
            return true;
        });
        post("/api/public/sketch/page-views", r -> {
            List<Long> ids = r.longs("sketchIds", "ids");
            ids.stream().filter(dramas::containsKey).forEach(id -> views.merge(id, 1L, Long::sum));
            record("pageView", r, "ids", ids, "type", r.s("type", "source"));
            return true;
        });
        post("/api/device-behaviour/create", r -> {
            if (r.s("type", "behaviourType", "event").isEmpty()) throw new ApiError(400, "缺少行为类型");
            record("behaviour", r, "type", r.s("type", "behaviourType", "event"));
            return true;
        });
        post("/api/wxShares/saveWxShare", r -> {
            record("share", r, "dramaId", r.l("dramaId", "id", "anthologyId"), "sketchId", r.l("sketchId"));
            return true;
        });
        // user, login, account
        get("/api/user/info", r -> userModel(r.viewer));
        get("/api/user/sendCode", r -> sendSms("login", r.q("mobile")));
        post("/api/user/doLogin", r -> {
            throw new ApiError(1002, "用户名或密码错误");
        });
        post("/api/webUser/phoneLogin", this::phoneLogin);
        post("/api/webUser/wechatLogin", r -> {
            String openId = r.s("openId", "openid", "code");
            if (openId.isEmpty()) throw new ApiError(1005, "微信授权失败，请重试");
            Account a = users.values().stream().filter(u -> openId.equals(u.openId)).findFirst().orElse(null);
            if (a == null) (a = newUser()).openId = openId;
            return login(a, r);
        });
        post("/api/webUser/logOut", r -> {
            Account a = user(r);
            users.remove(a.uid);
            tokens.values().removeIf(uid -> uid == a.uid);
            StandInServer.log("account " + a.uid + " cancelled");
            return true;
        });
        post("/api/user/bindCode", r -> {
            bindInviter(user(r), r.s("inviteCode", "code"));
            return true;
        });
        // welfare
        get("/api/welfare/index", r -> signData(r.viewer));
        get("/api/userSign/add", r -> {
            Account a = user(r);
            long day = ChronoUnit.DAYS.between(a.created, today());
            if (day > 6) throw new ApiError(1006, "签到活动已结束");
            if (!a.signed.add(today())) throw new ApiError(1006, "今日已签到");
            addCoins(a, seed.welfare.signGold.get((int) day), "签到奖励");
            return true;
        });
        get("/api/welfare/tasks", r -> ads("task").stream().filter(ad -> !r.viewer.claims.contains(today() + "/t" + ad.get("id"))).toList());
        get("/api/welfare/getWelfRmdUrl", r -> m("url", base + "/welfare-rule.html"));
        get("/api/welfare/getActivityVideo", r -> ads("activity" + r.qi("type", 1)).stream().peek(ad -> ad.put("type", r.qi("type", 1))).toList());
        post("/api/welfare/receiveAward", r -> claim(user(r), (int) r.l("actType"), r.l("receiveId", "id")));
        get("/api/videoDailyWatch/receive", r -> claim(user(r), r.ql("id") > 100 ? 2 : 1, r.ql("id")));
        get("/api/videoDailyWatch/add", r -> {
            record("dailyWatch", r, "category", r.qi("category", 0), "sketchId", drama(r.ql("sketchId")).id);
            return true;
        });
        post("/api/welfare/saveWatchAdData", r -> {
            activityReward(user(r), (int) r.l("type"));
            record("watchAd", r, "posId", r.s("posId"), "time", r.s("time"), "type", r.l("type"));
            return true;
        });
        post("/api/welfare/task/accept", r -> {
            Account a = user(r);
            long id = r.l("id", "adId", "taskId");
            Seed.Ad ad = seed.ads.stream().filter(x -> x.id == id && x.slots.stream().anyMatch(s -> s.equals("task") || s.startsWith("activity")))
                    .findFirst().orElseThrow(() -> new ApiError(1004, "任务不存在"));
            tasks.put(nextTask, new Task(a.uid, ad));
            return nextTask++;
        });
        post("/api/welfare/task/complete", r -> {
            Account a = user(r);
            Task t = tasks.get((int) r.l("taskId", "id"));
            if (t == null || t.uid != a.uid) throw new ApiError(1004, "任务不存在");
            if (t.done) throw new ApiError(1006, "奖励已领取");
            if (t.ad.slots.contains("task")) {
                if (!a.claims.add(today() + "/t" + t.ad.id)) throw new ApiError(1006, "今日已完成该任务");
                addCash(a, Math.round(t.ad.price * 100), "任务奖励");
            } else {
                activityReward(a, Integer.parseInt(t.ad.slots.stream().filter(s -> s.startsWith("activity")).findFirst().orElseThrow().substring(8)));
            }
            t.done = true;
            return true;
        });
        // invitations
        get("/api/invitations/link", r -> inviteLink(user(r)));
        get("/api/invitations/record", r -> page(invitees(r.viewer), r, 10, i -> inviteRow(r.viewer, i)));
        get("/api/invitations/record-income", r -> page(invitees(r.viewer), r, 10, i -> inviteRow(r.viewer, i)));
        get("/api/invitations/head-count", r -> String.valueOf(invitees(r.viewer).size()));
        // wallet
        get("/api/userCash/list", r -> page(reversed(r.viewer.cashLog), r, 10, e -> m("name", e[0], "amount", yuanValue((long) e[1]),
                "amountValue", signed((long) e[1]) + yuan((long) e[1]) + "元", "timeValue", e[3], "createTime", e[3])));
        get("/api/goldRecord/list", r -> page(reversed(r.viewer.goldLog), r, 10, e -> m("name", e[0], "award", e[1],
                "awardValue", signed((long) e[1]) + e[1], "timeValue", e[3], "createTime", e[3])));
        get("/api/user-wallet-logs/income-balance", r -> incomeBalance(r.viewer));
        get("/api/user-wallet-logs/income-balance/details", r -> page(reversed(r.viewer.cashLog), r, 10, e -> m("type", e[0],
                "name", e[0], "amount", yuanValue((long) e[1]), "balance", yuanValue((long) e[2]), "createTime", e[3])));
        get("/api/withdraw/configs", r -> seed.withdrawConfigs.stream().map(c -> m("configId", c.configId, "amount", c.amount,
                "amountValue", trim(c.amount) + "元", "click", !r.viewer.guest && Math.round(c.amount * 100) <= r.viewer.cash
                        && !(c.once && r.viewer.usedOnce.contains(c.configId)), "selected", false)).toList());
        get("/api/withdraw/v2/configs", r -> seed.withdrawConfigs.stream().map(c -> m("configId", c.configId, "amount", c.amount, "selected", false)).toList());
        post("/api/withdraw/withdraw", r -> withdraw(user(r), r.l("configId", "id"), r.d("amount")));
        get("/api/withdrawRecord/add", r -> {
            double money = Double.parseDouble(r.q("money").isEmpty() ? "0" : r.q("money"));
            return withdraw(user(r), seed.withdrawConfigs.stream().filter(c -> Math.abs(c.amount - money) < 0.001)
                    .findFirst().orElseThrow(() -> new ApiError(1006, "不支持该提现金额")).configId, money);
        });
        get("/api/withdraw/records", r -> page(reversed(r.viewer.withdrawals), r, 10, w -> m("id", w[0], "remark", w[1],
                "amount", yuanValue((long) w[2]), "priceValue", "-" + yuan((long) w[2]) + "元", "timeValue", w[3], "status", 0, "statusValue", "审核中")));
        get("/api/withdraw/sendPhoneCode", r -> {
            user(r);
            return sendSms("bind", r.q("mobile"));
        });
        post("/api/withdraw/bindPhone", r -> {
            Account a = user(r);
            String mobile = r.s("mobile", "phone");
            checkSms("bind", mobile, r.s("code"));
            if (users.values().stream().anyMatch(u -> u != a && mobile.equals(u.mobile))) throw new ApiError(1005, "该手机号已绑定其他账号");
            a.mobile = mobile;
            return true;
        });
        post("/api/withdraw/bindWechat", r -> {
            Account a = user(r);
            String openId = r.s("openId", "openid", "code");
            if (openId.isEmpty()) throw new ApiError(1005, "微信授权失败，请重试");
            if (users.values().stream().anyMatch(u -> u != a && openId.equals(u.openId))) throw new ApiError(1005, "该微信已绑定其他账号");
            a.openId = openId;
            return true;
        });
        // VIP and payment
        get("/api/recharge/vipConfigs", r -> seed.vipConfigs.stream().map(c -> m("id", c.id, "title", c.title, "remark", c.remark,
                "prePrice", c.prePrice, "curPrice", c.curPrice, "days", c.days, "selected", false)).toList());
        get("/api/VipPrivilege/list", r -> page((List<?>) absolute(seed.vipPrivileges), r, 10, x -> x));
        post("/api/recharge/wechatPay", r -> {
            Account a = user(r);
            long id = r.l("configId", "id", "vipConfigId");
            Seed.VipConfig c = seed.vipConfigs.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new ApiError(1004, "会员套餐不存在"));
            StandInServer.Order o = new StandInServer.Order("VIP" + System.currentTimeMillis() + (orders.size() + 1), a.uid, c);
            orders.add(o);
            String nonce = Long.toHexString(random.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000);
            return m("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", o.orderNo, "nonceStr", nonce, "timeStamp", ts,
                    "packages", "Sign=WXPay", "sign", md5(o.orderNo + nonce + ts), "orderNo", o.orderNo);
        });
        // app config, audit, version, attribution, logs
        get("/api/public/config", r -> {
            if (!r.q("config").equals("welfare_module")) throw new ApiError(1004, "配置项不存在");
            return welfare;
        });
        get("/api/open/getVerAuditStatus", r -> m("status", seed.config.audit ? 1 : 0, "audit", seed.config.audit));
        get("/api/index/validAppVersion", r -> upgrade(r.q("version")));
        get("/api/index/notifications", r -> seed.config.notifications);
        post("/api/user/install", r -> {
            record("install", r, "imei", r.s("imei"), "oaid", r.s("oaid"), "userAgent", r.s("userAgent"), "channel", r.s("channel"));
            return upgrade(r.headers.getOrDefault("version", ""));
        });
        get("/api/open/sb/getUcSbInfo", r -> r.q("channel").startsWith("uc")
                && !ucNotified.contains(r.headers.getOrDefault("deviceId", "") + "/1"));
        post("/api/open/sb/notify", r -> {
            int type = (int) r.l("type");
            if (type != 1 && type != 2) throw new ApiError(400, "参数错误：type");
            ucNotified.add(r.headers.getOrDefault("deviceId", "") + "/" + type);
            record("ucNotify", r, "type", type);
            return true;
        });
        post("/api/open/uploadLog", r -> {
            if (r.s("url", "path", "logPath").isEmpty()) throw new ApiError(400, "日志地址为空");
            record("uploadLog", r, "url", r.s("url", "path", "logPath"));
            return true;
        });
        open.addAll(List.of("GET /api/user/sendCode", "POST /api/webUser/phoneLogin", "POST /api/webUser/wechatLogin",
                "POST /api/user/doLogin", "POST /api/user/install", "GET /api/public/config", "GET /api/open/getVerAuditStatus",
                "GET /api/index/validAppVersion", "GET /api/open/sb/getUcSbInfo", "POST /api/open/sb/notify", "POST /api/open/uploadLog",
                "GET /api/advertiseConfig/list", "GET /api/advertiseConfig/startScreenList", "POST /api/advertise/adSb"));
    }

    // ---- catalogue ----

    Seed.Drama drama(long id) {
        Seed.Drama d = dramas.get(id);
        if (d == null) throw new ApiError(1004, "短剧不存在");
        return d;
    }

    private long watchCount(Seed.Drama d) {
        return d.hot + views.getOrDefault(d.id, 0L);
    }

    private List<Seed.Drama> sorted(String sort) {
        Comparator<Seed.Drama> c = switch (sort == null ? "hot" : sort) {
            case "new" -> Comparator.comparingInt(d -> d.days);
            case "collect" -> Comparator.comparingLong(d -> -(users.values().stream().filter(u -> u.collects.contains(d.id)).count()
                    + guests.values().stream().filter(u -> u.collects.contains(d.id)).count()));
            default -> (x, y) -> 0;
        };
        List<Seed.Drama> list = new ArrayList<>(dramas.values());
        list.sort(c.thenComparingLong(d -> -watchCount(d)));
        return list;
    }

    private String url(String key, boolean encrypted) {
        return base + "/media/v/" + key + (encrypted ? "/index.enc.m3u8" : "/index.m3u8");
    }

    private String cover(String key) {
        return base + "/media/cover/" + key + ".png";
    }

    boolean mediaExists(String key) {
        if (key.matches("s\\d+e\\d+")) {
            Seed.Drama d = dramas.get(Long.parseLong(key.substring(1, key.indexOf('e'))));
            int n = Integer.parseInt(key.substring(key.indexOf('e') + 1));
            return d != null && n >= 1 && n <= d.episodes;
        }
        return seed.ads.stream().anyMatch(a -> key.equals("ad" + a.id) && !a.kind.equals("image"));
    }

    String shareTitle(String id) {
        return id.matches("\\d+") && dramas.containsKey(Long.parseLong(id)) ? dramas.get(Long.parseLong(id)).name : null;
    }

    private String weblink(Seed.Drama d, Account v) {
        return v.guest ? "" : base + "/share/sketch/" + d.id + "?code=" + v.inviteCode;
    }

    Map<String, Object> sketch(Seed.Drama d, Account v, boolean full) {
        int[] h = v.history.get(d.id);
        int current = h == null ? 1 : h[0];
        long watch = watchCount(d);
        List<String> labels = new ArrayList<>();
        if (sorted("hot").indexOf(d) < 3) labels.add("最热");
        if (d.days <= 7) labels.add("最新");
        Map<String, Object> s = m("id", d.id, "sketchId", d.id, "dramaId", d.id, "name", d.name, "cover", cover("s" + d.id),
                "remark", d.remark, "number", d.episodes, "newest", current, "currentNum", current,
                "videoUrl", url("s" + d.id + "e" + current, false), "encryptedLink", url("s" + d.id + "e" + current, true),
                "isCollected", v.collects.contains(d.id) ? 1 : 0, "weblink", weblink(d, v), "tagList", d.tags,
                "tagName", d.tags.isEmpty() ? "" : d.tags.get(0), "labelTypeCn", labels.isEmpty() ? "" : labels.get(0),
                "labelTypeCns", labels, "totalWatch", String.valueOf(watch), "totalWatchChn", chinese(watch),
                "views", views.getOrDefault(d.id, 0L), "score", d.score, "recommend", d.remark,
                "categoryId", join(d.categories), "theaterId", join(d.theaters), "tagId", "", "onlineStatus", 1, "status", 1,
                "isTop", 0, "isRecommend", 0, "rank", "", "rankNum", 0);
        if (full) {
            List<Object> episodes = new ArrayList<>();
            for (int n = 1; n <= d.episodes; n++) episodes.add(episode(d, n, v));
            s.put("dramaSeriesDTOS", episodes);
            s.put("currentDramaInfo", episode(d, current, v));
        }
        return s;
    }

    private Map<String, Object> episode(Seed.Drama d, int n, Account v) {
        String key = "s" + d.id + "e" + n;
        return m("id", d.id * 1000 + n, "sketchId", d.id, "dramaId", d.id, "number", n, "name", d.name + " 第" + n + "集",
                "cover", cover("s" + d.id), "thumb", cover("s" + d.id), "url", url(key, false), "encryptedLink", url(key, true),
                "remark", d.remark, "isCollected", v.collects.contains(d.id) ? 1 : 0, "shareUrl", weblink(d, v));
    }

    private Object theaterContent(Req r) {
        long id = r.ql("id");
        Seed.Named theater = seed.theaters.stream().filter(t -> t.id == id).findFirst().orElse(null);
        List<Seed.Drama> all = theater == null ? List.of() : sorted("hot").stream().filter(d -> d.theaters.contains(id)).toList();
        boolean first = r.qi("page", 1) <= 1;
        List<Object> top = first ? all.stream().limit(3).map(d -> (Object) sketch(d, r.viewer, false)).toList() : List.of();
        List<Object> recommend = first ? all.stream().sorted(Comparator.comparingInt(d -> d.days)).limit(3)
                .map(d -> (Object) sketch(d, r.viewer, false)).toList() : List.of();
        return m("topList", top, "recommendList1", recommend, "recommendDataList", recommend,
                "recommend", theater == null ? "" : theater.name + "推荐", "list", List.of(), "hotDataList", List.of(),
                "pageData", page(all, r, 12, d -> sketch(d, r.viewer, false)));
    }

    private Object hotAndNewest(Req r) {
        List<Seed.Drama> all = sorted(r.qi("type", 1) == 2 ? "new" : "hot");
        Map<String, Object> page = page(all, r, 12, d -> sketch(d, r.viewer, false));
        List<Object> hot = new ArrayList<>();
        if (r.qi("page", 1) <= 1) {
            for (Seed.Named t : seed.theaters) {
                List<Object> list = all.stream().filter(d -> d.theaters.contains(t.id)).map(d -> (Object) sketch(d, r.viewer, false)).toList();
                hot.add(m("theaterData", m("hotTopList", list.subList(0, Math.min(3, list.size())),
                        "recommendList", list.subList(Math.min(3, list.size()), list.size()), "recommend", t.name + "推荐"),
                        "theaterInfo", m("id", t.id, "name", t.name)));
            }
        }
        return m("list", page.get("dataList"), "hotDataList", hot, "topList", List.of(), "recommendList1", List.of(),
                "recommendDataList", List.of(), "recommend", "", "pageData", page);
    }

    // ---- ads ----

    private List<Map<String, Object>> ads(String slot) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Seed.Ad a : seed.ads) {
            if (!a.slots.contains(slot)) continue;
            boolean image = a.kind.equals("image");
            String video = base + "/media/v/ad" + a.id;
            String material = image ? cover("ad" + a.id) : a.kind.equals("mp4") ? video + "/video.mp4" : video + "/index.m3u8";
            out.add(m("id", a.id, "name", a.name, "channelSource", adType, "adChannelSource", adType,
                    "postId", a.postId == null ? "" : a.postId, "material", material,
                    "encryptM3u8Link", image ? "" : a.kind.equals("mp4") ? material : video + "/index.enc.m3u8",
                    "materialType", image ? 2 : 1, "link", base + "/ad-1.html", "time", a.time, "forceViewTime", a.forceViewTime,
                    "isVertical", true, "icon", cover("ad" + a.id), "title", a.title, "description", a.description,
                    "taskName", a.taskName == null ? "" : a.taskName, "price", a.price == null ? 0.0 : a.price, "sort", out.size() + 1));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> adsModel(String only) {
        Map<String, Object> model = new LinkedHashMap<>();
        String[][] lists = {{"videoSplash", "splash"}, {"videos", "pool"}, {"drawVideos", "draw"}, {"theaterDrawVideo", "theaterDraw"},
                {"videoBanners", "videoBanner"}, {"videoWakeup", "wakeup"}, {"theaterBanners", "banner9"}, {"classifyBanners", "banner10"},
                {"theaterDetailsBanners", "banner11"}, {"userCenterBanners", "banner12"}, {"recommendBanners", "banner15"}};
        for (String[] l : lists) model.put(l[0], only == null || only.equals(l[1]) ? ads(l[1]) : List.of());
        model.put("advertiseInfo", m("userPlay", only == null || only.equals("banner13") ? ads("banner13") : List.of()));
        for (String[] one : new String[][]{{"theaterSelfDrawVideo", "selfDraw"}, {"rewardVideoAd", "reward"}, {"unifiedInterstitialAd", "interstitial"}}) {
            List<Map<String, Object>> l = ads(one[1]);
            if ((only == null || only.equals(one[1])) && !l.isEmpty()) model.put(one[0], l.get(0));
        }
        if (only == null) model.putAll((Map<String, Object>) absolute(seed.adConfig));
        return model;
    }

    /** A copy of seed data with the server's paths ("/...") under icon, link and downloadUrl made absolute. */
    private Object absolute(Object x) {
        if (x instanceof List<?> list) return list.stream().map(this::absolute).toList();
        if (!(x instanceof Map<?, ?> map)) return x;
        Map<String, Object> copy = new LinkedHashMap<>();
        map.forEach((k, v) -> copy.put((String) k, v instanceof String s && s.startsWith("/")
                && List.of("icon", "link", "downloadUrl").contains(k) ? base + s : absolute(v)));
        return copy;
    }

    // ---- users and login ----

    private Account user(Req r) {
        if (r.viewer.guest) throw new ApiError(1001, "请先登录");
        return r.viewer;
    }

    private Account newUser() {
        Account a = new Account(nextUid++, false);
        users.put(a.uid, a);
        return a;
    }

    private Object sendSms(String purpose, String mobile) {
        checkMobile(mobile);
        String[] last = sms.get(purpose + "/" + mobile);
        long now = System.currentTimeMillis();
        if (last != null && now - Long.parseLong(last[1]) < 60_000) throw new ApiError(1006, "验证码发送过于频繁，请稍后再试");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(purpose + "/" + mobile, new String[]{code, String.valueOf(now)});
        sms.put("last/" + mobile, new String[]{code, String.valueOf(now)});
        StandInServer.log("SMS code for " + mobile + " (" + purpose + "): " + code);
        return true;
    }

    private void checkSms(String purpose, String mobile, String code) {
        checkMobile(mobile);
        String[] sent = sms.get(purpose + "/" + mobile);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 300_000) {
            throw new ApiError(1003, "验证码错误或已过期");
        }
        sms.remove(purpose + "/" + mobile);
    }

    private static void checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
    }

    synchronized String smsCode(String mobile) {
        String[] sent = sms.get("last/" + mobile);
        return sent == null ? null : sent[0];
    }

    private Object phoneLogin(Req r) {
        String mobile = r.s("mobile", "phone");
        if (mobile.isEmpty() && !r.s("token").isEmpty()) {
            // one-key (carrier) login: the carrier token stands for a fixed test number
            mobile = "199" + String.format("%08d", Math.floorMod(r.s("token").hashCode(), 100_000_000));
        } else {
            checkSms("login", mobile, r.s("code"));
        }
        String m = mobile;
        Account a = users.values().stream().filter(u -> m.equals(u.mobile)).findFirst().orElse(null);
        if (a == null) (a = newUser()).mobile = mobile;
        return login(a, r);
    }

    private Object login(Account a, Req r) {
        Account guest = r.viewer;
        if (guest.guest) {
            a.collects.addAll(guest.collects);
            guest.history.forEach((id, h) -> {
                if (!a.history.containsKey(id) || a.history.get(id)[2] < h[2]) {
                    a.history.remove(id);
                    a.history.put(id, h);
                }
            });
            guest.watched.forEach((day, s) -> a.watched.merge(day, s, Math::max));
        }
        if (a.inviter == null && !r.s("inviteCode").isEmpty()) {
            try {
                bindInviter(a, r.s("inviteCode"));
            } catch (ApiError ignored) {
                // a wrong invite code does not stop the login
            }
        }
        String token;
        do {
            token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        } while (tokens.containsKey(token));
        tokens.put(token, a.uid);
        StandInServer.log("user " + a.uid + " logged in");
        return m("token", token, "uid", a.uid);
    }

    private void bindInviter(Account a, String code) {
        if (code.isEmpty()) throw new ApiError(400, "请输入邀请码");
        if (code.equalsIgnoreCase(a.inviteCode)) throw new ApiError(1005, "不能绑定自己的邀请码");
        if (a.inviter != null) throw new ApiError(1005, "已绑定过邀请码");
        Account inviter = users.values().stream().filter(u -> u.inviteCode.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new ApiError(1004, "邀请码不存在"));
        if (inviter.inviter != null && inviter.inviter == a.uid) throw new ApiError(1005, "不能互相绑定邀请码");
        a.inviter = inviter.uid;
        a.boundAt = now();
    }

    private Map<String, Object> userModel(Account a) {
        long vipUntil = 0;
        for (StandInServer.Order o : orders.stream().filter(o -> o.uid == a.uid && o.paidAt > 0).sorted(Comparator.comparingLong(o -> o.paidAt)).toList()) {
            vipUntil = Math.max(vipUntil, o.paidAt) + o.days * 86_400_000L;
        }
        boolean vip = vipUntil > System.currentTimeMillis();
        String name = a.guest ? "游客" : a.mobile != null ? "用户" + a.mobile.substring(7) : "微信用户" + a.uid;
        return m("uid", a.uid, "userName", name, "avatar", cover("u" + a.uid), "vip", vip,
                "vipTime", vip ? Instant.ofEpochMilli(vipUntil).atZone(ZONE).toLocalDate() + " 到期" : "", "balance", yuan(a.cash), "coinBalance", String.valueOf(a.coins),
                "mobile", a.mobile == null ? "" : a.mobile, "wechatBound", a.openId != null, "inviteCode", a.guest ? "" : a.inviteCode);
    }

    private Map<String, Object> upgrade(String version) {
        boolean need = compareVersions(latestVersion, version) > 0;
        return m("needUpdate", need, "forceUpdate", need && seed.config.forceUpdate, "version", latestVersion,
                "content", seed.config.updateContent, "downloadUrl", base + "/download/skit-" + latestVersion + ".apk");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---- welfare ----

    private Map<String, Object> signData(Account a) {
        Seed.Welfare w = seed.welfare;
        LocalDate today = today();
        List<Object> signList = new ArrayList<>();
        int goldAll = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate day = a.created.plusDays(i);
            int gold = w.signGold.get(i);
            goldAll += gold;
            signList.add(m("name", "第" + (i + 1) + "天", "goldValue", String.valueOf(gold), "gold", gold, "isToday", day.equals(today),
                    "selected", a.signed.contains(day), "isExpire", day.isBefore(today) && !a.signed.contains(day)));
        }
        long watchDays = a.watched.values().stream().filter(s -> s >= w.day3Minutes * 60).count();
        List<Object> signDays = new ArrayList<>(), daily = new ArrayList<>();
        for (int i = 0; i < w.watchDays.size(); i++) {
            Seed.Step s = w.watchDays.get(i);
            signDays.add(step(i + 1, s.name, w.day3Minutes, s.gold, watchDays >= s.days, a.claims.contains("w" + (i + 1))));
        }
        int seconds = a.watched.getOrDefault(today, 0);
        for (int i = 0; i < w.dailyWatch.size(); i++) {
            Seed.Step s = w.dailyWatch.get(i);
            daily.add(step(101 + i, "看剧" + s.time + "分钟", s.time, s.gold, seconds >= s.time * 60, a.claims.contains(today + "/d" + (101 + i))));
        }
        LocalTime now = LocalTime.now(ZONE);
        Seed.Activity al = w.allowance, cw = w.coinWatch, bonus = w.bonus;
        return m("signList", signList, "signRecord", m("goldAll", goldAll, "signDays", a.signed.size(), "timeValue", "已签到" + a.signed.size() + "天"),
                "videoSignDays", signDays, "videoDailyList", daily, "day3Minutes", w.day3Minutes,
                "timeOut", today.isAfter(a.created.plusDays(6)),
                "activityAllowance", m("show", !a.guest && !now.isBefore(LocalTime.parse(al.beginTime)) && !now.isAfter(LocalTime.parse(al.endTime))
                        && count(a, 1) < al.number, "beginTime", al.beginTime, "endTime", al.endTime, "gold", al.gold,
                        "hadWatchNum", count(a, 1), "number", al.number),
                "activityCoinWatch", m("show", !a.guest && count(a, 2) < cw.number, "hadWatchNum", count(a, 2), "number", cw.number, "award", (int) cw.award),
                "giveBonus", m("show", !a.guest && count(a, 3) < bonus.number, "award", bonus.award),
                "withdraw", m("status", a.guest ? 1 : 0), "inviteLink", a.guest ? "" : inviteLink(a));
    }

    private static Map<String, Object> step(long id, String name, int minutes, int gold, boolean reached, boolean claimed) {
        return m("id", id, "receiveId", id, "name", name, "time", minutes, "gold", gold, "status", claimed ? 3 : reached ? 1 : 0,
                "statusValue", claimed ? "已领取" : reached ? "领取" : "去观看", "selected", reached, "unReceived", reached && !claimed);
    }

    private int count(Account a, int type) {
        return a.counts.getOrDefault(today() + "/" + type, 0);
    }

    private Object claim(Account a, int actType, long id) {
        Seed.Welfare w = seed.welfare;
        List<Seed.Step> steps = actType == 1 ? w.watchDays : actType == 2 ? w.dailyWatch : List.of();
        int index = (int) (actType == 2 ? id - 101 : id - 1);
        if (index < 0 || index >= steps.size()) throw new ApiError(1004, "奖励不存在");
        Seed.Step s = steps.get(index);
        boolean reached = actType == 1
                ? a.watched.values().stream().filter(x -> x >= w.day3Minutes * 60).count() >= s.days
                : a.watched.getOrDefault(today(), 0) >= s.time * 60;
        if (!reached) throw new ApiError(1006, "还未达到领取条件");
        if (!a.claims.add(actType == 1 ? "w" + id : today() + "/d" + id)) throw new ApiError(1006, "奖励已领取");
        addCoins(a, s.gold, actType == 1 ? s.name + "奖励" : "看剧" + s.time + "分钟奖励");
        return true;
    }

    private void activityReward(Account a, int type) {
        Seed.Activity act = type == 1 ? seed.welfare.allowance : type == 2 ? seed.welfare.coinWatch : type == 3 ? seed.welfare.bonus : null;
        if (act == null) throw new ApiError(400, "参数错误：type");
        LocalTime now = LocalTime.now(ZONE);
        if (act.beginTime != null && (now.isBefore(LocalTime.parse(act.beginTime)) || now.isAfter(LocalTime.parse(act.endTime)))) {
            throw new ApiError(1006, "活动未开始或已结束");
        }
        if (count(a, type) >= act.number) throw new ApiError(1006, "今日次数已用完");
        a.counts.merge(today() + "/" + type, 1, Integer::sum);
        if (type == 1) addCoins(a, act.gold, "看视频补贴");
        else if (type == 2) addCoins(a, (long) act.award, "看视频赚金币");
        else addCash(a, Math.round(act.award * 100), "现金红包");
    }

    private void addCoins(Account a, long coins, String name) {
        a.coins += coins;
        a.goldLog.add(new Object[]{name, coins, a.coins, now()});
    }

    private void addCash(Account a, long cents, String name) {
        a.cash += cents;
        a.cashLog.add(new Object[]{name, cents, a.cash, now(), today()});
        Account inviter = a.inviter == null ? null : users.get(a.inviter);
        long commission = Math.round(cents * seed.config.commissionRate);
        if (cents > 0 && inviter != null && commission > 0) {
            inviter.cash += commission;
            inviter.cashLog.add(new Object[]{"邀请收益", commission, inviter.cash, now(), today()});
            inviter.commissions.add(new Object[]{a.uid, commission, today()});
        }
    }

    // ---- invitations and wallet ----

    private String inviteLink(Account a) {
        return base + "/invite?code=" + a.inviteCode;
    }

    private List<Account> invitees(Account a) {
        List<Account> list = new ArrayList<>(users.values().stream().filter(u -> Long.valueOf(a.uid).equals(u.inviter)).toList());
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> inviteRow(Account inviter, Account invitee) {
        long total = inviter.commissions.stream().filter(c -> (long) c[0] == invitee.uid).mapToLong(c -> (long) c[1]).sum();
        return m("inviteeId", invitee.uid, "createTime", invitee.boundAt, "totalIncome", yuanValue(total),
                "amount", yuanValue(total), "type", "邀请好友");
    }

    private Map<String, Object> incomeBalance(Account a) {
        LocalDate today = today();
        long todayIncome = a.cashLog.stream().filter(e -> today.equals(e[4]) && (long) e[1] > 0).mapToLong(e -> (long) e[1]).sum();
        long total = a.cashLog.stream().filter(e -> (long) e[1] > 0).mapToLong(e -> (long) e[1]).sum();
        long invite = a.commissions.stream().mapToLong(c -> (long) c[1]).sum();
        long yesterday = a.commissions.stream().filter(c -> today.minusDays(1).equals(c[2])).mapToLong(c -> (long) c[1]).sum();
        return m("balance", yuan(a.cash), "coinBalance", String.valueOf(a.coins), "todayIncome", yuanValue(todayIncome),
                "totalIncome", yuanValue(total), "inviteIncome", yuanValue(invite), "inviteCount", invitees(a).size(),
                "yesterdayInvCommission", yuanValue(yesterday));
    }

    private Object withdraw(Account a, long configId, double amount) {
        if (a.openId == null) throw new ApiError(1008, "请先绑定微信");
        if (a.mobile == null) throw new ApiError(1009, "请先绑定手机号");
        Seed.WithdrawConfig c = seed.withdrawConfigs.stream().filter(x -> x.configId == configId).findFirst()
                .orElseThrow(() -> new ApiError(1004, "提现档位不存在"));
        if (amount > 0 && Math.abs(amount - c.amount) > 0.001) throw new ApiError(1006, "提现金额与档位不符");
        if (c.once && a.usedOnce.contains(c.configId)) throw new ApiError(1006, "该档位仅可提现一次");
        long cents = Math.round(c.amount * 100);
        if (cents > a.cash) throw new ApiError(1006, "余额不足");
        if (c.once) a.usedOnce.add(c.configId);
        a.cash -= cents;
        a.cashLog.add(new Object[]{"提现", -cents, a.cash, now(), today()});
        String no = "W" + System.currentTimeMillis() + nextWithdraw;
        a.withdrawals.add(new Object[]{nextWithdraw++, "提现到微信", cents, now(), no});
        return m("appId", "", "partnerId", "", "prepayId", no, "nonceStr", "", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "packages", "", "sign", "", "orderNo", no);
    }

    // ---- records, logs ----

    private void record(String kind, Req r, Object... kv) {
        Map<String, Object> row = m(kv);
        row.put("deviceId", r.headers.getOrDefault("deviceId", ""));
        row.put("uid", r.viewer.uid);
        row.put("time", now());
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
        StandInServer.log(kind + " " + row);
    }

    synchronized Map<String, Object> storeLog(byte[] bytes) {
        String path = "/upload/log/" + (logs.size() + 1) + ".csv";
        logs.put(path, bytes);
        return envelope(200, "success", base + path);
    }

    // ---- helpers ----

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (int) Math.min(all.size(), (long) Math.max(0, page - 1) * Math.max(1, size));
        return all.subList(from, Math.min(all.size(), from + Math.max(1, size)));
    }

    private static <T> Map<String, Object> page(List<T> all, Req r, int defaultSize, Function<T, Object> row) {
        int page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("size", defaultSize));
        return m("dataList", slice(all, page, size).stream().map(row).toList(), "total", all.size(), "page", page,
                "size", size, "pages", (all.size() + size - 1) / size);
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private static String yuan(long cents) {
        return String.format(Locale.ROOT, "%.2f", Math.abs(cents) / 100.0);
    }

    private static double yuanValue(long cents) {
        return cents / 100.0;
    }

    private static String signed(long v) {
        return v < 0 ? "-" : "+";
    }

    private static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String chinese(long n) {
        if (n >= 100_000_000) return String.format(Locale.ROOT, "%.1f亿", n / 1e8);
        if (n >= 10_000) return String.format(Locale.ROOT, "%.1f万", n / 1e4);
        return String.valueOf(n);
    }

    private static String join(List<Long> ids) {
        return String.join(",", ids.stream().map(String::valueOf).toList());
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes())) b.append(String.format("%02x", x & 255));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
