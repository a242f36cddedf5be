package cn.garnetro.rongxie.rx99dai.activity;

import android.text.TextUtils;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.adapter.HelpApplyAdapter;

class MyApplyActivity$4 implements HelpApplyAdapter.OnLLItemClickListner {
  final MyApplyActivity activity;

  MyApplyActivity$4(MyApplyActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onLLItemClick(View view, int position) {
    String mdid = this.activity.helpIds.get(position);
    System.out.println("mdid=" + mdid);
    String dkType = this.activity.dkTypes.get(position);
    String salesFlag = this.activity.salesFlags.get(position);
    String buyId = this.activity.buyIds.get(position);
    if(TextUtils.equals(salesFlag, "11")) {
      this.activity.queryHelpProgress(mdid, dkType, buyId);
    }
    else {
      this.activity.queryRepayment(mdid, dkType);
    }
  }
}
