package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class WorkAndIncomeActivity$10 implements AdapterView.OnItemClickListener {
  final WorkAndIncomeActivity activity;
  final AlertDialog dialog;
  final List items;

  WorkAndIncomeActivity$10(WorkAndIncomeActivity activity, AlertDialog dialog, List items)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.items = items;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.dialog.dismiss();
    this.activity.mTvYingyeZhizhao.setText((CharSequence)this.items.get(position));
    this.activity.updateGthFields();
  }
}
