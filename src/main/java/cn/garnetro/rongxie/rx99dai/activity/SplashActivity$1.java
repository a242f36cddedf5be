package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

import rx.functions.Action1;

class SplashActivity$1 implements Action1<Boolean> {
    final SplashActivity activity;

    SplashActivity$1(SplashActivity activity) {
        this.activity = activity;
    }

    public void onPermissionGranted(Boolean aBoolean) {
        // The intro pages come on the first start only; their last page goes on to MainActivity.
        boolean guided = SharedPreferensUtils.getBoolean(activity, "guided", false);
        SharedPreferensUtils.saveBoolean(activity, "guided", true);
        Intent intent = new Intent(activity, guided ? MainActivity.class : GuideActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    public void call(Boolean aBoolean) {
        onPermissionGranted(aBoolean);
    }
}
