package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;

class IdeaActivity$2 implements View.OnClickListener {
  final IdeaActivity activity;

  final AlertDialog thanks;

  IdeaActivity$2(IdeaActivity activity, AlertDialog thanks) {
    this.activity = activity;
    this.thanks = thanks;
  }

  @Override
  public void onClick(final View v) {
    thanks.dismiss();
    activity.finish();
    activity.overridePendingTransition(R.anim.anim_enter2,R.anim.anim_exit2);
  }
}
