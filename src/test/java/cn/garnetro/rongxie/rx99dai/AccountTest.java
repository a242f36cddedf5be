/*
 * Drives the account screens end to end under Robolectric, through the AppTest helpers, against
 * the test backend's store. Guests reach login from the mine tab, then register, log in by
 * password or SMS code, reset or change a password, send feedback and log out. Each test checks
 * both the screen and the backend store or the app's session. Steps that hand a phone to the
 * WebView wait until answerDes returns its encrypted form. Other tests type bad input and check
 * field errors, toasts, and that nothing further happened; a stopped backend checks how failures
 * are handled.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.garnetro.rongxie.rx99dai.activity.ForgetPwdStep1Activity;
import cn.garnetro.rongxie.rx99dai.activity.ForgetPwdStep2Activity;
import cn.garnetro.rongxie.rx99dai.activity.ForgetPwdStep3Activity;
import cn.garnetro.rongxie.rx99dai.activity.HelpDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.IdeaActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoginActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.RegistActivity;
import cn.garnetro.rongxie.rx99dai.activity.RevisePwdActivity;
import cn.garnetro.rongxie.rx99dai.activity.SetupActivity;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import stubs.backend.Store;

import com.galsanex.sdk.GFDAgent;
import com.ppdai.loan.PPDLoanAgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14-17 and the mine tab's login header (18): register, log in, forgotten and changed password, settings. */
public class AccountTest extends AppTest {

    /**
     * USER must already exist in the backend store with PASSWORD. STRANGER must not exist, so that
     * registration can create it and step 1 of the reset can reject it.
     */
    static final String USER = "13800138000", PASSWORD = "123456", STRANGER = "13700001111";

    /** A guest's way in: the mine tab's login prompt opens the login screen. */
    private LoginActivity openLogin(MainActivity main) {
        // The mine tab must be selected first; its header then shows the guest prompt checked on
        // the next line.
        click(main, R.id.ll_mine);
        assertEquals("请选择登录", text(main, R.id.tv_login));
        click(main, R.id.tv_login);
        return next(LoginActivity.class);
    }

    private MainActivity loggedIn(String phone, String password) {
        MainActivity main = launch();
        LoginActivity login = openLogin(main);
        logInWithPassword(login, phone, password);
        // The login screen finishing is the sign of success. main is the same instance throughout,
        // so its views show the result.
        assertTrue(login.isFinishing());
        return main;
    }

    private SetupActivity openSetup(MainActivity main) {
        click(main, R.id.ll_mine);
        click(main, R.id.rl_setup);
        return next(SetupActivity.class);
    }

    /** Chooses a province and one of its cities in the picker dialog, then confirms. */
    private void pickCity(String province, String city) {
        // Relies on the picker being the newest dialog. Its first two NumberPickers, in view-tree
        // order, are province then city, and its first Button confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels, buttons);
        NumberPicker first = wheels.get(0), second = wheels.get(1);
        // A wheel's value is an index into its displayed values; a name that is not shown gives
        // -1.
        int p = Arrays.asList(first.getDisplayedValues()).indexOf(province);
        first.setValue(p);
        // setValue does not notify the listener, so it is called by hand. Whatever the dialog does
        // on a province change then happens before the city is looked up in the second wheel.
        shadowOf(first).getOnValueChangeListener().onValueChange(first, 0, p);
        second.setValue(Arrays.asList(second.getDisplayedValues()).indexOf(city));
        buttons.get(0).performClick();
        settle();
    }

