/*
 * Lets the signed-in user set a new password after requesting an SMS or voice verification code
 * for their stored phone number. A code request first has the shared WebView run a script on the
 * phone number. The script's result reaches sendSms, which strips quotes, keeps it in des and
 * calls getSmsCode. The later submit sends that same des with the code and new password, so a code
 * request must come before submitting. isMsgMode, set by the pressed button, picks the countdown
 * that starts when the code subscription begins.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.entity.DuanxinResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.CountDownTimerUtilsBtn;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RevisePwdActivity extends BaseActivity {
    /**
     * Created by startCountDown when the code request is subscribed; handleSmsResponse stops it
     * when a row reports failure.
     */
    CountDownTimerUtilsBtn countDownTimer;
    /**
     * The quote-stripped script result from the last sendSms; validateAndSubmit reuses it for the
     * password change.
     */
    private String des;
    private String phone;
    /**
     * True after the SMS button and false after the voice button; startCountDown reads it.
     */
    private boolean isMsgMode;
    private WebView webView;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.et_yanzheng_code)
    AppCompatEditText mEtYanzhengCode;
    @Bind(R.id.btn_msg)
    Button mBtnMsg;
    @Bind(R.id.btn_voice)
    Button mBtnVoice;
    @Bind(R.id.et_new_pwd)
    AppCompatEditText mEtNewPwd;
    @Bind(R.id.et_confirm_pwd)
    AppCompatEditText mEtConfirmPwd;
    @Bind(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    protected void initData() {
        mTvTitlebarTitle.setText("");
        // The stored number is both shown on screen and inserted into the encryption script call.
        phone = RxApplication.getInstance().getProperty("user.moble");
        mTvPhone.setText(phone);
        webView = RxApplication.getInstance().getWebView();
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.iv_back, R.id.btn_msg, R.id.btn_voice, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                RevisePwdActivity.this.finish();
                // Called right after finish so the closing uses these enter/exit animations
                // instead of the default transition.
                RevisePwdActivity.this.overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.btn_msg:
                // Set before the request because startCountDown, run from the subscriber's
                // onStart, reads it.
                isMsgMode = true;
                requestSmsCode("", phone);
                break;
            case R.id.btn_voice:
                isMsgMode = false;
                requestSmsCode("", phone);
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode(String action, String phone) {
        // evaluateJavascript exists from API 19 and hands the script's value to a callback; older
        // devices take the loadDesScript route instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // evaluateJavascript delivers the value JSON-encoded, so a string result arrives
            // wrapped in quotes; sendSms removes them.
            webView.evaluateJavascript("postStr(" + phone + ")", new SmsDesCallback(this, action));
        } else {
            loadSmsCodeWithWebView(action, phone);
        }
    }

    /**
     * 解决4.4以下版本获取加密数据
     */
    private void loadSmsCodeWithWebView(final String action, String phone) {
        // Below API 19 the script is run as a javascript: URL, which returns no value directly,
        // hence the Action1 callback.
        String javascript = "javascript:postStr1(" + phone + ")";
        // 脚本经 onDesResult 把密文存入 "des"，存入后再读取并发送短信
        loadDesScript(webView, javascript, new Action1<String>() {
            @Override
            public void call(String des) {
                sendSms(action, des);
            }
        });
    }

    /**
     * 发送短信
     */
    final void sendSms(String action, String result) {
        // Removes every double quote, e.g. "\"x1\"" becomes x1; the stored value is also what a
        // later submit sends.
        des = result.replace("\"", "");
        RXNetService api = retrofit.create(RXNetService.class);
        // The request runs on an IO thread, bindToLifecycle stops delivery once the activity's
        // lifecycle ends, and results are handled on the main thread.
        api.getSmsCode(action, des)
                .subscribeOn(Schedulers.io())
                .compose(this.<DuanxinResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeSubscriber(this));
    }

    /**
     * 处理短信发送结果
     */
    void handleSmsResponse(final List<DuanxinResponse.DuanxinBean> rows) {
        // Only rows whose result is "fail" cause an action; any other result is ignored here.
        for (DuanxinResponse.DuanxinBean row:rows) {
            String result = row.getResult();
            String msg = row.getMsg();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, msg);
                // countDownTimer is already set here because the subscriber's onStart created it
                // before any response. onFinish is called right after cancel so the finish
                // handling runs now, not when the 60 s would elapse.
                countDownTimer.cancel();
                countDownTimer.onFinish();
            } else if (TextUtils.equals(result, "")) {
            }
        }
    }

    /**
     * 开始短信倒计时
     */
    final void startCountDown() {
        // Both timers run 60 000 ms with a 1 000 ms tick, so 60 ticks; only the third argument
        // differs, passing the mode.
        if (isMsgMode) {
            countDownTimer = new CountDownTimerUtilsBtn(mBtnMsg, mBtnVoice, true, 60*1000, 1000);
        } else {
            countDownTimer = new CountDownTimerUtilsBtn(mBtnMsg, mBtnVoice, false, 60*1000, 1000);
        }
        countDownTimer.start();
    }

    /**
     * 验证参数并提交
     */
    private void validateAndSubmit() {
        // Checks run in order: code present, both passwords present, passwords equal, length at
        // least 6. The first failure puts an error with a 72×72 icon on a field, focuses it and
        // stops. Example: "abc12" twice passes the first three and fails on length (5 < 6).
        String yanzhengmaCode = mEtYanzhengCode.getText().toString().trim();
        if (TextUtils.isEmpty(yanzhengmaCode)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yanzhengma);
            drawable.setBounds(0, 0, 72, 72);
            mEtYanzhengCode.setError("验证码不能为空", drawable);
            focusInput(mEtYanzhengCode);
            return;
        }
        String newPwd = mEtNewPwd.getText().toString().trim();
        String newPwd2 = mEtConfirmPwd.getText().toString().trim();
        // The error goes on the new-password field even when only the confirmation is empty.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwd2)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
            drawable.setBounds(0, 0, 72, 72);
            mEtNewPwd.setError("密码不能为空", drawable);
            focusInput(mEtNewPwd);
        } else if(!TextUtils.equals(newPwd, newPwd2)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
            drawable.setBounds(0, 0, 72, 72);
            mEtNewPwd.setError("", drawable);
            focusInput(mEtNewPwd);
        } else if (newPwd.length() < 6) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
            drawable.setBounds(0, 0, 72, 72);
            mEtNewPwd.setError("密码长度必须在6位以上", drawable);
            focusInput(mEtNewPwd);
        } else {
            // des is the value left by the latest sendSms.
            submitNewPassword("editUserPw", des, yanzhengmaCode, newPwd);
        }
    }

    /**
     * 提交新的密码
     */
    private void submitNewPassword(String action, String des, String code, String newPwd) {
        RXNetService api = retrofit.create(RXNetService.class);
        // Uses the same threading and lifecycle binding as sendSms; the subscriber shows a loading
        // dialog meanwhile.
        api.editUserPassword(action, des, code, newPwd)
                .subscribeOn(Schedulers.io())
                .compose(this.<AddHuankuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditPasswordSubscriber(this));
    }

    /**
     * 处理提交结果
     */
    final void handlePwdResponse(final List<AddHuankuanResponse.AddHuankuanBean> rows) {
        // A row with result "suc" shows a toast and closes the screen; any other result only shows
        // a toast.
        for (AddHuankuanResponse.AddHuankuanBean row:rows) {
            if (TextUtils.equals(row.getResult(), "suc")) {
                ToastUtils.showToast(this, "");
                RevisePwdActivity.this.finish();
                RevisePwdActivity.this.overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
            } else {
                ToastUtils.showToast(this, "");
            }
        }
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    /**
     * Raw ValueCallback; the value is cast to String because evaluateJavascript returns the script
     * result as a string.
     */
    static class SmsDesCallback implements ValueCallback {
        final RevisePwdActivity activity;

        final String action;

        SmsDesCallback(final RevisePwdActivity activity, final String action) {
            this.activity = activity;
            this.action = action;
        }

        @Override
        public void onReceiveValue(Object value) {
            onJsResult((String) value);
        }

        /** 拿到返回的des加密参数后发送短信 **/
        public void onJsResult(final String result) {
            activity.sendSms(action, result);
        }
    }

    /**
     * onStart runs when subscribe is called, before the request is sent, so the countdown starts
     * whatever the outcome.
     */
    static class SmsCodeSubscriber extends Subscriber<DuanxinResponse> {
        final RevisePwdActivity activity;

        SmsCodeSubscriber(final RevisePwdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            activity.startCountDown();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(DuanxinResponse response) {
            handleResponse(response);
        }

        public void handleResponse(final DuanxinResponse listResponse) {
            List<DuanxinResponse.DuanxinBean> rows=listResponse.getRows();
            activity.handleSmsResponse(rows);
        }
    }

    /**
     * Shows the loading dialog on subscribe and dismisses it on either completion or error, so it
     * never stays open after the request ends.
     */
    static class EditPasswordSubscriber extends Subscriber<AddHuankuanResponse> {
        final RevisePwdActivity activity;

        EditPasswordSubscriber(final RevisePwdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            activity.showLoadingDialog("");
        }

        @Override
        public void onCompleted() {
            activity.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            activity.dismissLoadingDialog();
            // Shown only on a request error; a response with a non-"suc" result is handled by
            // handlePwdResponse instead.
            ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
        }

        @Override
        public void onNext(AddHuankuanResponse response) {
            handleResponse(response);
        }

        public void handleResponse(final AddHuankuanResponse listResponse) {
            List<AddHuankuanResponse.AddHuankuanBean> rows=listResponse.getRows();
            activity.handlePwdResponse(rows);
        }
    }
}
