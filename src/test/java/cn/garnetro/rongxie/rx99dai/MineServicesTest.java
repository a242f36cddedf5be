/*
 * Robolectric tests for the mine tab's services against the stub backend: repayment reminders,
 * application materials, help articles, the first-start intro pages and a VIP payment without an
 * order. Most tests begin with mineTab, which logs in the seed user and keeps it in the user
 * field. storeReminder reads that field, so it must run after mineTab. Screens that return results
 * are reached through nextIntent and open, so the test keeps each start intent and can later feed
 * back a result with receiveResult. Each failure test stops the backend after the screens it needs
 * are loaded, then checks the hidden wheel and the failure toast.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.garnetro.rongxie.rx99dai.activity.AddHuankuanActivity;
import cn.garnetro.rongxie.rx99dai.activity.ApplyMaterialActivity;
import cn.garnetro.rongxie.rx99dai.activity.GuideActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.HuankuanDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoanRemindActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.MaterialDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.ShowImageActivity;
import cn.garnetro.rongxie.rx99dai.activity.SplashActivity;
import cn.garnetro.rongxie.rx99dai.activity.VipActivity;
import stubs.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine-tab services: repayment reminders, application materials, help centre, intro pages and VIP refusal. */
public class MineServicesTest extends AppTest {

    /**
     * Set by mineTab; storeReminder dereferences it, so it is null for tests that never call
     * mineTab.
     */
    private Store.User user;

    /** Starts the app, signs the seed user in through the app's session code and opens the mine tab. */
    private MainActivity mineTab() {
        MainActivity main = launch();
        user = logIn("13800138000");
        click(main, R.id.ll_mine);
        return main;
    }

    private void clickRow(Activity activity, int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
        // Clicks the child view at that index, so the row must already be laid out; the position
        // doubles as the item id.
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    private int count(Activity activity, int listId) {
        ListAdapter adapter = (ListAdapter) ((AdapterView<?>) activity.findViewById(listId)).getAdapter();
        // A list with no adapter yet counts as zero rows instead of failing.
        return adapter == null ? 0 : adapter.getCount();
    }

    private Intent nextIntent() {
        settle();
        // Unlike a checked start, this returns null when nothing started; it still consumes the
        // intent it returns.
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the intent's target first, then builds the activity from it, because Robolectric
        // records starts without creating the activities.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        settle();
    }

    /** Stores a reminder of the logged-in user, first repaid on 2019-3-15 and reminded on day 10. */
    private void storeReminder(int id, String title, double dkje, int qx, double yg, double zlx) {
        // Writes the reminder straight into the store, bypassing the add form. The first due date
        // is a fixed past date and the reminder day is 10.
        Store.Reminder reminder = new Store.Reminder();
        reminder.id = id;
        reminder.userid = user.userid();
        reminder.title = title;
        reminder.dkje = dkje;
        reminder.qx = qx;
        reminder.yg = yg;
        reminder.zlx = zlx;
        reminder.dychk = "2019-3-15";
        reminder.txsj = 10;
        backend.store().reminders.add(reminder);
    }

    @Test
    public void repaymentReminderIsAddedShownAndDeleted() {
        MainActivity main = mineTab();
        click(main, R.id.rl_huankuan_remind);
        LoanRemindActivity remind = next(LoanRemindActivity.class);
        assertEquals(0, count(remind, R.id.lv_remind));

        click(remind, R.id.tv_add_more);
        Intent addIntent = nextIntent();
        AddHuankuanActivity add = open(AddHuankuanActivity.class, addIntent);
        type(add, R.id.et_title, "车贷");
        type(add, R.id.et_dkje, "12000");
        type(add, R.id.et_qx, "12");
        type(add, R.id.et_yg, "1100");
        type(add, R.id.et_zlx, "1200");
        type(add, R.id.et_txsj, "1");
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -3);
        // Day 1 puts this month's due date in the past whatever today's date is, so exactly four
        // due dates have passed.
        first.set(Calendar.DAY_OF_MONTH, 1);
        click(add, R.id.rl_dychk);
        MaterialCalendarView calendar = (MaterialCalendarView) ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        calendar.setSelectedDate(CalendarDay.from(first));
        dialogClick(R.id.btn_confirm);
        click(add, R.id.btn_save);
        // The save goes through the backend, then the form finishes with RESULT_OK.
        assertEquals(1, backend.store().reminders.size());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The form's result is delivered to the list by hand, which makes it reload and show the
        // new title.
        shadowOf(remind).receiveResult(addIntent, Activity.RESULT_OK, null);
        settle();
        assertEquals(1, count(remind, R.id.lv_remind));
        assertEquals("车贷", ((AdapterView<?>) remind.findViewById(R.id.lv_remind)).getAdapter().getItem(0));
        clickRow(remind, R.id.lv_remind, 0);
        Intent detailIntent = nextIntent();
        assertEquals(String.valueOf(backend.store().reminders.get(0).id), detailIntent.getStringExtra("id"));
        // Four due dates have passed: three months ago, two, one, and the 1st of this month.
        assertEquals(4, detailIntent.getIntExtra("qishu", -1));
        HuankuanDetailsActivity detail = open(HuankuanDetailsActivity.class, detailIntent);
        assertEquals("12", text(detail, R.id.tv_zongqishu));
        assertEquals("4", text(detail, R.id.tv_yihuan_qishu));
        // Consistent with four payments of the 1100 monthly repayment: 4 × 1100 = 4400.00.
        assertEquals("4400.00", text(detail, R.id.tv_yihuan_jine));
        assertEquals("13200.0", text(detail, R.id.tv_zong_e));

        // The confirmed delete removes the stored reminder and returns RESULT_OK. Feeding that
        // result to the list empties it.
        click(detail, R.id.btn_delete);
        dialogClick(R.id.btn_confirm);
        assertEquals(0, backend.store().reminders.size());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(remind).receiveResult(detailIntent, Activity.RESULT_OK, null);
        settle();
        assertEquals(0, count(remind, R.id.lv_remind));
    }

