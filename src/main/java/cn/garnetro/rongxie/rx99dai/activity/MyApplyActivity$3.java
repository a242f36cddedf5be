package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.adapter.HelpApplyAdapter;

class MyApplyActivity$3 implements HelpApplyAdapter.IOnItemRightClickListener {
  final MyApplyActivity activity;

  MyApplyActivity$3(MyApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemRightClick(View view, int position) {
    this.activity.showDeleteDialog(position);
  }
}
