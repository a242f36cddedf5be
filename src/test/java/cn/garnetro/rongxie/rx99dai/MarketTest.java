/*
 * Robolectric tests that drive the home tab, the current-loan list and the product detail and
 * apply flow against a stub backend. They check which product ids the list shows, which activity
 * each tap starts and what the stub's store records. A system property supplies the located city;
 * it is set to Beijing before each test and cleared after. The private helpers at the end turn the
 * list adapter into product ids and tap rows, grid cells and popup options. They also simulate a
 * pull-to-refresh and answer the city picker. started() consumes the next started-activity intent,
 * so successive calls check the started screens in order.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.galsanex.sdk.GFDAgent;
import com.ppdai.loan.PPDLoanAgent;
import com.umeng.socialize.ShareAction;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.garnetro.rongxie.rx99dai.activity.CurrentLoanDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.DetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpLoanStep1Activity;
import cn.garnetro.rongxie.rx99dai.activity.LocationActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoginActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.NoProductActivity;
import cn.garnetro.rongxie.rx99dai.activity.ShenqingDaikuanActivity;
import cn.garnetro.rongxie.rx99dai.adapter.CurrentLoanAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse.RecyclerViewBean;
import stubs.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-9: the home tab, the current-loan market, a product's detail and apply. */
public class MarketTest extends AppTest {

    /**
     * Name of the JVM system property the tests use to give the app a located city; a test that
     * clears it runs with no city at all.
     */
    static final String CITY_PROPERTY = "rx99dai.location.city";

    @Before
    public void locateInBeijing() {
        // Set before each test so the current-loan tab loads Beijing's list at once instead of
        // asking for a city.
        System.setProperty(CITY_PROPERTY, "北京市");
    }

    @After
    public void forgetLocation() {
        // System properties are JVM-wide, so without clearing it here one test's city would carry
        // into the next.
        System.clearProperty(CITY_PROPERTY);
    }

    // ---------- job 7: home ----------

    @Test
    public void homeBannersComeFromTheBackendAndOpenTheirPage() {
        MainActivity main = launch();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_home);
        // The pager shows exactly one page per banner held in the stub's store.
        assertEquals(backend.store().banners.size(), pager.getAdapter().getCount());
        // One indicator point per banner; the seeded store has three, the same count the
        // late-banner test expects.
        assertEquals(3, ((android.view.ViewGroup) main.findViewById(R.id.ll_all_points)).getChildCount());

        // Tapping the first page must pass its link in the "ahrefs" extra and also load that link
        // in the detail page's web view.
        pager.getChildAt(0).performClick();
        DetailsActivity page = next(DetailsActivity.class);
        assertEquals("http://server.example/gg.aspx?id=1", page.getIntent().getStringExtra("ahrefs"));
        assertEquals("http://server.example/gg.aspx?id=1", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void homeGridsOpenTheirTabOrForm() {
        MainActivity main = launch();
        // Grid cell 2 of the help grid opens the first help form with its "diya" extra; the
        // office-people row passes the "zhiye" code "210".
        tapGrid(main, R.id.home_gv_help, 2);
        assertEquals("车辆抵押", started(HelpLoanStep1Activity.class).getStringExtra("diya"));
        click(main, R.id.ll_office_people);
        assertEquals("210", started(HelpLoanStep1Activity.class).getStringExtra("zhiye"));

        // Card grid cell 1 switches to tab index 4 and must show the credit-card fragment while
        // hiding the home fragment.
        tapGrid(main, R.id.home_gv_card, 1);
        assertEquals(4, main.currentTab);
        assertTrue(main.creditCardFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());

        // Returns to the home tab before using its grid again. Cell 0 then switches to tab 1 with
        // a preset filter that leaves 12, 26 and 40 of Beijing's eight products.
        click(main, R.id.ll_home);
        tapGrid(main, R.id.home_gv, 0); // 大学生
        assertEquals(1, main.currentTab);
        assertTrue(main.currentLoanFragment.isVisible());
        assertEquals(Arrays.asList(12, 26, 40), shown(main));
    }

    /** The auto-scroll starts before the banners arrive; it must still turn the pages once they do. */
    @Test
    public void bannerScrollsWhenTheBannersArriveLate() throws Exception {
        MainActivity main;
        // Holding the store's lock keeps the banner reply from arriving while the auto-scroll
        // already runs on an empty pager.
        synchronized (backend.store()) {
            main = launch();
            Thread.sleep(4500); // the first scroll comes while the list is still empty
        }
        // After the lock is released, the pending banner reply is delivered and the pager fills to
        // three pages.
        settle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_home);
        assertEquals(3, pager.getAdapter().getCount());
        // A further wait lets at least one scroll run on the filled pager. A current item above 0
        // proves it turned after the late arrival.
        Thread.sleep(4500);
        settle();
        assertTrue(pager.getCurrentItem() > 0);
    }

