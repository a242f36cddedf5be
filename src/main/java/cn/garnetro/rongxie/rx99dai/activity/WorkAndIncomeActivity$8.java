package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class WorkAndIncomeActivity$8 implements AdapterView.OnItemClickListener {
  final WorkAndIncomeActivity activity;
  final AlertDialog dialog;
  final List jobs;

  WorkAndIncomeActivity$8(WorkAndIncomeActivity activity, AlertDialog dialog, List jobs)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.jobs = jobs;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.dialog.dismiss();
    this.activity.mTvZhiye.setText((CharSequence)this.jobs.get(position));
    this.activity.updateJobType("");
  }
}
