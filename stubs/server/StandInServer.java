package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's backend server, which can't be had: the actions that HttpUtil sends
 * (POST form fields to /&lt;action&gt;, GET /public/?service=&lt;Name&gt;), answered in the envelope
 * {"code":200,"msg":"...","info":[...]} that HttpCallback parses into Data; the Qiniu form upload
 * (POST / with token, key, file) and the stored files (GET /upload/&lt;key&gt;); the agreement pages
 * index1..3.html; a news article as a plain page (GET /share/journalism/&lt;id&gt;, the link sharejournalism gives). It also plays the SMS gateway: the codes it makes up are printed to its log.
 * State is kept in memory; static configuration and seed content come from data.json beside it.
 * Payments answer unpaid. Start: main [port], or start(port) from a test (0 = a free port).
 */
public class StandInServer {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Refused uid+token (HttpCallback passes 700 on like any other code; screens show msg). */
    private static final int CODE_TOKEN = 700;

    private static HttpServer http;
    private static String base;
    private static JSONObject data;

    // SMS codes per number, as last sent
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> posts = new LinkedHashMap<>();
    // comments on posts (kind "post") and on news (kind "news"), one id space for praise type 2
    private static final Map<Integer, JSONObject> comments = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> families = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> platforms = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> plates = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> news = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> rooms = new LinkedHashMap<>();
    private static final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    // homepage, family and platform comments: kind + target
    private static final List<JSONObject> reviews = new ArrayList<>();
    private static final List<JSONObject> messages = new ArrayList<>();
    // per user, the last id when the message centre ("news") was read: newer messages are unread
    private static final Map<Integer, Integer> newsSeen = new HashMap<>();
    private static final List<JSONObject> reports = new ArrayList<>();
    private static final List<JSONObject> feedbacks = new ArrayList<>();
    private static final List<JSONObject> orders = new ArrayList<>();
    // "uid>touid" user follows, "uid>familyid" family follows, "uid>plateid" plate follows
    private static final Set<String> follows = new HashSet<>();
    private static final Set<String> familyFollows = new HashSet<>();
    private static final Set<String> plateFollows = new HashSet<>();
    // ratings "kind:target:uid:type", type 1 like / 2 dislike (two independent marks), kind user|family|platform
    private static final Set<String> stars = new HashSet<>();
    private static final Set<String> qiniuTokens = new HashSet<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, String> fileTypes = new HashMap<>();
    private static int lastId = 1000;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("stand-in server at " + start(port));
    }

    /** Starts the server once (port 0 = a free port) and returns its base URL. */
    public static synchronized String start(int port) {
        if (http != null) {
            return base;
        }
        try {
            load();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", StandInServer::exchange);
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort();
            return base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Publishes a release: from now on appversion offers it to every app with a lower versionCode. */
    public static synchronized void publish(int versionCode, String version, String description, int compulsive) {
        JSONObject app = data.getJSONObject("app");
        app.put("versionCode", versionCode);
        app.put("version", version);
        app.put("description", description);
        app.put("compulsive", compulsive);
    }

    /** The last SMS code sent to this number, as the gateway delivered it (null if none). */
    public static String lastCode(String mobile) {
        return codes.get(mobile);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            String host = ex.getRequestHeaders().getFirst("Host");
            String self = host != null ? "http://" + host : base;
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> parts = new HashMap<>();
            Map<String, String> partTypes = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, params, parts, partTypes);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("/upload/")) {
                    byte[] f;
                    String ft;
                    synchronized (StandInServer.class) {
                        f = files.get(path.substring(8));
                        ft = fileTypes.get(path.substring(8));
                    }
                    send(ex, f == null ? 404 : 200, ft, f == null ? "not found".getBytes(StandardCharsets.UTF_8) : f);
                    return;
                }
                if (path.matches("/index[123]\\.html")) {
                    send(ex, 200, "text/html; charset=utf-8", resource(path.substring(1)));
                    return;
                }
                if (path.matches("/share/journalism/\\d+")) {
                    // the page sharejournalism hands out: the article's title and body
                    String page;
                    synchronized (StandInServer.class) {
                        JSONObject n = news.get(Integer.valueOf(path.substring(18)));
                        page = n == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n.get("title")
                                + "</title></head><body><h1>" + n.get("title") + "</h1>" + n.get("content") + "</body></html>";
                    }
                    send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (path.equals("/oauth/2.0/token")) {
                    // FaceActivity's token request (Config.aipHost): a credential server that knows no client
                    System.out.println("[server] oauth/2.0/token client_id=" + params.get("client_id") + " -> invalid_client");
                    send(ex, 401, "application/json", o("error", "invalid_client", "error_description", "unknown client id")
                            .toJSONString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (path.equals("/open.png")) {
                    send(ex, 200, "image/png", resource("open.png"));
                    return;
                }
                if (path.equals("/download/update.apk")) {
                    // the package that appversion's download_link names (a stand-in, signed by nobody)
                    String apk;
                    synchronized (StandInServer.class) {
                        apk = "stand-in update package " + data.getJSONObject("app").getString("version");
                    }
                    send(ex, 200, "application/vnd.android.package-archive", apk.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            String action = path.startsWith("/public") ? params.get("service") : path.substring(1);
            if ("POST".equals(ex.getRequestMethod()) && (action == null || action.isEmpty())) {
                JSONObject up = upload(params, parts, partTypes);
                String error = up.getString("error");
                send(ex, error == null ? 200 : error.contains("token") ? 401 : 400, "application/json",
                        up.toJSONString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject reply = handle(action, params, self);
            Map<String, String> shown = new HashMap<>(params);
            for (String k : params.keySet()) {
                if (k.contains("pass") || k.equals("token")) {
                    shown.put(k, "***");
                }
            }
            System.out.println("[server] " + action + " " + shown + " -> " + reply.getIntValue("code"));
            send(ex, 200, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.getResponseHeaders().set("X-Reqid", hex(6));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) throws IOException {
        if (q == null) {
            return;
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> params,
                                       Map<String, byte[]> parts, Map<String, String> partTypes) {
        String b = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int semi = b.indexOf(';');
        byte[] delim = ("--" + (semi < 0 ? b : b.substring(0, semi))).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = null;
            boolean file = false;
            String ct = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(line);
                    if (m.find()) {
                        name = m.group(1);
                    }
                    file = l.contains("filename=");
                } else if (l.startsWith("content-type")) {
                    ct = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (file) {
                    parts.put(name, content);
                    partTypes.put(name, ct);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            throw new IllegalStateException("missing resource server/" + name);
        }
        return readAll(in);
    }

    // ---------------------------------------------------------------------------------------
    // Envelope, request, helpers

    /** A refusal: answered as {"code":code,"msg":msg,"info":[]}. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Action {
        JSONObject run(Req q);
    }

    static class Req {
        Map<String, String> p;
        JSONObject me;
        String self;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String need(String k, String msg) {
            if (s(k).isEmpty()) {
                throw new Refused(400, msg);
            }
            return s(k);
        }

        int page() {
            return Math.max(1, i("p"));
        }

        int row(int def) {
            return i("row") > 0 ? i("row") : def;
        }

        int uid() {
            return me == null ? 0 : me.getIntValue("id");
        }
    }

    private static final Map<String, Action> withToken = new HashMap<>();
    private static final Map<String, Action> open = new HashMap<>();

    private static synchronized JSONObject handle(String action, Map<String, String> params, String self) {
        Req q = new Req();
        q.p = params;
        q.self = self;
        try {
            Action a = open.get(action);
            if (a == null) {
                a = withToken.get(action);
                if (a == null) {
                    return reply(404, "接口不存在");
                }
                q.me = session(q);
                if (q.me == null) {
                    return reply(CODE_TOKEN, "登录已失效，请重新登录");
                }
            }
            return a.run(q);
        } catch (Refused r) {
            return reply(r.code, r.getMessage());
        }
    }

    /** The user whose uid and token are sent, or null. */
    private static JSONObject session(Req q) {
        JSONObject u = users.get(q.i("uid"));
        String token = q.s("token");
        if (u == null || token.isEmpty() || !token.equals(u.getString("token"))) {
            return null;
        }
        return u;
    }

    private static JSONObject reply(int code, String msg, Object... info) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        JSONArray a = new JSONArray();
        Collections.addAll(a, info);
        o.put("info", a);
        return o;
    }

    private static JSONObject ok(String msg, Object... info) {
        return reply(200, msg, info);
    }

    private static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JSONArray page(List<?> all, int p, int row) {
        JSONArray a = new JSONArray();
        for (int i = (p - 1) * row; i < all.size() && i < p * row; i++) {
            a.add(all.get(i));
        }
        return a;
    }

    private static <T> List<T> newestFirst(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String timeCn(long t) {
        long d = now() - t;
        if (d < 60) {
            return "刚刚";
        } else if (d < 3600) {
            return d / 60 + "分钟前";
        } else if (d < 86400) {
            return d / 3600 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t * 1000));
    }

    private static int nextId() {
        return ++lastId;
    }

    private static JSONObject find(Map<Integer, JSONObject> m, int id, String what) {
        JSONObject x = m.get(id);
        if (x == null) {
            throw new Refused(400, what + "不存在");
        }
        return x;
    }

    private static List<String> split(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) {
            if (!x.trim().isEmpty()) {
                l.add(x.trim());
            }
        }
        return l;
    }

    private static boolean isMobile(String m) {
        return m.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------------------------------
    // Seed data

    private static void load() throws IOException {
        data = JSON.parseObject(new String(resource("data.json"), StandardCharsets.UTF_8));
        for (JSONObject s : data.getJSONArray("users").toJavaList(JSONObject.class)) {
            JSONObject u = newUser(s.getIntValue("id"), s.getString("mobile"));
            for (String k : s.keySet()) {
                u.put(k, s.get(k));
            }
            setBirthday(u, s.getString("birthday"));
        }
        for (JSONObject f : data.getJSONArray("families").toJavaList(JSONObject.class)) {
            f.put("status", 1);
            families.put(f.getIntValue("id"), f);
        }
        for (JSONObject x : data.getJSONArray("platforms").toJavaList(JSONObject.class)) {
            platforms.put(x.getIntValue("id"), x);
        }
        for (JSONObject x : data.getJSONArray("plates").toJavaList(JSONObject.class)) {
            plates.put(x.getIntValue("id"), x);
        }
        for (JSONObject x : data.getJSONArray("news").toJavaList(JSONObject.class)) {
            x.put("addtime", now());
            // an outside article (type 1) links to a page of this server ("/..."), the others link to their id
            x.putIfAbsent("likn", x.getString("id"));
            x.put("_likes", new HashSet<Integer>());
            news.put(x.getIntValue("id"), x);
        }
        for (JSONObject x : data.getJSONArray("chatrooms").toJavaList(JSONObject.class)) {
            rooms.put(x.getIntValue("id"), x);
        }
        // a lawyer is chatted with as the user behind it
        for (JSONObject x : data.getJSONArray("lawyers").toJavaList(JSONObject.class)) {
            x.put("rong_uid", rongUid(x.get("uid")));
        }
        List<Integer> seedPosts = new ArrayList<>();
        for (JSONObject x : data.getJSONArray("posts").toJavaList(JSONObject.class)) {
            seedPosts.add(addPost(x.getIntValue("uid"), x.getIntValue("plate_id"), x.getString("title"), x.getString("content"), "").getIntValue("id"));
        }
        // a banner links to a seed post (its place in "posts", from 1)
        for (Object b : data.getJSONArray("banners")) {
            ((JSONObject) b).put("link", String.valueOf(seedPosts.get(((JSONObject) b).getIntValue("post") - 1)));
        }
        for (JSONObject x : data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            x.put("id", nextId());
            goods.put(x.getIntValue("id"), x);
        }
    }

    private static JSONObject newUser(int id, String mobile) {
        JSONObject u = o("id", id, "mobile", mobile == null ? "" : mobile, "token", "",
                "user_nicename", "用户" + id, "avatar", "", "avatar_thumb", "", "sex", 0, "age", 0,
                "birthday", "", "city_province", "", "constellation", "", "signature", "", "live_resume", "",
                "user_pass", "", "payment_pass", "", "personality", new JSONArray(), "star", 0,
                "vip_until", 0L, "is_anchor", 4, "face", 2,
                "real_name", "", "id_number", "", "wx_openid", "", "zfb_openid", "", "qq", "", "wx", "",
                "album", new JSONArray(), "video", new JSONArray(), "resumenum", 0,
                "balance", "0.00", "records", new JSONArray(), "shares", 0);
        users.put(id, u);
        return u;
    }

    private static void setBirthday(JSONObject u, String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return;
        }
        String[] d = birthday.split("-");
        int y = Integer.parseInt(d[0]), m = Integer.parseInt(d[1]), day = Integer.parseInt(d[2]);
        Calendar c = Calendar.getInstance();
        int age = c.get(Calendar.YEAR) - y;
        if (c.get(Calendar.MONTH) + 1 < m || (c.get(Calendar.MONTH) + 1 == m && c.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        u.put("birthday", birthday);
        u.put("age", age);
        u.put("constellation", day < starts[m - 1] ? names[m - 1] : names[m]);
    }

    private static JSONObject user(int id) {
        return find(users, id, "用户");
    }

    private static JSONObject userByMobile(String mobile) {
        for (JSONObject u : users.values()) {
            if (mobile.equals(u.getString("mobile"))) {
                return u;
            }
        }
        return null;
    }

    private static boolean isVip(JSONObject u) {
        return u.getLongValue("vip_until") > now();
    }

    /** The session bean the app stores as "userLoginInfo". */
    private static JSONObject loginView(JSONObject u) {
        return o("id", u.get("id"), "token", u.get("token"), "mobile", u.get("mobile"),
                "user_nicename", u.get("user_nicename"), "avatar", u.get("avatar"), "avatar_thumb", u.get("avatar_thumb"),
                "sex", u.get("sex"), "age", u.get("age"), "birthday", u.get("birthday"),
                "city_province", u.get("city_province"), "constellation", u.get("constellation"),
                "signature", u.get("signature"), "live_resume", u.get("live_resume"),
                "rong_uid", rongUid(u.get("id")), "is_vip", isVip(u) ? 1 : 0, "star", u.get("star"),
                "personality", personalityNames(u));
    }

    /** A user's IM id, "u_<uid>": the chat screens take the uid from after the "_". */
    private static String rongUid(Object uid) {
        return "u_" + uid;
    }

    /** The pictures shown for an anchor: the album, or else the avatar. */
    private static JSONArray pictures(JSONObject u) {
        JSONArray a = new JSONArray();
        a.addAll(u.getJSONArray("album"));
        if (a.isEmpty() && !u.getString("avatar").isEmpty()) {
            a.add(u.get("avatar"));
        }
        return a;
    }

    private static JSONArray personalityNames(JSONObject u) {
        JSONArray a = new JSONArray();
        for (Object id : u.getJSONArray("personality")) {
            a.add(o("name", personality((Integer) id).get("name")));
        }
        return a;
    }

    private static JSONObject brief(JSONObject u) {
        return o("id", u.get("id"), "avatar", u.get("avatar"), "avatar_thumb", u.get("avatar_thumb"),
                "user_nicename", u.get("user_nicename"), "sex", u.get("sex"), "age", u.get("age"));
    }

    /** Issues a new token: the login before it is signed out. */
    private static JSONObject login(JSONObject u) {
        u.put("token", hex(16));
        return ok("登录成功", loginView(u));
    }

    // ---------------------------------------------------------------------------------------
    // SMS

    private static void sendCode(String mobile) {
        if (!isMobile(mobile)) {
            throw new Refused(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[sms] to " + mobile + ": 您的验证码是" + code + "，5分钟内有效。");
    }

    private static void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Refused(400, "验证码错误");
        }
    }

    private static void useCode(String mobile, String code) {
        checkCode(mobile, code);
        codes.remove(mobile);
    }

    /** sign = md5("<field>=<value>&" + salt), as HttpUtil makes it. */
    private static void checkSign(String field, Req q) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((field + "=" + q.s(field) + "&" + data.getString("sign_salt")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            if (!sb.toString().equalsIgnoreCase(q.s("sign"))) {
                throw new Refused(400, "签名错误");
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void samePass(String a, String b) {
        if (a.length() < 6) {
            throw new Refused(400, "密码至少6位");
        }
        if (!a.equals(b)) {
            throw new Refused(400, "两次输入的密码不一致");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Actions

    static {
        // --- account, login, profile, config ---
        open.put("getCode", q -> {
            checkSign("mobile", q);
            sendCode(q.s("mobile"));
            return ok("验证码已发送");
        });
        open.put("reg", q -> {
            String mobile = q.s("mobile");
            useCode(mobile, q.s("code"));
            if (userByMobile(mobile) != null) {
                throw new Refused(400, "该手机号已注册，请直接登录");
            }
            newUser(nextId(), mobile).put("regOpen", true);
            return ok("注册成功");
        });
        open.put("usermobile", q -> {
            String mobile = q.s("mobile");
            useCode(mobile, q.s("code"));
            JSONObject u = userByMobile(mobile);
            return login(u != null ? u : newUser(nextId(), mobile));
        });
        open.put("userLogin", q -> {
            JSONObject u = userByMobile(q.s("mobile"));
            if (u == null || u.getString("user_pass").isEmpty() || !u.getString("user_pass").equals(q.s("user_pass"))) {
                throw new Refused(400, "账号或密码错误");
            }
            return login(u);
        });
        open.put("userLoginByThird", q -> {
            String key = ("qq".equals(q.s("type")) ? "qq" : "wx") + "_login";
            String openid = q.need("openid", "授权失败");
            checkSign("openid", q);
            for (JSONObject u : users.values()) {
                if (openid.equals(u.getString(key))) {
                    return login(u);
                }
            }
            JSONObject u = newUser(nextId(), "");
            u.put(key, openid);
            if (!q.s("nicename").isEmpty()) {
                u.put("user_nicename", q.s("nicename"));
            }
            return login(u);
        });
        open.put("setuserinfo", q -> {
            JSONObject u = registering(q.s("mobile"));
            u.put("avatar", q.s("avatar"));
            u.put("avatar_thumb", q.s("avatar_thumb").isEmpty() ? q.s("avatar") : q.s("avatar_thumb"));
            u.put("user_nicename", q.need("user_nicename", "请输入名称"));
            u.put("sex", q.i("sex"));
            setBirthday(u, q.s("birthday"));
            return ok("资料已保存");
        });
        open.put("userinfo", q -> {
            JSONObject u = registering(q.s("mobile"));
            u.remove("regOpen");
            return login(u);
        });
        open.put("login_type", q -> ok("", data.getJSONObject("login_type")));
        open.put("pwd", q -> {
            JSONObject u = userByMobile(q.s("mobile"));
            if (u == null) {
                throw new Refused(400, "账号不存在");
            }
            if (!u.getString("user_pass").isEmpty()) {
                throw new Refused(400, "已设置过密码，请使用找回密码");
            }
            samePass(q.s("user_pass"), q.s("user_pass2"));
            u.put("user_pass", q.s("user_pass"));
            return ok("密码设置成功");
        });
        open.put("userFindPass", q -> {
            JSONObject u = userByMobile(q.s("mobile"));
            if (u == null) {
                throw new Refused(400, "该手机号未注册");
            }
            checkCode(q.s("mobile"), q.s("code"));
            samePass(q.s("user_pass"), q.s("user_pass2"));
            codes.remove(q.s("mobile"));
            u.put("user_pass", q.s("user_pass"));
            return ok("密码已重置，请重新登录");
        });
        open.put("getForgetCode", q -> {
            checkSign("mobile", q);
            if (userByMobile(q.s("mobile")) == null) {
                throw new Refused(400, "该手机号未注册");
            }
            sendCode(q.s("mobile"));
            return ok("验证码已发送");
        });
        open.put("sendMobileCode", q -> {
            sendCode(q.s("mobile"));
            return ok("验证码已发送");
        });
        open.put("inputCode", q -> {
            checkCode(q.s("mobile"), q.s("inputCode"));
            return ok("验证成功");
        });
        withToken.put("setpwd", q -> {
            if (!q.me.getString("user_pass").isEmpty()) {
                throw new Refused(400, "已设置过密码");
            }
            samePass(q.s("user_pass"), q.s("user_pass2"));
            q.me.put("user_pass", q.s("user_pass"));
            return ok("密码设置成功");
        });
        withToken.put("uppwd", q -> {
            if (!q.me.getString("user_pass").equals(q.s("user_pass"))) {
                throw new Refused(400, "原密码错误");
            }
            samePass(q.s("user_pass2"), q.s("user_pass3"));
            q.me.put("user_pass", q.s("user_pass2"));
            return ok("密码修改成功");
        });
        withToken.put("setpayment", q -> {
            if (!q.me.getString("payment_pass").isEmpty()) {
                throw new Refused(400, "已设置过支付密码");
            }
            samePayPass(q.s("payment_pass"), q.s("payment_pass2"));
            q.me.put("payment_pass", q.s("payment_pass"));
            return ok("支付密码设置成功");
        });
        withToken.put("uppayment", q -> {
            if (!q.me.getString("payment_pass").equals(q.s("payment_pass"))) {
                throw new Refused(400, "原支付密码错误");
            }
            samePayPass(q.s("payment_pass2"), q.s("payment_pass3"));
            q.me.put("payment_pass", q.s("payment_pass2"));
            return ok("支付密码修改成功");
        });
        withToken.put("paymentMobileCode", q -> {
            if (!q.s("mobile").equals(q.me.getString("mobile"))) {
                throw new Refused(400, "请使用账号绑定的手机号");
            }
            sendCode(q.s("mobile"));
            return ok("验证码已发送");
        });
        withToken.put("paymentMobile", q -> {
            if (!q.s("mobile").equals(q.me.getString("mobile"))) {
                throw new Refused(400, "请使用账号绑定的手机号");
            }
            checkCode(q.s("mobile"), q.s("inputCode"));
            samePayPass(q.s("payment_pass"), q.s("payment_pass2"));
            codes.remove(q.s("mobile"));
            q.me.put("payment_pass", q.s("payment_pass"));
            return ok("支付密码已重置");
        });
        open.put("bindmobile", q -> {
            user(q.i("uid"));
            JSONObject other = userByMobile(q.s("mobile"));
            if (other != null) {
                throw new Refused(400, "该手机号已被绑定");
            }
            sendCode(q.s("mobile"));
            return ok("验证码已发送");
        });
        open.put("bindinputCode", q -> {
            JSONObject u = user(q.i("uid"));
            useCode(q.s("mobile"), q.s("inputCode"));
            u.put("pending_mobile", q.s("mobile"));
            return ok("验证成功");
        });
        withToken.put("upmobile", q -> {
            String m = q.me.getString("pending_mobile");
            if (m == null) {
                throw new Refused(400, "请先验证新手机号");
            }
            if (userByMobile(m) != null) {
                throw new Refused(400, "该手机号已被绑定");
            }
            q.me.put("mobile", m);
            q.me.remove("pending_mobile");
            return ok("手机号修改成功");
        });
        open.put("bangdingmobile", q -> {
            JSONObject u = user(q.i("uid"));
            String mobile = q.s("mobile");
            useCode(mobile, q.s("code"));
            JSONObject other = userByMobile(mobile);
            if (other != null && other != u) {
                throw new Refused(400, "该手机号已被绑定");
            }
            u.put("mobile", mobile);
            return ok("绑定成功");
        });
        withToken.put("upphone", q -> {
            String m = q.me.getString("mobile");
            return ok("", o("binding", m.isEmpty() ? "未绑定" : m.substring(0, 3) + "****" + m.substring(7),
                    "tips", "更换手机号后，下次登录请使用新手机号", "mobile", m));
        });
        withToken.put("users", q -> {
            JSONObject u = q.me;
            int uid = q.uid();
            JSONObject family = ownFamily(uid);
            int myReplies = 0;
            for (JSONObject c : comments.values()) {
                myReplies += c.getIntValue("uid") == uid ? 1 : 0;
            }
            return ok("", o("user", loginView(u), "post", postsBy(uid, uid).size(), "reply", myReplies, "vip", isVip(u) ? 1 : 0,
                    "is_user_pass", u.getString("user_pass").isEmpty() ? 0 : 1, "is_anchor", u.get("is_anchor"),
                    "is_family", family == null ? 4 : family.get("status"), "follow", following(uid).size(), "fans", fans(uid).size(),
                    "resumenum", u.get("resumenum"), "is_payment_pass", u.getString("payment_pass").isEmpty() ? 0 : 1,
                    "face", u.get("face")));
        });
        withToken.put("upinfo", q -> {
            JSONObject f = JSON.parseObject(q.need("fields", "参数错误"));
            for (String k : f.keySet()) {
                String v = f.getString(k);
                if ("birthday".equals(k)) {
                    setBirthday(q.me, v);
                } else if ("sex".equals(k)) {
                    q.me.put("sex", f.getIntValue(k));
                } else if ("avatar".equals(k)) {
                    q.me.put("avatar", v);
                    q.me.put("avatar_thumb", v);
                } else if (k.matches("user_nicename|city_province|signature|live_resume")) {
                    q.me.put(k, v);
                } else {
                    throw new Refused(400, "不能修改" + k);
                }
            }
            return ok("修改成功");
        });
        withToken.put("personality", q -> {
            List<Object> out = new ArrayList<>();
            for (JSONObject p : data.getJSONArray("personality").toJavaList(JSONObject.class)) {
                p.put("checked", q.me.getJSONArray("personality").contains(p.getIntValue("id")) ? 1 : 0);
                out.add(p);
            }
            return ok("", out.toArray());
        });
        withToken.put("setpersonality", q -> {
            JSONArray ids = new JSONArray();
            for (String s : split(q.s("personality_id"))) {
                int id = Integer.parseInt(s);
                if (personality(id) == null) {
                    throw new Refused(400, "标签不存在");
                }
                ids.add(id);
            }
            q.me.put("personality", ids);
            return ok("设置成功");
        });
        withToken.put("userpersonal", q -> {
            JSONObject t = user(q.i("touid"));
            int touid = t.getIntValue("id");
            JSONArray pers = personalityNames(t);
            JSONObject family = ownFamily(touid);
            JSONObject info = o("id", touid, "familyid", family == null ? 0 : family.get("id"), "avatar", t.get("avatar"),
                    "follow", following(touid).size(), "fans", fans(touid).size(), "user_nicename", t.get("user_nicename"),
                    "is_vip", isVip(t) ? 1 : 0, "sex", t.get("sex"), "age", t.get("age"), "star", t.get("star"),
                    "city_province", t.get("city_province"), "constellation", t.get("constellation"),
                    "signature", t.get("signature"), "live_resume", t.get("live_resume"), "personality", pers);
            JSONObject r = o("type", role(t), "fans", touid == q.uid() ? 2 : follows.contains(q.uid() + ">" + touid) ? 1 : 0,
                    "post", postsBy(touid, 0).size(), "album", t.get("album"), "video", t.get("video"), "userinfo", info);
            r.putAll(rating("user", touid, q.uid()));
            return ok("", r);
        });
        withToken.put("face", q -> {
            if (q.s("name").isEmpty() || !idNumber(q.s("id_number"))) {
                throw new Refused(422, "身份信息有误，认证失败");
            }
            q.me.put("real_name", q.s("name"));
            q.me.put("id_number", q.s("id_number").toUpperCase());
            q.me.put("face", 1);
            return ok("认证成功");
        });
        withToken.put("real_user", q -> {
            if (q.me.getIntValue("face") != 1) {
                throw new Refused(400, "未实名认证");
            }
            return ok("", o("name", q.me.get("real_name"), "id_number", q.me.get("id_number")));
        });
        withToken.put("userInfoBase", q -> {
            String rong = rongUid(q.uid());
            return ok("", o("rong_uid", rong, "rong_token", rong + ":" + hex(12)));
        });
        withToken.put("others", q -> {
            JSONObject t = user(q.i("touid"));
            return ok("", o("nickname", t.get("user_nicename"), "avatar", t.get("avatar"), "rong_id", rongUid(t.get("id"))));
        });
        open.put("getQiniuToken", q -> {
            JSONObject qn = data.getJSONObject("qiniu");
            String policy = Base64.getUrlEncoder().encodeToString(
                    o("scope", qn.getString("bucket"), "deadline", now() + 3600).toJSONString().getBytes(StandardCharsets.UTF_8));
            // accessKey:signature:policy; the server knows its own tokens, so the signature is a random one
            String token = qn.getString("accessKey") + ":" + hex(20) + ":" + policy;
            qiniuTokens.add(token);
            return ok("", o("token", token, "domain", q.self + "/upload/"));
        });
        open.put("appversion", q -> {
            JSONObject app = data.getJSONObject("app");
            if (q.i("appVersion") >= app.getIntValue("versionCode")) {
                return ok("已是最新版本");
            }
            JSONArray offer = new JSONArray();
            offer.add(o("version", app.get("version"), "description", app.get("description"),
                    "compulsive", app.get("compulsive"), "download_link", q.self + "/download/update.apk"));
            return ok("发现新版本", offer);
        });
        open.put("open", q -> ok("", o("is_open", data.getJSONObject("open").getIntValue("is_open"),
                "open_images", q.self + data.getJSONObject("open").getString("open_images"))));
        open.put("share_type", q -> ok("", data.getJSONObject("share_type")));
        open.put("lists", q -> {
            JSONArray tabs = new JSONArray();
            for (JSONObject t : data.getJSONArray("tabs").toJavaList(JSONObject.class)) {
                tabs.add(o("id", t.get("id"), "name", t.get("name")));
            }
            return ok("", tabs);
        });

        // --- social graph, homepage, album, packages, VIP, payments ---
        withToken.put("follow", q -> ok("", followList("touid", following(q.uid()), q.uid())));
        open.put("fans", q -> {
            int uid = user(q.i("uid")).getIntValue("id");
            return ok("", followList("uid", fans(uid), uid));
        });
        withToken.put("livefocusplate", q -> {
            int touid = user(q.i("touid")).getIntValue("id");
            if (touid == q.uid()) {
                throw new Refused(400, "不能关注自己");
            }
            if (!follows.add(q.uid() + ">" + touid)) {
                throw new Refused(400, "已关注");
            }
            return ok("关注成功");
        });
        withToken.put("cancelattention", q -> {
            if (!follows.remove(q.uid() + ">" + q.i("touid"))) {
                throw new Refused(400, "未关注");
            }
            return ok("已取消关注");
        });
        withToken.put("authstar", q -> star("user", user(q.i("touid")).getIntValue("id"), q));
        withToken.put("delauthstar", q -> unstar("user", q.i("touid"), q));
        withToken.put("users_comment", q -> reviewList("user", user(q.i("touid")).getIntValue("id"), q, q.i("touid")));
        withToken.put("publish", q -> review("user", user(q.i("touid")).getIntValue("id"), q));
        withToken.put("delpublish", q -> unreview("user", q.i("touid"), q, q.i("touid")));
        withToken.put("shareauth", q -> {
            JSONObject t = user(q.i("auth_id"));
            t.put("shares", t.getIntValue("shares") + 1);
            return ok("", o("img", t.get("avatar"), "title", t.get("user_nicename") + "的主页", "detail", t.get("signature"),
                    "shareauth", q.self + "/share/user/" + t.get("id")));
        });
        withToken.put("albumpost", q -> {
            List<String> imgs = split(q.s("img"));
            if (imgs.isEmpty()) {
                throw new Refused(400, "请选择图片");
            }
            q.me.getJSONArray("album").addAll(imgs);
            return ok("上传成功");
        });
        // "cover,video": the homepage shows [0] as the cover and plays [1]; a new upload replaces the old one
        withToken.put("albumvideo", q -> {
            List<String> video = split(q.need("video", "请选择视频"));
            q.me.getJSONArray("video").clear();
            q.me.getJSONArray("video").addAll(video);
            return ok("上传成功");
        });
        withToken.put("deimg", q -> {
            boolean removed = false;
            for (String img : split(q.s("img"))) {
                removed |= q.me.getJSONArray("album").remove(img) | q.me.getJSONArray("video").remove(img);
            }
            if (!removed) {
                throw new Refused(400, "图片不存在");
            }
            return ok("删除成功");
        });
        withToken.put("dynamic", q -> ok("", page(postsBy(q.i("touid"), q.uid()), q.page(), q.row(20))));
        withToken.put("post", q -> ok("", postsBy(q.uid(), q.uid())));
        withToken.put("money_auth", q -> {
            JSONObject t = user(q.i("touid"));
            // a VIP may see the contact at once: three elements (mobile, qq, wx); others get none
            if (!isVip(q.me)) {
                return ok("开通会员后可查看联系方式");
            }
            return ok("", t.get("mobile"), t.get("qq"), t.get("wx"));
        });
        withToken.put("is_maining_num", q -> ok("", o("maining_num", q.me.get("resumenum"))));
        withToken.put("maining_num", q -> ok("", o("maining", data.getJSONArray("maining"))));
        withToken.put("reduce_number", q -> {
            JSONObject t = user(q.i("touid"));
            int left = q.me.getIntValue("resumenum");
            if (left <= 0) {
                throw new Refused(400, "查看次数不足，请先购买");
            }
            q.me.put("resumenum", left - 1);
            return ok("", o("mobile", t.get("mobile"), "qq", t.get("qq"), "wx", t.get("wx")));
        });
        withToken.put("vip", q -> ok("", o("is_vip", isVip(q.me)
                        ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(q.me.getLongValue("vip_until") * 1000)) + "到期" : "0",
                "vip_money", data.getJSONObject("vip").get("vip_money"), "vip_privilege", data.getJSONObject("vip").get("vip_privilege"))));
        withToken.put("pay/recharge", StandInServer::unpaid);
        withToken.put("getWxOrder", StandInServer::unpaid);

        // --- red packets, withdrawal binding ---
        withToken.put("redenvelopes", q -> ok("", o("balance", q.me.get("balance"))));
        withToken.put("redbagdetailed", q -> ok("", q.me.getJSONArray("records")));
        withToken.put("is_bangding", q -> {
            JSONObject b = new JSONObject(true);
            if (!q.me.getString("wx_openid").isEmpty()) {
                b.put("wx_openid", q.me.get("wx_openid"));
            }
            if (!q.me.getString("zfb_openid").isEmpty()) {
                b.put("zfb_openid", q.me.get("zfb_openid"));
            }
            return ok("", b);
        });
        withToken.put("bangding", q -> {
            String key = "1".equals(q.s("type")) ? "wx_openid" : "zfb_openid";
            if ("1".equals(q.s("types"))) {
                q.me.put(key, q.need("openid", "授权失败"));
                return ok("绑定成功");
            }
            q.me.put(key, "");
            return ok("解绑成功");
        });

        // --- families (guilds), anchor application ---
        withToken.put("family", q -> {
            if (q.me.getIntValue("face") != 1) {
                throw new Refused(400, "请先完成实名认证");
            }
            if (ownFamily(q.uid()) != null) {
                throw new Refused(400, "你已提交过公会申请");
            }
            JSONObject f = o("id", nextId(), "uid", q.uid(), "name", q.need("name", "请输入公会名称"), "badge", q.s("badge"),
                    "notice", "", "mobile", q.s("mobile"), "wx", q.s("wx"), "qq", q.s("qq"), "is_mobile", 1, "is_qq", 1,
                    "is_wx", 1, "star", 0, "status", 0, "media", q.s("media"), "apply_pos", q.s("apply_pos"),
                    "apply_side", q.s("apply_side"), "fullname", q.s("fullname"), "cer_no", q.s("cer_no"),
                    "ali_account", q.s("ali_account"));
            families.put(f.getIntValue("id"), f);
            return ok("申请已提交，请等待审核");
        });
        withToken.put("users_auth_family", q -> {
            JSONArray a = new JSONArray();
            for (JSONObject f : families.values()) {
                if (f.getIntValue("status") == 1) {
                    a.add(o("id", f.get("id"), "name", f.get("name")));
                }
            }
            return ok("", a);
        });
        withToken.put("users_auth_add", q -> {
            if (q.me.getIntValue("face") != 1) {
                throw new Refused(400, "请先完成实名认证");
            }
            if (q.me.getIntValue("is_anchor") == 0 || q.me.getIntValue("is_anchor") == 1) {
                throw new Refused(400, "你已提交过主播认证");
            }
            JSONObject f = familyArg(q);
            if (f.getIntValue("status") != 1) {
                throw new Refused(400, "公会未通过审核");
            }
            q.me.put("is_anchor", 0);
            q.me.put("anchor_application", new JSONObject(new HashMap<String, Object>(q.p)));
            q.me.put("qq", q.s("qq"));
            q.me.put("wx", q.s("wx"));
            return ok("申请已提交，请等待审核");
        });
        withToken.put("details", q -> {
            JSONObject f = familyArg(q);
            JSONObject info = (JSONObject) f.clone();
            info.put("user_nicename", user(f.getIntValue("uid")).get("user_nicename"));
            JSONObject r = o("fans", familyFollows.contains(q.uid() + ">" + f.get("id")) ? 1 : 0, "family_info", info);
            r.putAll(rating("family", f.getIntValue("id"), q.uid()));
            return ok("", r);
        });
        withToken.put("family_comment", q -> reviewList("family", familyArg(q).getIntValue("id"), q,
                familyArg(q).getIntValue("uid")));
        withToken.put("family_publish", q -> review("family", familyArg(q).getIntValue("id"), q));
        withToken.put("family_delpublish", q -> unreview("family", q.i("familyid"), q,
                familyArg(q).getIntValue("uid")));
        withToken.put("familystar", q -> star("family", familyArg(q).getIntValue("id"), q));
        withToken.put("delfamilystar", q -> unstar("family", q.i("familyid"), q));
        withToken.put("familyocusplate", q -> {
            familyArg(q);
            if (!familyFollows.add(q.uid() + ">" + q.i("familyid"))) {
                throw new Refused(400, "已关注");
            }
            return ok("关注成功");
        });
        withToken.put("cancelfamilyattention", q -> {
            if (!familyFollows.remove(q.uid() + ">" + q.i("familyid"))) {
                throw new Refused(400, "未关注");
            }
            return ok("已取消关注");
        });
        withToken.put("upfamily", q -> {
            JSONObject f = familyArg(q);
            if (f.getIntValue("uid") != q.uid()) {
                throw new Refused(400, "只有会长可以修改公会信息");
            }
            JSONObject fields = JSON.parseObject(q.need("fields", "参数错误"));
            for (String k : fields.keySet()) {
                if (k.matches("is_qq|is_wx|is_mobile")) {
                    f.put(k, fields.getIntValue(k));
                } else if (k.matches("badge|notice")) {
                    f.put(k, fields.getString(k));
                } else {
                    throw new Refused(400, "不能修改" + k);
                }
            }
            return ok("修改成功");
        });
        withToken.put("familyreport", q -> report("family", familyArg(q).getIntValue("id"), q, "content"));

        // --- live platforms ---
        withToken.put("platform", q -> {
            JSONObject x = platformArg(q);
            JSONArray info = new JSONArray();
            info.add(o("id", x.get("id"), "img", x.get("img"), "name", x.get("name"), "star", x.get("star"), "brief", x.get("brief")));
            JSONObject r = rating("platform", x.getIntValue("id"), q.uid());
            r.put("platforminfo", info);
            return ok("", r);
        });
        withToken.put("plateform_commont", q -> reviewList("platform", platformArg(q).getIntValue("id"), q, 0));
        withToken.put("platform_publish", q -> review("platform", platformArg(q).getIntValue("id"), q));
        withToken.put("platform_delpublish", q -> unreview("platform", q.i("platformid"), q, 0));
        withToken.put("platformstar", q -> star("platform", platformArg(q).getIntValue("id"), q));
        withToken.put("delplatformstar", q -> unstar("platform", q.i("platformid"), q));
        withToken.put("livereport", q -> report("live", q.i("touid"), q, "mucontent"));

        // --- plates, posts, comments, likes, messages, search, home ---
        withToken.put("plateindex", q -> {
            JSONArray a = new JSONArray();
            for (JSONObject p : plates.values()) {
                if (plateFollows.contains(q.uid() + ">" + p.get("id"))) {
                    a.add(o("id", p.get("id"), "img", p.get("img"), "name", p.get("name")));
                }
            }
            return ok("", o("uplate", a));
        });
        withToken.put("platewhole", q -> {
            JSONArray a = new JSONArray();
            for (JSONObject p : plates.values()) {
                a.add(o("id", p.get("id"), "img", p.get("img"), "name", p.get("name"),
                        "type", plateFollows.contains(q.uid() + ">" + p.get("id")) ? 2 : 1));
            }
            return ok("", o("wholeplate", a));
        });
        withToken.put("focusplate", q -> {
            find(plates, q.i("plate_id"), "板块");
            if (!plateFollows.add(q.uid() + ">" + q.i("plate_id"))) {
                throw new Refused(400, "已关注该板块");
            }
            return ok("关注成功");
        });
        withToken.put("delplate", q -> {
            if (!plateFollows.remove(q.uid() + ">" + q.i("plate_id"))) {
                throw new Refused(400, "未关注该板块");
            }
            return ok("已取消关注");
        });
        withToken.put("platedetails", q -> {
            JSONObject pl = find(plates, q.i("plateid"), "板块");
            List<JSONObject> l = platePosts(pl.getIntValue("id"), q.uid());
            int heat = 0;
            for (JSONObject p : l) {
                heat += 1 + p.getIntValue("praise_num") + p.getIntValue("reply_num");
            }
            JSONArray top = new JSONArray();
            for (JSONObject p : hot(pl.getIntValue("id"), 2)) {
                top.add(o("id", p.get("id"), "title", p.get("title")));
            }
            return ok("", o("is_plate", plateFollows.contains(q.uid() + ">" + pl.get("id")) ? 1 : 0,
                    "plateinfo", o("id", pl.get("id"), "img", pl.get("img"), "name", pl.get("name"), "heat", heat, "topic", pl.get("topic")),
                    "topnotice", o("notice", pl.get("notice"), "top", top),
                    "postplate", page(l, q.page(), q.row(10))));
        });
        withToken.put("releasepost", q -> {
            find(plates, q.i("plate_id"), "板块");
            if (q.s("title").isEmpty() && q.s("content").isEmpty()) {
                throw new Refused(400, "请输入内容");
            }
            addPost(q.uid(), q.i("plate_id"), q.s("title"), q.s("content"), q.s("media"));
            return ok("发布成功");
        });
        withToken.put("postdetailsinfo", q -> ok("", o("postinfo", postView(find(posts, q.i("postid"), "帖子"), q.uid()))));
        withToken.put("postcommentinfo", q -> {
            find(posts, q.i("postid"), "帖子");
            return ok("", page(topComments("post", q.i("postid"), q.uid()), q.page(), q.row(15)));
        });
        withToken.put("levelpostcommentinfo", q -> ok("", page(replies(q.i("reply_id"), q.uid()), q.page(), q.row(10))));
        withToken.put("addReply", q -> addComment("post", find(posts, q.i("post_id"), "帖子").getIntValue("id"), q));
        withToken.put("deletepublish", q -> delComment("post", q));
        withToken.put("delport", q -> {
            JSONObject p = find(posts, q.i("postid"), "帖子");
            if (p.getIntValue("uid") != q.uid()) {
                throw new Refused(400, "只能删除自己的帖子");
            }
            posts.remove(p.getIntValue("id"));
            comments.values().removeIf(c -> "post".equals(c.getString("kind")) && c.getIntValue("target") == p.getIntValue("id"));
            return ok("删除成功");
        });
        withToken.put("praise", q -> {
            Set<Integer> likes = likes(q.i("type") == 1 ? find(posts, q.i("r_id"), "帖子") : find(comments, q.i("r_id"), "评论"));
            if (q.i("status") == 1) {
                if (!likes.add(q.uid())) {
                    throw new Refused(400, "已点赞");
                }
                return ok("点赞成功", o("praise_num", likes.size()));
            }
            if (!likes.remove(q.uid())) {
                throw new Refused(400, "未点赞");
            }
            return ok("已取消点赞", o("praise_num", likes.size()));
        });
        withToken.put("postreport", q -> report("post", find(posts, q.i("postid"), "帖子").getIntValue("id"), q, "content"));
        withToken.put("comment", q -> ok("", page(messagesFor(q.uid()), q.page(), q.row(15))));
        // message centre: type 4 a comment on my post, 2 a reply to my comment; reading it clears the unread count
        withToken.put("news", q -> {
            List<JSONObject> l = messagesFor(q.uid());
            for (JSONObject m : l) {
                m.put("type", m.getIntValue("type") == 2 ? 4 : 2);
            }
            newsSeen.put(q.uid(), lastId);
            return ok("", page(l, q.page(), q.row(15)));
        });
        withToken.put("unreadNum", q -> {
            int n = 0;
            for (JSONObject m : messagesFor(q.uid())) {
                n += m.getIntValue("id") > newsSeen.getOrDefault(q.uid(), 0) ? 1 : 0;
            }
            return ok("", o("unreadNum", n));
        });
        withToken.put("Plate/dynamic", q -> ok("", paged(platePosts(0, q.uid()), q.page(), q.row(20))));
        withToken.put("Homesearch", q -> {
            String name = q.s("name");
            List<JSONObject> l = new ArrayList<>();
            if (q.i("type") == 1) {
                for (JSONObject u : users.values()) {
                    if (u.getIntValue("is_anchor") == 1 && u.getString("user_nicename").contains(name)) {
                        l.add(o("id", u.get("id"), "img", pictures(u), "user_nicename", u.get("user_nicename"), "star", u.get("star"),
                                "sex", u.get("sex"), "age", u.get("age"), "signature", u.get("signature")));
                    }
                }
            } else if (q.i("type") == 2) {
                for (JSONObject f : families.values()) {
                    if (f.getIntValue("status") == 1 && f.getString("name").contains(name)) {
                        l.add(o("id", f.get("id"), "badge", f.get("badge"), "name", f.get("name"), "star", f.get("star"), "notice", f.get("notice")));
                    }
                }
            } else {
                for (JSONObject p : newestFirst(posts.values())) {
                    if (p.getString("title").contains(name) || p.getString("content").contains(name)) {
                        l.add(postView(p, q.uid()));
                    }
                }
            }
            return ok("", page(l, q.page(), q.row(15)));
        });
        open.put("index", StandInServer::index);
        withToken.put("notice", q -> ok("", o("notice", data.getString("notice"))));

        // --- chat rooms ---
        withToken.put("Chatroom/index", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : rooms.values()) {
                JSONArray last = new JSONArray();
                JSONArray faces = new JSONArray();
                List<JSONObject> ms = roomMessages(r.getIntValue("id"));
                for (JSONObject m : ms.subList(Math.max(0, ms.size() - 3), ms.size())) {
                    last.add(o("avatar", user(m.getIntValue("uid")).get("avatar"), "content", m.get("content")));
                }
                // the faces of the latest speakers
                for (JSONObject m : newestFirst(ms)) {
                    String face = user(m.getIntValue("uid")).getString("avatar");
                    if (!face.isEmpty() && !faces.contains(face) && faces.size() < 5) {
                        faces.add(face);
                    }
                }
                l.add(o("id", r.get("id"), "title", r.get("title"), "avatar", faces, "content", last));
            }
            return ok("", paged(l, q.page(), q.row(15)));
        });
        withToken.put("Chatroom/chatroominfo", q -> {
            List<JSONObject> ms = newestFirst(roomMessages(q.i("id")));
            JSONArray pageNewest = page(ms, q.page(), q.row(30));
            Collections.reverse(pageNewest);
            JSONArray info = new JSONArray();
            for (Object x : pageNewest) {
                JSONObject m = (JSONObject) x;
                JSONObject u = user(m.getIntValue("uid"));
                info.add(o("id", m.get("id"), "uid", u.get("id"), "content", m.get("content"), "addtime", m.getLongValue("time") * 1000,
                        "rong_uid", rongUid(u.get("id")), "avatar", u.get("avatar"), "user_nicename", u.get("user_nicename")));
            }
            return ok("", o("info", info));
        });
        open.put("Chatroom/send", q -> ok("", o("content", filter(q.s("content")))));
        withToken.put("Chatroom/send_out", q -> {
            find(rooms, q.i("id"), "聊天室");
            messages.add(o("id", nextId(), "room", q.i("id"), "uid", q.uid(), "content", filter(q.need("content", "请输入内容")), "time", now()));
            return ok("发送成功");
        });

        // --- news ---
        withToken.put("journalism", q -> {
            JSONObject n = newsItem(q.i("posts_id"), q.s("id"));
            JSONArray list = new JSONArray();
            list.add(o("id", n.get("id"), "uid", n.get("uid"), "title", n.get("title"), "name", user(n.getIntValue("uid")).get("user_nicename"),
                    "addtime", timeCn(n.getLongValue("addtime")), "content", n.get("content")));
            return ok("", o("is_journalism", likes(n).contains(q.uid()) ? 1 : 0, "num", likes(n).size(), "list", list));
        });
        open.put("is_journalism", q -> {
            JSONObject n = find(news, q.i("Journalism_id"), "新闻");
            return ok("", o("is_journalism", likes(n).contains(q.i("uid")) ? 1 : 0, "num", likes(n).size()));
        });
        withToken.put("goodjournalism", q -> {
            if (!likes(find(news, q.i("id"), "新闻")).add(q.uid())) {
                throw new Refused(400, "已点赞");
            }
            return ok("点赞成功");
        });
        withToken.put("delgoodjournalism", q -> {
            if (!likes(find(news, q.i("id"), "新闻")).remove(q.uid())) {
                throw new Refused(400, "未点赞");
            }
            return ok("已取消点赞");
        });
        withToken.put("Journalismcommentinfo", q -> {
            find(news, q.i("journalismid"), "新闻");
            return ok("", page(topComments("news", q.i("journalismid"), q.uid()), q.page(), q.row(15)));
        });
        withToken.put("levelJournalismcommentinfo", q -> ok("", page(replies(q.i("reply_id"), q.uid()), q.page(), q.row(10))));
        withToken.put("addJournalismReply", q -> addComment("news", find(news, q.i("Journalism_id"), "新闻").getIntValue("id"), q));
        withToken.put("delJournalism", q -> delComment("news", q));
        withToken.put("sharejournalism", q -> {
            JSONObject n = newsItem(q.i("post_id"), q.s("id"));
            n.put("shares", n.getIntValue("shares") + 1);
            String text = n.getString("content").replaceAll("<[^>]*>", "");
            return ok("", o("img", n.get("img"), "title", n.get("title"), "detail", text.length() > 40 ? text.substring(0, 40) : text,
                    "sharejournalism", n.getIntValue("type") == 1 ? likn(n, q.self) : q.self + "/share/journalism/" + n.get("id")));
        });
        withToken.put("chain", q -> {
            String link = q.need("likn", "请输入文章链接");
            if (!link.matches("https?://\\S+")) {
                throw new Refused(400, "链接格式不正确");
            }
            addNews(q.uid(), 1, q.need("title", "请输入标题"), "", "", link, q.s("reprint"));
            return ok("提交成功");
        });
        withToken.put("addJournalism", q -> {
            addNews(q.uid(), 3, q.need("title", "请输入标题"), q.need("content", "请输入内容"), q.s("img"), null, q.s("reprint"));
            return ok("发布成功");
        });

        // --- law, selection goods, feedback ---
        open.put("law/lawyer", q -> ok("", page(data.getJSONArray("lawyers"), q.page(), q.row(8))));
        // a tip opens as the news article of its id (the 法律 tab's news, served by journalism)
        open.put("law/popularizing", q -> ok("", page(data.getJSONArray("law_articles"), q.page(), q.row(20))));
        withToken.put("law/lawyerInfo", q -> {
            for (JSONObject l : data.getJSONArray("lawyers").toJavaList(JSONObject.class)) {
                if (l.getIntValue("id") == q.i("l_id")) {
                    return ok("", l);
                }
            }
            throw new Refused(400, "律师不存在");
        });
        // each item its own element of info
        withToken.put("indexselection", q -> ok("", goodsPage(q).toArray()));
        withToken.put("Homesselection", q -> ok("", goodsPage(q)));
        withToken.put("selection", q -> {
            JSONObject src = find(goods, q.i("id"), "商品");
            JSONObject g = goodsView(src);
            g.put("uid", src.get("uid"));
            g.put("rong_uid", rongUid(src.get("uid")));
            g.put("manufactorbrief", src.get("manufactorbrief"));
            g.put("sales", src.get("sales"));
            g.put("certificate", src.get("certificate"));
            return ok("", g);
        });
        withToken.put("addselection", q -> {
            JSONObject g = o("id", nextId(), "uid", q.uid(), "img", new JSONArray(new ArrayList<Object>(split(q.need("img", "请上传商品图片")))),
                    "brief", q.need("brief", "请输入商品简介"), "origin", q.s("origin"), "yield", q.s("yield"), "purpose", q.s("purpose"),
                    "certificate", q.s("certificate"), "qualification", q.s("qualification"),
                    "manufactorbrief", q.s("manufactorbrief"), "contact", q.s("contact"), "sales", q.s("sales"));
            goods.put(g.getIntValue("id"), g);
            return ok("提交成功");
        });
        withToken.put("selectionnotice", q -> ok("", o("selectionnotice", data.getString("selectionnotice"))));
        withToken.put("feedback", q -> ok("", data.getJSONObject("feedback")));
        withToken.put("submitfeedback", q -> {
            JSONObject f = new JSONObject(new HashMap<String, Object>(q.p));
            f.remove("token");
            f.put("content", q.need("content", "请输入反馈内容"));
            f.put("time", now());
            feedbacks.add(f);
            return ok("感谢你的反馈");
        });
    }

    // ---------------------------------------------------------------------------------------
    // Action helpers

    private static JSONObject registering(String mobile) {
        JSONObject u = userByMobile(mobile);
        if (u == null || !u.getBooleanValue("regOpen")) {
            throw new Refused(400, "请先注册");
        }
        return u;
    }

    private static void samePayPass(String a, String b) {
        if (!a.matches("\\d{6}")) {
            throw new Refused(400, "支付密码为6位数字");
        }
        if (!a.equals(b)) {
            throw new Refused(400, "两次输入的密码不一致");
        }
    }

    /** GB 11643 check digit of an 18-digit id number. */
    private static boolean idNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static JSONObject personality(int id) {
        for (JSONObject p : data.getJSONArray("personality").toJavaList(JSONObject.class)) {
            if (p.getIntValue("id") == id) {
                return p;
            }
        }
        return null;
    }

    /** 0 fan, 1 anchor, 2 guild head. */
    private static int role(JSONObject u) {
        if (u.getIntValue("is_anchor") == 1) {
            return 1;
        }
        JSONObject f = ownFamily(u.getIntValue("id"));
        return f != null && f.getIntValue("status") == 1 ? 2 : 0;
    }

    /** The guild named by the familyid parameter. */
    private static JSONObject familyArg(Req q) {
        return find(families, q.i("familyid"), "公会");
    }

    /** The live platform named by the platformid parameter. */
    private static JSONObject platformArg(Req q) {
        return find(platforms, q.i("platformid"), "平台");
    }

    /** The guild the user heads (status 1) or has applied to found (status 0), or null. */
    private static JSONObject ownFamily(int uid) {
        for (JSONObject f : families.values()) {
            if (f.getIntValue("uid") == uid) {
                return f;
            }
        }
        return null;
    }

    private static List<Integer> following(int uid) {
        List<Integer> l = new ArrayList<>();
        for (String f : follows) {
            if (f.startsWith(uid + ">")) {
                l.add(Integer.parseInt(f.substring(f.indexOf('>') + 1)));
            }
        }
        return l;
    }

    private static List<Integer> fans(int uid) {
        List<Integer> l = new ArrayList<>();
        for (String f : follows) {
            if (f.endsWith(">" + uid)) {
                l.add(Integer.parseInt(f.substring(0, f.indexOf('>'))));
            }
        }
        return l;
    }

    /** Users of a follow list under idKey; type 2 where they and uid follow each other, else 1. */
    private static JSONArray followList(String idKey, List<Integer> ids, int uid) {
        JSONArray a = new JSONArray();
        for (int id : ids) {
            JSONObject t = user(id);
            a.add(o(idKey, id, "type", follows.contains(id + ">" + uid) && follows.contains(uid + ">" + id) ? 2 : 1,
                    "user_nicename", t.get("user_nicename"), "avatar_thumb", t.get("avatar_thumb"), "avatar", t.get("avatar"),
                    "sex", t.get("sex"), "age", t.get("age")));
        }
        return a;
    }

    private static JSONObject unpaid(Req q) {
        orders.add(o("uid", q.uid(), "type", q.s("type"), "changeid", q.s("changeid"), "money", q.s("money"),
                "payment_type", q.s("payment_type"), "status", "unpaid", "time", now()));
        throw new Refused(400, "支付暂不可用，订单未支付");
    }

    // --- ratings and reviews (user homepage, family, platform) ---

    private static JSONObject rating(String kind, int target, int me) {
        int goodsN = 0, bads = 0;
        for (String k : stars) {
            if (k.startsWith(kind + ":" + target + ":")) {
                goodsN += k.endsWith(":1") ? 1 : 0;
                bads += k.endsWith(":2") ? 1 : 0;
            }
        }
        String mine = kind + ":" + target + ":" + me + ":";
        int commentNum = 0;
        for (JSONObject r : reviews) {
            commentNum += kind.equals(r.getString("kind")) && r.getIntValue("target") == target ? 1 : 0;
        }
        return o("goods", goodsN, "bads", bads, "is_good", stars.contains(mine + 1) ? 1 : 0,
                "is_bad", stars.contains(mine + 2) ? 1 : 0, "comment_num", commentNum);
    }

    private static JSONObject star(String kind, int target, Req q) {
        int type = q.i("type");
        if (type != 1 && type != 2) {
            throw new Refused(400, "参数错误");
        }
        if (!stars.add(kind + ":" + target + ":" + q.uid() + ":" + type)) {
            throw new Refused(400, type == 1 ? "已点赞" : "已踩");
        }
        return ok(type == 1 ? "点赞成功" : "已踩");
    }

    private static JSONObject unstar(String kind, int target, Req q) {
        if (!stars.remove(kind + ":" + target + ":" + q.uid() + ":" + q.i("type"))) {
            throw new Refused(400, "未评价");
        }
        return ok("已取消");
    }

    private static JSONObject review(String kind, int target, Req q) {
        reviews.add(o("id", nextId(), "kind", kind, "target", target, "uid", q.uid(),
                "content", filter(q.need("content", "请输入评论内容")), "anonymous", q.i("anonymous"), "time", now()));
        return ok("评论成功");
    }

    /** The commenter or the owner of what was commented may delete a review. */
    private static JSONObject unreview(String kind, int target, Req q, int owner) {
        for (JSONObject r : reviews) {
            if (kind.equals(r.getString("kind")) && r.getIntValue("target") == target && r.getIntValue("id") == q.i("comment_id")) {
                if (r.getIntValue("uid") != q.uid() && owner != q.uid()) {
                    throw new Refused(400, "只能删除自己的评论");
                }
                reviews.remove(r);
                return ok("删除成功");
            }
        }
        throw new Refused(400, "评论不存在");
    }

    private static JSONObject reviewList(String kind, int target, Req q, int owner) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject r : newestFirst(reviews)) {
            if (kind.equals(r.getString("kind")) && r.getIntValue("target") == target) {
                JSONObject u = user(r.getIntValue("uid"));
                boolean anon = r.getIntValue("anonymous") == 1;
                l.add(o("id", r.get("id"), "uid", u.get("id"), "type", role(u), "content", r.get("content"),
                        "add_time_cn", timeCn(r.getLongValue("time")), "anonymous", r.get("anonymous"),
                        "del", u.getIntValue("id") == q.uid() || owner == q.uid() ? 1 : 0,
                        "userinfo", o("id", u.get("id"), "avatar", anon ? "" : u.get("avatar"),
                                "user_nicename", anon ? "匿名用户" : u.get("user_nicename"))));
            }
        }
        return ok("", page(l, q.page(), q.row(20)));
    }

    private static JSONObject report(String kind, int target, Req q, String contentKey) {
        reports.add(o("kind", kind, "target", target, "uid", q.uid(), "content", q.need(contentKey, "请填写举报内容"),
                "img", q.s("img"), "time", now()));
        return ok("举报已提交，我们会尽快处理");
    }

    private static String filter(String text) {
        for (Object w : data.getJSONArray("badwords")) {
            text = text.replace((String) w, "**");
        }
        return text;
    }

    // --- posts and comments ---

    private static JSONObject addPost(int uid, int plate, String title, String content, String media) {
        JSONObject p = o("id", nextId(), "uid", uid, "plate_id", plate, "title", title, "content", content,
                "media", new JSONArray(new ArrayList<Object>(split(media))), "add_time", now(), "_likes", new HashSet<Integer>());
        posts.put(p.getIntValue("id"), p);
        return p;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> likes(JSONObject x) {
        return (Set<Integer>) x.get("_likes");
    }

    private static int replyCount(String kind, int target) {
        int n = 0;
        for (JSONObject c : comments.values()) {
            n += kind.equals(c.getString("kind")) && c.getIntValue("target") == target ? 1 : 0;
        }
        return n;
    }

    private static JSONObject postView(JSONObject p, int me) {
        JSONObject u = user(p.getIntValue("uid"));
        JSONObject pl = plates.get(p.getIntValue("plate_id"));
        return o("id", p.get("id"), "uid", p.get("uid"), "plate_id", p.get("plate_id"),
                "plate_name", pl == null ? "" : pl.get("name"), "platename", pl == null ? "" : pl.get("name"),
                "title", p.get("title"), "content", p.get("content"), "media", p.get("media"),
                "add_time", p.get("add_time"), "add_time_cn", timeCn(p.getLongValue("add_time")),
                "praise_num", likes(p).size(), "reply_num", replyCount("post", p.getIntValue("id")),
                "my_praise", likes(p).contains(me) ? 1 : 0, "userinfo", brief(u), "info", brief(u));
    }

    /** The posts of a user, newest first. */
    private static List<JSONObject> postsBy(int uid, int me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : newestFirst(posts.values())) {
            if (p.getIntValue("uid") == uid) {
                l.add(postView(p, me));
            }
        }
        return l;
    }

    /** The posts of a plate (0: of all plates), newest first. */
    private static List<JSONObject> platePosts(int plate, int me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : newestFirst(posts.values())) {
            if (plate == 0 || p.getIntValue("plate_id") == plate) {
                l.add(postView(p, me));
            }
        }
        return l;
    }

    /** The n posts of a plate with the most likes and comments. */
    private static List<JSONObject> hot(int plate, int n) {
        List<JSONObject> l = platePosts(plate, 0);
        l.sort((a, b) -> (b.getIntValue("praise_num") + b.getIntValue("reply_num")) - (a.getIntValue("praise_num") + a.getIntValue("reply_num")));
        return l.subList(0, Math.min(n, l.size()));
    }

    private static JSONObject addComment(String kind, int target, Req q) {
        String text = filter(q.need("reply_content", "请输入评论内容"));
        int replyTo = q.i("reply_id");
        int root = 0;
        if (replyTo != 0) {
            JSONObject parent = find(comments, replyTo, "评论");
            root = parent.getIntValue("root") == 0 ? replyTo : parent.getIntValue("root");
        }
        comments.put(nextId(), o("id", lastId, "kind", kind, "target", target, "uid", q.uid(), "reply_to", replyTo,
                "root", root, "content", text, "time", now(), "_likes", new HashSet<Integer>()));
        return ok("评论成功");
    }

    /** The author of a comment, or of the post or news it is under, may delete it (with its replies). */
    private static JSONObject delComment(String kind, Req q) {
        JSONObject c = find(comments, q.i("reply_id"), "评论");
        JSONObject owner = "post".equals(kind) ? posts.get(c.getIntValue("target")) : news.get(c.getIntValue("target"));
        if (c.getIntValue("uid") != q.uid() && (owner == null || owner.getIntValue("uid") != q.uid())) {
            throw new Refused(400, "只能删除自己的评论");
        }
        int id = c.getIntValue("id");
        comments.values().removeIf(x -> x.getIntValue("id") == id || x.getIntValue("root") == id || x.getIntValue("reply_to") == id);
        return ok("删除成功");
    }

    private static List<JSONObject> topComments(String kind, int target, int me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : newestFirst(comments.values())) {
            if (kind.equals(c.getString("kind")) && c.getIntValue("target") == target && c.getIntValue("root") == 0) {
                int replies = 0;
                for (JSONObject r : comments.values()) {
                    replies += r.getIntValue("root") == c.getIntValue("id") ? 1 : 0;
                }
                l.add(o("id", c.get("id"), "uid", c.get("uid"), "release_id", target, "reply_content", c.get("content"),
                        "reply_num", replies, "reply_time_cn", timeCn(c.getLongValue("time")), "praise_num", likes(c).size(),
                        "my_praise", likes(c).contains(me) ? 1 : 0, "del", c.getIntValue("uid") == me ? 1 : 0,
                        "userinfo", brief(user(c.getIntValue("uid")))));
            }
        }
        return l;
    }

    private static List<JSONObject> replies(int root, int me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : comments.values()) {
            if (c.getIntValue("root") == root && root != 0) {
                JSONObject to = c.getIntValue("reply_to") == root ? null : comments.get(c.getIntValue("reply_to"));
                l.add(o("id", c.get("id"), "uid", c.get("uid"), "del", c.getIntValue("uid") == me ? 1 : 0,
                        "my_praise", likes(c).contains(me) ? 1 : 0, "praise_num", likes(c).size(),
                        "reply_content", c.get("content"), "reply_time_cn", timeCn(c.getLongValue("time")),
                        "to_content", to == null ? "" : to.get("content"),
                        "to_nickname", to == null ? "" : user(to.getIntValue("uid")).get("user_nicename"),
                        "userinfo", brief(user(c.getIntValue("uid")))));
            }
        }
        return l;
    }

    /** Comments on my posts (type 2) and replies to my comments (type 1), newest first. */
    private static List<JSONObject> messagesFor(int me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : newestFirst(comments.values())) {
            if (!"post".equals(c.getString("kind")) || c.getIntValue("uid") == me) {
                continue;
            }
            JSONObject p = posts.get(c.getIntValue("target"));
            JSONObject to = c.getIntValue("reply_to") == 0 ? null : comments.get(c.getIntValue("reply_to"));
            boolean onMyPost = to == null && p != null && p.getIntValue("uid") == me;
            boolean toMe = to != null && to.getIntValue("uid") == me;
            if (p == null || !(onMyPost || toMe)) {
                continue;
            }
            JSONObject u = user(c.getIntValue("uid"));
            JSONObject pl = plates.get(p.getIntValue("plate_id"));
            int replies = 0;
            for (JSONObject r : comments.values()) {
                replies += r.getIntValue("reply_to") == c.getIntValue("id") ? 1 : 0;
            }
            l.add(o("id", c.get("id"), "uid", u.get("id"), "type", onMyPost ? 2 : 1, "touid", me,
                    "reply_id", c.getIntValue("root") == 0 ? c.get("id") : c.get("root"), "release_id", p.get("id"),
                    "plate_name", pl == null ? "" : pl.get("name"), "push_time_cn", timeCn(c.getLongValue("time")),
                    "reply_content", c.get("content"), "to_content", onMyPost ? p.get("title") : to.get("content"),
                    "userinfo", brief(u),
                    "release_info", o("praise_num", likes(c).size(), "reply_num", replies,
                            "my_praise", likes(c).contains(me) ? 1 : 0, "userinfo", brief(u))));
        }
        return l;
    }

    /** A page with the paging flags the fishpond lists read. */
    private static JSONObject paged(List<JSONObject> all, int p, int row) {
        return o("is_one", p == 1 ? 1 : 0, "num", all.size(), "is_last", p * row >= all.size() ? 1 : 0, "info", page(all, p, row));
    }

    private static List<JSONObject> roomMessages(int room) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : messages) {
            if (m.getIntValue("room") == room) {
                l.add(m);
            }
        }
        return l;
    }

    // --- news ---

    private static void addNews(int uid, int type, String title, String content, String img, String link, String reprint) {
        int id = nextId();
        news.put(id, o("id", id, "tab", 3, "uid", uid, "type", type, "title", title,
                "reprint", reprint, "img", img, "content", content, "likn", link == null ? String.valueOf(id) : link,
                "addtime", now(), "_likes", new HashSet<Integer>()));
    }

    private static JSONObject newsItem(int id, String likn) {
        JSONObject n = news.get(id);
        if (n == null) {
            for (JSONObject x : news.values()) {
                if (x.getString("likn").equals(likn)) {
                    return x;
                }
            }
            throw new Refused(400, "新闻不存在");
        }
        return n;
    }

    /** A news item's link; a link to a page of this server ("/...") is given for the host asked. */
    private static String likn(JSONObject n, String self) {
        String l = n.getString("likn");
        return l.startsWith("/") ? self + l : l;
    }

    /** A page of the goods whose brief holds the brief parameter (all without one), newest first. */
    private static JSONArray goodsPage(Req q) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : newestFirst(goods.values())) {
            if (g.getString("brief").contains(q.s("brief"))) {
                l.add(goodsView(g));
            }
        }
        return page(l, q.page(), q.row(20));
    }

    private static JSONObject goodsView(JSONObject g) {
        return o("id", g.get("id"), "img", g.get("img"), "brief", g.get("brief"), "origin", g.get("origin"),
                "purpose", g.get("purpose"), "yield", g.get("yield"));
    }

    // --- home tabs ---

    private static JSONObject index(Req q) {
        JSONObject tab = null;
        for (JSONObject t : data.getJSONArray("tabs").toJavaList(JSONObject.class)) {
            if (t.getIntValue("id") == q.i("id")) {
                tab = t;
            }
        }
        if (tab == null) {
            throw new Refused(400, "栏目不存在");
        }
        int me = users.containsKey(q.i("uid")) ? q.i("uid") : 0;
        int p = q.page();
        int row = q.row(q.i("id") == 20 ? 10 : 20);
        String kind = tab.getString("kind");
        JSONArray hot = new JSONArray();
        for (JSONObject x : hot(tab.getIntValue("plate"), 3)) {
            hot.add(o("id", x.get("id"), "title", x.get("title"), "is_type", 2, "reprint", x.get("plate_name")));
        }
        List<JSONObject> result = new ArrayList<>();
        if ("news".equals(kind)) {
            JSONArray top = new JSONArray();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : newestFirst(news.values())) {
                if (n.getIntValue("tab") != tab.getIntValue("id")) {
                    continue;
                }
                JSONArray pics = new JSONArray();
                if (!n.getString("img").isEmpty()) {
                    pics.add(o("img", n.get("img")));
                }
                JSONObject v = o("id", n.get("id"), "type", n.get("type"), "title", n.get("title"), "img", n.get("img"),
                        "likn", likn(n, q.self), "uid", n.get("uid"), "reprint", n.get("reprint"), "journalisms", pics);
                if (n.getIntValue("top") == 1) {
                    top.add(v);
                } else {
                    list.add(v);
                }
            }
            // the sections this tab carries, each {"id": 6..10}
            JSONArray sections = new JSONArray();
            for (Object n : tab.getJSONArray("secondary")) {
                sections.add(o("id", n));
            }
            return ok("", o("post", o("top", p == 1 ? top : new JSONArray(), "hot", p == 1 ? hot : new JSONArray(),
                    "journalism", page(list, p, row)), "secondary", sections, "Secondary_content", secondary(tab)));
        } else if ("hot".equals(kind) || "jobfair".equals(kind)) {
            result = platePosts("hot".equals(kind) ? 0 : tab.getIntValue("plate"), me);
        } else if ("anchor".equals(kind)) {
            for (JSONObject u : users.values()) {
                if (u.getIntValue("is_anchor") == 1) {
                    JSONArray pers = personalityNames(u);
                    JSONObject v = o("uid", u.get("id"), "image", pictures(u), "user_nicename", u.get("user_nicename"),
                            "star", u.get("star"), "personality", pers);
                    v.putAll(rating("user", u.getIntValue("id"), me));
                    result.add(v);
                }
            }
        } else if ("society".equals(kind)) {
            for (JSONObject f : families.values()) {
                if (f.getIntValue("status") == 1) {
                    JSONObject v = o("id", f.get("id"), "badge", f.get("badge"), "name", f.get("name"), "star", f.get("star"), "notice", f.get("notice"));
                    v.putAll(rating("family", f.getIntValue("id"), me));
                    result.add(v);
                }
            }
        } else if ("live".equals(kind)) {
            for (JSONObject x : platforms.values()) {
                JSONObject v = o("id", x.get("id"), "img", x.get("img"), "name", x.get("name"), "brief", x.get("brief"), "star", x.get("star"));
                v.putAll(rating("platform", x.getIntValue("id"), me));
                result.add(v);
            }
        } else if ("signatory".equals(kind)) {
            return ok("", o("info", data.getString("signatory")));
        }
        return ok("", o("hot", p == 1 ? hot : new JSONArray(), "result", page(result, p, row)));
    }

    /** The extra sections of a news tab: 6 picture posts, 7 anchors, 8 jobs, 9 law, 10 banner. */
    private static JSONObject secondary(JSONObject tab) {
        JSONObject s = new JSONObject(true);
        for (Object k : tab.getJSONArray("secondary")) {
            JSONArray a = new JSONArray();
            int n = (Integer) k;
            if (n == 6) {
                for (JSONObject p : platePosts(0, 0)) {
                    if (!p.getJSONArray("media").isEmpty() && a.size() < 3) {
                        a.add(o("post_id", p.get("id"), "title", p.get("title"), "img", p.getJSONArray("media").get(0)));
                    }
                }
            } else if (n == 7) {
                for (JSONObject u : users.values()) {
                    if (u.getIntValue("is_anchor") == 1) {
                        a.add(o("auth_id", u.get("id"), "image", pictures(u), "star", u.get("star"), "user_nicename", u.get("user_nicename")));
                    }
                }
            } else if (n == 8 || n == 9) {
                for (JSONObject p : hot(n == 8 ? 2 : 4, 3)) {
                    a.add(o("post_id", p.get("id"), "title", p.get("title")));
                }
            } else if (n == 10) {
                a = data.getJSONArray("banners");
            }
            s.put(String.valueOf(n), a);
        }
        return s;
    }

    // ---------------------------------------------------------------------------------------
    // Uploads (Qiniu form upload)

    private static synchronized JSONObject upload(Map<String, String> params, Map<String, byte[]> parts, Map<String, String> types) {
        String token = params.get("token");
        // Only tokens that getQiniuToken issued pass, and their signature is never checked, unlike
        // Qiniu, which verifies the HMAC-SHA1 signature against the account's secret key.
        if (token == null || !qiniuTokens.contains(token)) {
            return o("error", "invalid upload token");
        }
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(token.substring(token.lastIndexOf(':') + 1)), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") < now()) {
            return o("error", "token out of date");
        }
        byte[] file = parts.get("file");
        if (file == null) {
            return o("error", "file is empty");
        }
        String key = params.get("key");
        if (key == null || key.isEmpty()) {
            // Without a key the name is made up here, whereas Qiniu names such a file by its hash
            // when neither the form nor a saveKey in the policy gives one.
            key = "u" + nextId() + hex(4);
        }
        // An existing key is overwritten without a word, while Qiniu, under a bucket-only scope
        // like this policy's, refuses a different file under a name already taken.
        files.put(key, file);
        fileTypes.put(key, types.get("file") == null ? "application/octet-stream" : types.get("file"));
        try {
            // This is a plain url-safe Base64 SHA-1, while Qiniu's etag puts a marker byte before
            // the digest, so this hash never equals the one Qiniu returns.
            byte[] sha = MessageDigest.getInstance("SHA-1").digest(file);
            return o("key", key, "hash", Base64.getUrlEncoder().encodeToString(sha));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
