/*
 * Runs the first step of the loan application. initData fills the form from stored preferences and
 * the previous screen's extras, onClick handles the bound clicks, and submitForm validates every
 * field and derives the codes the API expects. The validated values are kept in fields because the
 * phone number is encrypted by a JavaScript call on the shared WebView, and that result arrives
 * asynchronously. Once it arrives, submitLoanApplication sends the form on an IO thread and
 * delivers the response on the main thread. handleLoanResponse then picks the next screen or shows
 * the server's message.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanStep1Response;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 申请流程：第一步
 * 界面：填写个人基本信息（申请人姓名，手机号，所在城市，性别，贷款金额，期限，贷款类型）
 */
public class HelpLoanStep1Activity extends BaseActivity {

    /**
     * Only a staging value inside submitForm: it is set to 男 or 女 from male and immediately turned
     * into sexCode.
     */
    private String sex;
    /**
     * The package-private fields from here through encrypted are read by EncryptedPhoneCallback
     * when the JavaScript result arrives and the form is submitted.
     */
    String sexCode;
    String userId;
    String loanType;
    String guaranteeMode;
    String name;
    String city;
    String amount;
    String term;
    String encrypted;
    /**
     * Holds the text read back from mTvLeixing at submit time, which decides whether loanType is
     * 94 or 95.
     */
    private String loanTypeName;
    /**
     * Taken from the zhiye extra in initData and may be null; it is forwarded to the next screen
     * under the same key only when it is present.
     */
    private String occupation;
    /**
     * Taken from the diya extra. A non-null value presets the type label. On success, a logged-in
     * mortgage application goes to HouseDiyaActivity when this equals 房产抵押, and to CarDiyaActivity
     * for any other value.
     */
    private String mortgage;
    /**
     * Captured once in initData and reused by submitForm for userId and by handleLoanResponse for
     * routing, so a login change after the screen opens is not seen.
     */
    private boolean loggedIn;
    /**
     * The shared WebView from RxApplication on which the phone-encryption JavaScript is evaluated.
     */
    private WebView webView;
    /**
     * Tracks the radio choice. It is kept in step by initData and onClick rather than read from
     * the RadioGroup, and this flag is what submitForm uses.
     */
    private boolean male;
    /**
     * The plain, unencrypted number; handleLoanResponse forwards it to the next screen as number.
     */
    private String phone;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.et_name)
    AppCompatEditText mEtName;
    @Bind(R.id.et_number)
    AppCompatEditText mEtNumber;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.rl_location)
    RelativeLayout mRlLocation;
    @Bind(R.id.rg_xingbie)
    RadioGroup mRgXingbie;
    @Bind(R.id.rb_male)
    RadioButton mRbMale;
    @Bind(R.id.rb_female)
    RadioButton mRbFemale;
    @Bind(R.id.et_jine)
    AppCompatEditText mEtJine;
    @Bind(R.id.et_qixian)
    AppCompatEditText mEtQixian;
    @Bind(R.id.tv_leixing)
    TextView mTvLeixing;
    @Bind(R.id.rl_leixing)
    RelativeLayout mRlLeixing;
    /**
     * Bound to btn_next; its click runs submitForm.
     */
    @Bind(R.id.btn_next)
    AppCompatButton mBtnRegist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helploan_step1;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initData() {

        mTvTitlebarTitle.setText("申请信息");
        //设置性别默认选中，并初始化 标志变量
        mRgXingbie.check(R.id.rb_male);
        // Set together with the check because submitForm reads this flag, not the RadioGroup
        // state.
        male = true;
        //获取webview对象
        webView = RxApplication.getWebView();

        //接收上一个页面的传值
        Intent intent = getIntent();
        // Either extra may be absent and stay null; each later use either null-checks it or passes
        // it along as is.
        occupation = intent.getStringExtra("zhiye");
        mortgage = intent.getStringExtra("diya");

        //显示  所在城市  和  贷款类型
        String cityName = SharedPreferensUtils.getString(this, "city", "");
        // An empty stored city shows 请选择, the placeholder that submitForm treats as no city
        // chosen.
        if (!TextUtils.equals(cityName, "")) {
            mTvLocation.setText(cityName);
        } else {
            mTvLocation.setText("请选择");
        }
        // Without a diya extra the label keeps its layout text, and submitForm maps anything other
        // than 信用贷款 to code 95.
        if (mortgage != null) {
            mTvLeixing.setText("抵押贷款");
        }

        //已经注册过或已经登录过时，直接填写姓名、手机号和性别
        boolean regist = SharedPreferensUtils.getBoolean(this, "regist", false);
        loggedIn = RxApplication.getInstance().isLoggedIn();
        // Either flag prefills the name, phone and sex from stored properties and then disables
        // those inputs, so a known user submits the stored identity.
        if (regist || loggedIn) {

            //设置已填写的手机号，姓名和 性别
            String name = RxApplication.getInstance().getProperty("user.name");
            String moble = RxApplication.getInstance().getProperty("user.moble");
            // This local shadows the sex field. Any value other than 男, including null, selects
            // female.
            String sex = RxApplication.getInstance().getProperty("user.sex");
            mEtName.setText(name);
            mEtNumber.setText(moble);
            if (TextUtils.equals(sex, "男")) {
                mRgXingbie.check(R.id.rb_male);
                this.male = true;
            } else {
                male = false;
                mRgXingbie.check(R.id.rb_female);
            }

            //禁用 姓名 和号码的键盘输入
            mEtName.setEnabled(false);
            mEtNumber.setEnabled(false);
            mRbMale.setEnabled(false);
            mRbFemale.setEnabled(false);

        }


    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.rl_location, R.id.btn_next, R.id.rb_male, R.id.rb_female, R.id.rl_leixing, R.id.iv_back})
    public void onClick(View view) {

        // Each listed view id has its own branch; the radio branches only update the male flag,
        // which the RadioGroup does not do for us.
        switch (view.getId()) {
            case R.id.rl_location:
                //选择地区
                openLocation();
                break;

            case R.id.btn_next:
                // 点击   下一步：提交表单
                submitForm();
                break;

            case R.id.rb_male:
                male = true;
                break;

            case R.id.rb_female:
                male = false;
                break;


            case R.id.rl_leixing:
                //打开dialog让用户选择 贷款类型
                showLoanTypeDialog();
                break;

            case R.id.iv_back:
                // The screen is finished first, and overridePendingTransition then applies the
                // reverse animation to the exit.
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            default:
                break;
        }
    }

    private void openLocation() {
        Intent intentLocation = new Intent(this, LocationActivity.class);
        // onActivityResult matches request code 1 to read the chosen city.
        startActivityForResult(intentLocation, 1);

        //设置isLocation
        SharedPreferensUtils.saveBoolean(this, "isLocation", false);
        // Applies the forward animation to the picker opening just started.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

    }


    /**
     * 选择贷款类型
     */
    private void showLoanTypeDialog() {

        // These two labels are the ones submitForm compares: 信用贷款 maps to 94, and anything else to
        // 95.
        List<String> dataList = DialogHelper.toList("信用贷款", "抵押贷款");
        // mTvLeixing is handed to the dialog helper; submitForm later reads the loan type only
        // from that TextView's text.
        DialogHelper.showListDialog(HelpLoanStep1Activity.this, dataList, "贷款类型", mTvLeixing);
    }

    /**
     * Checks the fields in order and stops at the first failure, which gets an error icon and
     * focus (a city not yet chosen gets a toast). Only a fully valid form reaches encryptPhone.
     */
    private void submitForm() {
        //校验表单后提交到网络
        name = mEtName.getText().toString().trim();
        // All four fields are assigned before validation, so they keep the latest input even when
        // a check fails.
        phone = mEtNumber.getText().toString().trim();
        amount = mEtJine.getText().toString().trim();
        term = mEtQixian.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yonghu);
            // setError with a Drawable needs the icon's bounds already set, so each error icon is
            // sized to 72 by 72 pixels.
            drawable.setBounds(0, 0, 72, 72);
            mEtName.setError("姓名不能为空", drawable);
            focusInput(mEtName);
        } else if (!name.matches("^[\\u4e00-\\u9fa5]+$")) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yonghu);
            drawable.setBounds(0, 0, 72, 72);
            mEtName.setError("姓名必须是中文", drawable);
            focusInput(mEtName);
        } else if (name.length() > 9) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_yonghu);
            drawable.setBounds(0, 0, 72, 72);
            mEtName.setError("姓名过长", drawable);
            focusInput(mEtName);
        } else if (TextUtils.isEmpty(phone)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
            drawable.setBounds(0, 0, 72, 72);
            mEtNumber.setError("号码不能为空", drawable);
            focusInput(mEtNumber);
        } else if (!phone.matches("[1]\\d{10}")) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
            drawable.setBounds(0, 0, 72, 72);
            mEtNumber.setError("错误的号码", drawable);
            focusInput(mEtNumber);
        } else if (TextUtils.equals(mTvLocation.getText().toString().trim(), "请选择")
                || TextUtils.isEmpty(mTvLocation.getText().toString().trim())) {
            ToastUtils.showToast(this, "请选择所在城市");
        } else if (TextUtils.isEmpty(amount)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
            drawable.setBounds(0, 0, 72, 72);
            mEtJine.setError("金额不能为空", drawable);
            focusInput(mEtJine);
        } else if (!amount.matches("^[+-]?\\d+(\\.\\d+)?$")) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
            drawable.setBounds(0, 0, 72, 72);
            mEtJine.setError("金额的格式不正确", drawable);
            focusInput(mEtJine);
        } else if (Double.parseDouble(amount) <= 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
            drawable.setBounds(0, 0, 72, 72);
            mEtJine.setError("金额必须是正数", drawable);
            focusInput(mEtJine);
        } else if (TextUtils.isEmpty(term)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_qixian);
            drawable.setBounds(0, 0, 72, 72);
            mEtQixian.setError("期限不能为空", drawable);
            focusInput(mEtQixian);
        } else if (!term.matches("^[1-9]\\d*$")) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_qixian);
            drawable.setBounds(0, 0, 72, 72);
            mEtQixian.setError("期限必须是整数", drawable);
            focusInput(mEtQixian);
        } else if (Double.parseDouble(term) > 48) {    //当贷款期限大于48月，则显示错误信息
            Drawable drawable = getResources().getDrawable(R.drawable.et_qixian);
            drawable.setBounds(0, 0, 72, 72);
            mEtQixian.setError("期限过大,需合理输入", drawable);
            focusInput(mEtQixian);
        } else {
            //所在城市
            city = mTvLocation.getText().toString().trim();

            //获取性别值
            if (male) {
                sex = "男";
            } else {
                sex = "女";
            }
            //根据 性别 确定相应的代码
            if (TextUtils.equals(sex, "男")) {
                // 0 stands for male and 1 for female; the code is sent as the sex parameter.
                sexCode = "0";
            } else {
                sexCode = "1";
            }

            //获取用户的Id
            if (loggedIn) {
                //已经登录
                userId = RxApplication.getInstance().getProperty("user.userId");
            } else {
                //未登录
                userId = "0";
            }


            //根据 贷款类型 确定相应的代码
            loanTypeName = mTvLeixing.getText().toString().trim();
            // Any label other than 信用贷款, including the layout's default text, gives 95.
            // handleLoanResponse relies on loanType being 94 or 95 to build its Intent.
            if (TextUtils.equals(loanTypeName, "信用贷款")) {
                loanType = "94";
            } else {
                loanType = "95";
            }
            // A constant guarantee mode, sent as dkfs on every submission.
            guaranteeMode = "bzd";


            //对手机号码加密
            encryptPhone(phone);

        }
    }

    private void encryptPhone(String phone) {
        // evaluateJavascript exists from KitKat onward and hands its result asynchronously to
        // EncryptedPhoneCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {    //判断版本进行加密
            // The phone is concatenated unquoted, so the call reads like postStrsq(13812345678)
            // and the script gets a numeric literal. The callback then receives the result as a
            // JSON value, whose quotes are stripped.
            webView.evaluateJavascript("postStrsq(" + phone + ")", new EncryptedPhoneCallback(this));


        } else {
            // loadUrl returns nothing: loadDesScript hands on the ciphertext once the script has
            // stored it in the "des" preference, so a value from an earlier run is never submitted.
            String methodName = "postStrsq1";
            // This builds the same call as a javascript: URL for loading into the WebView.
            String url = "javascript:" + methodName + "(" + phone + ")";
            // 加载JS代码
            loadDesScript(webView, url, new Action1<String>() {
                @Override
                public void call(String des) {
                    // 不必获取返回的密文   直接使用 SharedPreferences 获取被加密的数据
                    encrypted = des.replace("\"", "");

                    //将表单提交到Api
                    submitLoanApplication(name, encrypted, sexCode, city, amount, term, userId, loanType, guaranteeMode);
                }
            });

        }
    }

    /**
     * 将表单提交到Api，获取响应的结果
     *
     * @param name          申请人姓名
     * @param encrypted     加密的手机号
     * @param sexCode       性别代码
     * @param city          所在城市
     * @param amount        金额
     * @param qixian        期限
     * @param userId        用户Id
     * @param loanTypeCode  贷款类型代码
     * @param guaranteeMode 贷款方式
     */
    final void submitLoanApplication(String name, String encrypted, String sexCode, String city, String amount,
                                     String qixian, String userId, String loanTypeCode, String guaranteeMode) {
        // Keys are the API's parameter names. type selects the dkfirstNew action, and sex, jine,
        // qixian, dktype and dkfs carry the values derived in submitForm.
        Map<String, String> map = new HashMap<>();
        map.put("type", "dkfirstNew");
        map.put("name", name);
        map.put("encrypted", encrypted);
        map.put("city", city);
        map.put("sex", sexCode);
        map.put("jine", amount);
        map.put("qixian", qixian);
        map.put("userId", userId);
        map.put("dktype", loanTypeCode);    //贷款类型
        map.put("dkfs", guaranteeMode);    //贷款方式

        // The request runs on an IO thread and is observed on the main thread, because the
        // subscriber shows dialogs and toasts and handleLoanResponse starts activities.
        retrofit.create(RXNetService.class).submitHelpLoanStep1(map)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoanApplySubscriber(this, encrypted));
    }

    /**
     * 处理提交表单后返回的结果
     */
    final void handleLoanResponse(List<HelpLoanStep1Response.RowsBean> rows, String encrypted) {
        // Each row is handled in turn. A fail row only shows its msg, and results other than suc
        // and fail are ignored.
        for (HelpLoanStep1Response.RowsBean row : rows) {
            String result = row.getResult();
            String q = row.getQ();
            String msg = row.getMsg();
            //当返回suc 跳到下一步
            if (TextUtils.equals(result, "suc")) {
                Intent intent = null;
                // Logged-in users go straight to a type-specific screen: 94 goes to
                // WorkAndIncomeActivity and 95 to a mortgage screen. Everyone else goes to
                // HelpLoanStep2Activity.
                if (loggedIn) {
                    if (TextUtils.equals(loanType, "94")) {
                        intent = new Intent(HelpLoanStep1Activity.this, WorkAndIncomeActivity.class);
                    } else if (TextUtils.equals(loanType, "95")) {
                        intent = new Intent(HelpLoanStep1Activity.this, TextUtils.equals(mortgage, "房产抵押") ? HouseDiyaActivity.class : CarDiyaActivity.class);
                        String location = mTvLocation.getText().toString();
                        intent.putExtra("diya", mortgage);
                        intent.putExtra("city", location);
                    }
                } else {
                    intent = new Intent(HelpLoanStep1Activity.this, HelpLoanStep2Activity.class);
                    String location = mTvLocation.getText().toString();
                    intent.putExtra("diya", mortgage);
                    intent.putExtra("city", location);
                }
                // The plain phone, not the encrypted one, is forwarded as number, together with
                // the type code and the server's q value.
                intent.putExtra("number", phone);
                intent.putExtra("leixing", loanType);
                if (occupation != null) {
                    intent.putExtra("zhiye", occupation);
                }
                intent.putExtra("q", q);

                startActivity(intent);
                // Finishing removes this step, so pressing back on the next screen does not return
                // to the submitted form.
                finish();
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            } else if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(HelpLoanStep1Activity.this, msg);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:

                // A cancelled pick or missing data leaves the current city label unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle extrs = data.getExtras();
                    // The picker returns the city under the result key; it replaces the label that
                    // submitForm validates.
                    String cityName = extrs.getString("result");
                    mTvLocation.setText(cityName);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Receives the evaluateJavascript result and submits using the values that submitForm stored
     * on the activity before starting the encryption.
     */
    static class EncryptedPhoneCallback implements ValueCallback<String> {
        final HelpLoanStep1Activity activity;

        EncryptedPhoneCallback(HelpLoanStep1Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceiveValue(String value) {
            handleEncryptedResult(value);
        }

        // 拿到返回的被加密的字符串后将表单提交到Api
        public void handleEncryptedResult(String value) {
            // Every double quote is removed, because the result arrives as a JSON-encoded string
            // wrapped in quotes.
            this.activity.encrypted = value.replace("\"", "");
            this.activity.submitLoanApplication(this.activity.name, this.activity.encrypted, this.activity.sexCode, this.activity.city, this.activity.amount, this.activity.term, this.activity.userId, this.activity.loanType, this.activity.guaranteeMode);
        }
    }

    /**
     * onStart shows the progress dialog before the request runs, and onCompleted or onError hides
     * it. Rows are passed on to handleLoanResponse along with the encrypted phone.
     */
    static class LoanApplySubscriber extends Subscriber<HelpLoanStep1Response> {
        final HelpLoanStep1Activity activity;
        /**
         * Held only to be passed along to handleLoanResponse.
         */
        final String encrypted;

        LoanApplySubscriber(HelpLoanStep1Activity activity, String encrypted) {
            this.activity = activity;
            this.encrypted = encrypted;
        }

        @Override
        public void onCompleted() {
            this.activity.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            // Both ending paths hide the dialog that onStart showed. An error also shows a
            // network-failure toast, and handleLoanResponse is not called.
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
            // The rows list is handed over as is; handleLoanResponse decides per row whether to
            // move on or show the message.
            List<HelpLoanStep1Response.RowsBean> rows = response.getRows();
            this.activity.handleLoanResponse(rows, this.encrypted);
        }
    }
}
