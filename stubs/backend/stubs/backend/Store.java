// Stand-in for the app's server (the real one cannot be had): the state the stand-in backend keeps
// in memory and its seed data. Backend.java computes every answer from this state.
package stubs.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** A registered user. profile holds the keys of the app's user-info row (UserInfoResponse). */
    public static class User {
        public int id;
        public String mobile, password, token;
        public String isvip = "0";
        public final Map<String, Object> profile = new LinkedHashMap<>();

        public String userid() {
            return String.valueOf(id);
        }

        public String name() {
            return (String) profile.get("name");
        }

        public String photo() {
            Object p = profile.get("photo");
            return p == null ? "" : (String) p;
        }

        public String sex() {
            return String.valueOf(profile.getOrDefault("sex", 0));
        }
    }

    /** A loan product of the market list. needs: required items among xyk, zm, buy, sell. */
    public record Product(int id, String title, String jg, List<String> renqun, double mined, double maxed,
                          int minqx, int maxqx, double lilv, double xchenggonglv, double pjed, int paixusj,
                          List<String> cities, Set<String> needs, String sdk, int istuijian, int isSort,
                          String tzlink, String comment) {
    }

    /** A help-loan application; rec holds the keys of the app's progress row (HelpLoanJinduResponse). */
    public static class Application {
        public int id;
        public String q, phone, userid = "0", sid;
        public boolean verified, complete;
        public String isSales = "0", buyId = "", buyName = "", product = "", productId = "", status = "审核中";
        public long time;
        public final Map<String, Object> rec = new LinkedHashMap<>();
        public final Map<String, String> other = new LinkedHashMap<>();
    }

    /** A lender that takes completed help-loan applications whose amount (in 10,000 yuan) fits. */
    public record Buyer(int id, String name, String product, int dkType, double minWan, double maxWan,
                        double monthRate) {
    }

    public static class CurApply {
        public int id, productId;
        public String userid;
        public long time;
    }

    public static class Reminder {
        public int id;
        public String userid, title, dychk;
        public double dkje, yg, zlx;
        public int qx, txsj;
    }

    public static class Material {
        public int id;
        public String userid, ident, path;
    }

    public record Banner(int id, int position, String title, String isrc, String text) {
    }

    public record Article(int id, String title, int classId, int sortId, String content) {
    }

    public record Card(int id, String bank, String kazhong, String level, String title, int shenqingcount) {
    }

    public record Filter(int id, String title, String imageurl) {
    }

    public static class VipOrder {
        public String q, userid, status = "0";
        public long time;
    }

    public static class Session {
        public String captcha, lastQ;
    }

    // ---------- state ----------

    public final List<User> users = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final Map<Integer, Integer> productApplyCounts = new HashMap<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<Buyer> buyers = new ArrayList<>();
    public final List<CurApply> curApplies = new ArrayList<>();
    public final List<Reminder> reminders = new ArrayList<>();
    public final List<Material> materials = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    public final List<Filter> banks = new ArrayList<>();
    public final List<Filter> cardTypes = new ArrayList<>();
    public final List<Filter> levels = new ArrayList<>();
    public final List<Filter> materialTypes = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final Map<String, String[]> plates = new LinkedHashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<VipOrder> vipOrders = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The last code sent to each phone, and the codes still unused. */
    public final Map<String, String> issuedCodes = new HashMap<>();
    public final Map<String, String> validCodes = new HashMap<>();
    /** Phones whose reset code was checked and that may set a new password once. */
    public final Set<String> resetAllowed = new HashSet<>();
    public String currentVersion = "1.0";
    /** People helped before this server's own records. */
    public int helpedBase = 12680;
    int nextId = 1000;

    public Store() {
        seed();
    }

    int nextId() {
        return ++nextId;
    }

    public User userByToken(String token) {
        for (User u : users) {
            if (token != null && token.equals(u.token)) return u;
        }
        return null;
    }

    public User userById(String id) {
        for (User u : users) {
            if (u.userid().equals(id)) return u;
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    public Application applicationByQ(String q) {
        for (Application a : applications) {
            if (q != null && q.equals(a.q)) return a;
        }
        return null;
    }

    public Application applicationById(String id) {
        for (Application a : applications) {
            if (String.valueOf(a.id).equals(id)) return a;
        }
        return null;
    }

    public Product product(int id) {
        for (Product p : products) {
            if (p.id() == id) return p;
        }
        return null;
    }

    public User addUser(String mobile, String password, String name, int sex, String city) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.password = password;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.profile.put("name", name);
        u.profile.put("photo", "");
        u.profile.put("mobile", mobile);
        u.profile.put("city", city);
        u.profile.put("sex", sex);
        users.add(u);
        return u;
    }

    // ---------- seed ----------

    private void seed() {
        User u = addUser("13800138000", "123456", "张伟", 0, "北京");
        u.profile.put("chushengYear", "1988");
        u.profile.put("JobType", 210);
        u.profile.put("shebao", "301");
        u.profile.put("gongjijin", "0");
        u.profile.put("CreditRecord", "204");
        u.profile.put("havexinyongka", "0");
        u.profile.put("zhima", "0");
        u.profile.put("wangdianBuyer", "0");
        u.profile.put("wangdianSeller", "1");
        u.profile.put("baoxian", "1");
        u.profile.put("IsCar", "318");
        u.profile.put("IsShops", "311");
        User v = addUser("13912345678", "abc123", "李娜", 1, "上海");
        v.profile.put("JobType", 208);

        List<String> all = List.of();
        products.add(new Product(12, "闪电借", "众信金融", List.of("sbz", "xs"), 500, 5000, 1, 6, 0.03,
                92.5, 2800, 10, all, Set.of(), "0", 1, 1,
                "http://www.loanpartner.example/apply/12.aspx", "凭身份证即可申请，最快10分钟到账"));
        products.add(new Product(43, "拍拍贷", "拍拍贷", List.of("sbz", "qyz", "wdz"), 1000, 50000, 3, 12, 0.06,
                88.0, 9000, 60, all, Set.of("zm"), "1", 1, 2,
                "http://loan.lending.example/loan.aspx?id=43", "信用借款，按月还款"));
        products.add(new Product(26, "给你花", "给你花", List.of("sbz", "xs"), 500, 3000, 1, 3, 0.05,
                85.3, 1500, 30, all, Set.of(), "1", 0, 3,
                "http://loan.lending.example/loan.aspx?id=26", "小额应急，随借随还"));
        products.add(new Product(31, "卡卡贷", "卡卡贷", List.of("sbz"), 2000, 50000, 6, 24, 0.04,
                79.8, 15000, 120, all, Set.of("xyk"), "0", 1, 4,
                "http://www.loanpartner.example/apply/31.aspx", "有信用卡即可申请，额度高"));
        products.add(new Product(35, "网商贷", "网商银行", List.of("wdz"), 10000, 200000, 3, 12, 0.05,
                83.1, 60000, 240, all, Set.of("sell"), "0", 0, 5,
                "http://loan.lending.example/loan.aspx?id=35", "网店卖家专享经营贷款"));
        products.add(new Product(38, "企业周转贷", "平安普惠", List.of("qyz"), 50000, 500000, 12, 36, 0.02,
                70.6, 180000, 2880, List.of("北京", "上海", "广州", "深圳"), Set.of(), "0", 0, 6,
                "http://loan.lending.example/loan.aspx?id=38", "企业主经营周转，额度最高50万"));
        products.add(new Product(40, "学易借", "分期乐", List.of("xs"), 300, 2000, 1, 1, 0.06,
                90.2, 800, 15, all, Set.of(), "0", 0, 7,
                "http://www.loanpartner.example/apply/40.aspx", "大学生小额分期"));
        products.add(new Product(47, "购物分期", "中银消费金融", List.of("sbz", "wdz"), 1000, 20000, 3, 12, 0.035,
                81.7, 6000, 90, List.of("北京", "杭州", "成都"), Set.of("buy", "zm"), "0", 1, 8,
                "http://loan.lending.example/loan.aspx?id=47", "网购达人专享"));

        buyers.add(new Buyer(1, "平安普惠", "宅e贷", 95, 5, 200, 0.8));
        buyers.add(new Buyer(2, "宜信普惠", "精英贷", 94, 1, 50, 1.2));
        buyers.add(new Buyer(3, "捷信消费金融", "随心贷", 94, 0, 5, 1.6));

        banners.add(new Banner(1, 51, "新用户专享", "/upload/gg/1.png", "新用户首次借款享受利息优惠。"));
        banners.add(new Banner(2, 51, "信用卡推荐", "/upload/gg/2.png", "热门信用卡在线申请，最快当天审批。"));
        banners.add(new Banner(3, 51, "帮我贷", "/upload/gg/3.png", "提交一次申请，多家机构为您服务。"));

        articles.add(new Article(1, "如何申请贷款？", 1, 1, "<p>在当前借款页面选择产品，点击申请并按页面提示填写资料。</p>"));
        articles.add(new Article(2, "帮我贷是什么？", 1, 2, "<p>填写一次资料，由合作机构为您匹配合适的贷款。</p>"));
        articles.add(new Article(3, "忘记密码怎么办？", 2, 3, "<p>在登录页点击忘记密码，通过短信验证码重设。</p>"));
        articles.add(new Article(4, "还款提醒如何设置？", 2, 4, "<p>在我的-还款提醒中添加借款信息，到期前会提醒您。</p>"));
        articles.add(new Article(5, "资料上传安全吗？", 3, 5, "<p>您上传的资料只用于贷款审核。</p>"));
        // Class 0: the app's own pages, which the help list leaves out (SetupActivity's about page asks for id 50).
        articles.add(new Article(50, "关于我们", 0, 0, "<p>融资借贷信息服务平台：贷款超市、帮我贷与信用卡申请。</p>"));

        String[] bankNames = {"招商银行", "中信银行", "广发银行", "浦发银行", "交通银行", "平安银行", "光大银行", "民生银行"};
        for (int i = 0; i < bankNames.length; i++) {
            banks.add(new Filter(i + 1, bankNames[i], "/upload/bank/" + (i + 1) + ".png"));
        }
        String[] typeNames = {"酒店/商旅卡", "航空卡", "车主卡", "特色主题卡"};
        for (int i = 0; i < typeNames.length; i++) {
            cardTypes.add(new Filter(i + 1, typeNames[i], ""));
        }
        String[] levelNames = {"普卡", "金卡", "白金卡"};
        for (int i = 0; i < levelNames.length; i++) {
            levels.add(new Filter(i + 1, levelNames[i], ""));
        }
        String[] suffix = {"商旅", "航空联名", "车主", "主题"};
        int id = 1;
        for (int b = 0; b < bankNames.length; b++) {
            for (int t = 0; t < typeNames.length; t++) {
                String level = levelNames[(b + t) % levelNames.length];
                cards.add(new Card(id, bankNames[b], typeNames[t], level,
                        bankNames[b] + suffix[t] + "信用卡" + level, 1000 + (id * 137) % 9000));
                id++;
            }
        }

        String[] materialNames = {"身份证", "工作证明", "收入证明", "银行流水", "房产证明", "车辆证明"};
        for (int i = 0; i < materialNames.length; i++) {
            materialTypes.add(new Filter(i + 1, materialNames[i], ""));
        }

        plates.put("北京", new String[]{"京A", "京B", "京C", "京E", "京F"});
        plates.put("上海", new String[]{"沪A", "沪B", "沪C", "沪D"});
        plates.put("天津", new String[]{"津A", "津B", "津C"});
        plates.put("重庆", new String[]{"渝A", "渝B", "渝C"});
        plates.put("广州", new String[]{"粤A"});
        plates.put("深圳", new String[]{"粤B"});
        plates.put("珠海", new String[]{"粤C"});
        plates.put("佛山", new String[]{"粤E"});
        plates.put("东莞", new String[]{"粤S"});
        plates.put("杭州", new String[]{"浙A"});
        plates.put("宁波", new String[]{"浙B"});
        plates.put("南京", new String[]{"苏A"});
        plates.put("苏州", new String[]{"苏E"});
        plates.put("成都", new String[]{"川A"});
        plates.put("武汉", new String[]{"鄂A"});
        plates.put("西安", new String[]{"陕A"});
        plates.put("长沙", new String[]{"湘A"});
        plates.put("郑州", new String[]{"豫A"});
    }

    static List<String> split(String s) {
        return s == null || s.isEmpty() ? List.of() : Arrays.asList(s.split(","));
    }
}