    @Test
    public void aFailedBannerRequestStopsTheWheelAndSaysSo() {
        // The backend is stopped before launch so the banner request fails. The wheel must still
        // be hidden and the request-failure toast shown.
        backend.stop();
        MainActivity main = launch();
        assertEquals(View.GONE, main.findViewById(R.id.progress_wheel).getVisibility());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    /** A screen shown over the home tab pauses it without stopping it; on return the banner keeps its pace. */
    @Test
    public void pauseAndResumeKeepOneBannerTimer() throws Exception {
        MainActivity main = launch();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_home);
        int before = pager.getCurrentItem();
        // The pause and resume simulate another screen covering the home tab.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        idle();
        Thread.sleep(4500);
        settle();
        // Exactly one step in the wait: from 0 it lands on 1, and from 2 it wraps to 0. Two
        // running timers would step twice and land on (before + 2) % 3.
        assertEquals((before + 1) % 3, pager.getCurrentItem());
    }

    // ---------- job 8: current loans ----------

    @Test
    public void currentLoansLoadForTheCityAndThePopupsNarrowThem() {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        // The guest's general Beijing list in default order, with all eight seeded products.
        assertEquals(Arrays.asList(12, 43, 26, 31, 35, 38, 40, 47), shown(main));

        // Each popup choice narrows the previous result. The amount option drops 35 and 38, the
        // period option drops 31, and the crowd filter drops 40. The rate sort only reorders the
        // remaining four.
        choose(main, R.id.rl_jine_sort, R.id.tv_yiqian_wuqian); // 1000-5000
        assertEquals(Arrays.asList(12, 43, 26, 31, 40, 47), shown(main));
        choose(main, R.id.rl_qixian_sort, R.id.tv_yiyue_sanyue); // 1-3 months
        assertEquals(Arrays.asList(12, 43, 26, 40, 47), shown(main));
        choose(main, R.id.rl_shaixuan_sort, R.id.btn_shangbanzu, R.id.btn_confirm);
        assertEquals(Arrays.asList(12, 43, 26, 47), shown(main));
        choose(main, R.id.rl_default_sort, R.id.tv_loan_rate);
        assertEquals(Arrays.asList(12, 47, 26, 43), shown(main));

        int before = row(main, 12).getShenqingcount();
        // merge adds 5 to the stored count, or stores 5 if the product has none. It runs under the
        // store's lock like the other direct store edits here.
        synchronized (backend.store()) {
            backend.store().productApplyCounts.merge(12, 5, Integer::sum);
        }
        // Only a reload from the backend can show before + 5. The pull must therefore refetch the
        // rows, with the chosen filters still keeping 12.
        pull(list(main));
        assertEquals(before + 5, row(main, 12).getShenqingcount());
    }