    @Test
    public void materialIsUploadedListedAndShownFullScreen() {
        MainActivity main = mineTab();
        click(main, R.id.rl_apply_material);
        ApplyMaterialActivity types = next(ApplyMaterialActivity.class);
        assertEquals(backend.store().materialTypes.size(), count(types, R.id.lv_material));
        clickRow(types, R.id.lv_material, 0);
        MaterialDetailsActivity details = next(MaterialDetailsActivity.class);
        // The first material type's title; with nothing uploaded the empty view is visible.
        assertEquals("身份证", text(details, R.id.tv_titlebar_title));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_empty).getVisibility());

        click(details, R.id.btn_upload);
        // The album option starts a pick for result. A 40×30 bitmap in the "data" extra stands as
        // the picked image, and the dialog's confirm uploads it.
        dialogClick(R.id.tv_xiangce);
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, picked);
        dialogClick(R.id.btn_confirm);
        assertEquals(1, backend.store().materials.size());
        Store.Material stored = backend.store().materials.get(0);
        assertEquals("1", stored.ident);
        assertEquals(1, count(details, R.id.gv_detail));

        clickRow(details, R.id.gv_detail, 0);
        Intent show = nextIntent();
        // The full-screen address is the image host joined with the path the backend stored.
        assertEquals("http://images.example" + stored.path, show.getStringExtra("imageUrl"));
        open(ShowImageActivity.class, show);
    }

    @Test
    public void materialLoadAndUploadFailuresAreReported() {
        click(mineTab(), R.id.rl_apply_material);
        ApplyMaterialActivity types = next(ApplyMaterialActivity.class);
        // Stopped after the type list has loaded, so only the detail list and the upload fail.
        backend.stop();
        clickRow(types, R.id.lv_material, 0);
        MaterialDetailsActivity details = next(MaterialDetailsActivity.class);
        assertEquals(View.GONE, details.findViewById(R.id.progress_wheel).getVisibility());
        assertEquals("数据请求失败,请检查网络连接", toast());
        ShadowToast.reset();
        click(details, R.id.btn_upload);
        dialogClick(R.id.tv_xiangce);
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        dialogClick(R.id.btn_confirm);
        assertEquals("数据请求失败,请检查网络连接", toast());
        // A failed upload must not send the upload broadcast action.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertNotEquals("cn.99dai.action.UPLOAD_FILE", sent.getAction());
        }
    }

    @Test
    public void takingAPhotoWaitsForPermissionsAndSurvivesRecreation() {
        click(mineTab(), R.id.rl_apply_material);
        clickRow(next(ApplyMaterialActivity.class), R.id.lv_material, 0);
        ActivityController<MaterialDetailsActivity> controller =
                Robolectric.buildActivity(MaterialDetailsActivity.class, nextIntent()).setup();
        settle();
        MaterialDetailsActivity details = controller.get();
        click(details, R.id.btn_upload);
        dialogClick(R.id.tv_paishe);
        // The first started-for-result intent is not the camera capture, because permissions are
        // requested first.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(details).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        // Answers every requested permission as granted (0 is PERMISSION_GRANTED). The array has
        // three entries, one per requested permission.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(details).getNextStartedActivityForResult().intent.getAction());
        // The process may be gone while the camera app is open; the result then reaches a new instance.
        controller.recreate();
        settle();
        shadowOf(controller.get()).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, null);
    }

    @Test
    public void reminderDatesRollOverYearsAndAFailedDeleteHidesTheDialog() {
        mineTab();
        // 36 periods starting 2019-3-15, with 23 already counted as repaid.
        storeReminder(8, "车贷", 36000, 36, 1100, 3600);
        HuankuanDetailsActivity detail = open(HuankuanDetailsActivity.class,
                new Intent(app, HuankuanDetailsActivity.class).putExtra("id", "8").putExtra("qishu", 23));
        // The next due date is 23 months after the first, which crosses into 2021: 2019-3-15 plus
        // 23 months is 2021-2-15. The reminder on day 10 is expected in the following month,
        // 2021-3-10.
        assertEquals("2021-2-15", text(detail, R.id.tv_next_huankuan_time));
        assertEquals("2021-3-10", text(detail, R.id.tv_next_tixing_time));
        // With the backend stopped the delete fails, and the confirm dialog must still close.
        backend.stop();
        click(detail, R.id.btn_delete);
        dialogClick(R.id.btn_confirm);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void helpPageStaysOpenWhenAnotherKeyIsPressed() {
        // Built directly with article id 2 and an empty title.
        HelpDetailsActivity page = Robolectric.buildActivity(HelpDetailsActivity.class,
                new Intent().putExtra("id", 2).putExtra("title", "")).setup().get();
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
    }

    @Test
    public void helpArticleOpensItsPage() {
        MainActivity main = launch();
        click(main, R.id.ll_mine);
        click(main, R.id.rl_help);
        HelpActivity help = next(HelpActivity.class);
        // Five seeded articles; row 1 opens article id 2 with its title and page URL.
        assertEquals(5, count(help, R.id.lv_content));
        clickRow(help, R.id.lv_content, 1);
        HelpDetailsActivity page = next(HelpDetailsActivity.class);
        assertEquals("帮我贷是什么？", text(page, R.id.tv_titlebar_title));
        assertEquals("http://server.example/about.aspx?id=2",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void firstStartShowsTheIntroPagesThatEndWithTheWayIn() {
        // With the location permission granted, the splash continues to the intro without a
        // permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.fl_vp);
        assertEquals(3, pager.getAdapter().getCount());
        // Only the last of the three pages shows the button into the main screen.
        pager.setCurrentItem(2);
        settle();
        View goMain = guide.findViewById(R.id.btn_gomain);
        assertEquals(View.VISIBLE, goMain.getVisibility());
        goMain.performClick();
        next(MainActivity.class);
        // A second splash goes straight to main, so finishing the intro is remembered.
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(MainActivity.class);
    }

    @Test
    public void aFailedReminderListStopsTheWheelAndSaysSo() {
        MainActivity main = mineTab();
        backend.stop();
        click(main, R.id.rl_huankuan_remind);
        LoanRemindActivity remind = next(LoanRemindActivity.class);
        assertEquals(View.GONE, remind.findViewById(R.id.progress_wheel).getVisibility());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }

    @Test
    public void reminderFormChecksFieldsAndAFinishedLoanHasNoNextDates() {
        MainActivity main = mineTab();
        click(main, R.id.rl_huankuan_remind);
        LoanRemindActivity remind = next(LoanRemindActivity.class);
        click(remind, R.id.tv_add_more);
        AddHuankuanActivity add = open(AddHuankuanActivity.class, nextIntent());
        type(add, R.id.et_title, "房贷");
        // Saving with only a title sets an error on the amount field and stores nothing.
        click(add, R.id.btn_save);
        assertNotNull(((android.widget.EditText) add.findViewById(R.id.et_dkje)).getError());
        assertTrue(backend.store().reminders.isEmpty());

        // Six periods starting in 2019 are all past. All six count as repaid at 100.00%, the
        // remaining-balance and next-due fields stay empty, and reopening the list loads the new
        // record.
        storeReminder(7, "装修贷", 6000, 6, 1050, 300);
        click(main, R.id.rl_huankuan_remind);
        remind = next(LoanRemindActivity.class);
        clickRow(remind, R.id.lv_remind, 0);
        HuankuanDetailsActivity detail = next(HuankuanDetailsActivity.class);
        assertEquals("6", text(detail, R.id.tv_yihuan_qishu));
        assertEquals("100.00%", text(detail, R.id.tv_yihuankuan));
        assertEquals("", text(detail, R.id.tv_yu_e));
        assertEquals("", text(detail, R.id.tv_next_huankuan_time));
    }

    @Test
    public void vipRequestWithoutAnOrderIsRefused() {
        mineTab();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // With no order number, the payment only shows a toast. It starts nothing and stores no
        // VIP order.
        click(vip, R.id.btn_fukuan);
        assertEquals("订单号为空", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(backend.store().vipOrders.isEmpty());
    }

    @Test
    public void helpListThatFailsHidesTheWheelAndSaysSo() {
        MainActivity main = launch();
        click(main, R.id.ll_mine);
        click(main, R.id.rl_help);
        // Stopped after the click but before the help screen is brought up, so the article list
        // request fails.
        backend.stop();
        HelpActivity help = next(HelpActivity.class);
        assertEquals(View.GONE, help.findViewById(R.id.progress_wheel).getVisibility());
        assertEquals("数据请求失败,请检查网络连接", toast());
    }
}
