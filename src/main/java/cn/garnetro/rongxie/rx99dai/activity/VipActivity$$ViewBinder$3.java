package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final VipActivity$$ViewBinder binder;
    final VipActivity target;
    
    VipActivity$$ViewBinder$3(VipActivity$$ViewBinder paramVipActivity_ViewBinder, VipActivity paramVipActivity)
    {
      super();
      binder = paramVipActivity_ViewBinder;
      target = paramVipActivity;
    }
    
    @Override
    public void doClick(View paramView)
    {
      target.onClick(paramView);
    }
  }
