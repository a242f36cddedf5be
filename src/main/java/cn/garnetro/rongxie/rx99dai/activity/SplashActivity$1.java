package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;

import rx.functions.Action1;

class SplashActivity$1 implements Action1<Boolean> {
    final SplashActivity activity;

    SplashActivity$1(SplashActivity activity) {
        this.activity = activity;
    }

    public void onPermissionGranted(Boolean aBoolean) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    public void call(Boolean aBoolean) {
        onPermissionGranted(aBoolean);
    }
}
