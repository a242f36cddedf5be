/*
 * Second forgot-password step: the activity receives the phone number from step one and verifies a
 * code sent to it. Get-code sends a request through RXNetService. Its SendCodeSubscriber starts a
 * countdown on the get-code button and stops it early when the server returns "fail". Next sends
 * the typed code with the phone number. VerifyCodeSubscriber shows a loading dialog and, on a
 * "suc" row, opens step three with the same "phoneNumber" extra. The countdown must be started
 * before handleSendCodeResult can cancel it, which the subscriber ensures by starting it in
 * onStart.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.ForgetPwdStep1Response;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.CountDownTimerUtilsBtn;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdStep2Activity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.et_yanzheng_code)
    AppCompatEditText mEtYanzhengCode;
    @Bind(R.id.btn_get_code)
    Button mBtnGetCode;
    @Bind(R.id.btn_next)
    AppCompatButton mBtnNext;

    /**
     * Set only from the intent in initView and sent with both the code request and the verify
     * request.
     */
    private String phoneNumber;
    /**
     * Created again on each get-code request by startCountDown. Only the latest timer is kept for
     * cancelling.
     */
    private CountDownTimerUtilsBtn countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd2;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
        // Reads the extra that ForgetPwdStep1Activity puts on its intent when the user check
        // succeeds.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        mEtPhoneNumber.setText(phoneNumber);
        // The field only displays the number. Requests use the stored phoneNumber, not the field's
        // text.
        mEtPhoneNumber.setEnabled(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.btn_next, R.id.iv_back, R.id.btn_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String code = mEtYanzhengCode.getText().toString().trim();
                // Only empty input is rejected locally. Any non-empty code is sent for the server
                // to verify.
                if (TextUtils.isEmpty(code)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_yanzhengma);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtYanzhengCode.setError("验证码不能为空", drawable);
                    focusInput(mEtYanzhengCode);
                    return;
                }

                verifyCode(phoneNumber, code);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;

            case R.id.btn_get_code:
                // There is no local check on the number here, since step one already validated it.
                sendGetCodeRequest(phoneNumber);
                break;
        }
    }

    private void sendGetCodeRequest(String phoneNumber) {
        String code = "wangjimima2";
        String type = "user";

        // There is no loading dialog for this request. SendCodeSubscriber starts the countdown
        // instead.
        retrofit.create(RXNetService.class)
                .sendPhoneRequest(code, phoneNumber, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SendCodeSubscriber(this));
    }

    /**
     * Rows are printed to standard output before handling. A "fail" row stops the countdown.
     */
    void handleSendCodeResult(List<ForgetPwdStep1Response.ForgetPwdStep1Bean> rows) {
        System.out.println(rows.toString());
        for (ForgetPwdStep1Response.ForgetPwdStep1Bean bean : rows) {
            if (TextUtils.equals(bean.getResult(), "fail")) {
                ToastUtils.showToast(ForgetPwdStep2Activity.this, "");
                // Cancel stops the remaining ticks, and the direct onFinish call runs the timer's
                // finish handling at once instead of after the full period.
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }
    }

    final void startCountDown() {
        // The button is passed to the timer together with a total of 59000 ms and a tick of 1000
        // ms, giving 59 one-second steps.
        countDownTimer = new CountDownTimerUtilsBtn(mBtnGetCode, 59000L, 1000L);
        countDownTimer.start();// 开始计时
    }

    private void verifyCode(String phoneNumber, String inputCode) {
        String code = "";
        String type = "user";

        // Sends the phone number and the user's typed code as inputCode. Results are handled on
        // the main thread by VerifyCodeSubscriber.
        retrofit.create(RXNetService.class)
                .sendPhoneCodeRequest(code, phoneNumber, type, inputCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyCodeSubscriber(this));
    }

    /**
     * Each row is checked. "fail" shows a toast, "suc" moves on, and any other result is ignored.
     */
    void handleVerifyResult(List<ForgetPwdStep1Response.ForgetPwdStep1Bean> rows) {

        System.out.println(rows.toString());
        for (ForgetPwdStep1Response.ForgetPwdStep1Bean bean : rows) {
            String result = bean.getResult();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(ForgetPwdStep2Activity.this, "");
            } else if (TextUtils.equals(result, "suc")) {
                // The number is passed on under the same "phoneNumber" key that this step reads
                // from its own intent.
                Intent intent = new Intent(ForgetPwdStep2Activity.this, ForgetPwdStep3Activity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        }
    }

    static class SendCodeSubscriber extends Subscriber<ForgetPwdStep1Response> {
        final ForgetPwdStep2Activity activity;

        SendCodeSubscriber(ForgetPwdStep2Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {}

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onNext(ForgetPwdStep1Response response) {
            handleResponse(response);
        }

        /**
         * onStart runs on the main thread during subscribe, so the countdown begins before any
         * response can arrive.
         */
        @Override
        public void onStart() {
            activity.startCountDown();
        }

        public void handleResponse(ForgetPwdStep1Response response) {
            List<ForgetPwdStep1Response.ForgetPwdStep1Bean> list = response.getRows();
            activity.handleSendCodeResult(list);
        }
    }

    /**
     * Same structure as the subscriber in step one: it shows the loading dialog, dismisses it on
     * completion or error, and passes the rows to handleVerifyResult.
     */
    static class VerifyCodeSubscriber extends Subscriber<ForgetPwdStep1Response> {
        final ForgetPwdStep2Activity activity;

        VerifyCodeSubscriber(ForgetPwdStep2Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
            activity.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            activity.dismissLoadingDialog();
            // The toast asks the user to check the network connection. The dialog is dismissed
            // first, so the screen stays usable.
            ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
        }

        @Override
        public void onNext(ForgetPwdStep1Response response) {
            handleResponse(response);
        }

        @Override
        public void onStart() {
            activity.showLoadingDialog("");
        }

        public void handleResponse(ForgetPwdStep1Response response) {
            List<ForgetPwdStep1Response.ForgetPwdStep1Bean> list = response.getRows();
            activity.handleVerifyResult(list);
        }
    }
}
