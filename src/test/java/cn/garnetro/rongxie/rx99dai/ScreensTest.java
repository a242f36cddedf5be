/*
 * Walks every activity the app's package declares and builds each one with Robolectric, using the
 * extras its callers would give. Each screen is set up, the main looper idles for a second, and
 * then it is paused, stopped and destroyed. A failure is recorded instead of thrown, so one run
 * lists every screen that crashes. Screens that need a record get either one fetched from the stub
 * backend's API over OkHttp or a newly constructed bean.
 */
package cn.garnetro.rongxie.rx99dai;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.garnetro.rongxie.rx99dai.entity.ApplyHelpInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Every activity in the manifest, started with the extras its callers give, inflates its layout and resumes. */
public class ScreensTest extends AppTest {

    @Test
    public void everyScreenOpensAndResumes() throws Exception {
        // The main screen is launched first, as the other tests do, before each screen is built on
        // its own.
        launch();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setClassName(app, info.name);
            // The simple class name after the last dot picks the extras. This runs outside the
            // try, so a failed fetch aborts the whole test instead of being listed.
            addCallersExtras(intent, info.name.substring(info.name.lastIndexOf('.') + 1));
            try {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                settle();
                // Idling the main looper for a second also runs delayed callbacks, so crashes in
                // them are caught.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure print every failing screen with its
        // exception.
        assertEquals(new ArrayList<String>(), failed);
    }

    /** A record as the app's list screens receive it from the backend. */
    private static <T> T fetch(String method, Class<T> type) throws IOException {
        // Posts a form with an empty type field to the backend's default port on localhost and
        // parses the response body with Gson into the given class.
        Request request = new Request.Builder().url("http://127.0.0.1:" + Backend.DEFAULT_PORT + "/api/" + method)
                .post(new FormBody.Builder().add("type", "").build()).build();
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), type);
    }

    /** The extras that each screen's callers put in, with empty records where a caller passes a record. */
    private void addCallersExtras(Intent intent, String screen) throws IOException {
        switch (screen) {
            case "CreditDetailActivity":
                // The first row of the backend's credit-card list, as the list screen would pass
                // it.
                intent.putExtra("row", fetch("getCreditCardList", CreditCardResponse.class).getRows().get(0));
                break;
            case "CurrentLoanDetailsActivity":
                intent.putExtra("rows", fetch("getLoanList", CurrentRecyclerViewResponse.class).getRows().get(0));
                break;
            case "DiyaXiangqingActivity":
            case "ShenpiXiangqingActivity":
                intent.putExtra("row", new HelpLoanJinduResponse.RowsBean());
                break;
            case "HelpLoanJinduActivity":
                intent.putExtra("bean", new HelpLoanJinduResponse.RowsBean());
                break;
            case "JigouShenqingJinduActivity":
                intent.putExtra("bean", new ApplyHelpInfoResponse.ApplyHelpInfoBean());
                break;
            case "HelpDetailsActivity":
                // Extra types must match what each screen reads: id is an int here but a string
                // for the repayment details.
                intent.putExtra("id", 1).putExtra("title", "");
                break;
            case "HuankuanDetailsActivity":
                intent.putExtra("id", "").putExtra("qishu", 0);
                break;
            default:
                break;
        }
    }
}
