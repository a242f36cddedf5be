package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

class ShenqingDaikuanActivity$3 implements View.OnClickListener {
    final ShenqingDaikuanActivity activity;

    ShenqingDaikuanActivity$3(ShenqingDaikuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.mWebView.loadUrl(activity.currentUrl);
    }
}
