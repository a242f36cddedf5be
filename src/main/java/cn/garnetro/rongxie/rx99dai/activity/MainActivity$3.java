package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

class MainActivity$3 implements View.OnClickListener {
  final MainActivity activity;
  final AlertDialog dialog;

  MainActivity$3(final MainActivity activity, final AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(final View view) {
    // This closes the dialog, then opens updateUrl with a VIEW intent, reading the field at tap
    // time.
    this.dialog.dismiss();
    final Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(this.activity.updateUrl));
    this.activity.startActivity(intent);
  }
}
