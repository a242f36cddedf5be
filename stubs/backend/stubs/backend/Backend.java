// Stand-in for the app's server (the real one cannot be had). A small HTTP server on the JDK's
// com.sun.net.httpserver that implements the endpoints the app calls: the Retrofit interface
// RXNetService (POST /api/<methodName>, form fields), the app's direct OkHttpUtils requests
// (/apk/update.html, /verifyCode.aspx, /zizhi.aspx), the pages its WebViews open and the image
// paths. Every answer is computed from the Store's state and seed data.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stubs.backend.Store.Application;
import stubs.backend.Store.Product;
import stubs.backend.Store.User;

public class Backend {

    /** The DES key shared with the asset des.html (DES, ECB, PKCS7/PKCS5 padding, Base64 output). */
    public static final String DES_KEY = "rx99dai!";
    public static final int DEFAULT_PORT = 18099;
    static final String SESSION_COOKIE = "RXSID";

    private final int port;
    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;

    public Backend(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        new Backend(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
    }

    public synchronized Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + port + "/");
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return port;
    }

    /** The state, for tests that check what the app sent. */
    public Store store() {
        return store;
    }

    /** The last SMS or voice code sent to this phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.issuedCodes.get(phone);
        }
    }

    /** The version the update endpoint reports. */
    public void setCurrentVersion(String version) {
        synchronized (store) {
            store.currentVersion = version;
        }
    }

    /** The captcha last shown to a session (cookie value), or null. */
    public String lastCaptcha(String sid) {
        synchronized (store) {
            Store.Session s = store.sessions.get(sid);
            return s == null ? null : s.captcha;
        }
    }

    /** The captcha of the session that fetched one last; for tests with one client. */
    public String lastCaptcha() {
        synchronized (store) {
            return lastCaptchaValue;
        }
    }

    private String lastCaptchaValue;

    // ---------- DES, as des.html does it ----------

    public static String encryptPhone(String phone) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DES_KEY.getBytes(StandardCharsets.US_ASCII), "DES"));
            return Base64.getEncoder().encodeToString(c.doFinal(phone.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decryptPhone(String des) {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DES_KEY.getBytes(StandardCharsets.US_ASCII), "DES"));
            byte[] raw = Base64.getDecoder().decode(des.trim().replace(' ', '+'));
            return new String(c.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A plain 11-digit phone, or the phone that a DES value carries; null when neither. */
    static String phone(String value) {
        if (value == null || value.isEmpty()) return null;
        String p = value.matches("1\\d{10}") ? value : decryptPhone(value);
        return p != null && p.matches("1\\d{10}") ? p : null;
    }

    // ---------- HTTP ----------

    /** One request: query and form fields, uploaded files and the session. */
    static class Req {
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Store.Session session;
        String sid;

        /** A field from the form, else from the query; "" when absent. */
        String p(String key) {
            String v = form.containsKey(key) ? form.get(key) : query.get(key);
            return v == null ? "" : v;
        }

        /** The first of these fields that is not empty. */
        String any(String... keys) {
            for (String k : keys) {
                if (!p(k).isEmpty()) return p(k);
            }
            return "";
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            }
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) r.sid = kv[1];
                }
            }
            Object answer;
            synchronized (store) {
                if (r.sid == null || !store.sessions.containsKey(r.sid)) {
                    r.sid = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
                    store.sessions.put(r.sid, new Store.Session());
                    ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + r.sid + "; Path=/");
                }
                r.session = store.sessions.get(r.sid);
                System.out.println("[backend] " + ex.getRequestMethod() + " " + r.path + " " + r.query + " " + r.form.keySet());
                answer = route(r);
            }
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[] png) {
                send(ex, 200, "image/png", png);
            } else if (answer instanceof Html html) {
                send(ex, 200, "text/html; charset=utf-8", html.text.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, data);
            } else {
                r.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    record Html(String text) {
    }

    private Object route(Req r) {
        if (r.path.startsWith("/api/")) return api(r.path.substring(5), r);
        if (r.path.startsWith("/upload/")) return image(r.path);
        if (r.path.startsWith("/apply/")) return partnerPage(r);
        return switch (r.path) {
            case "/apk/update.html" -> update();
            case "/verifyCode.aspx" -> captcha(r);
            case "/zizhi.aspx" -> zizhi(r);
            case "/about.aspx" -> articlePage(r.p("id"));
            case "/gg.aspx" -> bannerPage(r.p("id"));
            case "/card.aspx" -> cardPage(r.p("id"));
            case "/loan.aspx", "/online/zaixiandaiDetail.aspx" -> productPage(r.p("id"));
            case "/ioscpa.aspx" -> progressPage(r);
            case "/sendmopay.aspx" -> payPage(r.p("q"));
            default -> null;
        };
    }

    private Object api(String method, Req r) {
        return switch (method) {
            case "getHomeViewPager" -> banners(r);
            case "getLoanList" -> loans(r, false);
            case "getRecommendedLoanList" -> loans(r, true);
            case "getCurrentLoanDetail" -> loanDetail(r);
            case "recordLoanApply" -> recordLoanApply(r);
            case "sendCode" -> loginCode(r);
            case "requestVerifyCode" -> sendCode(r, false, true);
            case "getSmsCode" -> sendCode(r, true, false);
            case "login" -> login(r);
            case "register" -> register(r);
            case "sendPhoneRequest" -> forgetCheck(r);
            case "sendPhoneCodeRequest" -> forgetVerify(r);
            case "updatePwd" -> forgetUpdate(r);
            case "editUserPassword" -> editPassword(r);
            case "addUserSuggest" -> feedback(r);
            case "getHelpLoanCount" -> helpCount();
            case "submitHelpLoanStep1" -> helpStep1(r);
            case "sendSmsCode" -> helpSendCode(r);
            case "checkSmsCode" -> helpCheckCode(r);
            case "postWorkInfo" -> workInfo(r);
            case "postOtherInfo" -> otherInfo(r);
            case "getChepai" -> plates(r.p("city"));
            case "postCheliangDiya" -> mortgage(r, true);
            case "postDiyaLoan" -> mortgage(r, false);
            case "getUserInfo" -> userInfo(r);
            case "editUserInfo" -> editUserInfo(r);
            case "uploadAvatar" -> uploadAvatar(r);
            case "getHelpLoanInfo" -> myHelpApplications(r);
            case "getHelpLoanJindu" -> helpProgress(r);
            case "getRepaymentInfo" -> repayment(r);
            case "getCurApplyInfo" -> myCurApplications(r);
            case "deleteApplyRecord" -> deleteApplication(r);
            case "getLoanRemindList" -> reminders(r);
            case "addTixing" -> addReminder(r);
            case "getTixingById" -> reminder(r);
            case "deleteTixing" -> deleteReminder(r);
            case "getMaterialDetails" -> r.p("type").equals("getZiLiaoType")
                    ? materialTypes(r.p("userid")) : materials(r.p("userid"), r.p("ident"));
            case "getHelpList" -> helpArticles();
            case "updateVip" -> vip(r);
            case "getBankList" -> banks();
            case "getCardTypeList" -> titles(store.cardTypes);
            case "getCardLevelList" -> titles(store.levels);
            case "getCreditCardList" -> cards(r);
            default -> null;
        };
    }

    // ---------- answer helpers ----------

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> rows(List<?> list) {
        return row("Rows", list);
    }

    static Map<String, Object> suc(Object... kv) {
        Map<String, Object> m = row("result", "suc", "msg", "");
        m.putAll(row(kv));
        return rows(List.of(m));
    }

    static Map<String, Object> fail(String msg) {
        return rows(List.of(row("result", "fail", "msg", msg)));
    }

    static String netDate(long ms) {
        return "/Date(" + ms + "+0800)/";
    }

    static String text(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static double num(String s, double dflt) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static int integer(String s, int dflt) {
        return (int) num(s, dflt);
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    /** The login fields of a user, as login, registration and the help-loan forms return them. */
    private Map<String, Object> session(User u) {
        boolean hasLoan = store.applications.stream().anyMatch(a -> a.userid.equals(u.userid()));
        boolean complete = u.profile.get("JobType") != null && u.profile.get("CreditRecord") != null;
        return row("result", "suc", "msg", "", "userid", u.userid(), "name", u.name(), "sex", u.sex(),
                "moble", u.mobile, "photo", u.photo(), "token", u.token, "token_user", u.token,
                "dkuser", hasLoan ? "1" : "0", "iswanzheng", complete ? "1" : "0", "isvip", u.isvip);
    }

    private String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        store.issuedCodes.put(phone, code);
        store.validCodes.put(phone, code);
        System.out.println("[backend] code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code sent to this phone. */
    private boolean useCode(String phone, String code) {
        if (phone == null || code.isEmpty() || !code.equals(store.validCodes.get(phone))) return false;
        store.validCodes.remove(phone);
        return true;
    }

    // ---------- home and loan market ----------

    private Object banners(Req r) {
        int position = integer(r.p("n"), 0);
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : store.banners) {
            if (b.position() == position) {
                // The app loads isrc as it is, so it is this server's own address.
                list.add(row("Id", b.id(), "isrc", "http://127.0.0.1:" + port + b.isrc(), "ahref", "http://server.example/gg.aspx?id=" + b.id()));
            }
        }
        return rows(list);
    }

    static final Map<String, String> CROWDS = new LinkedHashMap<>();
    static final Map<String, String> NEEDS = new LinkedHashMap<>();

    static {
        CROWDS.put("xs", "大学生");
        CROWDS.put("sbz", "上班族");
        CROWDS.put("qyz", "企业主");
        CROWDS.put("wdz", "网店主");
        NEEDS.put("xyk", "信用卡");
        NEEDS.put("zm", "芝麻信用");
        NEEDS.put("buy", "网店买家账号");
        NEEDS.put("sell", "网店卖家账号");
    }

    private int applyCount(Product p) {
        return 1000 + (p.id() * 379) % 8000 + store.productApplyCounts.getOrDefault(p.id(), 0);
    }

    static String duration(int minutes) {
        return minutes < 60 ? minutes + "分钟" : minutes < 1440 ? minutes / 60 + "小时" : minutes / 1440 + "天";
    }

    private Map<String, Object> productJson(Product p, int zhanshiType) {
        List<String> crowd = new ArrayList<>();
        for (String c : p.renqun()) crowd.add(CROWDS.get(c));
        StringBuilder cond = new StringBuilder("<p>年龄18-55周岁，有身份证</p>");
        StringBuilder docs = new StringBuilder("<p>身份证</p>");
        for (String n : NEEDS.keySet()) {
            if (!p.needs().contains(n)) continue;
            cond.append("<p>需要").append(NEEDS.get(n)).append("</p>");
            docs.append("<p>").append(NEEDS.get(n)).append("</p>");
        }
        return row("Id", p.id(), "Title", p.title(), "JgName", p.jg(), "Istuijian", p.istuijian(),
                "Shenqingcount", applyCount(p), "Comment", p.comment(), "Jianjie", p.comment(),
                "Shenqingtiaojian", cond.toString(), "Shenqingziliao", docs.toString(),
                "Photo", "/upload/logo/" + p.id() + ".png", "Addtime", netDate(1483200000000L + p.id() * 86400000L),
                "Lilv", p.lilv(), "IsSort", p.isSort(), "Tzlink", p.tzlink(),
                "City", p.cities().isEmpty() ? null : String.join(",", p.cities()),
                "pjed", p.pjed(), "pjshijian", duration(p.paixusj()), "maxed", p.maxed(),
                "maxshijian", duration(Math.max(1, p.paixusj() / 2)), "jobtypes", String.join(",", crowd),
                "chenggonglv", p.xchenggonglv(), "dkfs", p.maxqx() <= 1 ? "到期还本付息" : "等额本息",
                "mined", p.mined(), "minqx", p.minqx() + "个月", "maxqx", p.maxqx() + "个月",
                "sqbs", applyCount(p), "isshow", 1, "xchenggonglv", p.xchenggonglv(),
                "havexinyongka", p.needs().contains("xyk") ? "1" : "0",
                "zhimaxinyong", p.needs().contains("zm") ? "1" : "0",
                "wangdianbuy", p.needs().contains("buy") ? "1" : "0",
                "wangdiansell", p.needs().contains("sell") ? "1" : "0",
                "paixusj", p.paixusj(), "qita", "<p>" + p.jg() + "</p>", "isOpneSDK", p.sdk(),
                "zhanshiType", zhanshiType);
    }

    /** Whether a product passes the list filters of the current-loan tab. */
    private static boolean matches(Product p, Req r) {
        String city = r.p("cityName").replace("市", "");
        if (!city.isEmpty() && !p.cities().isEmpty() && !p.cities().contains(city)) return false;
        String amount = r.p("sxje");
        if (!amount.isEmpty()) {
            String[] ab = amount.split("-");
            double lo = num(ab[0], 0), hi = ab.length > 1 ? num(ab[1], Double.MAX_VALUE) : Double.MAX_VALUE;
            if (p.maxed() < lo || p.mined() > hi) return false;
        }
        int[][] terms = {{0, 1}, {1, 3}, {3, 6}, {6, 12}, {12, Integer.MAX_VALUE}};
        int term = integer(r.p("sxqx"), 0);
        if (term >= 1 && term <= 5 && (p.maxqx() < terms[term - 1][0] || p.minqx() > terms[term - 1][1])) return false;
        if (!r.p("renqun").isEmpty() && !p.renqun().contains(r.p("renqun"))) return false;
        String[][] flags = {{"xinyongka", "xyk"}, {"zhifubao", "zm"}, {"sellmaijia", "sell"}, {"buymaijia", "buy"}};
        for (String[] f : flags) {
            // "0": the user has it, show the products made for holders; "1": the user has not,
            // hide the products that require it.
            if (r.p(f[0]).equals("0") && !p.needs().contains(f[1])) return false;
            if (r.p(f[0]).equals("1") && p.needs().contains(f[1])) return false;
        }
        return true;
    }

    private static String crowdOf(User u) {
        Object job = u.profile.get("JobType");
        int code = job == null ? 0 : ((Number) job).intValue();
        return switch (code) {
            case 210 -> "sbz";
            case 208, 209 -> "qyz";
            case 445 -> "xs";
            default -> null;
        };
    }

    private Object loans(Req r, boolean recommended) {
        List<Product> list = new ArrayList<>();
        for (Product p : store.products) {
            if (matches(p, r)) list.add(p);
        }
        if (recommended) {
            User u = store.userByToken(r.p("token"));
            if (u == null) return row("code", 0, "message", "登录已失效，请重新登录", "Rows", List.of());
            String crowd = crowdOf(u);
            list.removeIf(p -> p.istuijian() != 1 || (crowd != null && !p.renqun().contains(crowd)));
        } else {
            Set<String> ids = new HashSet<>(Store.split(r.p("id")));
            list.removeIf(p -> ids.contains(String.valueOf(p.id())));
        }
        Comparator<Product> order = switch (r.p("paixu")) {
            case "xchenggonglv" -> Comparator.comparingDouble(p -> -p.xchenggonglv());
            case "pjed" -> Comparator.comparingDouble(p -> -p.pjed());
            case "paixusj" -> Comparator.comparingInt(Product::paixusj);
            case "Lilv" -> Comparator.comparingDouble(Product::lilv);
            default -> Comparator.comparingInt(Product::isSort);
        };
        list.sort(order.thenComparingInt(Product::id));
        List<Object> out = new ArrayList<>();
        for (Product p : list) out.add(productJson(p, recommended ? 0 : 1));
        return row("code", 1, "message", "", "Rows", out);
    }

    private Object loanDetail(Req r) {
        Product p = store.product(integer(r.any("", "id"), -1));
        if (p == null) return row("code", 0, "message", "产品不存在", "Rows", List.of());
        return row("code", 1, "message", "", "Rows", List.of(productJson(p, 1)));
    }

    private Object recordLoanApply(Req r) {
        Product p = store.product(integer(r.any("", "id"), -1));
        if (p == null) return fail("产品不存在");
        store.productApplyCounts.merge(p.id(), 1, Integer::sum);
        User u = store.userByToken(r.p("token"));
        if (u != null) {
            Store.CurApply c = new Store.CurApply();
            c.id = store.nextId();
            c.productId = p.id();
            c.userid = u.userid();
            c.time = System.currentTimeMillis();
            store.curApplies.add(c);
        }
        return suc();
    }

    // ---------- account ----------

    /** Sends a login, reset or registration code; registration wants a new phone, the others a user. */
    private Object sendCode(Req r, boolean needUser, boolean needNew) {
        String phone = phone(r.p("mob"));
        if (phone == null) return fail("手机号码格式不正确");
        if (needUser && store.userByMobile(phone) == null) return fail("该手机号尚未注册");
        if (needNew && store.userByMobile(phone) != null) return fail("该手机号已注册，请直接登录");
        issueCode(phone);
        return suc("msg", "验证码已发送");
    }

    /**
     * Login codes: "LoginYzm" (SMS) and "LoginYuyinYzm" (voice) send one; the other actions the login
     * screen posts (on leaving the phone field, on submitting) only check that the phone is registered,
     * so that they do not replace the code the user was sent.
     */
    private Object loginCode(Req r) {
        String type = r.p("type");
        if (type.equals("LoginYzm") || type.equals("LoginYuyinYzm")) return sendCode(r, true, false);
        String phone = phone(r.p("mob"));
        if (phone == null) return fail("手机号码格式不正确");
        return store.userByMobile(phone) == null ? fail("该手机号尚未注册") : suc();
    }

    private Object login(Req r) {
        String phone = phone(r.p("mob"));
        User u = phone == null ? null : store.userByMobile(phone);
        if (u == null) return row("Login", List.of(row("result", "fail", "msg", "该手机号尚未注册")));
        boolean ok = r.p("type").equals("dkuserYzmLogin") || r.form.containsKey("yzm")
                ? useCode(phone, r.p("yzm"))
                : u.password != null && u.password.equals(r.p("pw"));
        if (!ok) return row("Login", List.of(row("result", "fail", "msg", r.form.containsKey("yzm")
                ? "验证码错误" : "手机号或密码错误")));
        return row("Login", List.of(session(u)));
    }

    private Object register(Req r) {
        String phone = phone(r.p("mobile"));
        if (phone == null) return fail("手机号码格式不正确");
        if (r.p("name").isEmpty()) return fail("请填写姓名");
        if (store.userByMobile(phone) != null) return fail("该手机号已注册，请直接登录");
        if (!useCode(phone, r.p("code"))) return fail("验证码错误");
        // Registration takes no password: the server texts the new user one, which logs in until changed.
        String password = String.format("%06d", random.nextInt(1000000));
        User u = store.addUser(phone, password, r.p("name"), 0, r.p("city"));
        System.out.println("[backend] password for " + phone + ": " + password);
        if (!r.p("shenfen").isEmpty()) u.profile.put("JobType", integer(r.p("shenfen"), 0));
        for (String k : new String[]{"zhima", "wangdianBuyer", "wangdianSeller"}) {
            if (!r.p(k).isEmpty()) u.profile.put(k, r.p(k));
        }
        return rows(List.of(session(u)));
    }

    /** Forgot password, step 1 ("wangjimima": is there such a user) and step 2 ("wangjimima2": send a code). */
    private Object forgetCheck(Req r) {
        String phone = phone(r.p("mob"));
        if (phone == null || store.userByMobile(phone) == null) return fail("该用户不存在");
        if (r.p("type").equals("wangjimima2")) issueCode(phone);
        return suc();
    }

    private Object forgetVerify(Req r) {
        String phone = phone(r.p("mob"));
        if (!useCode(phone, r.p("yzm"))) return fail("验证码错误");
        store.resetAllowed.add(phone);
        return suc();
    }

    private Object forgetUpdate(Req r) {
        String phone = phone(r.p("mob"));
        User u = phone == null ? null : store.userByMobile(phone);
        if (u == null || !store.resetAllowed.remove(phone)) return fail("请先验证手机号");
        if (r.p("pw").isEmpty()) return fail("密码不能为空");
        u.password = r.p("pw");
        return suc();
    }

    private Object editPassword(Req r) {
        String phone = phone(r.p("mob"));
        User u = phone == null ? null : store.userByMobile(phone);
        if (u == null) return fail("该用户不存在");
        if (r.p("pw").isEmpty()) return fail("密码不能为空");
        if (!useCode(phone, r.p("yzm"))) return fail("验证码错误");
        u.password = r.p("pw");
        return suc();
    }

    private Object feedback(Req r) {
        String content = URLDecoder.decode(r.p("content"), StandardCharsets.UTF_8).trim();
        if (content.isEmpty()) return fail("意见不能为空");
        store.feedback.add(Map.of("userid", r.p("userid"), "content", content, "mob", r.p("mob"),
                "time", text(System.currentTimeMillis())));
        return suc();
    }

    // ---------- help loan ----------

    private Object helpCount() {
        long done = store.applications.stream().filter(a -> a.complete).count();
        return rows(List.of(row("xsmdcount", store.helpedBase + (int) done)));
    }

    private Object helpStep1(Req r) {
        String phone = phone(r.p("encrypted"));
        if (r.p("name").trim().isEmpty()) return rows(List.of(row("result", "fail", "msg", "请填写姓名")));
        if (phone == null) return rows(List.of(row("result", "fail", "msg", "手机号码有误")));
        User u = store.userById(r.p("userId"));
        Application a = new Application();
        a.id = store.nextId();
        a.q = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        a.phone = phone;
        a.sid = r.sid;
        a.time = System.currentTimeMillis();
        if (u != null) {
            a.userid = u.userid();
            a.verified = true;
        }
        a.rec.put("ID", String.valueOf(a.id));
        a.rec.put("name", r.p("name"));
        a.rec.put("TrueName", r.p("name"));
        a.rec.put("Mobile1", phone);
        a.rec.put("city", r.p("city"));
        a.rec.put("sex", integer(r.p("sex"), 0));
        a.rec.put("dkje", num(r.p("jine"), 0));
        a.rec.put("CreditperiodType", integer(r.p("qixian"), 0));
        a.rec.put("dkType", integer(r.p("dktype"), 94));
        a.rec.put("dkfs", r.p("dkfs"));
        a.rec.put("XAddTime", text(a.time));
        store.applications.add(a);
        r.session.lastQ = a.q;
        return rows(List.of(row("result", "suc", "msg", "", "needyz", a.verified ? "0" : "1", "q", a.q,
                "ID", String.valueOf(a.id))));
    }

    /** The application a help-loan request is about: its q, else the one this session started last. */
    private Application application(Req r) {
        Application a = store.applicationByQ(r.p("q"));
        return a != null ? a : store.applicationByQ(r.session.lastQ);
    }

    private Object helpSendCode(Req r) {
        Application a = application(r);
        if (a == null) return fail("请先填写申请信息");
        String captcha = r.session.captcha;
        if (captcha == null || !captcha.equalsIgnoreCase(r.p("yzm").trim())) return rows(List.of(row("result", "0")));
        issueCode(a.phone);
        return suc();
    }

    private Object helpCheckCode(Req r) {
        Application a = application(r);
        if (a == null || !useCode(a.phone, r.p("yzm").trim())) return fail("验证码错误");
        a.verified = true;
        return suc();
    }

    /** The user an application belongs to; a guest whose phone was checked becomes one (type "1"). */
    private User owner(Application a, Req r, String[] type) {
        User u = store.userByToken(r.p("token"));
        if (u == null) u = store.userById(a.userid);
        type[0] = "0";
        if (u == null) {
            u = store.userByMobile(a.phone);
            if (u == null) u = store.addUser(a.phone, null, (String) a.rec.get("name"),
                    (Integer) a.rec.get("sex"), (String) a.rec.get("city"));
            type[0] = "1";
        }
        a.userid = u.userid();
        return u;
    }

    /**
     * A completed application goes to the first lender whose range fits it, if the credit is not bad. Credit loans
     * are signed through the platform's sales (IsSales "11"); a mortgage lender takes the application itself, as an
     * institution.
     */
    private void complete(Application a) {
        a.complete = true;
        double wan = ((Number) a.rec.get("dkje")).doubleValue();
        Object credit = a.rec.get("CreditRecord");
        boolean bad = credit != null && ((Number) credit).intValue() == 206;
        for (Store.Buyer b : store.buyers) {
            if (!bad && b.dkType() == ((Number) a.rec.get("dkType")).intValue() && wan >= b.minWan() && wan <= b.maxWan()) {
                a.isSales = b.dkType() == 95 ? "0" : "11";
                a.buyId = String.valueOf(b.id());
                a.buyName = b.name();
                a.product = b.product();
                a.productId = String.valueOf(b.id());
                a.status = "已受理";
                a.rec.put("BuyName", b.name());
                return;
            }
        }
        a.status = "审核中";
    }

    private static final String[][] WORK_FIELDS = {
            {"ddlhuji", "hujiFlag"}, {"drpSshebao", "shebao"}, {"ddlgongjijin", "gongjijin"},
            {"ddlListShenf", "JobType"}, {"drpsAdderss", "Addess"}, {"drpqAdderss", "Addess"},
            {"drpgAdderss", "Addess"}, {"drpStyle", "SalaryType"}, {"drpwStyle", "SalaryType"},
            {"txtsKa", "CardAccountMin"}, {"txtqKa", "CardAccountMin"}, {"txtgKa", "CardAccountMin"},
            {"txtwKa", "CardAccountMin"}, {"txtsXian", "CashAccountMin"}, {"txtqXian", "CashAccountMin"},
            {"txtgXian", "CashAccountMin"}, {"txtwXian", "CashAccountMin"}, {"drpsTime", "JobTimeType"},
            {"txtqregistTime", "XregistTime"}, {"txtgregistTime", "XregistTime"}, {"drpgyyzz", "IsCompany"},
            {"drpsIsShops", "IsShops"}, {"ddlIscar", "IsCar"}, {"ddlIsxyk", "havexinyongka"},
            {"drpsXiny", "CreditRecord"}, {"ddlIsbaoxian", "baoxian"}};
    /** Record keys that the app reads as numbers. */
    private static final Set<String> INT_KEYS = Set.of("hujiFlag", "shebao", "gongjijin", "JobType", "Addess",
            "SalaryType", "JobTimeType", "IsShops", "IsCar", "havexinyongka", "CreditRecord", "baoxian", "age");
    private static final Set<String> DOUBLE_KEYS = Set.of("CardAccountMin", "CashAccountMin");

    private void put(Application a, String key, String value) {
        if (value.isEmpty()) return;
        if (INT_KEYS.contains(key)) a.rec.put(key, integer(value, 0));
        else if (DOUBLE_KEYS.contains(key)) a.rec.put(key, num(value, 0));
        else a.rec.put(key, value);
    }

    private Object workInfo(Req r) {
        Application a = application(r);
        if (a == null || !a.verified) return fail("请先验证手机号");
        for (String[] f : WORK_FIELDS) put(a, f[1], r.p(f[0]));
        int year = integer(r.p("txtsAgeMin").replaceAll("^(\\d{4}).*", "$1"), 0);
        int age = year > 0 ? Calendar.getInstance().get(Calendar.YEAR) - year : 0;
        a.rec.put("age", age);
        String[] type = new String[1];
        User u = owner(a, r, type);
        String[][] toProfile = {{"txtsAgeMin", "chushengYear"}, {"drpSshebao", "shebao"},
                {"ddlgongjijin", "gongjijin"}, {"drpsIsShops", "IsShops"}, {"ddlIscar", "IsCar"},
                {"ddlIsxyk", "havexinyongka"}, {"drpsXiny", "CreditRecord"}, {"ddlIsbaoxian", "baoxian"},
                {"shenfenzhenghao", "shengfenzheng"}};
        for (String[] f : toProfile) {
            if (!r.p(f[0]).isEmpty()) u.profile.put(f[1], r.p(f[0]));
        }
        if (!r.p("ddlListShenf").isEmpty()) u.profile.put("JobType", integer(r.p("ddlListShenf"), 0));
        boolean ageOut = age > 0 && (age < 18 || age > 55);
        // The app itself has no product for a student (job 445), so that application is not one helped.
        if (!ageOut && !r.p("ddlListShenf").equals("445")) complete(a);
        Map<String, Object> m = session(u);
        m.put("type", type[0]);
        m.put("age", ageOut ? "1" : "0");
        return rows(List.of(m));
    }

    private Object otherInfo(Req r) {
        Application a = application(r);
        if (a == null) return fail("请先填写申请信息");
        String[][] fields = {{"txtSingleedumax", "xykedumax"}, {"txthousePrice", "housePrice"},
                {"txtcarPrice", "carPrice"}, {"txtcaryear", "caryearstr"}, {"txtbaoxianed", "baoxianed"},
                {"txtbaoxiantime", "baoxiantime"}, {"ddlneedtime", "needtime"}};
        for (String[] f : fields) put(a, f[1], r.p(f[0]));
        a.other.putAll(r.form);
        return suc();
    }

    private Object plates(String city) {
        String c = city.replace("市", "");
        String[] own = store.plates.get(c);
        List<Object> list = new ArrayList<>();
        if (own != null) {
            char province = own[0].charAt(0);
            for (Map.Entry<String, String[]> e : store.plates.entrySet()) {
                for (String plate : e.getValue()) {
                    if (plate.charAt(0) == province) list.add(row("carpai", plate, "city", plate + "(" + e.getKey() + ")"));
                }
            }
        }
        return rows(list);
    }

    private Object mortgage(Req r, boolean car) {
        Application a = application(r);
        if (a == null || !a.verified) return fail("请先验证手机号");
        a.rec.put("IsDyType1", r.p("dyType"));
        put(a, "CreditRecord", r.p("xinyong"));
        if (car) {
            for (String k : new String[]{"carPrice", "carpinpai", "carMingxia", "carparcity", "carpaizhao",
                    "carisanjie", "carDiya", "carFang"}) put(a, k, r.p(k));
            put(a, "XcarPaidate", r.p("carPaidate"));
        } else {
            for (String k : new String[]{"housAddess", "housType", "housAnjie", "housDy", "housdengji",
                    "havefangzheng"}) put(a, k, r.p(k));
            String date = r.p("housedate");
            if (!date.isEmpty()) {
                try {
                    // The app's calendar dialog writes yyyy/MM/dd.
                    a.rec.put("housedate", netDate(new SimpleDateFormat("yyyy-M-d").parse(date.replace('/', '-')).getTime()));
                } catch (java.text.ParseException e) {
                    a.rec.put("housedate", date);
                }
            }
        }
        String[] type = new String[1];
        User u = owner(a, r, type);
        complete(a);
        Map<String, Object> m = session(u);
        m.put("type", type[0]);
        return rows(List.of(m));
    }

    // ---------- mine ----------

    private Object userInfo(Req r) {
        User u = store.userById(r.p("userid"));
        if (u == null) return rows(List.of());
        Map<String, Object> m = new LinkedHashMap<>(u.profile);
        m.put("mobile", u.mobile);
        return rows(List.of(m));
    }

    private static final Set<String> PROFILE_KEYS = Set.of("name", "sex", "city", "chushengYear", "shengfenzheng",
            "CreditRecord", "shebao", "gongjijin", "JobType", "havexinyongka", "zhima", "wangdianSeller",
            "wangdianBuyer", "baoxian", "IsCar", "IsShops");

    private Object editUserInfo(Req r) {
        User u = store.userById(r.p("userid"));
        if (u == null) return fail("用户不存在");
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            if (!PROFILE_KEYS.contains(e.getKey())) continue;
            boolean number = e.getKey().equals("sex") || e.getKey().equals("JobType");
            u.profile.put(e.getKey(), number ? (Object) integer(e.getValue(), 0) : e.getValue());
        }
        return suc();
    }

    private Object uploadAvatar(Req r) {
        User u = store.userById(r.p("userid"));
        byte[] file = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (u == null) return fail("用户不存在");
        if (file == null || file.length == 0) return fail("请选择图片");
        String path = "/upload/avatar/" + u.userid() + "-" + store.nextId() + ".jpg";
        store.files.put(path, file);
        u.profile.put("photo", path);
        return suc("msg", path);
    }

    private Object myHelpApplications(Req r) {
        User u = store.userByToken(r.p("token"));
        List<Object> list = new ArrayList<>();
        if (u != null) {
            for (int i = store.applications.size() - 1; i >= 0; i--) {
                Application a = store.applications.get(i);
                if (!a.userid.equals(u.userid())) continue;
                list.add(row("ID", String.valueOf(a.id), "dkType", String.valueOf(a.rec.get("dkType")),
                        "IsVIP", u.isvip, "BuyId", a.buyId, "BuyName", a.buyName, "shenqingchanpinId", a.productId,
                        "shenqingchanpin", a.product, "IsSales", a.isSales, "XAddTime", text(a.time),
                        "dkje", String.valueOf(a.rec.get("dkje")),
                        "CreditperiodType", String.valueOf(a.rec.get("CreditperiodType")), "mdstatus1", a.status));
            }
        }
        return rows(list);
    }

    /** An application of the user that the token names; by "mdid", "id" or the blank key. */
    private Application ownApplication(Req r) {
        User u = store.userByToken(r.p("token"));
        Application a = store.applicationById(r.any("mdid", "id", ""));
        return u != null && a != null && a.userid.equals(u.userid()) ? a : null;
    }

    private Object helpProgress(Req r) {
        Application a = ownApplication(r);
        return rows(a == null ? List.of() : List.of(a.rec));
    }

    private Object repayment(Req r) {
        Application a = ownApplication(r);
        if (a == null) return row("Rows", null);
        double rate = 1.0;
        int dkType = ((Number) a.rec.get("dkType")).intValue();
        for (Store.Buyer b : store.buyers) {
            if (b.dkType() == dkType) {
                rate = b.monthRate();
                break;
            }
        }
        double amount = ((Number) a.rec.get("dkje")).doubleValue() * 10000;
        int months = Math.max(1, ((Number) a.rec.get("CreditperiodType")).intValue());
        double pay = installment(amount, rate, months);
        return row("Rows", row("mdid", String.valueOf(a.id), "jine", money(amount), "qixian", String.valueOf(months),
                "lilv", String.valueOf(rate), "yuegong", money(pay), "zonglixi", money(pay * months - amount)));
    }

    /** Equal monthly payment of an amount over some months at a monthly rate in percent. */
    static double installment(double amount, double ratePercent, int months) {
        double i = ratePercent / 100;
        if (i == 0) return amount / months;
        double f = Math.pow(1 + i, months);
        return amount * i * f / (f - 1);
    }

    private Object myCurApplications(Req r) {
        User u = store.userByToken(r.p("token"));
        List<Object> list = new ArrayList<>();
        if (u != null) {
            for (int i = store.curApplies.size() - 1; i >= 0; i--) {
                Store.CurApply c = store.curApplies.get(i);
                if (!c.userid.equals(u.userid())) continue;
                Product p = store.product(c.productId);
                list.add(row("Id", String.valueOf(c.id), "ProductId", String.valueOf(c.productId),
                        "ProductName", p == null ? "" : p.title(), "Addtime", netDate(c.time)));
            }
        }
        return rows(list);
    }

    private Object deleteApplication(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return fail("请先登录");
        String id = r.p("id");
        boolean removed = r.p("type").equals("deletessdjl")
                ? store.curApplies.removeIf(c -> String.valueOf(c.id).equals(id) && c.userid.equals(u.userid()))
                : store.applications.removeIf(a -> String.valueOf(a.id).equals(id) && a.userid.equals(u.userid()));
        return removed ? suc() : fail("记录不存在");
    }

    /** Terms paid so far: the due dates from the first one up to today. */
    static int paidTerms(Store.Reminder t) {
        try {
            Calendar due = Calendar.getInstance();
            due.setTime(new SimpleDateFormat("yyyy-M-d").parse(t.dychk));
            Calendar now = Calendar.getInstance();
            int n = 0;
            while (n < t.qx && !due.after(now)) {
                n++;
                due.add(Calendar.MONTH, 1);
            }
            return n;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private Object reminders(Req r) {
        User u = store.userByToken(r.p("token"));
        List<Object> list = new ArrayList<>();
        for (Store.Reminder t : store.reminders) {
            if (u == null || !t.userid.equals(u.userid())) continue;
            int paid = paidTerms(t);
            list.add(row("Id", String.valueOf(t.id), "Title", t.title, "Istrue", paid < t.qx ? "1" : "0",
                    "Qx", String.valueOf(t.qx), "Dychk", t.dychk, "Hkqs", String.valueOf(paid)));
        }
        return rows(list);
    }

    private Object addReminder(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return fail("请先登录");
        Store.Reminder t = new Store.Reminder();
        t.title = r.p("title").trim();
        t.dkje = num(r.p("dkje"), -1);
        t.qx = integer(r.p("qx"), 0);
        t.dychk = r.p("dychk");
        t.txsj = integer(r.p("txsj"), 0);
        if (t.title.isEmpty() || t.dkje <= 0 || t.qx <= 0 || t.txsj < 1 || t.txsj > 31
                || !t.dychk.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return fail("请填写完整的借款信息");
        // The monthly payment and total interest as the user gives them, else from a monthly rate.
        t.yg = num(r.p("yg"), installment(t.dkje, num(r.p("lilv"), 0), t.qx));
        t.zlx = num(r.p("zlx"), t.yg * t.qx - t.dkje);
        t.id = store.nextId();
        t.userid = u.userid();
        store.reminders.add(t);
        return suc("msg", String.valueOf(t.id));
    }

    private Store.Reminder ownReminder(Req r) {
        User u = store.userByToken(r.p("token"));
        for (Store.Reminder t : store.reminders) {
            if (u != null && String.valueOf(t.id).equals(r.p("id")) && t.userid.equals(u.userid())) return t;
        }
        return null;
    }

    private Object reminder(Req r) {
        Store.Reminder t = ownReminder(r);
        if (t == null) return rows(List.of());
        return rows(List.of(row("Qx", String.valueOf(t.qx), "Zlx", money(t.zlx), "Dkje", money(t.dkje),
                "Dychk", t.dychk, "Yg", money(t.yg), "Txsj", String.valueOf(t.txsj), "Hkqs", String.valueOf(paidTerms(t)))));
    }

    private Object deleteReminder(Req r) {
        Store.Reminder t = ownReminder(r);
        if (t == null) return fail("记录不存在");
        store.reminders.remove(t);
        return suc();
    }

    private Object materials(String userid, String ident) {
        if (store.userById(userid) == null) return row("error", "用户不存在", "valid", false, "ziliaos", List.of());
        List<Object> list = new ArrayList<>();
        for (Store.Material m : store.materials) {
            if (m.userid.equals(userid) && m.ident.equals(ident)) {
                list.add(row("id", String.valueOf(m.id), "ziliao", m.path, "ziliaosulue", m.path, "proportion", "1"));
            }
        }
        return row("error", "", "valid", true, "ziliaos", list);
    }

    /** The kinds of material, each with the number of images this user has uploaded of it. */
    private Object materialTypes(String userid) {
        if (store.userById(userid) == null) return row("error", "用户不存在", "valid", false, "ziliaos", List.of());
        List<Object> list = new ArrayList<>();
        for (Store.Filter t : store.materialTypes) {
            long n = store.materials.stream()
                    .filter(m -> m.userid.equals(userid) && m.ident.equals(String.valueOf(t.id()))).count();
            list.add(row("id", String.valueOf(t.id()), "ziliao", "", "ziliaosulue", t.title(), "proportion",
                    String.valueOf(n)));
        }
        return row("error", "", "valid", true, "ziliaos", list);
    }

    private Object helpArticles() {
        List<Store.Article> sorted = new ArrayList<>(store.articles);
        sorted.sort(Comparator.comparingInt(Store.Article::sortId));
        List<Object> list = new ArrayList<>();
        for (Store.Article a : sorted) {
            if (a.classId() == 0) continue;
            list.add(row("Id", a.id(), "Title", a.title(), "ClassId", a.classId(), "Content", a.content(),
                    "SortId", a.sortId()));
        }
        return rows(list);
    }

    /**
     * An upgrade request opens an unpaid order for a help-loan application (its q); the payment page
     * shows it, and nothing pays it. A refusal answers result "", which VipActivity reads as refused
     * (it shows Status).
     */
    private Object vip(Req r) {
        String q = r.p("q");
        if (q.isEmpty()) return rows(List.of(row("result", "", "Status", "订单号为空")));
        Application a = store.applicationByQ(q);
        if (a == null) return rows(List.of(row("result", "", "Status", "订单不存在")));
        Store.VipOrder o = null;
        for (Store.VipOrder v : store.vipOrders) {
            if (v.q.equals(q)) o = v;
        }
        if (o == null) {
            o = new Store.VipOrder();
            o.q = q;
            o.userid = a.userid;
            o.time = System.currentTimeMillis();
            store.vipOrders.add(o);
        }
        return rows(List.of(row("result", "suc", "Status", o.status)));
    }

    // ---------- credit cards ----------

    private Object banks() {
        List<Object> list = new ArrayList<>();
        for (Store.Filter f : store.banks) list.add(row("Id", f.id(), "yinhang", f.title(), "imageurl", f.imageurl()));
        return rows(list);
    }

    private Object titles(List<Store.Filter> filters) {
        List<Object> list = new ArrayList<>();
        for (Store.Filter f : filters) list.add(row("Id", f.id(), "Title", f.title()));
        return rows(list);
    }

    private Map<String, Object> cardJson(Store.Card c) {
        return row("Id", c.id(), "title", c.title(), "kazhong", c.kazhong(), "yinhang", c.bank(), "level", c.level(),
                "imageurl", "/upload/card/" + c.id() + ".png", "shenqingcount", String.valueOf(c.shenqingcount()),
                "youhui", c.bank() + "新户首刷有礼", "jichuxinxi", c.level() + "，" + c.kazhong(),
                "feiyongshuoming", c.level().equals("白金卡") ? "年费600元，积分可抵" : "首年免年费，刷卡6次免次年年费",
                "shenqingtiaojian", "年满18周岁，有稳定收入",
                "oldlink", "http://cards.example/card.aspx?id=" + c.id());
    }

    private Object cards(Req r) {
        List<Object> matched = new ArrayList<>();
        for (Store.Card c : store.cards) {
            if (!r.p("yinhang").isEmpty() && !c.bank().equals(r.p("yinhang"))) continue;
            if (!r.p("kazhong").isEmpty() && !c.kazhong().equals(r.p("kazhong"))) continue;
            if (!r.p("level").isEmpty() && !c.level().equals(r.p("level"))) continue;
            matched.add(cardJson(c));
        }
        int from = Math.max(0, integer(r.p("page"), 0)) * 20;
        return rows(from >= matched.size() ? List.of() : matched.subList(from, Math.min(from + 20, matched.size())));
    }

    // ---------- direct requests and pages ----------

    private Object update() {
        String v = store.currentVersion;
        return row("android", row("version", v, "title", "发现新版本 " + v, "note", "版本 " + v + " 已发布，请更新。",
                "url", "http://app.example/apk/rx99dai-" + v + ".apk"));
    }

    private Object captcha(Req r) {
        String code = String.format("%04d", random.nextInt(10000));
        r.session.captcha = code;
        lastCaptchaValue = code;
        System.out.println("[backend] captcha for session " + r.sid + ": " + code);
        return Png.digits(code);
    }

    private Object zizhi(Req r) {
        if (r.p("type").equals("upload")) {
            User u = store.userById(r.p("userid"));
            byte[] file = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (u == null || file == null || file.length == 0 || r.p("ident").isEmpty()) return fail("上传失败");
            Store.Material m = new Store.Material();
            m.id = store.nextId();
            m.userid = u.userid();
            m.ident = r.p("ident");
            m.path = "/upload/ziliao/" + u.userid() + "/" + m.ident + "/" + m.id + ".jpg";
            store.files.put(m.path, file);
            store.materials.add(m);
            return suc("msg", m.path);
        }
        if (r.p("type").equals("getxdjlmdxx")) {
            Application a = ownApplication(r);
            if (a == null) return List.of();
            Map<String, Object> rec = a.rec;
            return List.of(rows(List.of(
                    section("申请信息", "姓名,城市,金额(万),期限(月)", rec.get("name"), rec.get("city"), rec.get("dkje"),
                            rec.get("CreditperiodType")),
                    section("审核信息", "状态,机构,产品", a.status, a.buyName.isEmpty() ? "-" : a.buyName,
                            a.product.isEmpty() ? "-" : a.product))));
        }
        return null;
    }

    private static Map<String, Object> section(String title, String columns, Object... values) {
        StringBuilder v = new StringBuilder();
        for (Object o : values) {
            v.append(v.length() == 0 ? "" : ",").append(o == null ? "-" : String.valueOf(o).replace(",", " "));
        }
        return row("Title", title, "ColumnInfo", columns, "Value", v.toString());
    }

    private static Html page(String title, String body) {
        return new Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>");
    }

    private Object articlePage(String id) {
        for (Store.Article a : store.articles) {
            if (String.valueOf(a.id()).equals(id)) return page(a.title(), a.content());
        }
        return null;
    }

    private Object bannerPage(String id) {
        for (Store.Banner b : store.banners) {
            if (String.valueOf(b.id()).equals(id)) return page(b.title(), "<p>" + b.text() + "</p>");
        }
        return null;
    }

    private Object cardPage(String id) {
        for (Store.Card c : store.cards) {
            if (String.valueOf(c.id()).equals(id)) {
                return page(c.title(), "<p>" + c.bank() + " · " + c.kazhong() + " · " + c.level() + "</p>");
            }
        }
        return null;
    }

    private Object productPage(String id) {
        Product p = store.product(integer(id, -1));
        return p == null ? null : page(p.title(), "<p>" + p.jg() + "</p><p>" + p.comment() + "</p>");
    }

    /** The loan partner's apply page, /apply/{product}.aspx: the app adds "?token=" and the user's token, if any. */
    private Object partnerPage(Req r) {
        Product p = store.product(integer(r.path.replaceAll("\\D", ""), -1));
        if (p == null) return null;
        User u = store.userByToken(r.p("token"));
        return page(p.title() + " 申请", "<p>" + p.jg() + "</p><p>" + (u == null ? "请填写手机号申请"
                : "申请人：" + u.profile.get("name") + " " + u.mobile) + "</p>");
    }

    private Object progressPage(Req r) {
        Application a = ownApplication(r);
        if (a == null) return page("-", "");
        return page(a.status, "<p>" + text(a.time) + "</p><p>" + (a.buyName.isEmpty() ? "" : a.buyName + " "
                + a.product) + "</p><p>" + r.p("datatype") + "</p>");
    }

    private Object payPage(String q) {
        for (Store.VipOrder o : store.vipOrders) {
            if (o.q.equals(q)) return page("订单 " + q, "<p>" + ("1".equals(o.status) ? "已支付" : "未支付") + "</p>");
        }
        return page("订单不存在", "");
    }

    private Object image(String path) {
        byte[] stored = store.files.get(path);
        return stored != null ? stored : Png.solid(path.hashCode());
    }

    /** A tiny PNG writer: solid placeholder images and captcha digits drawn from a 3x5 font. */
    static class Png {
        private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111",
                "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
                "111101111101111", "111101111001111"};

        static byte[] solid(int seed) {
            int w = 64, h = 64;
            int[] px = new int[w * h];
            Arrays.fill(px, 0x404040 | (seed & 0x7f7f7f) | 0x808080);
            return encode(w, h, px);
        }

        static byte[] digits(String code) {
            int scale = 4, w = (code.length() * 4 + 1) * scale, h = 7 * scale;
            int[] px = new int[w * h];
            Arrays.fill(px, 0xf0f0f0);
            for (int i = 0; i < code.length(); i++) {
                String glyph = FONT[code.charAt(i) - '0'];
                for (int gy = 0; gy < 5; gy++) {
                    for (int gx = 0; gx < 3; gx++) {
                        if (glyph.charAt(gy * 3 + gx) != '1') continue;
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                px[((gy + 1) * scale + dy) * w + (i * 4 + 1 + gx) * scale + dx] = 0x2050a0;
                            }
                        }
                    }
                }
            }
            return encode(w, h, px);
        }

        static byte[] encode(int w, int h, int[] rgb) {
            try {
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                    for (int y = 0; y < h; y++) {
                        z.write(0);
                        for (int x = 0; x < w; x++) {
                            int c = rgb[y * w + x];
                            z.write(c >> 16 & 0xff);
                            z.write(c >> 8 & 0xff);
                            z.write(c & 0xff);
                        }
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
                chunk(out, "IHDR", ihdr);
                chunk(out, "IDAT", raw.toByteArray());
                chunk(out, "IEND", new byte[0]);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8),
                    (byte) data.length});
            out.write(t);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            long c = crc.getValue();
            out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
        }
    }
}
