/*
 * Opens the app. It reports the launch to PPDLoanAgent on create and resume and asks for fine and
 * coarse location. Once that request answers, it picks the next screen and finishes itself. The
 * guide screen is picked only while the "guided" flag is unset; after that, MainActivity is
 * picked.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

import com.ppdai.loan.PPDLoanAgent;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.functions.Action1;

public class SplashActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PPDLoanAgent.getInstance().onLaunchCreate(this);

        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new LocationPermissionAction(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PPDLoanAgent.getInstance().onLaunchResume(this);
    }

    /**
     * Runs after the location request answers. The Boolean is not read, so navigation happens
     * whether or not the user allowed location.
     */
    static class LocationPermissionAction implements Action1<Boolean> {
        final SplashActivity activity;

        LocationPermissionAction(SplashActivity activity) {
            this.activity = activity;
        }

        public void onPermissionGranted(Boolean aBoolean) {
            // The intro pages come on the first start only; their last page goes on to MainActivity.
            boolean guided = SharedPreferensUtils.getBoolean(activity, "guided", false);
            // The flag is read before it is saved. On first start, guided is false, so
            // GuideActivity opens and the flag becomes true; every later start reads true and goes
            // to MainActivity.
            SharedPreferensUtils.saveBoolean(activity, "guided", true);
            Intent intent = new Intent(activity, guided ? MainActivity.class : GuideActivity.class);
            activity.startActivity(intent);
            // finish takes the splash off the back stack, so going back from the next screen does
            // not return here.
            activity.finish();
            activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }

        @Override
        public void call(Boolean aBoolean) {
            onPermissionGranted(aBoolean);
        }
    }
}
