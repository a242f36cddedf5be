package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class MyApplyActivity$12 implements View.OnClickListener {
  final MyApplyActivity activity;
  final AlertDialog dialog;
  final int position;

  MyApplyActivity$12(MyApplyActivity activity, AlertDialog dialog, int position) {
    super();
    this.activity = activity;
    this.dialog = dialog;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
    int clickedPosition = this.position;
    this.activity.confirmDelete(clickedPosition);
  }
}
