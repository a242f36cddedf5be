/*
 * Collects a property-mortgage loan application, checks it and posts it to the server. Each
 * tappable row opens a list or calendar dialog through DialogHelper, paired with a display
 * TextView. submit reads those TextViews back and stops at the first blank one with a toast or an
 * inline error. It then turns the chosen labels into server codes and sends them through
 * postLoanRequest on an IO thread. The main-thread subscriber shows a loading dialog and, for each
 * returned row, either saves the user and opens HelploanSucActivity or reports failure. A watcher
 * on the purchase-method text shows the term and monthly-payment inputs only for the in-repayment
 * choice, and submit requires them only then.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.entity.CheliangDiyaResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 房产抵押贷款
 */

public class HouseDiyaActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_fangchan_suozaidi)
    TextView mTvFangchanSuozaidi;
    @Bind(R.id.rl_fangchan_suozaidi)
    RelativeLayout mRlFangchanSuozaidi;
    /**
     * Free-text price; submit only checks that it is non-blank after trimming and sends the
     * trimmed text without parsing it as a number.
     */
    @Bind(R.id.et_fangchan_jiage)
    AppCompatEditText mEtFangchanJiage;
    @Bind(R.id.tv_fangchan_leixing)
    TextView mTvFangchanLeixing;
    @Bind(R.id.rl_fangchan_leixing)
    RelativeLayout mRlFangchanLeixing;
    @Bind(R.id.tv_goufang_fangshi)
    TextView mTvGoufangFangshi;
    @Bind(R.id.rl_goufang_fangshi)
    RelativeLayout mRlGoufangFangshi;
    @Bind(R.id.tv_diya_qingkuang)
    TextView mTvDiyaQingkuang;
    @Bind(R.id.rl_diya_qingkuang)
    RelativeLayout mRlDiyaQingkuang;
    @Bind(R.id.tv_suoyouren)
    TextView mTvSuoyouren;
    @Bind(R.id.rl_suoyouren)
    RelativeLayout mRlSuoyouren;
    @Bind(R.id.tv_goufang_shijian)
    TextView mTvGoufangShijian;
    @Bind(R.id.rl_goufang_shijian)
    RelativeLayout mRlGoufangShijian;
    @Bind(R.id.tv_fangchanzheng)
    TextView mTvFangchanzheng;
    @Bind(R.id.rl_fangchanzheng)
    RelativeLayout mRlFangchanzheng;
    @Bind(R.id.tv_xinyong_qingkuang)
    TextView mTvXinyongQingkuang;
    @Bind(R.id.rl_xinyong_qingkuang)
    RelativeLayout mRlXinyongQingkuang;
    @Bind(R.id.tv_shifou_youche)
    TextView mTvShifouYouche;
    @Bind(R.id.rl_shifou_youche)
    RelativeLayout mRlShifouYouche;
    @Bind(R.id.btn_next)
    AppCompatButton mBtnNext;
    /**
     * Visible only while the purchase method reads the in-repayment label; see the watcher in
     * initListeners.
     */
    @Bind(R.id.et_huankuan_qishu)
    AppCompatEditText mEtHuankuanQishu;
    @Bind(R.id.ll_huankuan_qishu)
    LinearLayout mLlHuankuanQishu;
    @Bind(R.id.et_anjie_yuegong)
    AppCompatEditText mEtAnjieYuegong;
    @Bind(R.id.ll_anjie_yuegong)
    LinearLayout mLlAnjieYuegong;
    @Bind(R.id.iv_huankuanqishu)
    ImageView mIvHuankuanqishu;
    @Bind(R.id.iv_anjie_yuegong)
    ImageView mIvAnjieYuegong;
    /**
     * Read from the launching Intent in initData and passed to postLoanRequest as its shi
     * argument.
     */
    private String extraValue;
    /**
     * Phone number from the launching Intent; saveUserInfo stores this value as the user's phone,
     * not the moble field returned by the server.
     */
    private String number;

    @Override
    protected int getLayoutId() {
        // SOFT_INPUT_ADJUST_PAN makes the window pan to keep the focused field in view when the
        // keyboard opens, rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_diya_house;
    }

    @Override
    protected void bindViews() {
        // Runs HouseDiyaActivity$$ViewBinder.bind with this activity as target, filling every
        // @Bind field and attaching the click listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("");
        // getStringExtra returns null for an absent extra, and such nulls are carried into the
        // request map and the stored user unchanged.
        Intent intent = getIntent();
        extraValue = intent.getStringExtra("");
        number = intent.getStringExtra("number");
    }

    @Override
    protected void initListeners() {
        // Keeps the term and payment views in step with the purchase method. For example, picking
        // full payment hides all four views, and switching back shows them again with any earlier
        // text still in the edit fields, because GONE does not clear text.
        mTvGoufangFangshi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole current text rather than the change in s, so the visibility
                // depends only on the final value.
                if (TextUtils.equals(mTvGoufangFangshi.getText().toString(), "按揭还款中")){
                    mLlHuankuanQishu.setVisibility(View.VISIBLE);
                    mIvHuankuanqishu.setVisibility(View.VISIBLE);
                    mLlAnjieYuegong.setVisibility(View.VISIBLE);
                    mIvAnjieYuegong.setVisibility(View.VISIBLE);
                } else {
                    mLlHuankuanQishu.setVisibility(View.GONE);
                    mIvHuankuanqishu.setVisibility(View.GONE);
                    mLlAnjieYuegong.setVisibility(View.GONE);
                    mIvAnjieYuegong.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_next, R.id.rl_suoyouren, R.id.rl_xinyong_qingkuang,
            R.id.rl_fangchan_suozaidi, R.id.rl_fangchan_leixing, R.id.rl_goufang_fangshi,
            R.id.rl_diya_qingkuang, R.id.rl_goufang_shijian, R.id.rl_fangchanzheng,
            R.id.rl_shifou_youche, R.id.iv_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so this custom exit animation replaces the default one
                // when the screen closes.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.rl_fangchan_suozaidi:
                // Each row shows fixed options and writes the choice to its TextView. submit later
                // matches the chosen text exactly against these same literals, so an option's
                // wording must change here and in submit together.
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("本地", "外地"),
                        "", mTvFangchanSuozaidi);
                break;
            case R.id.rl_fangchan_leixing:
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("商品房", "非商品房"),
                        "", mTvFangchanLeixing);
                break;
            case R.id.rl_suoyouren:
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("本人名下", "非本人名下"),
                        "", mTvSuoyouren);
                break;
            case R.id.rl_xinyong_qingkuang:
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("无信用记录", "信用记录良好",
                        "有少数逾期信用记录", "多次或长期逾期记录"),
                        "", mTvXinyongQingkuang);
                break;
            case R.id.rl_goufang_fangshi:
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("全款购买", "按揭还款中",
                        "按揭已还清"), "", mTvGoufangFangshi);
                break;
            case R.id.rl_diya_qingkuang:
                // The options offered here depend on the purchase-method text at the moment of the
                // tap, so choosing a purchase method first changes what this row lists.
                DialogHelper.showListDialog(HouseDiyaActivity.this,
                        TextUtils.equals(mTvGoufangFangshi.getText().toString(), "") ?
                        DialogHelper.toList("", "") :
                                DialogHelper.toList("未抵押", "一次抵押",
                                        "二次抵押"),
                        "", mTvDiyaQingkuang);
                break;
            case R.id.rl_goufang_shijian:
                // The date chosen here is sent as housedate exactly as shown in mTvGoufangShijian;
                // submit does not reformat it.
                DialogHelper.showCalendarDialog(HouseDiyaActivity.this, "选择购房时间", mTvGoufangShijian);
                break;
            case R.id.rl_fangchanzheng:
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("有", "无"),
                        "是否有房产证", mTvFangchanzheng);
                break;
            case R.id.rl_shifou_youche:
                DialogHelper.showListDialog(HouseDiyaActivity.this, DialogHelper.toList("名下有车", "名下无车"),
                        "", mTvShifouYouche);
                break;
            case R.id.btn_next:
                // A debounced tap on the next button lands here; every check and the network call
                // happen inside submit.
                submit();
                break;
        }
    }

    /**
     * Checks fields in screen order and returns at the first one missing, so the user sees one
     * message at a time. Only when all checks pass does it map labels to codes and call
     * postLoanRequest.
     */
    private void submit() {
        String fangchanSuozaidi = mTvFangchanSuozaidi.getText().toString();
        if (TextUtils.equals(fangchanSuozaidi, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "请选择房产所在地");
            return;
        }
        String fangchanJiageTrim = mEtFangchanJiage.getText().toString().trim();
        if (TextUtils.isEmpty(fangchanJiageTrim)) {
            Drawable drawOne = getResources().getDrawable(R.drawable.et_jine);
            // setError with an icon draws the drawable only if its bounds are already set, so each
            // error icon is sized to 72x72 px before use.
            drawOne.setBounds(0, 0, 72, 72);
            mEtFangchanJiage.setError("价格不能为空", drawOne);
            focusInput(mEtFangchanJiage);
            return;
        }
        String fangchanLeixing = mTvFangchanLeixing.getText().toString();
        if (TextUtils.equals(fangchanLeixing, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "");
            return;
        }
        String goufangFangshi = mTvGoufangFangshi.getText().toString();
        if (TextUtils.equals(goufangFangshi, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "请选择购房方式");
            return;
        }

        // Term and monthly payment are required only for the in-repayment choice. For the other
        // two purchase methods they may be blank and are still read and sent below.
        if (TextUtils.equals(goufangFangshi, "按揭还款中")){
            String huankuanQishuTrim = mEtHuankuanQishu.getText().toString().trim();
            String anjieYuegongTrim = mEtAnjieYuegong.getText().toString().trim();
            if (TextUtils.isEmpty(huankuanQishuTrim)) {
                Drawable drawOne = getResources().getDrawable(R.drawable.et_qixian);
                drawOne.setBounds(0, 0, 72, 72);
                mEtHuankuanQishu.setError("期数不能为空", drawOne);
                focusInput(mEtHuankuanQishu);
                return;
            }
            if (TextUtils.isEmpty(anjieYuegongTrim)) {
                Drawable drawOne = getResources().getDrawable(R.drawable.et_jine);
                drawOne.setBounds(0, 0, 72, 72);
                mEtAnjieYuegong.setError("月供不能为空", drawOne);
                focusInput(mEtAnjieYuegong);
                return;
            }
        }

        String diyaQingkuang = mTvDiyaQingkuang.getText().toString();
        if (TextUtils.equals(diyaQingkuang, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "");
            return;
        }
        String suoyouren = mTvSuoyouren.getText().toString();
        if (TextUtils.equals(suoyouren, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "请选择房产所有人");
            return;
        }
        String goufangShijian = mTvGoufangShijian.getText().toString();
        if (TextUtils.equals(goufangShijian, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "请选择购房时间");
            return;
        }
        String fangchanzheng = mTvFangchanzheng.getText().toString();
        if (TextUtils.equals(fangchanzheng, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "");
            return;
        }
        String xinyongQingkuang = mTvXinyongQingkuang.getText().toString();
        if (TextUtils.equals(xinyongQingkuang, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "请选择信用情况");
            return;
        }
        String shifouYouche = mTvShifouYouche.getText().toString();
        if (TextUtils.equals(shifouYouche, "")) {
            ToastUtils.showToast(HouseDiyaActivity.this, "");
            return;
        }

        // Labels become codes by exact match with a fallback: "本地" gives "0", and any other text,
        // including "外地", gives "1". The chains below work the same way, with the last branch
        // taking every label that matched nothing before it.
        String fangchanSuozaidiValue = TextUtils.equals(fangchanSuozaidi, "本地") ? "0" : "1";
        String fangchanJiageValue = fangchanJiageTrim;
        String fangchanLeixingValue = TextUtils.equals(fangchanLeixing, "商品房") ? "267" : "0";
        // Traced: "全款购买" gives "447", "按揭还款中" gives "448", and anything else, such as "按揭已还清",
        // gives "449".
        String goufangFangshiValue = TextUtils.equals(goufangFangshi, "全款购买") ? "447" :
                        TextUtils.equals(goufangFangshi, "按揭还款中") ? "448" : "449";
        // Read again here because the checked copies exist only inside the in-repayment branch;
        // for the other purchase methods these hold whatever text the hidden fields contain.
        String huankuanQishuValue = mEtHuankuanQishu.getText().toString().trim();
        String anjieYuegongValue = mEtAnjieYuegong.getText().toString().trim();
        String diyaQingkuangValue = TextUtils.equals(diyaQingkuang, "未抵押") ? "451" :
                        TextUtils.equals(diyaQingkuang, "一次抵押") ? "452" : "453";
        String suoyourenValue = TextUtils.equals(suoyouren, "本人名下") ? "0" : "1";
        String goufangShijianValue = goufangShijian;
        // The polarity differs between fields: "有" gives "1" here, while "名下有车" gives "0" for the
        // car field below.
        String fangchanzhengValue = TextUtils.equals(fangchanzheng, "有") ? "1" : "0";
        String xinyongQingkuangValue = TextUtils.equals(xinyongQingkuang, "无信用记录") ? "203" :
                        TextUtils.equals(xinyongQingkuang, "信用记录良好") ? "204" :
                                TextUtils.equals(xinyongQingkuang, "有少数逾期信用记录") ? "205" : "206";
        String shifouYoucheValue = TextUtils.equals(shifouYouche, "名下有车") ? "0" : "1";

        // The push SDK's client id and the app's unique id are sent as clientid and token. All 18
        // arguments are positional Strings, so their order must match postLoanRequest's parameter
        // list exactly.
        String clientid = PushManager.getInstance().getClientid(this);
        String uniqueId = RxApplication.getInstance().getUniqueId();
        postLoanRequest("", "1", fangchanSuozaidiValue, extraValue,
                fangchanJiageValue, fangchanLeixingValue, goufangFangshiValue,
                huankuanQishuValue, anjieYuegongValue, diyaQingkuangValue,
                suoyourenValue, goufangShijianValue, fangchanzhengValue,
                xinyongQingkuangValue, shifouYoucheValue,
                clientid, uniqueId, "android");
    }

    private void postLoanRequest(String type, String dyType, String sheng,
                                 String shi, String money, String leixing,
                                 String goufang, String qishu, String yuegong,
                                 String diya,String shifoushuxiu,String goufangriqi,
                                 String shifouyouzheng, String xinyong, String jiashi,
                                 String clientid, String token,String xitong) {
        // Builds the form body as a flat string map whose keys differ from the parameter names.
        // For example, sheng is sent as housAddess, shifoushuxiu (the owner code) as housdengji
        // and goufangriqi as housedate, so trace by key when changing what the server receives.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("dyType", dyType);
        params.put("housAddess", sheng);
        params.put("", shi);
        params.put("", money);
        params.put("housType", leixing);
        params.put("housAnjie", goufang);
        params.put("", qishu);
        params.put("", yuegong);
        params.put("housDy", diya);
        params.put("housdengji", shifoushuxiu);
        params.put("housedate", goufangriqi);
        params.put("havefangzheng", shifouyouzheng);
        params.put("xinyong", xinyong);
        params.put("", jiashi);
        params.put("clientid", clientid);
        params.put("token", token);
        params.put("xitong", xitong);
        // The request is subscribed on Schedulers.io and observed on the main thread, so the
        // callbacks below can touch views; the bindToLifecycle() transformer is applied between
        // the two.
        retrofit.create(RXNetService.class).postDiyaLoan(params)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheliangDiyaResponse>() {

                    @Override
                    public void onStart() {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onCompleted is not called after an error, so the dialog is dismissed
                        // here as well. Any failure, whether network or parsing, ends in the same
                        // network toast.
                        dismissLoadingDialog();
                        ToastUtils.showToast(HouseDiyaActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(CheliangDiyaResponse response) {
                        handleResponse(response);
                    }

                    // Unwraps the response and hands its rows list to handleBeanList, which
                    // decides whether to navigate.
                    public void handleResponse(CheliangDiyaResponse data) {
                        List<CheliangDiyaResponse.CheDiyaBean> rows = data.getRows();
                        handleBeanList(rows);
                    }
                });
    }

    /**
     * Handles each row on its own. A "suc" result saves the returned user when type is "1", then
     * opens HelploanSucActivity and finishes this screen. Any other result shows the rejection
     * toast and leaves the form open for edits.
     */
    private void handleBeanList(List<CheliangDiyaResponse.CheDiyaBean> data) {
        for (CheliangDiyaResponse.CheDiyaBean r : data) {
            String result = r.getResult();
            String type = r.getType();
            String userId = r.getUserid();
            String name = r.getName();
            String sex = r.getSex();
            String moble = r.getMoble();
            String photo = r.getPhoto();
            String token = r.getToken();
            String tokenUser = r.getToken_user();
            String dkuser = r.getDkuser();
            String iswanzheng = r.getIswanzheng();

            // TextUtils.equals is an exact, case-sensitive match, so only the literal suc counts
            // as success.
            if (TextUtils.equals(result, "suc")) {
                if (TextUtils.equals(type, "1")){
                    saveUserInfo(userId, name, sex, moble, photo, token, tokenUser,
                            dkuser,iswanzheng);
                }
                Intent intent = new Intent(HouseDiyaActivity.this, HelploanSucActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            } else {
                ToastUtils.showToast(HouseDiyaActivity.this, "提交失败,您的部分信息可能不符," +
                        "无法进行抵押贷款");
            }
        }
    }

    /**
     * Builds the in-memory user from the response row, with uid always 1 and the phone taken from
     * the number extra. A null dkuser is stored as an empty string. The user is then published
     * through RxApplication and the login broadcast is sent.
     */
    private void saveUserInfo(String userId, String name, String sex,
                              String moble, final String photo, String token, String tokenUser,
                              String dkuser ,String iswanzheng) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(1);
        userInfo.setUserId(userId);
        userInfo.setName(name);
        if (TextUtils.equals(sex, "0")){
            userInfo.setSex("");
        } else {
            userInfo.setSex("");
        }
        if (!TextUtils.equals(photo, "")){
            // loadBitmap blocks until the image arrives, so it runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        bitmap = loadBitmap(photo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FileUtils.saveBitmap(HouseDiyaActivity.this, bitmap);
                }
            }).start();
        }
        userInfo.setMoble(number);
        userInfo.setTokenUser(tokenUser);
        userInfo.setDkuser(dkuser == null ? "" : dkuser);
        // The user is set on RxApplication before the broadcast is sent, so it is already in place
        // when the login action goes out.
        RxApplication.getInstance().setUserInfo(userInfo);
        sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));

    }

    private Bitmap loadBitmap(String photo)throws Exception {
        // Builds the full URL by appending the photo path to a fixed host prefix.
        String url = "http://photo-host.example"+photo;
        // Asks Glide for a 200x200 center-cropped Bitmap; get() waits for the result and throws if
        // loading fails, which the thread in saveUserInfo catches.
        Bitmap bitmap = Glide.with(HouseDiyaActivity.this)
                .load(url)
                .asBitmap()
                .centerCrop()
                .into(200,200)
                .get();
        return bitmap;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, then ButterKnife binds the fields; findRequiredView throws for
        // any missing id, so the layout must be in place by this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
