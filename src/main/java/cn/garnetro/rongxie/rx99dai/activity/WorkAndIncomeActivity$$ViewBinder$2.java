package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkAndIncomeActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final WorkAndIncomeActivity$$ViewBinder binder;
  final WorkAndIncomeActivity activity;

  WorkAndIncomeActivity$$ViewBinder$2(WorkAndIncomeActivity$$ViewBinder binder, WorkAndIncomeActivity activity)
  {
    super();
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
