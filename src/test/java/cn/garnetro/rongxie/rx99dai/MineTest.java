/*
 * Drives the mine tab and the screens behind it under Robolectric against the stub backend. Each
 * test launches the app, usually signs a stored user in, and clicks through rows, editors and list
 * items. It then checks both the text on screen and what the backend's Store recorded. The user
 * field is set by mineTab and read later by application() and by assertions on the profile map, so
 * mineTab must run first. Editors started for a result have their result passed back by hand with
 * returnTo. Failure paths stop the backend and check that loading indicators close and the
 * network-error toast appears.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.garnetro.rongxie.rx99dai.activity.ApplyMaterialActivity;
import cn.garnetro.rongxie.rx99dai.activity.BasicInfoActivity;
import cn.garnetro.rongxie.rx99dai.activity.CurrentLoanDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.DiyaXiangqingActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpLoanJinduActivity;
import cn.garnetro.rongxie.rx99dai.activity.JigouShenqingJinduActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoanRemindActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoginActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.MyApplyActivity;
import cn.garnetro.rongxie.rx99dai.activity.OfferActivity;
import cn.garnetro.rongxie.rx99dai.activity.PropertyActivity;
import cn.garnetro.rongxie.rx99dai.activity.SetupActivity;
import cn.garnetro.rongxie.rx99dai.activity.ShenpiXiangqingActivity;
import cn.garnetro.rongxie.rx99dai.activity.UserDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.WeishenhebanExampleActivity;
import cn.garnetro.rongxie.rx99dai.activity.XinyongDKXiangqingActivity;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import stubs.backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, the profile and its editors, and my applications. */
public class MineTest extends AppTest {

    /**
     * Store record of the signed-in user, set only by mineTab; it stays null in tests that never
     * call mineTab, so application() and any user.profile assertion need mineTab to have run.
     */
    private Store.User user;

    /** Starts the app, signs a stored user in through the app's session code and opens the mine tab. */
    private MainActivity mineTab(String phone) {
        MainActivity main = launch();
        // logIn returns the backend's record for that phone, kept so later assertions can read the
        // profile map the editors write to.
        user = logIn(phone);
        click(main, R.id.ll_mine);
        return main;
    }

    /**
     * Opens the profile from the mine tab's detail row and returns the started screen; calling it
     * again yields a new profile screen, which the tests use to see what the profile loads after
     * edits.
     */
    private UserDetailsActivity profile(MainActivity main) {
        click(main, R.id.rl_detail);
        return next(UserDetailsActivity.class);
    }

