package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class MyApplyActivity$11 extends Subscriber {
  final MyApplyActivity activity;

  MyApplyActivity$11(MyApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    this.activity.dismissLoadingDialog();
    Intent intent = new Intent(this.activity, CurrentLoanDetailsActivity.class);
    intent.putExtra("rows", this.activity.selectedCurLoan);
    this.activity.startActivity(intent);
    this.activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
  }

  @Override
  public void onError(Throwable e) {
    this.activity.dismissLoadingDialog();
    ToastUtils.showToast(this.activity, "数据请求失败,请检查网络连接");
  }

  @Override
  public void onNext(Object response) {
    this.handleCurResponse(((CurrentRecyclerViewResponse)response));
  }

  @Override
  public void onStart() {
    super.onStart();
    this.activity.showLoadingDialog("");
  }

  public void handleCurResponse(CurrentRecyclerViewResponse response) {
    List<CurrentRecyclerViewResponse.RecyclerViewBean> rows = response.getRows();
    CurrentRecyclerViewResponse.RecyclerViewBean firstRow = rows.get(0);
    this.activity.selectedCurLoan = firstRow;
  }
}