    private static void collect(View v, List<NumberPicker> wheels, List<Button> buttons) {
        // Depth-first, so pickers and buttons keep tree order; the children of a matched view are
        // not searched.
        if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        else if (v instanceof Button) buttons.add((Button) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, buttons);
        }
    }

    private static CharSequence error(Activity a, int id) {
        // Returns the field's setError text, or null when the screen set none.
        return ((EditText) a.findViewById(id)).getError();
    }

    // ---------- the jobs ----------

    @Test
    public void aStrangerRegistersFromTheMineTab() {
        MainActivity main = launch();
        LoginActivity login = openLogin(main);
        click(login, R.id.tv_user_regist);
        RegistActivity regist = next(RegistActivity.class);
        type(regist, R.id.et_name, "王芳");
        type(regist, R.id.et_number, STRANGER);
        click(regist, R.id.btn_msg);
        // The code request waits for the encrypted phone; once it is answered, the number field is
        // locked.
        answerDes(STRANGER);
        assertFalse(regist.findViewById(R.id.et_number).isEnabled());
        // lastCode reads the code the backend issued for that phone, as if taken from the SMS.
        type(regist, R.id.et_yanzhengcode, backend.lastCode(STRANGER));
        click(regist, R.id.rl_location);
        pickCity("四川", "凉山彝族自治州");
        assertEquals("凉山彝族自治州", text(regist, R.id.tv_location));
        click(regist, R.id.btn_regist);

        Store.User user = backend.store().userByMobile(STRANGER);
        assertEquals("王芳", user.name());
        assertEquals("凉山彝族自治州", user.profile.get("city"));
        // The app's session must hold the backend's user id under this property key.
        assertEquals(user.userid(), RxApplication.getInstance().getProperty("user.userId"));
        assertTrue(RxApplication.getInstance().isLoggedIn());
        // Registering starts MainActivity again and finishes both the register and login screens.
        next(MainActivity.class);
        assertTrue(regist.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(STRANGER, text(main, R.id.tv_phone));

        // Logged out, the new user comes back with the password the server texted.
        SetupActivity setup = openSetup(main);
        click(setup, R.id.btn_quit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // user.password is the password the backend stored at registration; logging in with it
        // proves the account works.
        logInWithPassword(openLogin(main), STRANGER, user.password);
        assertEquals(STRANGER, text(main, R.id.tv_phone));
    }

    @Test
    public void logInWithPasswordShowsTheUserOnTheMineTab() {
        MainActivity main = launch();
        LoginActivity login = openLogin(main);
        logInWithPassword(login, USER, PASSWORD);
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertEquals("张伟  男", text(main, R.id.tv_login));
        assertEquals(USER, text(main, R.id.tv_phone));
        // The session token must be the one the backend holds for this user.
        assertEquals(backend.store().userByMobile(USER).token, RxApplication.getInstance().getToken());
    }

    @Test
    public void logInWithAnSmsCode() {
        MainActivity main = launch();
        LoginActivity login = openLogin(main);
        login.findViewById(R.id.et_phone).requestFocus();
        type(login, R.id.et_phone, USER);
        click(login, R.id.tv_getcode);
        // Each step that hands the phone to the WebView is followed by answerDes: here the code
        // request, then leaving the phone field, then the login press.
        answerDes(USER);
        String sms = backend.lastCode(USER);
        login.findViewById(R.id.et_code).requestFocus();
        answerDes(USER);
        type(login, R.id.et_code, sms);
        click(login, R.id.btn_login);
        answerDes(USER);
        assertTrue(login.isFinishing());
        assertEquals(USER, text(main, R.id.tv_phone));
    }

    @Test
    public void theFirstLoginPressWaitsForTheKeyOfThePhoneTyped() {
        LoginActivity login = openLogin(launch());
        click(login, R.id.tv_pwd_login);
        type(login, R.id.et_pwd, PASSWORD);
        login.findViewById(R.id.et_phone).requestFocus();
        type(login, R.id.et_phone, USER);
        click(login, R.id.btn_login);
        answerDes(USER);
        assertEquals("登录成功", toast());
    }

    @Test
    public void aFailedPasswordUpdateClosesTheLoadingAndSaysSo() {
        logIn(USER);
        // Built directly, not through settings; logIn puts the session in place without any UI.
        RevisePwdActivity revise = org.robolectric.Robolectric.buildActivity(RevisePwdActivity.class).setup().get();
        type(revise, R.id.et_yanzheng_code, "123456");
        type(revise, R.id.et_new_pwd, "newpass1");
        type(revise, R.id.et_confirm_pwd, "newpass1");
        ForgetPwdStep3Activity step3 = org.robolectric.Robolectric.buildActivity(ForgetPwdStep3Activity.class,
                new android.content.Intent(app, ForgetPwdStep3Activity.class).putExtra("phoneNumber", USER)).setup().get();
        type(step3, R.id.et_input_pwd, "newpass1");
        type(step3, R.id.et_pwd_again, "newpass1");
        // With the backend stopped, both submissions fail. Each must hide its loading dialog and
        // toast the network-failure message.
        backend.stop();
        click(revise, R.id.btn_submit);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("数据请求失败,请检查网络连接", toast());
        // Reset so the second check cannot pass on the first screen's toast.
        ShadowToast.reset();
        click(step3, R.id.btn_confirm);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        MainActivity main = launch();
        LoginActivity login = openLogin(main);
        click(login, R.id.tv_pwd_login);
        click(login, R.id.tv_forget_pwd);
        ForgetPwdStep1Activity step1 = next(ForgetPwdStep1Activity.class);
        type(step1, R.id.et_phone_number, USER);
        // Step 1 checks the account before moving on, and step 2 arrives with the phone already
        // filled in.
        click(step1, R.id.btn_next);
        ForgetPwdStep2Activity step2 = next(ForgetPwdStep2Activity.class);
        assertEquals(USER, text(step2, R.id.et_phone_number));
        click(step2, R.id.btn_get_code);
        type(step2, R.id.et_yanzheng_code, backend.lastCode(USER));
        click(step2, R.id.btn_next);
        ForgetPwdStep3Activity step3 = next(ForgetPwdStep3Activity.class);
        type(step3, R.id.et_input_pwd, "newpass1");
        type(step3, R.id.et_pwd_again, "newpass1");
        click(step3, R.id.btn_confirm);
        assertTrue(step3.isFinishing());
        // The store keeps the password as typed, so the new one compares directly.
        assertEquals("newpass1", backend.store().userByMobile(USER).password);

        // The login screen left open underneath is reused for the new password.
        logInWithPassword(login, USER, "newpass1");
        assertTrue(login.isFinishing());
        assertEquals(USER, text(main, R.id.tv_phone));
    }

    @Test
    public void settingsChangePasswordFeedbackAboutAndLogOut() {
        MainActivity main = loggedIn(USER, PASSWORD);
        SetupActivity setup = openSetup(main);

        click(setup, R.id.ll_xiugai);
        RevisePwdActivity revise = next(RevisePwdActivity.class);
        assertEquals(USER, text(revise, R.id.tv_phone));
        click(revise, R.id.btn_msg);
        answerDes(USER);
        type(revise, R.id.et_yanzheng_code, backend.lastCode(USER));
        type(revise, R.id.et_new_pwd, "changed1");
        type(revise, R.id.et_confirm_pwd, "changed1");
        click(revise, R.id.btn_submit);
        assertTrue(revise.isFinishing());
        assertEquals("changed1", backend.store().userByMobile(USER).password);

        click(setup, R.id.ll_yijian);
        IdeaActivity idea = next(IdeaActivity.class);
        type(idea, R.id.et_yijian, "希望增加更多产品");
        type(idea, R.id.et_number, USER);
        click(idea, R.id.btn_submit);
        // feedback is the store's list of submissions; the first one must carry this text and the
        // logged-in user's id.
        assertEquals("希望增加更多产品", backend.store().feedback.get(0).get("content"));
        assertEquals(backend.store().userByMobile(USER).userid(), backend.store().feedback.get(0).get("userid"));
        // A dialog follows submission, and cancelling it still closes the feedback screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        assertTrue(idea.isFinishing());

        click(setup, R.id.ll_guanyu);
        // About opens the help detail screen, passing id 50 in its intent.
        assertEquals(50, next(HelpDetailsActivity.class).getIntent().getIntExtra("id", 0));

        click(setup, R.id.btn_quit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // After logout the session is cleared, the token is empty, both agents' last recorded call
        // is logout, and the mine header shows the guest prompt again.
        settle();
        assertTrue(setup.isFinishing());
        assertFalse(RxApplication.getInstance().isLoggedIn());
        assertEquals("", RxApplication.getInstance().getToken());
        assertEquals("logout", PPDLoanAgent.getInstance().getCalls().get(PPDLoanAgent.getInstance().getCalls().size() - 1));
        assertEquals("logout", GFDAgent.getCalls().get(GFDAgent.getCalls().size() - 1));
        assertEquals("请选择登录", text(main, R.id.tv_login));
    }

    // ---------- the checks the screens make ----------

    @Test
    public void loginRefusesAMissingOrMalformedPhoneAndAWrongCodeOrPassword() {
        MainActivity main = launch();
        LoginActivity login = openLogin(main);
        click(login, R.id.btn_login);
        // String.valueOf turns a null error into "null", so a missing error fails the comparison
        // instead of throwing.
        assertEquals("号码不能为空", String.valueOf(error(login, R.id.et_phone)));
        type(login, R.id.et_phone, "1380013800");
        click(login, R.id.tv_getcode);
        assertEquals("号码格式不正确", String.valueOf(error(login, R.id.et_phone)));
        // No JavaScript was evaluated, which shows the refusal came before the phone was handed to
        // the WebView.
        assertNull(shadowOf(RxApplication.getWebView()).getLastEvaluatedJavascript());

        type(login, R.id.et_phone, USER);
        click(login, R.id.tv_getcode);
        answerDes(USER);
        // Picks a code that is certain to differ from the one issued.
        type(login, R.id.et_code, backend.lastCode(USER).equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        answerDes(USER);
        assertEquals("验证码错误", toast());

        // logInWithPassword switches to password mode first if needed; a wrong password must leave
        // the screen open and nobody logged in.
        logInWithPassword(login, USER, "654321");
        assertEquals("手机号或密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(RxApplication.getInstance().isLoggedIn());
    }

    @Test
    public void registrationChecksThePhoneTheNameAndTheCode() {
        LoginActivity login = openLogin(launch());
        click(login, R.id.tv_user_regist);
        RegistActivity regist = next(RegistActivity.class);
        click(regist, R.id.btn_msg);
        assertEquals("号码不能为空", String.valueOf(error(regist, R.id.et_number)));
        type(regist, R.id.et_number, "2370000111");
        click(regist, R.id.btn_voice);
        // The voice-code button refuses a malformed number too, again before any JavaScript runs.
        assertNotNull(error(regist, R.id.et_number));
        assertNull(shadowOf(RxApplication.getWebView()).getLastEvaluatedJavascript());

        type(regist, R.id.et_number, STRANGER);
        click(regist, R.id.btn_voice);
        answerDes(STRANGER);
        type(regist, R.id.et_name, "Wang");
        type(regist, R.id.et_yanzhengcode, backend.lastCode(STRANGER));
        click(regist, R.id.btn_regist);
        // Latin letters in the name are refused even with a valid code.
        assertEquals("姓名必须是中文", String.valueOf(error(regist, R.id.et_name)));
        type(regist, R.id.et_name, "王芳");
        type(regist, R.id.et_yanzhengcode, backend.lastCode(STRANGER).equals("000000") ? "111111" : "000000");
        click(regist, R.id.btn_regist);
        assertEquals("验证码错误", toast());
        // A wrong code creates no user and no session.
        assertNull(backend.store().userByMobile(STRANGER));
        assertFalse(RxApplication.getInstance().isLoggedIn());
    }

    @Test
    public void resettingAPasswordChecksTheAccountTheCodeAndTheNewPassword() {
        LoginActivity login = openLogin(launch());
        click(login, R.id.tv_pwd_login);
        click(login, R.id.tv_forget_pwd);
        ForgetPwdStep1Activity step1 = next(ForgetPwdStep1Activity.class);
        click(step1, R.id.btn_next);
        assertEquals("号码不能为空", String.valueOf(error(step1, R.id.et_phone_number)));
        type(step1, R.id.et_phone_number, "138001380001");
        click(step1, R.id.btn_next);
        // A twelve-digit number is refused as well.
        assertNotNull(error(step1, R.id.et_phone_number));
        type(step1, R.id.et_phone_number, STRANGER);
        click(step1, R.id.btn_next);
        assertEquals("该用户名不存在", toast());
        // getNextStartedActivity also consumes the intent it returns, so null here means step 1
        // started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        type(step1, R.id.et_phone_number, USER);
        click(step1, R.id.btn_next);
        ForgetPwdStep2Activity step2 = next(ForgetPwdStep2Activity.class);
        click(step2, R.id.btn_get_code);
        type(step2, R.id.et_yanzheng_code, backend.lastCode(USER).equals("000000") ? "111111" : "000000");
        click(step2, R.id.btn_next);
        // A wrong code keeps the user on step 2.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(step2, R.id.et_yanzheng_code, backend.lastCode(USER));
        click(step2, R.id.btn_next);
        ForgetPwdStep3Activity step3 = next(ForgetPwdStep3Activity.class);
        type(step3, R.id.et_input_pwd, "newpass1");
        type(step3, R.id.et_pwd_again, "newpass2");
        click(step3, R.id.btn_confirm);
        // Mismatched passwords put the error on the first field.
        assertNotNull(error(step3, R.id.et_input_pwd));
        type(step3, R.id.et_input_pwd, "abc");
        type(step3, R.id.et_pwd_again, "abc");
        click(step3, R.id.btn_confirm);
        assertEquals("密码长度必须在6位以上", String.valueOf(error(step3, R.id.et_input_pwd)));
        assertFalse(step3.isFinishing());
        // After every refusal, the store still holds the original password.
        assertEquals(PASSWORD, backend.store().userByMobile(USER).password);
    }

    @Test
    public void changingThePasswordAndFeedbackCheckTheirFields() {
        MainActivity main = loggedIn(USER, PASSWORD);
        SetupActivity setup = openSetup(main);
        click(setup, R.id.ll_xiugai);
        RevisePwdActivity revise = next(RevisePwdActivity.class);
        click(revise, R.id.btn_voice);
        answerDes(USER);
        String code = backend.lastCode(USER);
        type(revise, R.id.et_yanzheng_code, code);
        type(revise, R.id.et_new_pwd, "changed1");
        type(revise, R.id.et_confirm_pwd, "changed2");
        click(revise, R.id.btn_submit);
        // Mismatched new passwords are flagged before any request goes out.
        assertNotNull(error(revise, R.id.et_new_pwd));
        type(revise, R.id.et_new_pwd, "chg");
        type(revise, R.id.et_confirm_pwd, "chg");
        click(revise, R.id.btn_submit);
        assertEquals("密码长度必须在6位以上", String.valueOf(error(revise, R.id.et_new_pwd)));
        // A wrong code with valid, matching passwords: the screen stays open and the password is
        // unchanged.
        type(revise, R.id.et_yanzheng_code, code.equals("000000") ? "111111" : "000000");
        type(revise, R.id.et_new_pwd, "changed1");
        type(revise, R.id.et_confirm_pwd, "changed1");
        click(revise, R.id.btn_submit);
        assertFalse(revise.isFinishing());
        assertEquals(PASSWORD, backend.store().userByMobile(USER).password);

        click(setup, R.id.ll_yijian);
        IdeaActivity idea = next(IdeaActivity.class);
        // One character is below the five-character minimum.
        type(idea, R.id.et_yijian, "好");
        click(idea, R.id.btn_submit);
        assertEquals("您的意见不能少于5个字符", String.valueOf(error(idea, R.id.et_yijian)));
        type(idea, R.id.et_yijian, "希望增加更多产品");
        type(idea, R.id.et_number, "0123");
        click(idea, R.id.btn_submit);
        // A malformed contact number blocks submission, and nothing reaches the store.
        assertNotNull(error(idea, R.id.et_number));
        assertTrue(backend.store().feedback.isEmpty());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeTheSettings() {
        MainActivity main = launch();
        click(main, R.id.ll_mine);
        click(main, R.id.rl_setup);
        assertEquals("请先登录", toast());
        // A guest gets a toast and no settings screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void accountRequestsThatFailHideTheLoadingAndSaySo() {
        LoginActivity login = openLogin(launch());
        click(login, R.id.tv_user_regist);
        RegistActivity regist = next(RegistActivity.class);
        type(regist, R.id.et_name, "王芳");
        type(regist, R.id.et_number, STRANGER);
        click(regist, R.id.btn_msg);
        answerDes(STRANGER);
        type(regist, R.id.et_yanzhengcode, backend.lastCode(STRANGER));
        // The login screen is still underneath the register screen. Its buttons open the reset
        // flow twice, leaving step 2 with a code typed in and a second step 1 with a phone typed
        // in.
        click(login, R.id.tv_pwd_login);
        click(login, R.id.tv_forget_pwd);
        ForgetPwdStep1Activity step1 = next(ForgetPwdStep1Activity.class);
        type(step1, R.id.et_phone_number, USER);
        click(step1, R.id.btn_next);
        ForgetPwdStep2Activity step2 = next(ForgetPwdStep2Activity.class);
        click(step2, R.id.btn_get_code);
        type(step2, R.id.et_yanzheng_code, backend.lastCode(USER));
        click(login, R.id.tv_forget_pwd);
        step1 = next(ForgetPwdStep1Activity.class);
        type(step1, R.id.et_phone_number, USER);

        // All three screens are filled in before the backend stops, so each send below fails on
        // the network, not in validation.
        backend.stop();
        // Parallel arrays: screen i is sent by pressing the button at sends[i].
        Activity[] screens = {regist, step2, step1};
        int[] sends = {R.id.btn_regist, R.id.btn_next, R.id.btn_next};
        for (int i = 0; i < screens.length; i++) {
            // Reset for each screen, so each toast check sees only that screen's message.
            ShadowToast.reset();
            click(screens[i], sends[i]);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("数据请求失败,请检查网络连接", toast());
        }
    }
}