    @Test
    public void loggedInUserSeesRecommendedFirstAndRowsOpenThePartnerPage() {
        // Logged in before launch, so the first load of the tab is already the user's list.
        logIn("13800138000");
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        // 13800138000 is an office worker: the recommended products for office workers come first.
        assertEquals(Arrays.asList(12, 43, 31, 47, 26, 35, 38, 40), shown(main));
        // Product 47, in the leading recommended block, carries display type 0; product 26, after
        // that block, carries 1.
        assertEquals(0, row(main, 47).getZhanshiType());
        assertEquals(1, row(main, 26).getZhanshiType());
        assertNull(header(main));

        // For a logged-in user, tapping product 12 goes straight to the apply page with the
        // partner URL. In the guest flow (openDetail), the same tap opens the detail screen
        // instead.
        tapRow(main, 0);
        ShenqingDaikuanActivity page = next(ShenqingDaikuanActivity.class);
        assertEquals("闪电借", page.getIntent().getStringExtra("title"));
        assertEquals("http://www.loanpartner.example/apply/12.aspx", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void theListReloadsOnCityChangeLoginAndLogout() {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        assertEquals(Arrays.asList(12, 43, 26, 31, 35, 38, 40, 47), shown(main));
        // Tapping the location label starts the city picker; pickCity answers it with hot city 4.
        click(main, R.id.tv_location);
        pickCity(main, 4); // 杭州市
        assertEquals("杭州市", text(main, R.id.tv_location));
        // Hangzhou's list is Beijing's without 38. The city change alone reloads it, with the
        // guest login row still present.
        assertEquals(Arrays.asList(12, 43, 26, 31, 35, 40, 47), shown(main));
        header(main).findViewById(R.id.tv_login).performClick();
        started(LoginActivity.class);

        // Logging in does not refresh the list by itself; the login broadcast sent next makes the
        // tab reload the recommended order. That order keeps Hangzhou's missing 38.
        logIn("13800138000");
        app.sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));
        settle();
        assertEquals(Arrays.asList(12, 43, 31, 47, 26, 35, 40), shown(main));
        assertNull(header(main));

        // Logout plus its broadcast restores the guest order and brings the login row back.
        RxApplication.getInstance().logout();
        app.sendBroadcast(new Intent("cn.RX99dai.action.LOGOUT"));
        settle();
        assertEquals(Arrays.asList(12, 43, 26, 31, 35, 40, 47), shown(main));
        assertNotNull(header(main));
    }

