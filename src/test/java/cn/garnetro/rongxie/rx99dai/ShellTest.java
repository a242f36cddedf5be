/*
 * Covers the app shell: the main screen's bottom tabs and the double back press to exit. It also
 * covers the city shown in the location bar, from a system property or a saved preference, and the
 * city picker. Further tests check the version-check dialog, the no-network toast on a
 * connectivity broadcast, and push payloads that open screens. A tab counts as shown only when the
 * fragment with its tag is added and not hidden.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.garnetro.rongxie.rx99dai.activity.LoanRemindActivity;
import cn.garnetro.rongxie.rx99dai.activity.LocationActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.MyApplyActivity;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-6: start, tabs, city, update check, network state, push. */
public class ShellTest extends AppTest {

    @Test
    public void startOpensMainWithHomeShownAndTabsSwitch() {
        MainActivity main = launch();
        // Home, tag 0, must be the fragment shown on start.
        assertTrue(shown(main, "0"));
        // Tabs and tags pair by index; ending on home lets the test check that tab 1, shown
        // earlier, is no longer visible.
        int[] tabs = {R.id.ll_current_loan, R.id.ll_help_loan, R.id.ll_mine, R.id.ll_credit_card, R.id.ll_home};
        String[] tags = {"1", "2", "3", "4", "0"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertTrue("tab " + tags[i], shown(main, tags[i]));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        assertFalse(shown(main, "1"));

        // The first back press only toasts and keeps the activity; a second press finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void locatedCityShowsAndIsSaved() {
        // The located city is supplied through this system property, cleared in finally so later
        // tests get no located city.
        System.setProperty("rx99dai.location.city", "深圳市");
        try {
            MainActivity main = launch();
            assertEquals("深圳市", text(main, R.id.tv_location));
            assertEquals("深圳市", SharedPreferensUtils.getString(main, "city", ""));
        } finally {
            System.clearProperty("rx99dai.location.city");
        }
    }

    @Test
    public void savedCityShowsAndThePickerReturnsTheCityPicked() {
        // A city saved before launch must show when no located city is supplied.
        SharedPreferensUtils.saveString(app, "city", "杭州市");
        MainActivity main = launch();
        assertEquals("杭州市", text(main, R.id.tv_location));

        click(main, R.id.tv_location);
        LocationActivity picker = next(LocationActivity.class);
        GridView hotCities = (GridView) picker.findViewById(R.id.gv_hotcity);
        // The second hot city's text is read from the adapter, then that cell's button is clicked,
        // which must finish the picker.
        String hot = (String) hotCities.getAdapter().getItem(1);
        hotCities.getAdapter().getView(1, null, hotCities).findViewById(R.id.btn_city).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is passed back by hand, matched to the intent main started for a
        // result.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(hot, text(main, R.id.tv_location));
        assertEquals(hot, SharedPreferensUtils.getString(main, "city", ""));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndTheSameVersionNothing() {
        launch();
        // With the backend's default version no dialog appears; after a newer current version is
        // set, the next launch must show one.
        assertNull(ShadowDialog.getLatestDialog());

        backend.setCurrentVersion("1.1");
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void losingTheConnectionShowsTheToast() {
        launch();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network is made active and the connectivity broadcast sent, which
        // the app must answer with its no-network toast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertEquals("当前网络不可用,请检查网络", toast());
    }

    @Test
    public void pushMessagesOpenRemindersOrApplications() {
        launch();
        // A payload starting with 1| must open loan reminders and one starting with 2| must open
        // my applications.
        PushManager.getInstance().deliverPayload(app, "1|3".getBytes());
        next(LoanRemindActivity.class);
        PushManager.getInstance().deliverPayload(app, "2|7".getBytes());
        next(MyApplyActivity.class);
    }

    private static boolean shown(MainActivity main, String tag) {
        // Null-safe on purpose: a tab never opened has no fragment with its tag, which counts as
        // not shown.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }
}
