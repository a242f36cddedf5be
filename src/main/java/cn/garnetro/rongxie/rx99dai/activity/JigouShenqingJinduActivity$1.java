package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class JigouShenqingJinduActivity$1 extends Subscriber<HelpLoanJinduResponse> {
  final JigouShenqingJinduActivity activity;

  JigouShenqingJinduActivity$1(JigouShenqingJinduActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.dismissLoadingDialog();
    Intent intent = new Intent(activity, HelpLoanJinduActivity.class);
    intent.putExtra("dktype", activity.dkType);
    intent.putExtra("mdid", activity.mdId);
    intent.putExtra("bean", activity.bean);
    intent.putExtra("id", activity.applyId);
    intent.putExtra("chanpin", activity.product);
    intent.putExtra("buyid", activity.buyId);
    intent.putExtra("isJigou", true);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
  }

  @Override
  public void onError(Throwable e) {
    activity.dismissLoadingDialog();
    ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
  }

  @Override
  public void onNext(HelpLoanJinduResponse response) {
    handleResponse(response);
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.showLoadingDialog("");
  }

  public void handleResponse(HelpLoanJinduResponse result) {
    List<HelpLoanJinduResponse.RowsBean> rows = result.getRows();
    activity.bean = rows.get(0);

  }
}
