package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.garnetro.rongxie.rx99dai.activity.LoginActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.SplashActivity;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import stubs.backend.Backend;
import stubs.backend.Store;
import stubs.host.RobolectricHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user does: from the launcher, against the backend stand-in on the address the app is set to. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(Backend.DEFAULT_PORT).start();
        app = RuntimeEnvironment.getApplication();
        RobolectricHost.startsActivitiesAsADevice(app);
        // Each test is a fresh install, but the app keeps its preferences object in a static field.
        java.lang.reflect.Field preferences = SharedPreferensUtils.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    @After
    public void stopBackend() {
        idle();
        backend.stop();
    }

    /** Starts the app from the launcher, as a user who has seen the intro pages, with location allowed. */
    protected MainActivity launch() {
        SharedPreferensUtils.saveBoolean(app, "guided", true);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(MainActivity.class);
    }

    /** Opens the activity that the app started last, as Android would, after checking that it is the expected one. */
    protected <T extends Activity> T next(Class<T> type) {
        settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets background requests to the backend finish and the main thread run their results. */
    protected void settle() {
        for (int i = 0; i < 15; i++) {
            idle();
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, which the app shows through ToastUtils' own layout. */
    protected String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Signs a user of the backend's store in through the app's own session code, as LoginActivity does. */
    protected Store.User logIn(String phone) {
        Store.User user = backend.store().userByMobile(phone);
        UserInfo info = new UserInfo();
        info.setUid(1);
        info.setUserId(user.userid());
        info.setName(user.name());
        info.setSex(user.sex().equals("0") ? "男" : "女");
        info.setMoble(user.mobile);
        info.setTokenUser(user.token);
        info.setDkuser("");
        RxApplication.getInstance().setUserInfo(info);
        return user;
    }

    /** Phone and password typed as a user does: leaving the phone field and pressing login hand the phone to des.html. */
    protected void logInWithPassword(LoginActivity login, String phone, String password) {
        if (login.findViewById(R.id.et_pwd).getVisibility() != View.VISIBLE) click(login, R.id.tv_pwd_login);
        login.findViewById(R.id.et_phone).requestFocus();
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.et_pwd).requestFocus();
        answerDes(phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
        answerDes(phone);
    }

    /** Fetches a page as the app's WebView would; the ".example" hosts stand for the backend stand-in (NetWorkApi). */
    protected String fetchPage(String url) throws java.io.IOException {
        okhttp3.HttpUrl at = okhttp3.HttpUrl.parse(url).newBuilder().scheme("http").host("127.0.0.1").port(backend.port()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(at).build()).execute()) {
            assertEquals(url, 200, response.code());
            return response.body().string();
        }
    }

    /** Plays the host's JavaScript engine: answers the app's call into des.html with the phone's DES ciphertext. */
    protected void answerDes(String phone) {
        WebView webView = RxApplication.getWebView();
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + Backend.encryptPhone(phone) + "\"");
        settle();
    }
}
