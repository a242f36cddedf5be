package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class WorkAndIncomeActivity$9 implements AdapterView.OnItemClickListener {
  final WorkAndIncomeActivity activity;
  final AlertDialog dialog;
  final List monthlySalaryList;

  WorkAndIncomeActivity$9(WorkAndIncomeActivity activity, AlertDialog dialog, List monthlySalaryList)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.monthlySalaryList = monthlySalaryList;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.dialog.dismiss();
    this.activity.mTvGongziXingshi.setText((CharSequence)this.monthlySalaryList.get(position));
    this.activity.updateIncomeFields();
  }
}
