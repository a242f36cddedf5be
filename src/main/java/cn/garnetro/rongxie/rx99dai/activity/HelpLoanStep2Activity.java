/*
 * A loan-application step that verifies the applicant's phone before moving on. initView reads the
 * phone number and earlier answers from the launching Intent and loads a captcha image. Entering
 * that captcha lets the user request an SMS or voice code, which starts a button countdown.
 * Submitting the received code sends it for checking, and a "suc" row opens the next screen,
 * chosen from the loan type and mortgage extras. isMsgMode is set by the button click and read
 * when the countdown is built; countDownTimer is created when a code request starts and stopped by
 * the response handler.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.CountDownTimerUtilsBtn;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.List;

import okhttp3.Call;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpLoanStep2Activity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.et_tupian_yanzhengma)
    AppCompatEditText mEtTupianYanzhengma;
    @Bind(R.id.iv_tupian)
    ImageView mImageView;
    /**
     * Taken from the "q" extra, passed as the last argument to both the send and check requests,
     * and forwarded as "q" to the next screen.
     */
    private String query;
    /**
     * From the "leixing" extra; navigateNext compares it with "94" to choose the destination
     * screen.
     */
    private String loanType;
    private String occupation;
    /**
     * From the "diya" extra; compared with "房产抵押" to choose between the house and car mortgage
     * screens, and forwarded as "diya".
     */
    private String mortgage;
    private String city;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helploan_step2;
    }

    @Override
    protected void bindViews() {
        // Binding must run before initView, because initView writes to the bound views straight
        // away.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
        // Sets the underline flag on the refresh text's Paint so that text is drawn underlined.
        mTvKanbuqing.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        // A missing extra comes back as null; null occupation is later left out of the forwarded
        // Intent, while the other values are passed on as they are.
        Intent intent = getIntent();
        String number = intent.getStringExtra("number");
        loanType = intent.getStringExtra("leixing");
        occupation = intent.getStringExtra("zhiye");
        query = intent.getStringExtra("q");
        city = intent.getStringExtra("city");
        mortgage  = intent.getStringExtra("diya");


        mTvNumber.setText(number);
        loadCaptcha();
    }

    /**
     * Posts to the captcha endpoint and lets BitmapCallback decode the response body into a Bitmap
     * for mImageView. Errors are ignored, so a failed load leaves the current image unchanged.
     */
    private void loadCaptcha() {
        String url = "http://api.example/verifyCode.aspx?id=img1";
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        mImageView.setImageBitmap(response);
                    }
                });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    /**
     * True after the SMS button and false after the voice button; it is set before sendSmsCode so
     * startCountDown builds the timer for the chosen mode.
     */
    private boolean isMsgMode;

    @OnClick({R.id.btn_next, R.id.tv_kanbuqing, R.id.btn_voice, R.id.btn_msg, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                submitVerifyCode();

                break;
            case R.id.tv_kanbuqing:
                //再次
                loadCaptcha();
                break;
            case R.id.btn_voice:
                isMsgMode = false;
                sendSmsCode();
                break;
            case R.id.btn_msg:
                isMsgMode = true;
                sendSmsCode();
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
        }
    }

    /**
     * Refuses to request a code until the captcha field has text. The error icon gets explicit
     * bounds because TextView.setError with a Drawable expects the bounds to be set already.
     */
    private void sendSmsCode() {
        //1、逻辑
        //2、网络请求

        String verifyCode = mEtTupianYanzhengma.getText().toString().trim();
        String phone = mTvNumber.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yanzhengma);
            drawable.setBounds(0, 0, 72, 72);
            mEtTupianYanzhengma.setError("图片验证码不能为空", drawable);
            focusInput(mEtTupianYanzhengma);
            return;
        }
        String phoneInfo = "";
        if (isMsgMode) {
            phoneInfo = "";
        }else {
            phoneInfo = "";
        }

        requestSmsCode(phoneInfo, verifyCode, query);
    }

    /**
     * The request runs on the IO scheduler and results arrive on the main thread; bindToLifecycle
     * ties the subscription to the activity's lifecycle. onStart runs when subscribe is called,
     * before any response, so the countdown starts as soon as the request is sent. Errors are
     * ignored, so the countdown keeps running after a failed request.
     */
    private void requestSmsCode(String phoneInfo, String verifyCode, String query) {
        retrofit.create(RXNetService.class).sendSmsCode(phoneInfo, verifyCode, query)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onStart() {
                        startCountDown();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the service emits AddHuankuanResponse; any other type
                        // throws ClassCastException.
                        handleResponse((AddHuankuanResponse) o);
                    }

                });
    }

    private void handleResponse(AddHuankuanResponse response) {
        List<AddHuankuanResponse.AddHuankuanBean> addHuankuanBeanList = response.getRows();
        handleResult(addHuankuanBeanList);
    }

    /**
     * 处理发送验证码的结果
     *
     * @param list 结果
     */
    private void handleResult(List<AddHuankuanResponse.AddHuankuanBean> list) {
        System.out.println(list.toString());
        for (AddHuankuanResponse.AddHuankuanBean bean : list) {
            String result = bean.getResult();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, "");
                //取消倒计时
                countDownTimer.cancel();
                countDownTimer.onFinish();
            } else if (TextUtils.equals(result, "0")) {
                Drawable errorDrawable = getResources().getDrawable(R.drawable.et_yanzhengma);
                errorDrawable.setBounds(0, 0, 72, 72);
                mEtTupianYanzhengma.setError("", errorDrawable);
                focusInput(mEtTupianYanzhengma);

                //取消倒计时
                countDownTimer.cancel();
                countDownTimer.onFinish();
            } else if (TextUtils.equals(result, "")) {
            }
        }
    }

    /**
     * Null until the first startCountDown; handleResult can only run after the subscriber's
     * onStart has created it.
     */
    CountDownTimerUtilsBtn countDownTimer;

    /**
     * Builds a new timer on each request: 60000 ms counted in 1000 ms steps gives 60 ticks. Both
     * buttons are passed along with isMsgMode, so the timer knows which mode started it.
     */
    final void startCountDown() {
        if (isMsgMode) {
            countDownTimer = new CountDownTimerUtilsBtn(mBtnMsg, mBtnVoice, true, 60000, 1000);
        } else {
            countDownTimer = new CountDownTimerUtilsBtn(mBtnMsg, mBtnVoice, false, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Bind(R.id.tv_kanbuqing)
    TextView mTvKanbuqing;
    @Bind(R.id.et_yanzhengcode)
    AppCompatEditText mEtYanzhengcode;
    @Bind(R.id.btn_voice)
    Button mBtnVoice;
    @Bind(R.id.btn_msg)
    Button mBtnMsg;

    @Bind(R.id.btn_next)
    AppCompatButton mBtnNext;

    @Bind(R.id.ll_phone)
    LinearLayout mLlPhone;

    /**
     * Checks the captcha field first and then the SMS code field, stopping at the first empty one.
     * Only the SMS code and query are sent to the service; the captcha text is used only for this
     * check.
     */
    private void submitVerifyCode() {
        //1、逻辑
        //2、网络请求
        String verifyCode = mEtTupianYanzhengma.getText().toString().trim();
        String smsCode = mEtYanzhengcode.getText().toString().trim();
        String phone = mTvNumber.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yanzhengma);
            drawable.setBounds(0, 0, 72, 72);
            mEtTupianYanzhengma.setError("", drawable);
            focusInput(mEtTupianYanzhengma);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yanzhengma);
            drawable.setBounds(0, 0, 72, 72);
            mEtYanzhengcode.setError("手机验证码不能为空", drawable);
            focusInput(mEtYanzhengcode);
            return;
        }
        String phoneInfo = "";
        // smsCode fills the parameter named verifyCode in requestVerifyCode.
        requestVerifyCode(phoneInfo, smsCode, query);

    }

    /**
     * A loading dialog is shown in onStart and dismissed in onCompleted or onError, so it closes
     * whether the check succeeds or fails. A failure also shows the network error toast.
     */
    private void requestVerifyCode(String phoneInfo, String verifyCode, String query) {
        retrofit.create(RXNetService.class).checkSmsCode(phoneInfo, verifyCode, query)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(HelpLoanStep2Activity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog("");


                    }

                    @Override
                    public void onNext(Object o) {
                        handleVerifyResponse((AddHuankuanResponse) o);
                    }

                });
    }

    /**
     * 处理验证结果，成功后跳转下一页
     */
    private void handleVerifyResponse(AddHuankuanResponse response) {
        List<AddHuankuanResponse.AddHuankuanBean> addHuankuanBeanList = response.getRows();
        navigateNext(addHuankuanBeanList);
    }

    /**
     * Every row whose result is "suc" opens the next screen and finishes this one, so Back does
     * not return to this step. Any other row shows a toast.
     */
    final void navigateNext(List<AddHuankuanResponse.AddHuankuanBean> list) {
        for (AddHuankuanResponse.AddHuankuanBean bean : list) {
            String result = bean.getResult();
            if (TextUtils.equals(result, "suc")) {
                // Loan type "94" goes to WorkAndIncomeActivity with occupation, query and number.
                // Every other value, including null, takes the mortgage branch, which also
                // forwards city and mortgage.
                if (TextUtils.equals(loanType, "94")) {
                    Intent intent = new Intent(this, WorkAndIncomeActivity.class);
                    if (occupation != null) {
                        intent.putExtra("zhiye", occupation);
                    }
                    intent.putExtra("q", query);
                    String number = mTvNumber.getText().toString();
                    intent.putExtra("number", number);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                } else {
                    // TextUtils.equals accepts null, so a missing "diya" extra falls through to
                    // CarDiyaActivity like any value other than "房产抵押".
                    Intent intent = new Intent(this, TextUtils.equals(mortgage, "房产抵押") ? HouseDiyaActivity.class : CarDiyaActivity.class);
                    if (occupation != null) {
                        intent.putExtra("zhiye", occupation);
                    }
                    intent.putExtra("q", query);
                    String number = mTvNumber.getText().toString();
                    intent.putExtra("city", city);
                    intent.putExtra("diya", mortgage);
                    intent.putExtra("number", number);

                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            } else {
                ToastUtils.showToast(this, "");
            }
        }
    }
}
