/*
 * Walks the help-loan flow from the main tab through step 1, the guest phone check and the work,
 * car and house forms. Each step checks which screens start, which field errors and toasts appear,
 * and what the backend Store recorded. Tests chain shared steps. step1 fills the first form, and
 * submit taps next and answers the des.html call. verifyPhone feeds step 2 the backend's latest
 * captcha and code. The pick helpers work the dialog that each form row opens. Several tests stop
 * the backend and expect the loading dialog hidden and the network-failure toast.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import cn.garnetro.rongxie.rx99dai.activity.CarDiyaActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpLoanStep1Activity;
import cn.garnetro.rongxie.rx99dai.activity.HelpLoanStep2Activity;
import cn.garnetro.rongxie.rx99dai.activity.HelploanSucActivity;
import cn.garnetro.rongxie.rx99dai.activity.HouseDiyaActivity;
import cn.garnetro.rongxie.rx99dai.activity.JigouShenqingJinduActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.MyApplyActivity;
import cn.garnetro.rongxie.rx99dai.activity.NoProductActivity;
import cn.garnetro.rongxie.rx99dai.activity.OtherInfoActivity;
import cn.garnetro.rongxie.rx99dai.activity.VipActivity;
import cn.garnetro.rongxie.rx99dai.activity.VipFinalActivity;
import cn.garnetro.rongxie.rx99dai.activity.WorkAndIncomeActivity;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.Cheese;
import stubs.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10-13: the help-loan tab, step 1, the guest phone check, and the forms that end in success or "no product". */
public class HelpLoanTest extends AppTest {

    /**
     * PHONE is typed by a guest; USER_PHONE belongs to the user passed to logIn.
     */
    private static final String PHONE = "13700001111";
    private static final String USER_PHONE = "13800138000";

    @Test
    public void helpLoanTabShowsHelpedCountAndApplyOpensStep1() {
        MainActivity main = launch();
        click(main, R.id.ll_help_loan);
        // Runs the main looper one second so the helped count is shown before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("12,680人", text(main, R.id.tv_renshu));
        click(main, R.id.btn_shenqing_daikuan);
        next(HelpLoanStep1Activity.class);
    }

    @Test
    public void step1SendsEncryptedPhoneAndSendsGuestToPhoneCheck() {
        HelpLoanStep1Activity step1 = step1(launch(), "信用贷款");
        click(step1, R.id.rb_female);
        submit(step1, PHONE);
        HelpLoanStep2Activity step2 = next(HelpLoanStep2Activity.class);
        // The first stored application keeps the phone in plain form; sex is 1 after tapping the
        // female button, and dkType 94 reaches step 2 as the string "94".
        Store.Application a = backend.store().applications.get(0);
        assertEquals(PHONE, a.phone);
        assertEquals("王芳", a.rec.get("name"));
        assertEquals(1, a.rec.get("sex"));
        assertEquals(94, a.rec.get("dkType"));
        assertEquals(a.q, step2.getIntent().getStringExtra("q"));
        assertEquals("94", step2.getIntent().getStringExtra("leixing"));
        assertEquals(PHONE, text(step2, R.id.tv_number));
    }

    @Test
    public void step1ShowsFieldErrorsAndSendsNothing() {
        HelpLoanStep1Activity step1 = step1(launch(), "信用贷款");
        // Each case is {field id name, text, expected error}. An empty error marks a valid value
        // that is only typed, so it stays in place while later cases reach the next field's check,
        // e.g. "欧阳" remains while the number cases run.
        String[][] cases = {{"et_name", "", "姓名不能为空"}, {"et_name", "Wang", "姓名必须是中文"}, {"et_name", "欧阳", ""},
                {"et_number", "23700001111", "错误的号码"}, {"et_number", PHONE, ""},
                {"et_jine", "-3", "金额必须是正数"}, {"et_jine", "8", ""}, {"et_qixian", "60", "期限过大,需合理输入"}};
        for (String[] c : cases) {
            // Resolves the id name to a resource id at run time so the cases can stay as strings.
            int id = step1.getResources().getIdentifier(c[0], "id", step1.getPackageName());
            type(step1, id, c[1]);
            if (c[2].isEmpty()) continue;
            click(step1, R.id.btn_next);
            assertEquals(c[2], String.valueOf(((EditText) step1.findViewById(id)).getError()));
        }
        // Neither JavaScript on the app's shared WebView nor a stored application may result from
        // any invalid form.
        assertNull(shadowOf(RxApplication.getWebView()).getLastEvaluatedJavascript());
        assertTrue(backend.store().applications.isEmpty());
    }

