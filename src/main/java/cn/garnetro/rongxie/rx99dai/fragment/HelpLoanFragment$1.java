package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.entity.HelpLoanResponse;

import java.util.List;

import rx.Subscriber;

// Passes the loaded rows to the fragment's counter; errors are ignored.
class HelpLoanFragment$1 extends Subscriber<HelpLoanResponse> {
  final HelpLoanFragment fragment;

  HelpLoanFragment$1(HelpLoanFragment fragment) {

    this.fragment = fragment;
  }

  public void onCompleted() {

  }

  public void onError(Throwable e) {

  }

  /**
   * Runs on the main thread because of observeOn, so it can update the counter view directly.
   */
  public void onNext(HelpLoanResponse response) {

    List<HelpLoanResponse.RowsBean> rows = response.getRows();
    this.fragment.showRenshuCounts(rows);

  }
}
