/*
 * First forgot-password step: the user enters a phone number, which is checked locally and then
 * sent to the server. A click on next validates the format and, if valid, sends a request through
 * RXNetService. UserCheckSubscriber shows a loading dialog while the request runs and passes the
 * returned rows to handleCheckResult. A "suc" row opens step two with the number as the
 * "phoneNumber" extra; a "fail" row shows a not-found toast.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.ForgetPwdStep1Response;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdStep1Activity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.et_phone_number)
    AppCompatEditText mEtPhoneNumber;
    @Bind(R.id.btn_next)
    AppCompatButton mBtnNext;

    /**
     * Set on each valid next click and read later by handleCheckResult, so the extra it sends is
     * always the last submitted number.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.btn_next, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                phoneNumber = mEtPhoneNumber.getText().toString().trim();
                // Whole-string match, so valid input is exactly eleven digits starting with 1:
                // "12345678901" passes, while "2345678901" or "123456789012" does not.
                if (phoneNumber.matches("[1]\\d{10}")) {
                    checkUserName(phoneNumber);
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
                    // TextView.setError with a drawable requires bounds already set on it, so the
                    // icon is sized 72 by 72 pixels before use.
                    drawable.setBounds(0, 0, 72, 72);
                    mEtPhoneNumber.setError("号码不能为空", drawable);
                    focusInput(mEtPhoneNumber);
                    // Returning keeps the error shown and the input focused, and no request is
                    // sent.
                    return;
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtPhoneNumber.setError("", drawable);
                    focusInput(mEtPhoneNumber);
                    return;
                }
                break;
            case R.id.iv_back:
                finish();
                // Back uses the anim_enter2/anim_exit2 pair, while moving forward in
                // handleCheckResult uses anim_enter/anim_exit.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
        }
    }

    private void checkUserName(String phoneNumber) {
        String code = "wangjimima";
        String type = "user";

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // subscriber may touch views. The bindToLifecycle transformer from the base activity is
        // applied between the two.
        retrofit.create(RXNetService.class)
                .sendPhoneRequest(code, phoneNumber, type)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserCheckSubscriber(this));
    }

    /**
     * Each row is handled in turn. A result other than "fail" or "suc" is ignored.
     */
    void handleCheckResult(List<ForgetPwdStep1Response.ForgetPwdStep1Bean> rows) {
        for (ForgetPwdStep1Response.ForgetPwdStep1Bean bean : rows) {
            String result = bean.getResult();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(ForgetPwdStep1Activity.this, "该用户名不存在");
            } else if (TextUtils.equals(result, "suc")) {
                Intent intent = new Intent(ForgetPwdStep1Activity.this, ForgetPwdStep2Activity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        }
    }

    /**
     * Static nested subscriber holding the activity explicitly. It handles the loading dialog and
     * passes the response rows back to the activity.
     */
    static class UserCheckSubscriber extends Subscriber<ForgetPwdStep1Response> {
        final ForgetPwdStep1Activity activity;

        UserCheckSubscriber(ForgetPwdStep1Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
            activity.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            // Both completion and error dismiss the dialog that onStart opened. An error also
            // shows a toast asking the user to check the network connection.
            activity.dismissLoadingDialog();
            ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
        }

        @Override
        public void onNext(ForgetPwdStep1Response response) {
            handleResponse(response);
        }

        /**
         * In RxJava 1, onStart runs on the subscribing thread when subscribe is called, which is
         * the main thread, before any result arrives.
         */
        @Override
        public void onStart() {
            activity.showLoadingDialog("");
        }

        public void handleResponse(ForgetPwdStep1Response response) {
            List<ForgetPwdStep1Response.ForgetPwdStep1Bean> list = response.getRows();
            activity.handleCheckResult(list);
        }
    }
}