    @Test
    public void withoutACityTheTabAsksForOneAndLoadsThePickedCity() {
        // Clears the property set by the Before method, so this test runs with no located city.
        System.clearProperty(CITY_PROPERTY);
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // After the prompt's cancel button, pickCity still expects the city picker as the next
        // started activity.
        prompt.findViewById(R.id.btn_cancle).performClick();
        pickCity(main, 1); // 上海市
        assertEquals("上海市", text(main, R.id.tv_location));
        // Shanghai's list is Beijing's without 47, and the prompt is gone once a city is picked.
        assertEquals(Arrays.asList(12, 43, 26, 31, 35, 38, 40), shown(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void filterChoicesMapToTheRequestAndResetClearsThem() {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        // one crowd at a time, one side of each has/has-not pair
        choose(main, R.id.rl_shaixuan_sort, R.id.btn_shangbanzu, R.id.btn_qiyezhu,
                R.id.btn_you_xinyongka, R.id.btn_wu_xinyongka, R.id.btn_confirm);
        assertEquals(Arrays.asList(43, 38), shown(main));
        // The crowd and card choices are kept, and the extra buyer filter leaves no product at
        // all.
        choose(main, R.id.rl_shaixuan_sort, R.id.btn_you_buyer, R.id.btn_confirm);
        assertEquals(Arrays.asList(), shown(main));
        // The reset button clears every earlier choice first, so only the last filter applies,
        // giving 43 and 47.
        choose(main, R.id.rl_shaixuan_sort, R.id.btn_chongzhi, R.id.btn_you_zhima, R.id.btn_confirm);
        assertEquals(Arrays.asList(43, 47), shown(main));
    }

    @Test
    public void homePresetsReplaceTheChosenFiltersAndSort() {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        // An amount choice that keeps 43, 31, 35, 38 and 47.
        choose(main, R.id.rl_jine_sort, R.id.tv_yiwan_yishang);
        assertEquals(Arrays.asList(43, 31, 35, 38, 47), shown(main));

        click(main, R.id.ll_home);
        // A home preset replaces the chosen amount rather than adding to it. Only 31 remains, and
        // the amount label returns to its default text.
        tapGrid(main, R.id.home_gv, 5); // 有信用卡
        assertEquals(Arrays.asList(31), shown(main));
        assertEquals("金额", text(main, R.id.tv_jine));

        click(main, R.id.ll_home);
        // This preset clears the filters and applies a speed sort. All eight products come back in
        // a new order, and the sort label shows the preset's sort.
        tapGrid(main, R.id.home_gv, 10); // 放款速度
        assertEquals(Arrays.asList(12, 40, 26, 43, 47, 31, 35, 38), shown(main));
        assertEquals("放款速度排序", text(main, R.id.tv_paixu));

        click(main, R.id.ll_home);
        // This preset replaces the speed sort with a filter, leaving 12, 26, 38 and 40 in their
        // default order.
        tapGrid(main, R.id.home_gv, 4); // 只需身份证
        assertEquals(Arrays.asList(12, 26, 38, 40), shown(main));
    }

    @Test
    public void failedLoanRequestsSaySo() {
        MainActivity main = launch();
        // Stopped after launch, so only the loan-list requests fail, first the guest's general
        // list and then the user's recommended one.
        backend.stop();
        click(main, R.id.ll_current_loan); // a guest's general list
        assertEquals("数据请求失败,请检查网络连接", toast());
        // The reset makes the second check see a fresh toast instead of the one left by the first
        // failure.
        ShadowToast.reset();
        logIn("13800138000"); // a user's recommended list
        app.sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));
        settle();
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    // ---------- job 9: product detail and apply ----------

    @Test
    public void productDetailShowsTheProductSharesAndSendsAGuestToLogIn() throws Exception {
        CurrentLoanDetailsActivity detail = openDetail(0, 12);
        assertEquals("闪电借众信金融", text(detail, R.id.tv_title));
        // The success rate is shown with one decimal and a percent sign, and the amount range as
        // min-max with decimals.
        assertEquals("92.5%", text(detail, R.id.tv_chenggonglv));
        assertEquals("500.0-5000.0", text(detail, R.id.tv_edu_fanwei));

        click(detail, R.id.ll_share);
        ShareAction share = ShareAction.getLastOpened();
        assertEquals("http://m.lender.example/online/zaixiandaiDetail.aspx?id=12", share.getTargetUrl());
        assertEquals("众信金融 - 闪电借", share.getTitle());

        // A guest's apply shows a dialog. Its cancel button opens the partner page with an empty
        // token and records nothing in the store.
        click(detail, R.id.btn_shenqing);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        String guestPage = started(ShenqingDaikuanActivity.class).getStringExtra("url");
        assertEquals("http://www.loanpartner.example/apply/12.aspx?token=", guestPage);
        assertTrue(fetchPage(guestPage).contains("闪电借 申请"));
        assertTrue(backend.store().curApplies.isEmpty());

        click(detail, R.id.btn_shenqing);
        // The confirm button sends the guest to login with the product's title. Logging in then
        // opens the partner page with the user's token, and the fetched page names the applicant.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        LoginActivity login = next(LoginActivity.class);
        assertEquals("闪电借", login.getIntent().getStringExtra("title"));
        logInWithPassword(login, "13800138000", "123456");
        String userPage = started(ShenqingDaikuanActivity.class).getStringExtra("url");
        assertEquals("http://www.loanpartner.example/apply/12.aspx?token=" + backend.store().userByMobile("13800138000").token,
                userPage);
        assertTrue(fetchPage(userPage).contains("申请人：张伟 13800138000"));
    }

    @Test
    public void loggedInApplyIsRecordedThenOpensThePartnerPage() throws Exception {
        CurrentLoanDetailsActivity detail = openDetail(0, 12);
        Store.User user = logIn("13800138000");
        // The broadcast tells the already open detail screen about the login before it applies.
        app.sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));
        settle();

        // A logged-in apply stores a record of product and user in the store, then opens the
        // partner page with the user's token.
        click(detail, R.id.btn_shenqing);
        Store.CurApply record = backend.store().curApplies.get(0);
        assertEquals(12, record.productId);
        assertEquals(user.userid(), record.userid);
        ShenqingDaikuanActivity page = next(ShenqingDaikuanActivity.class);
        String address = shadowOf(webView(page)).getLastLoadedUrl();
        assertEquals("http://www.loanpartner.example/apply/12.aspx?token=" + user.token, address);
        assertTrue(fetchPage(address).contains("申请人：张伟 13800138000"));
    }

