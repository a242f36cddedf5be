/*
 * Drives a phone-number login screen with two modes, a sent verification code or a password,
 * switched by toggleLoginMode through the shared isCodeMode flag. Before any network call, the
 * typed number is passed to a script in the application's shared WebView. The script's result is
 * stored in desKey and is sent in place of the number. Code requests run sendVerifyCode,
 * startCountDown, postPhone, then requestVerifyCode, and a fail reply stops the countdown. Logins
 * run submitLogin, postPhone, postLogin, handleLoginResponse, then onLoginSuccess. A success
 * stores a UserInfo on the application, broadcasts the login action, and either opens a page built
 * from the link and title extras or closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.entity.DuanxinResponse;
import cn.garnetro.rongxie.rx99dai.entity.LoginResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.CountDownTimerUtils;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    TextView mTvBack;
    @Bind(R.id.et_phone)
    AppCompatEditText mEtPhone;
    @Bind(R.id.et_code)
    AppCompatEditText mEtCode;
    @Bind(R.id.tv_getcode)
    TextView mTvGetcode;
    @Bind(R.id.tv_yuyin_code)
    TextView mTvYuyinCode;
    @Bind(R.id.iv_xiahua_line)
    ImageView mIvXiahuaLine;
    @Bind(R.id.rl_yuyin_yanzheng)
    RelativeLayout mRlYuyinYanzheng;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @Bind(R.id.tv_user_regist)
    TextView mTvUserRegist;
    @Bind(R.id.iv_call)
    ImageView mIvCall;
    @Bind(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @Bind(R.id.tv_prompt)
    TextView mTvPrompt;
    @Bind(R.id.et_pwd)
    AppCompatEditText mEtPwd;
    /**
     * True while the code fields are shown. postPhone's callback, submitLogin and postLogin read
     * it to pick the code or password path, so it should change only through toggleLoginMode to
     * stay in step with the visible fields.
     */
    boolean isCodeMode = true;

    /**
     * startCountDown creates a new timer on each code request. The field is null until the first
     * request, which is why handleSmsResponse checks it before cancelling.
     */
    private CountDownTimerUtils countDownTimer;
    private String phone;
    /**
     * Set from each bean of the last login reply, stored in UserInfo and appended to link in
     * onLoginSuccess.
     */
    private String token;
    /**
     * link and title come from the launching intent. When both are non-null, registering or
     * logging in continues to that page instead of just returning.
     */
    private String link;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }


    /**
     * The shared WebView from RxApplication. Its loaded page must define postStr for postPhone to
     * obtain a key on Android 4.4 and above.
     */
    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        mTvForgetPwd.setVisibility(View.GONE);

        webView = RxApplication.getWebView();
        IntentFilter intentFilter = new IntentFilter("cn.RX99dai.action.USER_LOGIN");
        intentFilter.addAction("cn.RX99dai.action.REVISE_PWD_SUCCESS");
        // Listening for the login action lets this screen close when a login is broadcast. It also
        // receives its own broadcast from onLoginSuccess.
        registerReceiver(regReceiver, intentFilter);

        Intent intent = getIntent();
        link = intent.getStringExtra("link");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initListeners() {
        // Leaving a non-empty phone field computes desKey right away with types nu. In code mode,
        // postPhone's callback then also calls requestVerifyCode with nu, and a fail reply is
        // shown as a toast.
        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    return;
                }
                postPhone("nu", mEtPhone.getText().toString(), null);
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The underline image turns navy while the field has text and gray when it is
                // emptied.
                if (!TextUtils.isEmpty(s.toString())) {
                    mIvXiahuaLine.setImageResource(R.drawable.navy_line);
                } else {
                    mIvXiahuaLine.setImageResource(R.drawable.gray_line);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
        // Pairs with the registerReceiver call in initView. Skipping it would leak the receiver
        // past the activity.
        unregisterReceiver(regReceiver);
    }

    @OnClick({R.id.tv_back, R.id.tv_pwd_login, R.id.tv_getcode, R.id.tv_yuyin_code,
            R.id.btn_login, R.id.tv_forget_pwd, R.id.tv_user_regist, R.id.iv_call
    })
    public void onClick(View view) {
        // One handler serves all eight bound views, and the tapped view's id decides the action.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.tv_pwd_login:
                toggleLoginMode();
                break;
            case R.id.tv_getcode:
                // isTextCode must be set before sendVerifyCode, because startCountDown reads it to
                // choose which button carries the countdown.
                isTextCode = true;
                sendVerifyCode("LoginYzm");
                break;
            case R.id.tv_yuyin_code:
                isTextCode = false;
                sendVerifyCode("LoginYuyinYzm");
                break;
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdStep1Activity.class));
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.tv_user_regist:
                // The link and title extras are passed on to registration. When both exist this
                // screen closes; otherwise it stays beneath the registration screen.
                Intent intent = new Intent(LoginActivity.this, RegistActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("title", title);
                startActivity(intent);
                if (link != null && title != null) {
                    finish();
                }
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.iv_call:
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + "4001234567"));
                // resolveActivity returns null on a device with no dialer, and starting the intent
                // then would throw ActivityNotFoundException, so the tap is ignored instead.
                if (call.resolveActivity(getPackageManager()) != null) {
                    startActivity(call);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Flips isCodeMode and swaps which fields show. Code mode shows the code field, both send
     * buttons, the prompt and the underline, and hides forgot-password. Password mode shows the
     * password field and forgot-password and hides the rest.
     */
    private void toggleLoginMode() {
        if (!isCodeMode) {
            isCodeMode = true;
            mTvPwdLogin.setText("密码登录");
            mEtCode.setVisibility(View.VISIBLE);
            mEtPwd.setVisibility(View.GONE);
            mTvGetcode.setVisibility(View.VISIBLE);
            mTvPrompt.setVisibility(View.VISIBLE);
            mTvYuyinCode.setVisibility(View.VISIBLE);
            mIvXiahuaLine.setVisibility(View.VISIBLE);

            mTvForgetPwd.setVisibility(View.GONE);
        } else {
            isCodeMode = false;
            mTvPwdLogin.setText("验证码登录");
            mEtCode.setVisibility(View.GONE);
            mEtPwd.setVisibility(View.VISIBLE);

            mTvGetcode.setVisibility(View.GONE);
            mTvPrompt.setVisibility(View.GONE);
            mTvYuyinCode.setVisibility(View.GONE);
            mIvXiahuaLine.setVisibility(View.GONE);

            mTvForgetPwd.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 验证码登录 发送验证码
     */
    private void sendVerifyCode(final String types) {
        final String mobile = mEtPhone.getText().toString().trim();
        // matches needs the whole trimmed text to be a 1 followed by ten digits. For example,
        // 12345678901 passes, while 1234567890 (ten digits) or 22345678901 falls to the format
        // error. The countdown starts before the request goes out.
        if (mobile.matches("[1]\\d{10}")) {
            startCountDown();
            postPhone(types, mobile, null);
        } else if (TextUtils.isEmpty(mobile)) {
            // setError with an icon draws the drawable at its existing bounds, so a 72 by 72 box
            // is set first.
            Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
            if (drawable != null) {
                drawable.setBounds(0, 0, 72, 72);
            }
            mEtPhone.setError("号码不能为空", drawable);
            focusInput(mEtPhone);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
            if (drawable != null) {
                drawable.setBounds(0, 0, 72, 72);
            }
            mEtPhone.setError("号码格式不正确", drawable);
            focusInput(mEtPhone);
        }
    }

    String desKey;

    /**
     * then runs first inside the callback, after desKey is set, so a caller can use the new key.
     * The code request follows only in code mode with a non-empty number. Android 4.4 and above
     * use evaluateJavascript, and older versions take postPhoneFallback.
     */
    final void postPhone(final String types, final String mobile, final Runnable then) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // In KitKat+ you should use the evaluateJavascript method
            webView.evaluateJavascript("postStr(" + mobile + ")", value -> {
                // evaluateJavascript hands back the result JSON-encoded, so a returned string
                // arrives wrapped in double quotes. Removing them keeps the bare value; for
                // example, "abc" becomes abc.
                desKey = value.replace("\"", "");
                if (then != null) {
                    then.run();
                }
                if (isCodeMode) {
                    if (!TextUtils.isEmpty(mobile)) {
                        requestVerifyCode(types);
                    }
                }
            });
        } else {
            // For pre-KitKat+ you should use loadUrl("javascript:<js>") API
            postPhoneFallback(types, mobile, then);
        }
    }

    private void postPhoneFallback(final String types, final String mobile, final Runnable then) {
        String url = "javascript:postStr1(" + mobile + ")";
        // The key is read once the script has stored it in the "des" preference.
        loadDesScript(webView, url, new Action1<String>() {
            @Override
            public void call(String des) {
                // Uses the same quote stripping and the same order as the postPhone callback, so
                // both paths leave desKey in the same form.
                desKey = des.replace("\"", "");
                if (then != null) {
                    then.run();
                }
                if (isCodeMode) {
                    if (!TextUtils.isEmpty(mobile)) {
                        requestVerifyCode(types);
                    }
                }
            }
        });
    }


    /**
     * 发送验证码
     *
     * @param types 参数
     */
    final void requestVerifyCode(String types) {
        // desKey, not the typed number, is sent together with types. The request runs on an io
        // thread and the reply is handled on the main thread, and bindToLifecycle ties the
        // subscription to the activity's lifecycle.
        retrofit.create(RXNetService.class).sendCode(types, desKey)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DuanxinResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(DuanxinResponse response) {
                        handleSmsResponse(response);
                    }
                });
    }

    private void handleSmsResponse(DuanxinResponse duanxinResponse) {
        // Each row is checked on its own, and only fail rows have an effect: their message is
        // toasted and the countdown is stopped.
        List<DuanxinResponse.DuanxinBean> rows = duanxinResponse.getRows();
        for (DuanxinResponse.DuanxinBean row : rows) {
            String result = row.getResult();
            String msg = row.getMsg();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, msg);
                // No countdown runs yet when the check came from leaving the phone field.
                if (countDownTimer != null) {
                    // cancel alone stops the ticks without running onFinish, so onFinish is called
                    // directly to apply its end state at once.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
            } else if (TextUtils.equals(result, "suc")) {
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // isTextCode picks either the text-code button or the voice-code button as the view handed
        // to the timer, with 60000 and 1000 for both. The voice path also hides the underline
        // image.
        if (isTextCode) {
            countDownTimer = new CountDownTimerUtils(mTvGetcode, 60000, 1000);
        } else {
            countDownTimer = new CountDownTimerUtils(mTvYuyinCode, 60000, 1000);
            mIvXiahuaLine.setVisibility(View.GONE);
        }
        countDownTimer.start();
    }


    private void submitLogin() {
        // Kept in a field because handleLoginResponse stores it in UserInfo after the asynchronous
        // reply arrives.
        phone = mEtPhone.getText().toString().trim();
        String yzm = mEtCode.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();

        // Checks run in this order: phone empty, phone format, then the code or password for the
        // current mode. The first failure marks its field and returns, so at most one error shows
        // per tap.
        if (TextUtils.isEmpty(phone)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
            if (drawable != null) {
                drawable.setBounds(0, 0, 72, 72);
            }
            mEtPhone.setError("号码不能为空", drawable);
            focusInput(mEtPhone);
            return;
        } else if (!phone.matches("[1]\\d{10}")) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
            if (drawable != null) {
                drawable.setBounds(0, 0, 72, 72);
            }
            mEtPhone.setError("错误的号码", drawable);
            focusInput(mEtPhone);
            return;
        }

        if (isCodeMode) { //验证码登录，验证
            if (TextUtils.isEmpty(yzm)) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_yanzhengma);
                if (drawable != null) {
                    drawable.setBounds(0, 0, 72, 72);
                }
                mEtCode.setError("验证码不能为空", drawable);
                focusInput(mEtCode);
                return;
            }
        } else {
            if (TextUtils.isEmpty(pwd)) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_mima);
                if (drawable != null) {
                    drawable.setBounds(0, 0, 72, 72);
                }
                mEtPwd.setError("密码不能为空", drawable);
                focusInput(mEtPwd);
                return;
            }
        }

        String type;
        if (isCodeMode) {
            type = "dkuserYzmLogin";
        } else {
            type = "dkuserLogin";
        }
        // The push client id is read before the asynchronous script call and is captured by the
        // lambda along with type, yzm and pwd.
        String clientid = PushManager.getInstance().getClientid(this);
        // The login goes out once the script has given the key of the phone typed.
        postPhone("", phone, () -> {
            if (isCodeMode) {
                postLogin(type, desKey, yzm, clientid, "android", "Token");
            } else {
                postLogin(type, desKey, pwd, clientid, "android", "Token");
            }
        });
    }

    /**
     * mob carries the key passed in, desKey from submitLogin. The credential goes under yzm in
     * code mode or pw in password mode, chosen from isCodeMode at the time this runs. The
     * remaining values are copied unchanged; for example, xitong is android and token is the
     * literal Token.
     */
    private void postLogin(String type, String mob, String credential, final String clientid, String xitong, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("mob", mob);
        if (isCodeMode) {
            map.put("yzm", credential);
        } else {
            map.put("pw", credential);
        }
        map.put("clientid", clientid);
        map.put("xitong", xitong);
        map.put("token", token);

        retrofit.create(RXNetService.class).login(map)
                .doOnNext(res -> {
                })
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        List<LoginResponse.LoginBean> loginBeanList = response.getLogin();
                        handleLoginResponse(loginBeanList);
                    }
                });
    }

    /**
     * 处理成功登录后的业务
     */
    private void handleLoginResponse(List<LoginResponse.LoginBean> loginBeanList) {
        for (LoginResponse.LoginBean bean : loginBeanList) {

            String result = bean.getResult();
            String msg = bean.getMsg();
            String userid = bean.getUserid();
            String name = bean.getName();
            String sex = bean.getSex();
            bean.getMoble();
            bean.getPhoto();
            bean.getToken();
            // This field is overwritten by every bean, fail ones included, before result is
            // checked. onLoginSuccess later reads it.
            token = bean.getToken_user();
            String dkuser = bean.getDkuser();
            bean.getIswanzheng();

            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, msg);

            } else if (TextUtils.equals(result, "suc")) {

                UserInfo userInfo = new UserInfo();
                userInfo.setUid(1);
                userInfo.setUserId(userid);
                userInfo.setName(name);
                // A sex value of 0 maps to the first label, and any other value, null included,
                // maps to the second.
                if (TextUtils.equals(sex, "0")) {
                    userInfo.setSex("男");
                } else {
                    userInfo.setSex("女");
                }
                // The number typed in the field is stored, not the moble value from the reply.
                userInfo.setMoble(phone);
                userInfo.setTokenUser(token);
                // A missing dkuser is stored as an empty string rather than null.
                if (dkuser == null) {
                    userInfo.setDkuser("");
                } else {
                    userInfo.setDkuser(dkuser);
                }

                RxApplication.getInstance().setUserInfo(userInfo);

                MobclickAgent.c(phone);

                onLoginSuccess();

            }
        }

    }

    /**
     * 更新登陆状态 发送广播
     */
    private void onLoginSuccess() {
        // The broadcast reaches regReceiver in this activity and in any other open LoginActivity,
        // each of which then calls finish.
        sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));

        ToastUtils.showToast(this, "登录成功");

        if (link != null && title != null) {
            // The token is appended as a query parameter; for example, token t1 adds ?token=t1 to
            // the link.
            String url = link + "?token=" + token;
            Intent intent = new Intent(this, ShenqingDaikuanActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        } else {
            finish();
            overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
        }
    }

    /**
     * 广播接收器
     */
    private final BroadcastReceiver regReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The login action closes the screen. The password-changed action is registered for in
            // initView but leads to nothing here.
            if (action.equals("cn.RX99dai.action.USER_LOGIN")) {
                finish();
            } else if (action.equals("cn.RX99dai.action.REVISE_PWD_SUCCESS")) {
            }
        }
    };

    private boolean isTextCode;

    final Bitmap loadCaptcha(String data) throws Exception {
        String imgUrl = "http://api.example" + data;
        // Glide's get() blocks until the 200 by 200 center-cropped bitmap is ready, so this must
        // be called off the main thread. A failed load is thrown to the caller.
        return Glide.with(this).load(imgUrl).asBitmap().centerCrop().into(200, 200).get();
    }

}