    @Test
    public void guestChecksPhoneByCaptchaAndCodeThenGoesToWorkAndIncome() {
        submit(step1(launch(), "信用贷款"), PHONE);
        HelpLoanStep2Activity step2 = next(HelpLoanStep2Activity.class);
        String captcha = backend.lastCaptcha();
        // The real captcha with "1" appended is rejected on the voice button, and no code is
        // issued for the phone.
        type(step2, R.id.et_tupian_yanzhengma, captcha + "1");
        click(step2, R.id.btn_voice);
        assertNotNull(((EditText) step2.findViewById(R.id.et_tupian_yanzhengma)).getError());
        assertNull(backend.lastCode(PHONE));
        type(step2, R.id.et_tupian_yanzhengma, captcha);
        click(step2, R.id.btn_voice);
        // Picks a code sure to differ from the issued one: "111111" if the issued code is
        // "000000", else "000000". Next must then start nothing.
        type(step2, R.id.et_yanzhengcode, "000000".equals(backend.lastCode(PHONE)) ? "111111" : "000000");
        click(step2, R.id.btn_next);
        assertNull(shadowOf(app).getNextStartedActivity());
        type(step2, R.id.et_yanzhengcode, backend.lastCode(PHONE));
        click(step2, R.id.btn_next);
        WorkAndIncomeActivity work = next(WorkAndIncomeActivity.class);
        assertEquals(backend.store().applications.get(0).q, work.getIntent().getStringExtra("q"));
        assertEquals(PHONE, work.getIntent().getStringExtra("number"));
    }

