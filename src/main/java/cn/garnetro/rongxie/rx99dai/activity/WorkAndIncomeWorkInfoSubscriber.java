/*
 * Drives the work-and-income request's loading state and result. onStart shows the loading dialog,
 * and onNext passes the rows of the WorkAndIncomeResponse to handleWorkResponse. Either
 * onCompleted or onError closes the dialog. onError also prints the throwable to standard output
 * and shows a network-failure toast.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.WorkAndIncomeResponse;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

class WorkAndIncomeWorkInfoSubscriber extends Subscriber {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeWorkInfoSubscriber(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void onCompleted()
  {
    this.activity.dismissLoadingDialog();
  }
  
  @Override
  public void onError(Throwable e)
  {
    System.out.println("" + e);
    this.activity.dismissLoadingDialog();
    ToastUtils.showToast(this.activity, "数据请求失败,请检查网络连接");
  }
  
  @Override
  public void onNext(Object object)
  {
    handleWorkInfo((WorkAndIncomeResponse)object);
  }
  
  @Override
  public void onStart()
  {
    this.activity.showLoadingDialog("");
  }
  
  public void handleWorkInfo(WorkAndIncomeResponse response)
  {
    List<WorkAndIncomeResponse.WorkInfoBean> rows = response.getRows();
    // Rows are passed on as returned, so handling of null or empty rows is left to
    // handleWorkResponse.
    this.activity.handleWorkResponse(rows);
  }
}
