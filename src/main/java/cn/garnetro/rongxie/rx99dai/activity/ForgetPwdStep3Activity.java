/*
 * Last step of a password reset: the user types the new password twice, and on confirm it is
 * checked and sent along with the phone number handed over in the starting intent. The
 * BaseActivity hooks supply the layout, bind and unbind the views and read the phone number.
 * onClick validates the input and calls requestUpdatePwd, which sends the request on an IO thread
 * and passes the rows it gets back to handleUpdatePwdResult on the main thread. A "suc" row saves
 * the phone number, sends a broadcast and closes the screen.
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
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdStep3Activity extends BaseActivity
{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.et_input_pwd)
    AppCompatEditText mEtInputPwd;
    @Bind(R.id.et_pwd_again)
    AppCompatEditText mEtPwdAgain;
    @Bind(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    /**
     * Comes from the "phoneNumber" intent extra and is null if the caller did not set it; it is
     * sent with the update request and saved on success.
     */
    private String phoneNumber;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_forgetpwd3;
    }

    @Override
    protected void bindViews()
    {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData()
    {
        mTvTitlebarTitle.setText("");
        phoneNumber = getIntent().getStringExtra("phoneNumber");

    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    protected void unbindViews()
    {
        ButterKnife.unbind(this);
    }

    /**
     * Both the back arrow and the confirm button are routed here, so the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                // Called after finish so the closing screen uses these enter and exit animations
                // instead of the default transition.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.btn_confirm:
                // Trimming means input made only of spaces counts as empty, and leading or
                // trailing spaces are neither compared nor sent.
                String inputPwd = mEtInputPwd.getText().toString().trim();
                String pwdAgain = mEtPwdAgain.getText().toString().trim();
                // The checks run in order (empty, mismatch, too short), so only the first failure
                // is shown, and it is always attached to the first field even when the second one
                // is the empty one.
                if (TextUtils.isEmpty(inputPwd) || TextUtils.isEmpty(pwdAgain))
                {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
                    // setError draws the icon using the bounds already set on the drawable, so
                    // without a size here the icon would not show; 72 by 72 is in pixels.
                    drawable.setBounds(0, 0, 72, 72);
                    mEtInputPwd.setError("密码不能为空", drawable);
                    focusInput(mEtInputPwd);
                }
                else if (!TextUtils.equals(inputPwd, pwdAgain))
                {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtInputPwd.setError("", drawable);
                    focusInput(mEtInputPwd);
                }
                else if (inputPwd.length() < 6)
                {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtInputPwd.setError("密码长度必须在6位以上", drawable);
                    focusInput(mEtInputPwd);
                }
                else
                {
                    requestUpdatePwd(phoneNumber, inputPwd);
                }
                break;
        }
    }

    //请求更新密码
    private void requestUpdatePwd(String phoneNuber, String newPwd)
    {
        // The call carries the operation name "UpdatePwd", the stored phone number, the fixed
        // value "user" and the new password. bindToLifecycle unsubscribes when the activity's
        // lifecycle ends, so no callback reaches a closed screen, and observeOn moves every
        // callback after it onto the main thread.
        retrofit.create(RXNetService.class)
                .updatePwd("UpdatePwd", phoneNumber, "user", newPwd)
                .subscribeOn(Schedulers.io())
                .compose(ForgetPwdStep3Activity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber()
                {
                    @Override
                    public void onStart()
                    {
                        // onStart runs on the subscribing thread before the request is sent, so
                        // the loading dialog is up while the request is in flight.
                        ForgetPwdStep3Activity.this.showLoadingDialog("");
                    }

                    @Override
                    public void onCompleted()
                    {
                        ForgetPwdStep3Activity.this.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // onCompleted is not called after onError, so the dialog has to be closed
                        // here as well; the toast says the request failed and asks the user to
                        // check the network.
                        ForgetPwdStep3Activity.this.dismissLoadingDialog();
                        ToastUtils.showToast(ForgetPwdStep3Activity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(Object o)
                    {
                        // The subscriber is untyped, so the single response object is cast to the
                        // response type that the first reset step also uses.
                        handleResponse((ForgetPwdStep1Response) o);
                    }

                    public void handleResponse(ForgetPwdStep1Response response)
                    {
                        List<ForgetPwdStep1Response.ForgetPwdStep1Bean> rows = response.getRows();
                        handleUpdatePwdResult(rows);
                    }
                });
    }

    //处理更新密码结果
    private void handleUpdatePwdResult(List<ForgetPwdStep1Response.ForgetPwdStep1Bean> beanList)
    {
        // Every row is checked; a result other than "fail" or "suc" is ignored, and an empty list
        // changes nothing on screen apart from the dialog closing in onCompleted.
        for (ForgetPwdStep1Response.ForgetPwdStep1Bean bean : beanList)
        {
            String result = bean.getResult();
            if (TextUtils.equals(result, "fail"))
            {
                ToastUtils.showToast(ForgetPwdStep3Activity.this, "");
            }
            else if (TextUtils.equals(result, "suc"))
            {
                ToastUtils.showToast(ForgetPwdStep3Activity.this, "");
                // Stores the phone number under the "phoneNumber" key before leaving, so it
                // survives this screen closing.
                SharedPreferensUtils.saveString(ForgetPwdStep3Activity.this, "phoneNumber", phoneNumber);
                // Announces the successful change as a broadcast with this action, so any
                // registered receiver can react after this screen finishes.
                sendBroadcast(new Intent("cn.RX99dai.action.REVISE_PWD_SUCCESS"));
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
            }
        }
    }
}
