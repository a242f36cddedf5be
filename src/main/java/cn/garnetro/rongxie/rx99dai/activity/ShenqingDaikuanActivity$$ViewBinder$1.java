package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShenqingDaikuanActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final ShenqingDaikuanActivity$$ViewBinder binder;
    final ShenqingDaikuanActivity target;
    
    ShenqingDaikuanActivity$$ViewBinder$1(ShenqingDaikuanActivity$$ViewBinder paramShenqingDaikuanActivity_ViewBinder, ShenqingDaikuanActivity paramShenqingDaikuanActivity)
    {
      super();
      binder = paramShenqingDaikuanActivity_ViewBinder;
      target = paramShenqingDaikuanActivity;
    }
    
    @Override
    public void doClick(View paramView)
    {
      target.onClick();
    }
  }