    @Test
    public void applyRoutesToTheSdksOrThePageByProduct() {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        // Product 43 at row 1 launches the first SDK, 26 at row 2 shows the second SDK, and 35 at
        // row 4 opens its own page. A guest launch passes no mobile number.
        CurrentLoanDetailsActivity ppd = openRow(main, 1, 43);
        click(ppd, R.id.btn_shenqing);
        assertEquals("initLaunch", last(PPDLoanAgent.getInstance().getCalls()));
        CurrentLoanDetailsActivity gfd = openRow(main, 2, 26);
        click(gfd, R.id.btn_shenqing);
        assertEquals("show", last(GFDAgent.getCalls()));
        CurrentLoanDetailsActivity plain = openRow(main, 4, 35);
        click(plain, R.id.btn_shenqing);
        assertEquals("http://loan.lending.example/loan.aspx?id=35", started(ShenqingDaikuanActivity.class).getStringExtra("url"));
        assertTrue(backend.store().curApplies.isEmpty()); // a guest's apply is not recorded

        Store.User user = logIn("13800138000");
        app.sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));
        settle();
        // After login the same product hands the user's mobile to the SDK.
        click(ppd, R.id.btn_shenqing);
        assertEquals("initLaunch:" + user.mobile, last(PPDLoanAgent.getInstance().getCalls()));
        click(plain, R.id.btn_shenqing);
        assertEquals("http://loan.lending.example/loan.aspx?id=35", started(ShenqingDaikuanActivity.class).getStringExtra("url"));
        // Only the two logged-in applies are recorded, in the order they were made.
        assertEquals(Arrays.asList(43, 35), appliedProducts(user));
    }

    @Test
    public void applyWhoseRecordFailsClosesTheLoadingSaysSoAndStillOpensThePage() {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        // Both detail screens are opened before the backend stops, since the list and detail loads
        // need it.
        CurrentLoanDetailsActivity partner = openRow(main, 0, 12);
        CurrentLoanDetailsActivity plain = openRow(main, 4, 35);
        logIn("13800138000");
        app.sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));
        settle();
        backend.stop();
        // For both a partner product and a plain one, a failed apply record must close the loading
        // dialog and show the failure toast. The apply page must still start.
        for (CurrentLoanDetailsActivity detail : Arrays.asList(partner, plain)) {
            org.robolectric.shadows.ShadowToast.reset();
            click(detail, R.id.btn_shenqing);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("数据请求失败,请检查网络连接", toast());
            started(ShenqingDaikuanActivity.class);
        }
    }

    @Test
    public void loanPageStaysOnOtherKeysAndHandsADownloadOnlyToTheDownloadManager() {
        // Built directly with the title and url extras the list would pass.
        ShenqingDaikuanActivity page = org.robolectric.Robolectric.buildActivity(ShenqingDaikuanActivity.class,
                new Intent(app, ShenqingDaikuanActivity.class).putExtra("title", "闪电借")
                        .putExtra("url", "http://www.loanpartner.example/apply/12.aspx")).setup().get();
        // A key other than back must not finish the page.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
        // With the storage permission granted, the download runs without a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An apk download must become exactly one DownloadManager request and start no activity.
        shadowOf(webView(page)).getDownloadListener().onDownloadStart("http://www.loanpartner.example/app.apk",
                "", "", "application/vnd.android.package-archive", 1024);
        settle();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noProductScreenLeadsToTheCurrentLoans() {
        MainActivity main = launch();
        // Built directly with a "job" extra. The main activity launched above is the one that must
        // switch tabs.
        NoProductActivity notice = org.robolectric.Robolectric.buildActivity(NoProductActivity.class,
                new Intent(app, NoProductActivity.class).putExtra("job", "445")).setup().get();
        // The button starts MainActivity and finishes the notice. The existing main then shows tab
        // 1 with the full eight-product Beijing list.
        click(notice, R.id.btn_cur_loan);
        started(MainActivity.class);
        settle();
        assertTrue(notice.isFinishing());
        assertEquals(1, main.currentTab);
        assertTrue(main.currentLoanFragment.isVisible());
        assertEquals(8, shown(main).size());
    }

    // ---------- helpers ----------


    private CurrentLoanDetailsActivity openDetail(int position, int id) {
        MainActivity main = launch();
        click(main, R.id.ll_current_loan);
        return openRow(main, position, id);
    }

    private CurrentLoanDetailsActivity openRow(MainActivity main, int position, int id) {
        // Checks the product at that position first, so a change in seeded data or order fails
        // here with a clear message instead of opening the wrong detail.
        assertEquals(id, (int) shown(main).get(position));
        tapRow(main, position);
        return next(CurrentLoanDetailsActivity.class);
    }

    private List<Integer> appliedProducts(Store.User user) {
        List<Integer> ids = new ArrayList<>();
        // The curApplies list is read under the store's lock, matching the other direct store
        // accesses.
        synchronized (backend.store()) {
            for (Store.CurApply a : backend.store().curApplies) {
                // Compared with equals because the user id is compared as an object; the ids are
                // collected in stored order.
                if (a.userid.equals(user.userid())) ids.add(a.productId);
            }
        }
        return ids;
    }

    private RecyclerView list(MainActivity main) {
        // The list lives in the current-loan fragment's view, so that fragment must have been
        // created by opening its tab.
        return (RecyclerView) main.currentLoanFragment.getView().findViewById(R.id.recyclerView);
    }

    /** The login row a guest sees above the products, or null. */
    private View header(MainActivity main) {
        // The wrapper's header list is empty for a logged-in user, so null means no login row.
        List<View> headers = ((LRecyclerViewAdapter) list(main).getAdapter()).getHeaderViews();
        return headers.isEmpty() ? null : headers.get(0);
    }

    private List<RecyclerViewBean> rows(MainActivity main) {
        LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) list(main).getAdapter();
        // The product rows come from the inner adapter, so header views never appear among them.
        return ((CurrentLoanAdapter) wrapper.getInnerAdapter()).getItems();
    }

    private List<Integer> shown(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (RecyclerViewBean b : rows(main)) {
            ids.add(b.getId());
        }
        return ids;
    }

    private RecyclerViewBean row(MainActivity main, int id) {
        for (RecyclerViewBean b : rows(main)) {
            if (b.getId() == id) return b;
        }
        // A missing product fails the test with its id instead of returning null.
        throw new AssertionError("no row " + id);
    }

    private void tapRow(MainActivity main, int position) {
        RecyclerView rv = list(main);
        // Wrapper positions count the headers. For a guest with one login row, product 0 sits at
        // adapter position 1.
        int header = ((LRecyclerViewAdapter) rv.getAdapter()).getHeaderViewsCount();
        // Scrolling and idling bind the row first, because findViewHolderForAdapterPosition
        // returns null for an unbound position.
        rv.scrollToPosition(header + position);
        idle();
        // The click goes to the item layout inside the row, not to the holder's root view.
        rv.findViewHolderForAdapterPosition(header + position).itemView.findViewById(R.id.rl_rv_item).performClick();
        settle();
    }

    private void tapGrid(MainActivity main, int grid, int position) {
        GridView gv = (GridView) main.findViewById(grid);
        // The grid's click path needs a view, so a fresh one is built from the adapter. The
        // position also serves as the item id.
        gv.performItemClick(gv.getAdapter().getView(position, null, gv), position, position);
        settle();
    }

    /** Opens a tab's popup and taps the given options in it. */
    private void choose(MainActivity main, int tab, int... options) {
        click(main, tab);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        for (int option : options) {
            popup.getContentView().findViewById(option).performClick();
        }
        settle();
        // Every choice sequence is expected to close its popup.
        assertFalse(popup.isShowing());
    }

    /** A downward pull at the top of the list. */
    private void pull(RecyclerView rv) {
        // Down at y 20, then eight moves from 60 to 620 in steps of 80 (60, 140, … 620), then up
        // at 620. Event times rise with each step, ending 700 ms after the down.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 620; y += 80) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 620, 0));
        settle();
    }

    /** Picks a hot city in the city picker that the main screen opened, and hands back its answer. */
    private void pickCity(MainActivity main, int hotCity) {
        // Consumes the picker's start intent, which must have been the next one recorded.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), request.getComponent().getClassName());
        LocationActivity picker = org.robolectric.Robolectric.buildActivity(LocationActivity.class, request).setup().get();
        GridView hot = (GridView) picker.findViewById(R.id.gv_hotcity);
        hot.getAdapter().getView(hotCity, null, hot).findViewById(R.id.btn_city).performClick();
        // Hands the picker's result code and intent back to main as an activity result, as if the
        // picker had returned.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    private Intent started(Class<? extends Activity> type) {
        // Settling first lets pending starts be recorded before the next one is taken.
        settle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static android.webkit.WebView webView(Activity activity) {
        return (android.webkit.WebView) activity.findViewById(R.id.wb_details);
    }

    private static String last(List<String> calls) {
        // Returns null for no calls, so the assertEquals using it fails with a message instead of
        // an index error.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
