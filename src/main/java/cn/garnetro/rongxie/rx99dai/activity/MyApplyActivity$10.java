package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import cn.garnetro.rongxie.rx99dai.adapter.CurApplyAdapter;

class MyApplyActivity$10 implements CurApplyAdapter.OnLLItemClickListner {
  final MyApplyActivity activity;

  MyApplyActivity$10(MyApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    String productId = this.activity.productIds.get(position);
    this.activity.loadCurLoanDetail(productId);
  }
}