    @Test
    public void workIncomeAndOtherInfoEndInSuccessWithAnUnpaidVipOfferAndSaveTheGuestSession() {
        submit(step1(launch(), "信用贷款"), PHONE);
        WorkAndIncomeActivity work = verifyPhone(next(HelpLoanStep2Activity.class), WorkAndIncomeActivity.class);
        birthYear(work, "1990");
        pick(work, R.id.rl_huji, "本地");
        pick(work, R.id.rl_shebao, "公司缴纳社保");
        pick(work, R.id.rl_gongjijin, "有");
        pick(work, R.id.rl_zhiye, "上班族");
        salaryAndLoans(work, "6000");
        pick(work, R.id.rl_fangchan, "无房产");
        pick(work, R.id.rl_siche, "无车");
        pick(work, R.id.rl_xinyongka, "有");
        pick(work, R.id.rl_baoxian, "未购买");
        click(work, R.id.btn_next);
        OtherInfoActivity other = next(OtherInfoActivity.class);
        // Finishing the work form logs the guest in, with the phone saved under user.moble.
        assertTrue(RxApplication.getInstance().isLoggedIn());
        assertEquals(PHONE, RxApplication.getInstance().getProperty("user.moble"));
        click(other, R.id.btn_tijiao);
        // Submitting other info starts VipActivity and then HelploanSucActivity; next takes them
        // in that order.
        VipActivity vip = next(VipActivity.class);
        HelploanSucActivity suc = next(HelploanSucActivity.class);
        click(vip, R.id.btn_fukuan);
        Store.Application a = backend.store().applications.get(0);
        // Paying opens a web view on the pay URL ending in the application's q, while the order
        // status and user isvip both stay "0".
        assertEquals("http://m.pay-portal.example/sendmopay.aspx?chongzhitype=u&q=" + a.q,
                shadowOf((WebView) next(VipFinalActivity.class).findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("0", backend.store().vipOrders.get(0).status);
        assertEquals("0", backend.store().userByMobile(PHONE).isvip);
        click(suc, R.id.btn_chakan_jindu);
        next(MyApplyActivity.class);
        // The application is complete only after the whole flow; JobType is stored as 210, and the
        // session's user id matches the application's userid.
        assertTrue(a.complete);
        assertEquals(210, a.rec.get("JobType"));
        assertEquals(a.userid, RxApplication.getInstance().getProperty("user.userId"));
    }

    @Test
    public void loggedInCreditSkipsPhoneCheckTooOldOrStudentGetsNoProductAndAVipIsNotOffered() {
        // A logged-in user skips step 2, and the work form opens with the occupation already
        // filled.
        logIn(USER_PHONE);
        submit(step1(launch(), "信用贷款"), USER_PHONE);
        WorkAndIncomeActivity work = next(WorkAndIncomeActivity.class);
        assertEquals("上班族", text(work, R.id.tv_zhiye));
        pick(work, R.id.rl_huji, "外地");
        // A salary of 300 gets a field error and leaves JobType unset in the stored record.
        salaryAndLoans(work, "300");
        click(work, R.id.btn_next);
        assertEquals("请输入正确的工资金额", String.valueOf(((EditText) work.findViewById(R.id.et_daka_gongzi)).getError()));
        assertFalse(backend.store().applications.get(0).rec.containsKey("JobType"));
        type(work, R.id.et_daka_gongzi, "6000");
        // Birth year 1950 leads to NoProductActivity with age "1"; the student occupation leads
        // there with job "445", and the application stays incomplete.
        birthYear(work, "1950");
        click(work, R.id.btn_next);
        assertEquals("1", next(NoProductActivity.class).getIntent().getStringExtra("age"));
        birthYear(work, "1990");
        pick(work, R.id.rl_zhiye, "大学生");
        click(work, R.id.btn_next);
        assertEquals("445", next(NoProductActivity.class).getIntent().getStringExtra("job"));
        assertFalse(backend.store().applications.get(0).complete);
        // Marking the user VIP in the store means success after skipping other info starts no
        // further screen, so no VIP offer appears.
        backend.store().userByMobile(USER_PHONE).isvip = "1";
        pick(work, R.id.rl_zhiye, "上班族");
        salaryAndLoans(work, "6000");
        click(work, R.id.btn_next);
        click(next(OtherInfoActivity.class), R.id.btn_tiaoguo);
        next(HelploanSucActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loggedInCarMortgageWithPlatesOfTheCityEndsWithAnInstitution() {
        logIn(USER_PHONE);
        HelpLoanStep1Activity step1 = step1(launch(), "抵押贷款");
        // For a logged-in user the phone field is disabled.
        assertFalse(step1.findViewById(R.id.et_number).isEnabled());
        click(step1, R.id.rl_location);
        // Answers the city picker launched by the location row, as though the user chose a city.
        shadowOf(step1).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", "北京"));
        submit(step1, USER_PHONE);
        CarDiyaActivity car = next(CarDiyaActivity.class);
        // A price of 6000 is rejected with a limit error; 20 is then accepted.
        type(car, R.id.et_gouche_jiage, "6000");
        click(car, R.id.btn_next);
        assertEquals("价格不能超过5000万", String.valueOf(((EditText) car.findViewById(R.id.et_gouche_jiage)).getError()));
        type(car, R.id.et_gouche_jiage, "20");
        type(car, R.id.et_pingpai, "大众朗逸");
        pickToday(car, R.id.rl_shangpai_sj);
        pick(car, R.id.rl_suoyouren, "本人");
        pick(car, R.id.rl_paizhao, "京B(北京)");
        pick(car, R.id.rl_gouche_fangshi, "按揭还款中");
        pick(car, R.id.rl_diya_qingkiang, "未抵押");
        pick(car, R.id.rl_xinyong_qingkuang, "信用记录良好");
        pick(car, R.id.rl_mingxia_fangchan, "有");
        click(car, R.id.btn_next);
        click(next(HelploanSucActivity.class), R.id.btn_chakan_jindu);
        ListView applied = (ListView) next(MyApplyActivity.class).findViewById(R.id.listViewHelp);
        // Builds the first row of the help list and taps its item to open the institution progress
        // screen.
        applied.getAdapter().getView(0, null, applied).findViewById(R.id.ll_item).performClick();
        next(JigouShenqingJinduActivity.class);
        Store.Application a = backend.store().applications.get(0);
        // The plate is stored as its picked text, carisanjie as the string "448", and CreditRecord
        // as the int 204.
        assertEquals("京B(北京)", a.rec.get("carpaizhao"));
        assertEquals("448", a.rec.get("carisanjie"));
        assertEquals(204, a.rec.get("CreditRecord"));
        assertEquals(a.userid, RxApplication.getInstance().getProperty("user.userId"));
    }

    @Test
    public void guestHouseMortgageFromHomeEndsInSuccessAndSavesTheSession() {
        MainActivity main = launch();
        ((GridView) main.findViewById(R.id.home_gv_help)).performItemClick(null, 3, 3);
        HelpLoanStep1Activity step1 = next(HelpLoanStep1Activity.class);
        assertEquals("抵押贷款", text(step1, R.id.tv_leixing));
        submit(step1(step1, null), PHONE);
        HouseDiyaActivity house = verifyPhone(next(HelpLoanStep2Activity.class), HouseDiyaActivity.class);
        pick(house, R.id.rl_fangchan_suozaidi, "本地");
        type(house, R.id.et_fangchan_jiage, "300");
        pick(house, R.id.rl_fangchan_leixing, "商品房");
        pick(house, R.id.rl_goufang_fangshi, "按揭还款中");
        pick(house, R.id.rl_diya_qingkuang, "一次抵押");
        pick(house, R.id.rl_suoyouren, "本人名下");
        pickToday(house, R.id.rl_goufang_shijian);
        pick(house, R.id.rl_fangchanzheng, "有");
        pick(house, R.id.rl_xinyong_qingkuang, "无信用记录");
        pick(house, R.id.rl_shifou_youche, "名下无车");
        click(house, R.id.btn_next);
        // The first submit lacks the instalment count, so that field shows an error and nothing
        // starts.
        assertEquals("期数不能为空", String.valueOf(((EditText) house.findViewById(R.id.et_huankuan_qishu)).getError()));
        type(house, R.id.et_huankuan_qishu, "24");
        type(house, R.id.et_anjie_yuegong, "5000");
        click(house, R.id.btn_next);
        next(HelploanSucActivity.class);
        Store.Application a = backend.store().applications.get(0);
        StringBuilder codes = new StringBuilder();
        // Appends each stored code and a space, so the expected string ends in a space.
        for (String k : new String[]{"housAddess", "housType", "housAnjie", "housDy", "housdengji", "havefangzheng",
                "CreditRecord"}) codes.append(a.rec.get(k)).append(' ');
        assertEquals("0 267 448 452 0 1 203 ", codes.toString());
        assertTrue(RxApplication.getInstance().isLoggedIn());
        assertEquals(PHONE, RxApplication.getInstance().getProperty("user.moble"));
    }

    @Test
    public void otherInfoSubmitThatFailsHidesTheLoadingAndSaysSo() {
        WorkAndIncomeActivity work = filledWorkForm();
        click(work, R.id.btn_next);
        OtherInfoActivity other = next(OtherInfoActivity.class);
        backend.stop();
        click(other, R.id.btn_tijiao);
        // A failed submit must leave the loading dialog hidden and show the network-failure toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    @Test
    public void step1AsksForACityAndReportsAFailedRequest() {
        MainActivity main = launch();
        click(main, R.id.ll_help_loan);
        click(main, R.id.btn_shenqing_daikuan);
        HelpLoanStep1Activity step1 = next(HelpLoanStep1Activity.class);
        type(step1, R.id.et_name, "王芳");
        type(step1, R.id.et_number, PHONE);
        // With no city chosen, next only toasts and evaluates nothing; step1 then chooses the city
        // because the placeholder is still shown.
        click(step1, R.id.btn_next);
        assertEquals("请选择所在城市", toast());
        assertNull(shadowOf(RxApplication.getWebView()).getLastEvaluatedJavascript());
        backend.stop();
        submit(step1(step1, "信用贷款"), PHONE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    @Test
    public void carFormRefusesAPriceThatIsNotANumber() {
        // Built directly with no intent extras; "." fails the price format check.
        CarDiyaActivity car = Robolectric.buildActivity(CarDiyaActivity.class).setup().get();
        type(car, R.id.et_gouche_jiage, ".");
        click(car, R.id.btn_next);
        assertEquals("价格的格式不正确", String.valueOf(((EditText) car.findViewById(R.id.et_gouche_jiage)).getError()));
    }

    @Test
    public void failedCodeCheckWorkAndHouseSubmitsCloseTheLoadingAndSaySo() {
        WorkAndIncomeActivity work = filledWorkForm();
        // Step 2 and the house form are built with only the number extra; every house field, text
        // rows included, gets "300" typed into it.
        HelpLoanStep2Activity step2 = org.robolectric.Robolectric.buildActivity(HelpLoanStep2Activity.class,
                new Intent(app, HelpLoanStep2Activity.class).putExtra("number", PHONE)).setup().get();
        type(step2, R.id.et_tupian_yanzhengma, "1234");
        type(step2, R.id.et_yanzhengcode, "123456");
        HouseDiyaActivity house = org.robolectric.Robolectric.buildActivity(HouseDiyaActivity.class,
                new Intent(app, HouseDiyaActivity.class).putExtra("number", PHONE)).setup().get();
        for (int id : new int[]{R.id.tv_fangchan_suozaidi, R.id.et_fangchan_jiage, R.id.tv_fangchan_leixing,
                R.id.tv_goufang_fangshi, R.id.tv_diya_qingkuang, R.id.tv_suoyouren, R.id.tv_goufang_shijian,
                R.id.tv_fangchanzheng, R.id.tv_xinyong_qingkuang, R.id.tv_shifou_youche}) type(house, id, "300");
        backend.stop();
        for (Activity screen : new Activity[]{work, step2, house}) {
            // Toasts are reset for each screen so toast() reads that screen's message; the latest
            // dialog may be null for a screen that never opened one.
            org.robolectric.shadows.ShadowToast.reset();
            click(screen, R.id.btn_next);
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("数据请求失败,请检查网络连接", toast());
        }
    }

    // ---------- steps ----------

    /** A logged-in user's work form, filled far enough to go on. */
    private WorkAndIncomeActivity filledWorkForm() {
        logIn(USER_PHONE);
        submit(step1(launch(), "信用贷款"), USER_PHONE);
        WorkAndIncomeActivity work = next(WorkAndIncomeActivity.class);
        pick(work, R.id.rl_huji, "外地");
        salaryAndLoans(work, "6000");
        birthYear(work, "1990");
        return work;
    }

    /** Opens step 1 from the help-loan tab. */
    private HelpLoanStep1Activity step1(MainActivity main, String loanType) {
        click(main, R.id.ll_help_loan);
        click(main, R.id.btn_shenqing_daikuan);
        return step1(next(HelpLoanStep1Activity.class), loanType);
    }

    /**
     * Fills step 1 as a guest would (a logged-in user's name and phone are locked and filled), and
     * chooses a city when none is shown.
     */
    private HelpLoanStep1Activity step1(HelpLoanStep1Activity step1, String loanType) {
        // An enabled name field means a guest; a logged-in user's name and phone are left as
        // shown.
        if (step1.findViewById(R.id.et_name).isEnabled()) {
            type(step1, R.id.et_name, "王芳");
            type(step1, R.id.et_number, PHONE);
        }
        // "请选择" is shown when no city is set, and only then is the city picker answered.
        if ("请选择".equals(text(step1, R.id.tv_location))) {
            click(step1, R.id.rl_location);
            shadowOf(step1).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("result", "北京"));
        }
        type(step1, R.id.et_jine, "8");
        type(step1, R.id.et_qixian, "12");
        if (loanType != null) pick(step1, R.id.rl_leixing, loanType);
        return step1;
    }

    /** Sends step 1, answering the des.html call with the phone's ciphertext. */
    private void submit(HelpLoanStep1Activity step1, String phone) {
        click(step1, R.id.btn_next);
        // After next, answerDes supplies the phone's ciphertext so the request can go on.
        answerDes(phone);
    }

    private <T extends Activity> T verifyPhone(HelpLoanStep2Activity step2, Class<T> nextScreen) {
        // The code is looked up by the phone that step 2 shows, so it also works for numbers other
        // than PHONE.
        type(step2, R.id.et_tupian_yanzhengma, backend.lastCaptcha());
        click(step2, R.id.btn_msg);
        type(step2, R.id.et_yanzhengcode, backend.lastCode(text(step2, R.id.tv_number)));
        click(step2, R.id.btn_next);
        return next(nextScreen);
    }

    /** Office worker's pay form and bank-card salary, work time, and loan answer. */
    private void salaryAndLoans(WorkAndIncomeActivity work, String salary) {
        pick(work, R.id.rl_gongzi_xingshi, "全部由公司打到银行卡(非个人转)");
        type(work, R.id.et_daka_gongzi, salary);
        pick(work, R.id.rl_gongzuo_shijian, "1年以上");
        pick(work, R.id.rl_daikuan, "无");
    }


    // ---------- pickers ----------

    private void birthYear(WorkAndIncomeActivity work, String year) {
        work.findViewById(R.id.rl_birth).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker value is the year's index in Cheese.YEAR; a year not in that array gives -1.
        find(picker, NumberPicker.class).setValue(Arrays.asList(Cheese.YEAR).indexOf(year));
        find(picker, Button.class).performClick();
        idle();
        assertEquals(year, text(work, R.id.tv_birthday));
    }

    /** Opens a row's list dialog and taps the item with this text. */
    private void pick(Activity a, int row, String item) {
        a.findViewById(row).performClick();
        idle();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_content);
        int i = 0;
        while (!item.equals(list.getAdapter().getItem(i))) i++;
        list.performItemClick(null, i, i);
        idle();
    }

    /** Opens a row's calendar dialog, selects today and confirms. */
    private void pickToday(Activity a, int row) {
        a.findViewById(row).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((MaterialCalendarView) d.findViewById(R.id.calendarView)).setSelectedDate(CalendarDay.today());
        // Confirms without idling the looper; callers read the result later.
        d.findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Depth-first search returning the first match, v itself included, or null when none is found;
     * only ViewGroups are searched below.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
            T t = find(g.getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }
}
