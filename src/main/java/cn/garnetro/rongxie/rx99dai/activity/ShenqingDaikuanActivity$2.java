package cn.garnetro.rongxie.rx99dai.activity;

import rx.functions.Action1;

class ShenqingDaikuanActivity$2 implements Action1<Void> {
    final ShenqingDaikuanActivity activity;

    ShenqingDaikuanActivity$2(ShenqingDaikuanActivity activity) {
        this.activity = activity;
    }

    public void onPopupTriggered(Void aVoid) {
        activity.showBrowserPopup();
    }

    @Override
    public void call(Void aVoid) {
        onPopupTriggered(aVoid);
    }
}
