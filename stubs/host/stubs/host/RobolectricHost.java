package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

import cn.garnetro.rongxie.rx99dai.activity.SplashActivity;
import stubs.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host on this machine (a stand-in for an Android device): starts the backend stand-in on 127.0.0.1,
 * launches SplashActivity as the launcher would, grants what the user would grant, follows every activity that the app
 * starts, taps the views that -Dhost.tap names (view ids, comma-separated) on the screens reached, then prints the
 * visible texts of the screen it reached and writes a PNG of it.
 * Run: mvn -B test -Dtest=RobolectricHost -Dsurefire.failIfNoSpecifiedTests=false [-Dhost.tap=btn_gomain]
 * [-Dhost.png=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RobolectricHost {

    @Test
    public void run() throws Exception {
        Backend backend = new Backend(Backend.DEFAULT_PORT);
        backend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            startsActivitiesAsADevice(app);
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            String[] taps = System.getProperty("host.tap", "").split(",");
            int tapped = 0;
            for (int round = 0; round < 20; round++) {
                settle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    if (tapped < taps.length && !taps[tapped].isEmpty()) {
                        // The user taps the next view that -Dhost.tap names on the screen reached.
                        screen.findViewById(screen.getResources().getIdentifier(taps[tapped++], "id",
                                screen.getPackageName())).performClick();
                    }
                    continue;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                screen = controller.get();
            }
            settle();
            System.out.println("Screen reached: " + screen.getClass().getSimpleName());
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            File png = new File(System.getProperty("host.png", "target/screen.png"));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen image: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /**
     * As on a device, starting an activity that no manifest declares fails. The device's own apps take the implicit
     * intents that the app hands on: the permission prompt, the browser (pages and downloads), the dialer, the camera
     * (with its crop) and the gallery.
     */
    public static void startsActivitiesAsADevice(Application app) throws Exception {
        shadowOf(app).checkActivities(true);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW), https = new IntentFilter(Intent.ACTION_VIEW),
                dial = new IntentFilter(Intent.ACTION_DIAL), gallery = new IntentFilter(Intent.ACTION_PICK);
        http.addDataScheme("http");
        https.addDataScheme("https");
        dial.addDataScheme("tel");
        gallery.addDataScheme("content");
        declare(pm, app.getPackageManager().getPermissionControllerPackageName() + "/.GrantPermissionsActivity",
                new IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS"));
        declare(pm, "com.android.browser/.BrowserActivity", http, https);
        declare(pm, "com.android.dialer/.DialtactsActivity", dial);
        declare(pm, "com.android.camera/.Camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE),
                new IntentFilter("com.android.camera.action.CROP", "image/*"));
        declare(pm, "com.android.gallery/.Gallery", gallery, new IntentFilter(Intent.ACTION_PICK, "image/*"));
    }

    private static void declare(ShadowPackageManager pm, String component, IntentFilter... filters) throws Exception {
        ComponentName name = ComponentName.unflattenFromString(component);
        pm.addActivityIfNotPresent(name);
        for (IntentFilter filter : filters) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(name, filter);
        }
    }

    /** Lets background requests finish and the main thread run what they posted. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
