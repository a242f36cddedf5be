package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShenqingDaikuanActivity$4 implements View.OnClickListener {
    final ShenqingDaikuanActivity activity;

    ShenqingDaikuanActivity$4(ShenqingDaikuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        Uri uri = Uri.parse(activity.currentUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        activity.startActivity(intent);
    }

}
