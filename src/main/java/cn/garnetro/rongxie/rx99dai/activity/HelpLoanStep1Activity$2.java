package cn.garnetro.rongxie.rx99dai.activity;

import cn.garnetro.rongxie.rx99dai.entity.HelpLoanStep1Response;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;

/**
 * onStart shows the progress dialog before the request runs, and onCompleted or onError hides
 * it. Rows are passed on to handleLoanResponse along with the encrypted phone.
 */
class HelpLoanStep1Activity$2 extends Subscriber<HelpLoanStep1Response> {
	final HelpLoanStep1Activity activity;
	final String encrypted;

	HelpLoanStep1Activity$2(HelpLoanStep1Activity activity, String encrypted) {
		this.activity = activity;
		this.encrypted = encrypted;
	}

	@Override
	public void onCompleted() {
		this.activity.dismissLoadingDialog();
	}

	@Override
	public void onError(Throwable e) {
		this.activity.dismissLoadingDialog();
		ToastUtils.showToast(this.activity, "数据请求失败,请检查网络连接");
	}

	@Override
	public void onNext(HelpLoanStep1Response response) {
		handleResponse(response);
	}

	@Override
	public void onStart() {
		this.activity.showLoadingDialog("申请中..");
	}

	public void handleResponse(HelpLoanStep1Response response) {
		List<HelpLoanStep1Response.RowsBean> rows = response.getRows();
		this.activity.handleLoanResponse(rows, this.encrypted);
	}
}
