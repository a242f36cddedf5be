/*
 * Sets up the app process: records itself as a static singleton, starts the push, analytics,
 * social-sharing and loan SDKs, builds a sorted city list and a hidden script-enabled WebView,
 * then restores the saved login. Session state lives in two places, the in-memory loggedIn and
 * userId fields and the "user.*" keys stored through AppConfig. setUserInfo, clearUserInfo and
 * logout update both, and restoreUserSession rebuilds the fields from the stored keys.
 * getInstance() returns null until onCreate has assigned it.
 */
package cn.garnetro.rongxie.rx99dai.config;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.garnetro.rongxie.rx99dai.cache.DataCleanManager;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.entity.Cheese;
import cn.garnetro.rongxie.rx99dai.entity.City;
import cn.garnetro.rongxie.rx99dai.net.NetWorkApi;
import cn.garnetro.rongxie.rx99dai.utils.MethodsCompat;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

import com.igexin.sdk.PushManager;
import com.ppdai.loan.PPDLoanAgent;
import com.galsanex.sdk.GFDAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.kymjs.kjframe.Core;
import org.kymjs.kjframe.utils.StringUtils;

import retrofit2.Retrofit;

public class RxApplication extends Application {
    private Context context;
    private Resources resources;
    /**
     * Assigned first thing in onCreate, because initSdks reads the application context through
     * getInstance().
     */
    private static RxApplication instance;
    private Retrofit retrofit;

