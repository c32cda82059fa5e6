// Stand-in for the app's backend (not served here): a plain JDK HTTP server on 127.0.0.1 that answers the app's API and serves its media.
package skit.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start: {@code java -cp <classpath> skit.server.StandInServer}, or in a test {@code StandInServer.start(0)}.
 * Settings (system properties): skit.port (default 8686; 0 = a free port), skit.seed (default stubs/server/seed.json,
 * relative to the working directory), skit.welfare (true/false, else the seed's config.welfare),
 * skit.serverVersion (the version the server offers, else the seed's config.latestVersion), skit.adType (the ad
 * network of every served ad: 0 own ads, 1 GDT, 2 CSJ, 3 Kuaishou; else the seed's config.adType).
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8686;
    private static final Pattern MEDIA = Pattern.compile("/media/v/(\\w+)/(index\\.m3u8|index\\.enc\\.m3u8|seg_(\\d{3})\\.ts|video\\.mp4)");
    private static final Pattern COVER = Pattern.compile("/media/cover/(\\w+)\\.png");
    private static final Pattern PAGE = Pattern.compile("/([\\w-]+)\\.html");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The server's root URL with a trailing slash, e.g. http://127.0.0.1:8686/ (the app's skit.baseUrl). */
    public final String baseUrl;

    private StandInServer(int port, Path seed) throws IOException {
        // The server binds only the loopback address. With port 0 the system picks a free port,
        // and baseUrl reads that port back from the bound address.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new Backend(Seed.load(seed), baseUrl.substring(0, baseUrl.length() - 1));
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the seed of skit.seed or stubs/server/seed.json. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, Path.of(System.getProperty("skit.seed", "stubs/server/seed.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(Integer.getInteger("skit.port", DEFAULT_PORT));
        log("listening on " + server.baseUrl + " (welfare=" + server.backend.welfare
                + ", version=" + server.backend.latestVersion + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- what a test may read or set in-process ----

    /** The last SMS code the server "sent" to this mobile (login or binding), or null. */
    public String smsCode(String mobile) {
        return backend.smsCode(mobile);
    }

    /** Stored reports of one kind: adReport, pageView, behaviour, install, ucNotify, uploadLog, feedback, share, ... */
    public List<Map<String, Object>> records(String kind) {
        synchronized (backend) {
            return new ArrayList<>(backend.records.getOrDefault(kind, List.of()));
        }
    }

    /** The VIP orders; an order stays unpaid (paidAt == 0) unless a test sets it. */
    public List<Order> orders() {
        return backend.orders;
    }

    public void setWelfare(boolean welfare) {
        backend.welfare = welfare;
    }

    public void setLatestVersion(String version) {
        backend.latestVersion = version;
    }

    public void setAdType(int adType) {
        backend.adType = adType;
    }

    /** A VIP order. No route marks it paid: paidAt stays 0 unless a test sets it. */
    public static final class Order {
        public final String orderNo, createTime;
        public final long uid, configId;
        public final int days;
        public final double amount;
        public volatile long paidAt;

        Order(String orderNo, long uid, Seed.VipConfig c) {
            this.orderNo = orderNo;
            this.uid = uid;
            this.configId = c.id;
            this.days = c.days;
            this.amount = c.curPrice;
            this.createTime = Backend.now();
        }
    }

    static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Map<String, List<String>> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            byte[] in;
            try (InputStream body = ex.getRequestBody()) {
                in = body.readAllBytes();
            }
            if (path.startsWith("/api/")) {
                Map<String, String> headers = new LinkedHashMap<>();
                for (String h : new String[]{"token", "deviceId", "channel", "version", "packageName", "source"}) {
                    String v = ex.getRequestHeaders().getFirst(h);
                    if (v != null) headers.put(h, v);
                }
                Map<String, Object> answer = backend.call(method, path, query, new String(in, StandardCharsets.UTF_8), headers);
                if (answer == null) {
                    send(ex, 404, "application/json; charset=utf-8", "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (method.equals("POST") && path.equals("/upload/log")) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(backend.storeLog(in)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            media(ex, path, query);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void media(HttpExchange ex, String path, Map<String, List<String>> query) throws IOException {
        Matcher m;
        if ((m = MEDIA.matcher(path)).matches() && backend.mediaExists(m.group(1))) {
            String key = m.group(1), file = m.group(2);
            int segments = backend.seed.config.segments, seconds = backend.seed.config.segmentSeconds;
            // Ad videos run one segment longer than the 15 s that a reward asks for.
            if (key.startsWith("ad")) segments++;
            if (file.equals("index.m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl", Media.playlist(segments, seconds).getBytes(StandardCharsets.UTF_8));
            } else if (file.equals("index.enc.m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl", Media.encryptPlaylist(Media.playlist(segments, seconds)).getBytes(StandardCharsets.UTF_8));
            } else if (file.equals("video.mp4")) {
                send(ex, 200, "video/mp4", Media.mp4(key));
            } else if (Integer.parseInt(m.group(3)) < segments) {
                send(ex, 200, "video/mp2t", Media.segment(key, Integer.parseInt(m.group(3))));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } else if ((m = COVER.matcher(path)).matches()) {
            // Any name gets a solid-colour cover without asking the backend whether the key
            // exists, unlike the video routes above, which answer 404 for unknown keys.
            send(ex, 200, "image/png", Media.png(m.group(1)));
        } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
            // Every .apk name under /download/ gets the same generated package, built for the
            // version currently offered.
            send(ex, 200, "application/vnd.android.package-archive", Media.apk(backend.latestVersion));
        } else if (path.startsWith("/upload/log/") && backend.logs.containsKey(path)) {
            send(ex, 200, "text/csv; charset=utf-8", backend.logs.get(path));
        } else if (path.equals("/invite")) {
            String code = first(query, "code");
            // The invite code is shown as given and never checked, and a missing code shows as an
            // empty string.
            html(ex, Media.page("邀请好友", "邀请码 " + code + "：下载短剧 App，填写邀请码，一起看剧领现金。"));
        } else if (path.startsWith("/share/sketch/") && backend.shareTitle(path.substring(14)) != null) {
            html(ex, Media.page(backend.shareTitle(path.substring(14)), "在短剧 App 中观看全集。"));
        } else if ((m = PAGE.matcher(path)).matches() && backend.seed.pages.containsKey(m.group(1))) {
            String title = backend.seed.pages.get(m.group(1));
            // Every page listed in the seed's pages gets the same placeholder text under its
            // title, not real content.
            html(ex, Media.page(title, title + "（测试环境页面）。本页由替身服务器提供。"));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return query;
    }

    static String first(Map<String, List<String>> query, String key) {
        List<String> v = query.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }
}
