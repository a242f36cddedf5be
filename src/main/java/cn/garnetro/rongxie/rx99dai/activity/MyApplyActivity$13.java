package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class MyApplyActivity$13 implements View.OnClickListener {
  final MyApplyActivity activity;
  final AlertDialog dialog;

  MyApplyActivity$13(MyApplyActivity activity, AlertDialog dialog) {
    super();
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
