package cn.garnetro.rongxie.rx99dai.activity;

import android.webkit.ValueCallback;

/**
 * Receives the evaluateJavascript result on the UI thread and strips its JSON quotes. It then
 * submits using the fields that submitForm stored.
 */
class HelpLoanStep1Activity$1 implements ValueCallback<String> {
	final HelpLoanStep1Activity activity;

	HelpLoanStep1Activity$1(HelpLoanStep1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveValue(String value) {
		handleEncryptedResult(value);
	}

	// 拿到返回的被加密的字符串后将表单提交到Api
	public void handleEncryptedResult(String value) {
		this.activity.encrypted = value.replace("\"", "");
		this.activity.submitLoanApplication(this.activity.name, this.activity.encrypted, this.activity.sexCode, this.activity.city, this.activity.amount, this.activity.term, this.activity.userId, this.activity.loanType, this.activity.guaranteeMode);
	}
}