    /**
     * fillCities turns these names into City objects in cities, and getCities returns that live
     * list, not a copy.
     */
    private String[] cityNames = Cheese.getCityNames();
    private List<City> cities = new ArrayList<>();
    /**
     * Static so getWebView can return it without an instance; initWebView creates it once per
     * process.
     */
    private static WebView webView;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initSdks();
        // Runs after initSdks because restoreUserSession reports the stored mobile number to the
        // analytics agent started there.
        restoreUserSession();// 恢复登录用户的Session信息
    }

    public static synchronized RxApplication getInstance() {
        return instance;
    }

    private void initSdks() {
        // Cached once; getContext and getAppResources return these fields, so they are null until
        // onCreate runs.
        context = getInstance().getApplicationContext();
        resources = context.getResources();
        retrofit = NetWorkApi.getInstance().getRetrofit(this);

        // SDK初始化，第三方程序启动时，都要进行SDK初始化工作
        PushManager.getInstance().initialize(this);
        // The push client id is read right after initialize and kept under the "clientid"
        // preference key. The value saved is whatever the SDK reports at that moment.
        SharedPreferensUtils.saveString(this, "clientid", PushManager.getInstance().getClientid(this));

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        PPDLoanAgent.getInstance().initApplication(this);
        PPDLoanAgent.getInstance().initConfig("YOUR_PPD_APP_ID", "YOUR_PPD_PUBLIC_KEY", "YOUR_PPD_PRIVATE_KEY");
        GFDAgent.init(this);

        // Fills the field list in place. fillCities appends, so a second call would duplicate
        // every city.
        fillCities(cities);
        initWebView();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded when the SDKs
        // initialize.
        MultiDex.install(this);
    }

    /**
     * Adds one City per name, then sorts by City's natural ordering, which Collections.sort
     * requires City to provide; with no names the list stays empty.
     */
    private void fillCities(List<City> cities) {
        for (String name : cityNames) {
            cities.add(new City(name));
        }
        Collections.sort(cities);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    private void initWebView() {
        // Built from the application context and never attached to a layout; it only runs the
        // bundled page.
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The page reaches the bridge as the global object "android", e.g.
        // android.onDesResult(value), to hand a string back.
        webView.addJavascriptInterface(new JsInteration(), "android");
        webView.loadUrl("file:///android_asset/des.html");
    }

    /**
     * Android启动时可用于恢复UserSession
     */
    public void restoreUserSession() {
        // getUserInfo never returns null, so the real test is uid > 0. StringUtils.toInt is given
        // a default of 0, so a missing "user.uid" (for example after clearUserInfo) counts as
        // logged out.
        UserInfo user = getUserInfo();
        if (user != null && user.getUid() > 0) {
            loggedIn = true;
            userId = user.getUid();
            String moble = getInstance().getProperty("user.moble");
            MobclickAgent.c(moble);
        } else {
            // Removes any leftover user.* keys so the stored state matches the cleared fields.
            clearUserInfo();
        }
    }

    /**
     * Bridge exposed to the page. Both methods store their argument under the "des" preference
     * key, replacing any earlier value. WebView calls these methods on a background thread, not
     * the main thread.
     */
    public static class JsInteration {
        @JavascriptInterface
        public void onDesResult(String des) {
            SharedPreferensUtils.saveString(RxApplication.getInstance().getContext(), "des", des);
        }

        @JavascriptInterface
        public void onDesResult1(String des) {
            SharedPreferensUtils.saveString(RxApplication.getInstance().getContext(), "des", des);
        }
    }

    public synchronized Context getContext() {
        return context;
    }

    public static synchronized WebView getWebView() {
        return webView;
    }

    public synchronized Resources getAppResources() {
        return resources;
    }

    public synchronized Retrofit getRetrofit() {
        return retrofit;
    }

    public synchronized List<City> getCities() {
        return cities;
    }

    /**
     * Loads the whole property set through getProperties on every call.
     */
    public boolean hasProperty(String key) {
        Properties props = getProperties();
        return props.containsKey(key);
    }

    public void saveProperties(Properties ps) {
        AppConfig.getAppConfig(this).set(ps);
    }

    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }

    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    public String getProperty(String key) {
        return AppConfig.getAppConfig(this).get(key);
    }

    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    /**
     * 获取App唯一标识
     */
    public String getUniqueId() {
        // Created once per install: the first call stores a random UUID under APP_UNIQUEID, and
        // later calls return it. clearCache keeps it because it only removes keys that start with
        // "temp".
        String uniqueID = getProperty("APP_UNIQUEID");
        if (TextUtils.isEmpty(uniqueID)) {
            uniqueID = UUID.randomUUID().toString();
            setProperty("APP_UNIQUEID", uniqueID);
        }
        return uniqueID;
    }

    public PackageInfo getPackageInfo2() {
        // If the lookup fails, this returns an empty PackageInfo with default field values instead
        // of null.
        PackageInfo pi = null;
        try {
            PackageManager pm = getPackageManager();
            pi = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (pi == null) {
            pi = new PackageInfo();
        }
        return pi;
    }

    /**
     * 用户是否登录
     */
    private boolean loggedIn = false;

    /**
     * 登录用户的id
     */
    private int userId;

    /**
     * 保存用户登陆状态
     *
     * @param info
     */
    public void setUserInfo(final UserInfo info) {
        // Sets the in-memory session and stores the seven user.* keys. saveUserInfo stores the
        // same keys but leaves loggedIn and userId alone.
        this.userId = info.getUid();
        this.loggedIn = true;
        // The anonymous Properties is filled in an instance initializer. Properties rejects null
        // values with NullPointerException, so every getter on info must return non-null here.
        this.saveProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(info.getUid()));
                setProperty("user.userId", info.getUserId());
                setProperty("user.name", info.getName());
                setProperty("user.sex", info.getSex());
                setProperty("user.moble", info.getMoble());
                setProperty("user.token_user", info.getTokenUser());
                setProperty("user.dkuser", info.getDkuser());
            }
        });
    }

    /**
     * 保存用户信息
     *
     * @param info
     */
    public void saveUserInfo(final UserInfo info) {
        // isLoggedIn and getUserId keep their current values; only the stored keys change.
        this.saveProperties(new Properties() {
            {
                setProperty("user.uid", String.valueOf(info.getUid()));
                setProperty("user.userId", info.getUserId());
                setProperty("user.name", info.getName());
                setProperty("user.sex", info.getSex());
                setProperty("user.moble", info.getMoble());
                setProperty("user.token_user", info.getTokenUser());
                setProperty("user.dkuser", info.getDkuser());
            }
        });
    }

    public UserInfo getUserInfo() {
        // Returns a new object on every call. Missing keys leave the String fields null and uid 0,
        // so an empty store gives a user with uid 0 rather than null.
        UserInfo info = new UserInfo();
        info.setUid(StringUtils.toInt(getProperty("user.uid"), 0));
        info.setUserId(getProperty("user.userId"));
        info.setName(getProperty("user.name"));
        info.setSex(getProperty("user.sex"));
        info.setMoble(getProperty("user.moble"));
        info.setTokenUser(getProperty("user.token_user"));
        info.setDkuser(getProperty("user.dkuser"));
        return info;
    }

    public void clearUserInfo() {
        // Resets memory first, then removes all seven user.* keys in a single varargs call.
        this.userId = 0;
        this.loggedIn = false;
        removeProperty("user.uid",
                "user.userId",
                "user.name",
                "user.sex",
                "user.moble",
                "user.token_user",
                "user.dkuser");
    }

    /**
     * 获取登录用户id
     */
    public int getUserId() {
        return userId;
    }

    /**
     * 用户是否登录
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 登录用户的票据
     */
    public String getToken() {
        String token = getProperty("user.token_user");
        // A guest has no token; a form field cannot carry null.
        return token == null ? "" : token;
    }

    public void logout() {
        // clearUserInfo already resets loggedIn and userId, so the two assignments below leave the
        // same values.
        this.clearUserInfo();
        this.clearCookies();
        this.loggedIn = false;
        this.userId = 0;
        // Broadcasts the bare action string "ACTION_OUT" with no extras; a receiver has to match
        // that exact string.
        Intent intent = new Intent("ACTION_OUT");
        sendBroadcast(intent);
    }

    public void clearCookies() {
        // Removes only the "cookie" property; it does not touch any WebView or HTTP client cookie
        // store.
        removeProperty("cookie");
    }

    /**
     * 清除保存的缓存
     */
    public void clearCache() {
        DataCleanManager.cleanInternalCache(this);
        DataCleanManager.cleanDatabases(this);

        // The external cache is cleared only on API 8 (FROYO) and later, with MethodsCompat
        // supplying the directory.
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = MethodsCompat.getExternalCacheDir(this);
            DataCleanManager.deleteFilesByDirectory(externalCacheDir);
        }

        Properties props = getProperties();
        // Each key that starts with "temp" is removed with its own removeProperty call. For
        // example "temp_img" is removed and "user.temp" is kept.
        for (Object key : props.keySet()) {
            String _key = key.toString();
            if (_key.startsWith("temp")) {
                removeProperty(_key);
            }
        }

        Core.getKJBitmap().cleanCache();// 图片缓存
    }

    public static boolean isSdkAtLeast(int value) {
        // For example, isSdkAtLeast(8) is true on any device running API 8 or later.
        return Build.VERSION.SDK_INT >= value;
    }

}