    /** Taps a row that opens a list dialog and picks the option with this text. */
    private void pick(Activity activity, int rowId, String option) {
        click(activity, rowId);
        // The row shows its options in a dialog, and the most recently shown dialog is taken to be
        // that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The options list lives in the dialog's window rather than the activity's view tree, so
        // it is looked up there.
        ListView list = (ListView) dialog.getWindow().findViewById(R.id.lv_content);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Options are matched by equal text, so the adapter's items must be the option strings
            // themselves.
            if (option.equals(adapter.getItem(i))) {
                // A null view is enough for performItemClick to call the list's item click
                // listener for position i; settle follows so the next step sees the choice
                // applied.
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        // A missing option fails the test with its text instead of silently choosing nothing.
        throw new AssertionError("no option " + option);
    }

    /** Hands the result of an editor back to the screen that started it. */
    private void returnTo(Activity parent, Activity child) {
        // Robolectric matches the child's starting intent against the parent's started-for-result
        // requests to find the request code, then delivers the child's result code and intent as
        // the system would after it finishes.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        settle();
    }

    /**
     * Clicks a view and reports the class of the activity it started, or null if it started none.
     * Each call takes the next queued intent off the application's list. Intents from earlier
     * steps must already be consumed, or the answer belongs to the wrong click.
     */
    private String opened(Activity activity, int id) {
        click(activity, id);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * A signed-in user's name line and phone come from the store, and each row must start its
     * screen; the name line opens the same profile screen as the detail row.
     */
    @Test
    public void mineTabShowsTheUserAndOpensEachRow() {
        MainActivity main = mineTab("13800138000");
        assertEquals("张伟  男", text(main, R.id.tv_login));
        assertEquals("13800138000", text(main, R.id.tv_phone));
        assertEquals(UserDetailsActivity.class.getName(), opened(main, R.id.rl_detail));
        assertEquals(UserDetailsActivity.class.getName(), opened(main, R.id.tv_login));
        assertEquals(MyApplyActivity.class.getName(), opened(main, R.id.rl_my_apply));
        assertEquals(ApplyMaterialActivity.class.getName(), opened(main, R.id.rl_apply_material));
        assertEquals(LoanRemindActivity.class.getName(), opened(main, R.id.rl_huankuan_remind));
        assertEquals(HelpActivity.class.getName(), opened(main, R.id.rl_help));
        assertEquals(SetupActivity.class.getName(), opened(main, R.id.rl_setup));
    }

    @Test
    public void aGuestIsAskedToLogInForTheGatedRows() {
        // No logIn here, so the tab shows the guest prompt and hides the phone line.
        MainActivity main = launch();
        click(main, R.id.ll_mine);
        assertEquals("请选择登录", text(main, R.id.tv_login));
        assertEquals(View.GONE, main.findViewById(R.id.tv_phone).getVisibility());
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.rl_detail));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.tv_login));
        // Each gated row must start nothing and toast a login prompt; the toast is reset per row
        // so the check cannot pass on an earlier row's message.
        for (int row : new int[]{R.id.rl_my_apply, R.id.rl_apply_material, R.id.rl_huankuan_remind, R.id.rl_setup}) {
            ShadowToast.reset();
            assertNull(opened(main, row));
            assertEquals("请先登录", toast());
        }
        // Help is the one row that opens for a guest.
        assertEquals(HelpActivity.class.getName(), opened(main, R.id.rl_help));
    }

    @Test
    public void profileLoadsAndEditorsStoreTheirValues() {
        MainActivity main = mineTab("13800138000");
        UserDetailsActivity profile = profile(main);
        assertEquals("张伟", text(profile, R.id.tv_name));
        assertEquals("信用记录良好", text(profile, R.id.tv_credit));
        assertEquals("上班族", text(profile, R.id.tv_job));

        // Work editor: after the three picks, saving writes to the stored profile before any
        // result reaches the profile screen.
        click(profile, R.id.iv_work);
        OfferActivity offer = next(OfferActivity.class);
        pick(offer, R.id.rl_job, "企业主");
        pick(offer, R.id.rl_shebao, "无社保");
        pick(offer, R.id.rl_gongjijin, "有");
        click(offer, R.id.btn_save);
        // JobType is compared with an int while the other two are compared with strings, so each
        // check covers the stored type as well as the value.
        assertEquals(208, user.profile.get("JobType"));
        assertEquals("303", user.profile.get("shebao"));
        assertEquals("0", user.profile.get("gongjijin"));
        // The profile's job label changes only after the editor's result is handed back.
        returnTo(profile, offer);
        assertEquals("企业主", text(profile, R.id.tv_job));

        click(profile, R.id.iv_property);
        PropertyActivity property = next(PropertyActivity.class);
        // The property editor opens showing the user's current car value before any pick.
        assertEquals("无车", text(property, R.id.tv_car));
        pick(property, R.id.rl_car, "名下有车");
        pick(property, R.id.rl_house, "商铺");
        pick(property, R.id.rl_zhima, "有");
        pick(property, R.id.rl_baoxian, "未购买");
        click(property, R.id.btn_save);
        // Each pick must store its own code: the car and house choices as string codes, the two
        // yes/no rows as "0" or "1".
        assertEquals("319", user.profile.get("IsCar"));
        assertEquals("313", user.profile.get("IsShops"));
        assertEquals("0", user.profile.get("zhima"));
        assertEquals("1", user.profile.get("baoxian"));
        returnTo(profile, property);
        assertEquals("名下有车", text(profile, R.id.tv_personal_car));

        // Basic info editor: a credit choice plus a typed identity number, both stored on save.
        click(profile, R.id.iv_basic);
        BasicInfoActivity basic = next(BasicInfoActivity.class);
        pick(basic, R.id.rl_credit, "有少数逾期信用记录");
        type(basic, R.id.et_identity, "110101198801011234");
        click(basic, R.id.btn_save);
        assertEquals("205", user.profile.get("CreditRecord"));
        assertEquals("110101198801011234", user.profile.get("shengfenzheng"));
        returnTo(profile, basic);
        assertEquals("有少数逾期信用记录", text(profile, R.id.tv_credit));

        // A new profile screen must show the house and social-security choices, which the first
        // screen never checked, so they were saved and not only shown.
        UserDetailsActivity again = profile(main);
        assertEquals("商铺", text(again, R.id.tv_personal_house));
        assertEquals("无社保", text(again, R.id.tv_shebao));
    }

    @Test
    public void avatarIsCroppedAndUploaded() throws Exception {
        UserDetailsActivity profile = profile(mineTab("13800138000"));
        click(profile, R.id.iv_head);
        // The head-photo dialog's album option must start a pick intent for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangce).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning a media content Uri as the pick result must make the screen start the crop
        // action next.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries a bitmap in its data extra, which the screen writes as
        // avatar.jpg in the avatar directory and uploads.
        Bitmap face = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", face));
        settle();
        // The bytes on disk must equal what the backend stored under the user's photo key, so the
        // upload sends the written file unchanged.
        byte[] sent = Files.readAllBytes(new File(FileUtils.getAvatarDir(profile), "avatar.jpg").toPath());
        assertArrayEquals(sent, backend.store().files.get(user.photo()));
    }

    @Test
    public void takingAPhotoWaitsForTheCameraPermission() {
        UserDetailsActivity profile = profile(mineTab("13800138000"));
        click(profile, R.id.iv_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_paishe).performClick();
        // The camera option must first start the permission request activity that
        // Activity.requestPermissions uses, not the camera.
        ShadowActivity.IntentForResult ask = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // new int[asked.length] is all zeros and PackageManager.PERMISSION_GRANTED is 0, so
        // passing it after granting in the shadow reads as the user accepting every permission
        // asked.
        shadowOf(app).grantPermissions(asked);
        profile.onRequestPermissionsResult(ask.requestCode, asked, new int[asked.length]);
        // Only after the grant may the image capture intent start.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void profileDecodesTheCreditAndSexCodes() {
        // The second stored user must decode to the female label.
        MainActivity main = mineTab("13912345678");
        assertEquals("女", text(profile(main), R.id.tv_sex));
        String[][] credit = {{"203", "无信用记录"}, {"204", "信用记录良好"}, {"205", "有少数逾期信用记录"},
                {"206", "多次或长期逾期记录"}, {"207", ""}};
        // The stored code is changed before each new profile screen, so every label is read from
        // the current record; code 207 must show empty text rather than fail.
        for (String[] c : credit) {
            user.profile.put("CreditRecord", c[0]);
            assertEquals(c[1], text(profile(main), R.id.tv_credit));
        }
    }

    @Test
    public void editorsRefuseMissingChoicesAndSendNothing() {
        UserDetailsActivity profile = profile(mineTab("13912345678"));
        click(profile, R.id.iv_work);
        OfferActivity offer = next(OfferActivity.class);
        // Only social security is picked, leaving the housing-fund row unset.
        pick(offer, R.id.rl_shebao, "公司缴纳社保");
        click(offer, R.id.btn_save);
        // Saving with a missing choice must toast, keep the editor open and leave the store's
        // value unset.
        assertEquals("请选择公积金信息", toast());
        assertFalse(offer.isFinishing());
        assertNull(user.profile.get("shebao"));

        click(profile, R.id.iv_property);
        PropertyActivity property = next(PropertyActivity.class);
        // Only the car is picked; the property editor must stay open and write nothing, though no
        // toast text is checked here.
        pick(property, R.id.rl_car, "无车");
        click(property, R.id.btn_save);
        assertFalse(property.isFinishing());
        assertNull(user.profile.get("IsCar"));
    }

    /** A help-loan application of the signed-in user as the backend keeps it. */
    private Store.Application application(int dkType, String isSales, String buyId) {
        Store.Application a = new Store.Application();
        // Ids start at 500 and grow with the store's list size, so applications added in one test
        // get distinct ids as long as none is removed in between.
        a.id = 500 + backend.store().applications.size();
        // Tied to the signed-in user, so mineTab must have run before this helper.
        a.userid = user.userid();
        a.isSales = isSales;
        a.buyId = buyId;
        a.time = System.currentTimeMillis();
        a.rec.put("ID", String.valueOf(a.id));
        a.rec.put("name", "张伟");
        a.rec.put("city", "北京");
        // An amount of 8.0 shows as 8.0万 on the progress screen and as 80000.00 on the example
        // screen.
        a.rec.put("dkje", 8.0);
        a.rec.put("CreditperiodType", 12);
        a.rec.put("dkType", dkType);
        a.rec.put("CreditRecord", 204);
        a.rec.put("XAddTime", "2017-05-02 10:20");
        // Added to the live store, so the app sees it on its next request.
        backend.store().applications.add(a);
        return a;
    }

    /** Taps a part of a SwipeListView row: the row itself or its slid-out delete button. */
    private void tapRow(Activity activity, int listId, int position, int partId) {
        // Builds the row anew from the adapter instead of using the one on screen, so the
        // listeners the adapter attaches in getView are what get clicked. A part the row lacks
        // makes findViewById return null and the click throw.
        ListView list = (ListView) activity.findViewById(listId);
        list.getAdapter().getView(position, null, list).findViewById(partId).performClick();
        settle();
    }

    /**
     * Counts adapter items; an empty list still reports one placeholder row.
     */
    private int rows(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    @Test
    public void myApplicationsOpenTheirProgressAndDetailsAndDelete() {
        MainActivity main = mineTab("13800138000");
        // Three help applications: no institution with isSales "0", an institution with buyId "1",
        // and one with isSales "11"; each opens a different screen below.
        Store.Application unassigned = application(94, "0", "");
        Store.Application institution = application(95, "0", "1");
        institution.rec.put("BuyName", "平安普惠");
        institution.product = "宅e贷";
        application(94, "11", "2");
        // One current-loan entry pointing at product 12, whose id must reach the loan details
        // screen.
        Store.CurApply cur = new Store.CurApply();
        cur.id = 900;
        cur.productId = 12;
        cur.userid = user.userid();
        backend.store().curApplies.add(cur);
        click(main, R.id.rl_my_apply);
        MyApplyActivity apply = next(MyApplyActivity.class);
        // The help list must hold the three applications, tapped below by position 0, 1 and 2.
        assertEquals(3, rows(apply, R.id.listViewHelp));

        // Row 0, with no institution, opens the progress screen with the amount 8.0 followed by 万.
        tapRow(apply, R.id.listViewHelp, 0, R.id.ll_item);
        HelpLoanJinduActivity jindu = next(HelpLoanJinduActivity.class);
        assertEquals("8.0万", text(jindu, R.id.tv_shenqing_jine));
        click(jindu, R.id.rl_xiangxi_xinxi);
        XinyongDKXiangqingActivity xinyong = next(XinyongDKXiangqingActivity.class);
        assertEquals("张伟", ((ListView) xinyong.findViewById(R.id.listView1)).getAdapter().getItem(0));
        // Its materials row opens the approval details, where credit code 204 reads as a good
        // record.
        click(jindu, R.id.rl_shenqing_cailiao);
        assertEquals("信用情况 :  信用记录良好", text(next(ShenpiXiangqingActivity.class), R.id.tv_xinyong_qingkuang));

        // Row 1 goes through the institution progress screen first. Its progress row opens the
        // help-loan progress with the institution name as handler. The web view loads a URL built
        // from the application id and the user's token.
        tapRow(apply, R.id.listViewHelp, 1, R.id.ll_item);
        click(next(JigouShenqingJinduActivity.class), R.id.rl_jindu);
        HelpLoanJinduActivity jigouJindu = next(HelpLoanJinduActivity.class);
        assertEquals("平安普惠", text(jigouJindu, R.id.tv_shouliren));
        assertEquals("https://server.example/ioscpa.aspx?datatype=cps&id=" + institution.id + "&token=" + user.token,
                shadowOf((android.webkit.WebView) jigouJindu.findViewById(R.id.wv_jindu)).getLastLoadedUrl());
        click(jigouJindu, R.id.rl_shenqing_cailiao);
        next(DiyaXiangqingActivity.class);

        // Row 2 opens the example screen with the amount in yuan: 8.0 × 10000 to two decimals
        // gives 80000.00.
        tapRow(apply, R.id.listViewHelp, 2, R.id.ll_item);
        assertEquals("80000.00", text(next(WeishenhebanExampleActivity.class), R.id.tv_jine));

        // The current tab's row must pass its record as the serialized rows extra, carrying
        // product id 12.
        click(apply, R.id.tv_current);
        tapRow(apply, R.id.listViewCur, 0, R.id.ll_item);
        assertEquals(12, ((CurrentRecyclerViewResponse.RecyclerViewBean) next(CurrentLoanDetailsActivity.class)
                .getIntent().getSerializableExtra("rows")).getId());

        click(apply, R.id.tv_help);
        // Deleting goes through the row's slide-out button and then the confirmation dialog, after
        // which the list has one row fewer.
        tapRow(apply, R.id.listViewHelp, 2, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(2, rows(apply, R.id.listViewHelp));
        assertFalse(backend.store().applications.contains(unassigned));
    }

    @Test
    public void creditDetailsShowARecordWhoseLastValueIsEmpty() {
        mineTab("13800138000");
        Store.Application a = application(94, "0", "");
        // The last field put is an empty string where the other applications hold a number.
        a.rec.put("CreditperiodType", "");
        // Built directly with the application id as a string extra, as a caller would pass it; the
        // list must still load its first value.
        XinyongDKXiangqingActivity xinyong = Robolectric.buildActivity(XinyongDKXiangqingActivity.class,
                new Intent().putExtra("id", String.valueOf(a.id))).setup().get();
        settle();
        assertEquals("张伟", ((ListView) xinyong.findViewById(R.id.listView1)).getAdapter().getItem(0));
    }

    @Test
    public void carMortgageDetailsKeepThePurchaseMethodAndHouseOwnership() {
        // The row is built by hand with no backend. Purchase code 447 and house flag 0 must read
        // as full payment and owning a house. With IsDyType1 at 0, the purchase line must stay
        // visible.
        HelpLoanJinduResponse.RowsBean row = new HelpLoanJinduResponse.RowsBean();
        row.setIsDyType1(0);
        row.setCarisanjie(447);
        row.setCarFang(0);
        DiyaXiangqingActivity details = Robolectric.buildActivity(DiyaXiangqingActivity.class,
                new Intent().putExtra("row", row)).setup().get();
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_gouche_fangshi).getVisibility());
        assertEquals("购车方式 :  全款购买", text(details, R.id.tv_gouche_fangshi));
        assertEquals("本地名下房产 :  名下有房", text(details, R.id.tv_fangchan));
    }

    @Test
    public void approvalDetailsShowTheRowsAfterAnUnknownCreditCode() {
        HelpLoanJinduResponse.RowsBean row = new HelpLoanJinduResponse.RowsBean();
        // Credit code 0 matches none of the listed codes; the job and house lines that follow must
        // still be filled, with 208 read as business owner and the unset house as no property.
        row.setCreditRecord(0);
        row.setJobType(208);
        ShenpiXiangqingActivity detail = Robolectric.buildActivity(ShenpiXiangqingActivity.class,
                new Intent(app, ShenpiXiangqingActivity.class).putExtra("row", row)).setup().get();
        assertEquals("职业 :  企业主", text(detail, R.id.tv_zhiye));
        assertEquals("名下房产 :  无房产", text(detail, R.id.tv_fangchan));
    }

    @Test
    public void emptyApplicationListsShowTheEmptyRow() {
        // A user with no applications gets one placeholder row in each list, and it has no ll_item
        // to tap.
        click(mineTab("13912345678"), R.id.rl_my_apply);
        MyApplyActivity apply = next(MyApplyActivity.class);
        for (int list : new int[]{R.id.listViewHelp, R.id.listViewCur}) {
            assertEquals(1, rows(apply, list));
            ListView view = (ListView) apply.findViewById(list);
            assertNull(view.getAdapter().getView(0, null, view).findViewById(R.id.ll_item));
        }
    }

    @Test
    public void myApplicationRequestsThatFailHideTheirLoadingAndSaySo() {
        MainActivity main = mineTab("13800138000");
        // An institution application plus a current loan pointing at product 99999.
        application(95, "0", "1").rec.put("BuyName", "平安普惠");
        Store.CurApply gone = new Store.CurApply();
        gone.productId = 99999;
        gone.userid = user.userid();
        backend.store().curApplies.add(gone);
        click(main, R.id.rl_my_apply);
        MyApplyActivity apply = next(MyApplyActivity.class);
        tapRow(apply, R.id.listViewHelp, 0, R.id.ll_item);
        JigouShenqingJinduActivity jigou = next(JigouShenqingJinduActivity.class);
        click(apply, R.id.tv_current);
        tapRow(apply, R.id.listViewCur, 0, R.id.ll_item);
        // With the backend still up, tapping the current-loan row must leave no loading dialog
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // From here every request fails. The row tap, the delete confirmation, the institution
        // progress row and reopening the list must each close their loading indicator. The row tap
        // and the reopened list must also toast the network error.
        backend.stop();
        ShadowToast.reset();
        tapRow(apply, R.id.listViewCur, 0, R.id.ll_item);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("数据请求失败,请检查网络连接", toast());
        tapRow(apply, R.id.listViewCur, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(jigou, R.id.rl_jindu);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
        click(main, R.id.rl_my_apply);
        // The reopened list's progress wheel must be GONE after the failed load.
        assertEquals(View.GONE, next(MyApplyActivity.class).findViewById(R.id.progress_wheel).getVisibility());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    @Test
    public void editorSavesThatFailHideTheLoadingAndSaySo() {
        UserDetailsActivity profile = profile(mineTab("13800138000"));
        click(profile, R.id.iv_work);
        OfferActivity offer = next(OfferActivity.class);
        pick(offer, R.id.rl_job, "企业主");
        pick(offer, R.id.rl_shebao, "无社保");
        pick(offer, R.id.rl_gongjijin, "有");
        // Both editors are filled completely while the backend is up, so their saves can fail only
        // on the network.
        click(profile, R.id.iv_property);
        PropertyActivity property = next(PropertyActivity.class);
        pick(property, R.id.rl_car, "名下有车");
        pick(property, R.id.rl_house, "商铺");
        pick(property, R.id.rl_zhima, "有");
        pick(property, R.id.rl_baoxian, "未购买");
        backend.stop();
        // Each save must close its loading dialog and toast the error; the toast is reset so each
        // editor's message is checked on its own.
        for (Activity editor : new Activity[]{offer, property}) {
            ShadowToast.reset();
            click(editor, R.id.btn_save);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("数据请求失败,请检查网络连接", toast());
        }
    }
}
