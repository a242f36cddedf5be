/*
 * Collects a loan applicant's birth year, household registration, social security, job, income,
 * property, car, credit and insurance answers on one scrolling form, then validates them and posts
 * them as coded form fields. When the app has a registration flag or a logged-in session, initData
 * first asks the server for the saved profile, and showUserInfo turns its codes back into label
 * texts. Otherwise the job code from the intent is applied. The label texts are the shared state:
 * updateJobType, updateIncomeFields, updateGthFields and updateCreditFields read them to decide
 * which rows are visible, and validateAndSubmit reads them to find unanswered rows and to choose
 * codes. After a successful post, handleWorkResponse may store the returned user, then opens the
 * next screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.StringAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.entity.Cheese;
import cn.garnetro.rongxie.rx99dai.entity.UserInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.WorkAndIncomeResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkAndIncomeActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;

    /**
     * Container of the repayment-history row. updateCreditFields shows it when a credit card or
     * loan is reported and hides it otherwise.
     */
    @Bind(R.id.ll_huankuan_qingkuang)
    LinearLayout mLlHuankuanQingkuang;

    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.tv_huji)
    TextView mTvHuji;
    @Bind(R.id.tv_shebao)
    TextView mTvShebao;
    @Bind(R.id.tv_gongjijin)
    TextView mTvGongjijin;
    @Bind(R.id.tv_zhiye)
    TextView mTvZhiye;

    @Bind(R.id.tv_gongzi_xingshi)
    TextView mTvGongziXingshi;

    @Bind(R.id.tv_gongzuo_shijian)
    TextView mTvGongzuoShijian;

    @Bind(R.id.tv_fangchan)
    TextView mTvFangchan;
    @Bind(R.id.tv_siche)
    TextView mTvSiche;
    @Bind(R.id.tv_xinyongka)
    TextView mTvXinyongka;
    @Bind(R.id.tv_daikuan)
    TextView mTvDaikuan;
    /**
     * Repayment-history label. initData gives it a default, so validateAndSubmit never sees it
     * unanswered, and a hidden row still submits code 204.
     */
    @Bind(R.id.tv_huankuan_qingkuang)
    TextView mTvHuankuanQingkuang;
    @Bind(R.id.tv_baoxian)
    TextView mTvBaoxian;

    @Bind(R.id.btn_next)
    AppCompatButton mBtnNext;

    /**
     * When true, updateCreditFields may overwrite the credit card label from the label-based
     * conditions too. While it is false, only an explicit "0" or "1" argument rewrites that label.
     */
    boolean fromUser;
    /**
     * Year texts for the birthday picker, filled by loadInitialData. The selected year index is
     * read back in initListeners.
     */
    ArrayList<String> years = new ArrayList<>();
    /**
     * Second-column options for the birthday picker. initMonthOptions fills it from Cheese.MONTH,
     * and loadInitialData hands it to pickerView together with years.
     */
    ArrayList<ArrayList<String>> months = new ArrayList<>();
    /**
     * Created in initData before loadInitialData runs, because loadInitialData's chain calls
     * setPicker on it.
     */
    OptionsPickerView pickerView;
    //查询码
    private String queryId;
    /**
     * Phone number taken from the "number" intent extra. saveUserInfo stores this value as the
     * user's mobile instead of the one in the server reply.
     */
    private String userNumber;

    /**
     * Company registration-place label for the 企业主 job. initData sets it to 本地, and submission
     * sends "0" for 本地 and "1" for anything else.
     */
    @Bind(R.id.tv_gongsi_zhucedi)
    TextView mTvGongsiZhucedi;

    @Bind(R.id.tv_zhuce_shijian)
    TextView mTvZhuceShijian;


    /**
     * Business-location label for the 个体户 job. It defaults to 本地 in initData and is never
     * validated, so it always carries a value.
     */
    @Bind(R.id.tv_jingying_suozaidi)
    TextView mTvJingyingSuozaidi;

    /**
     * Business-licence answer ("有"/"无") for 个体户. updateGthFields reads it to show or hide the
     * licensed-business rows.
     */
    @Bind(R.id.tv_yingye_zhizhao)
    TextView mTvYingyeZhizhao;

    @Bind(R.id.tv_gth_zhuceshijian)
    TextView mTvGthZhuceshijian;

    /**
     * Company bank flow for 企业主. It must be non-empty and parse to at least 400 before submission.
     */
    @Bind(R.id.et_duigong_liushui)
    AppCompatEditText mEtDuigongLiushui;

    /**
     * Personal card income for 企业主. It is only checked for emptiness, and the error hint tells the
     * user to enter 0 when there is none.
     */
    @Bind(R.id.et_geren_daka)
    AppCompatEditText mEtGerenDaka;

    /**
     * Company flow for a licensed 个体户. It is required and must reach 400 when the licence answer
     * is 有.
     */
    @Bind(R.id.et_gth_duigong_liushui)
    AppCompatEditText mEtGthDuigongliushui;

    /**
     * Personal flow for 个体户. With a licence it only has to be non-empty. Without one it must reach
     * 400.
     */
    @Bind(R.id.et_geren_liushui)
    AppCompatEditText mEtGerenLiushui;

    /**
     * Card-paid wage amount, shared by the 上班族 and 无固定职业 branches. It is required when the pay
     * form includes bank-card payment.
     */
    @Bind(R.id.et_daka_gongzi)
    AppCompatEditText mEtDakaGongzi;

    /**
     * Cash wage amount, shared by the same two jobs. It is required when the pay form includes
     * cash.
     */
    @Bind(R.id.et_xianjin_gongzi)
    AppCompatEditText mEtXianjinGongzi;

    @Bind(R.id.rl_baoxian)
    RelativeLayout mRlBaoxian;
    @Bind(R.id.rl_birth)
    RelativeLayout mRlBirth;
    @Bind(R.id.rl_daikuan)
    RelativeLayout mRlDaikuan;
    @Bind(R.id.rl_fangchan)
    RelativeLayout mRlFangchan;
    @Bind(R.id.rl_gongjijin)
    RelativeLayout mRlGongjijin;
    @Bind(R.id.rl_huankuan_qingkuang)
    RelativeLayout mRlHuankuanQingkuang;
    @Bind(R.id.rl_huji)
    RelativeLayout mRlHuji;
    @Bind(R.id.rl_shebao)
    RelativeLayout mRlShebao;
    @Bind(R.id.rl_siche)
    RelativeLayout mRlSiche;
    @Bind(R.id.rl_xinyongka)
    RelativeLayout mRlXinyongka;
    @Bind(R.id.rl_zhiye)
    RelativeLayout mRlZhiye;

    @Bind(R.id.rl_gongsi_zhucedi)
    RelativeLayout mRlGongsiZhucedi;

    @Bind(R.id.rl_zhuce_shijian)
    RelativeLayout mRlZhuceShijian;
    @Bind(R.id.rl_jingying_suozaidi)
    RelativeLayout mRlJingyingSuozaidi;
    @Bind(R.id.rl_yingye_zhizhao)
    RelativeLayout mRlYingyeZhizhao;
    @Bind(R.id.rl_gth_zhuceshijian)
    RelativeLayout mRlGthZhuceshijian;
    @Bind(R.id.rl_gongzuo_shijian)
    RelativeLayout mRlGongzuoShijian;
    @Bind(R.id.rl_gongzi_xingshi)
    RelativeLayout mRlGongziXingshi;

    /**
     * Row containers whose visibility depends on the chosen job. Each one is toggled together with
     * the iv_ image of the same suffix, so a container and its image always show or hide as a
     * pair.
     */
    @Bind(R.id.ll_gongzi_xingshi)
    LinearLayout mLlGongziXingshi;

    @Bind(R.id.ll_gongzuo_shijian)
    LinearLayout mLlGongzuoShijian;

    @Bind(R.id.ll_gongsi_zhucedi)
    LinearLayout mLlGongsiZhucedi;
    @Bind(R.id.ll_zhuce_shijian)
    LinearLayout mLlZhuceShijian;
    @Bind(R.id.ll_duigong_liushui)
    LinearLayout mLlDuigongLiushui;

    @Bind(R.id.ll_geren_daka)
    LinearLayout mLlGerenDaka;

    @Bind(R.id.ll_jingying_suozaidi)
    LinearLayout mLlJingyingSuozaidi;
    @Bind(R.id.ll_yingye_zhizhao)
    LinearLayout mLlYingyeZhizhao;
    @Bind(R.id.ll_gth_zhuceshijian)
    LinearLayout mLlGthZhuceshijian;
    @Bind(R.id.ll_gth_duigong_liushui)
    LinearLayout mLlGthDuigongliushui;

    @Bind(R.id.ll_geren_liushui)
    LinearLayout mLlGerenLiushui;
    @Bind(R.id.ll_daka_gongzi)
    LinearLayout mLlDakaGongzi;
    @Bind(R.id.ll_xianjin_gongzi)
    LinearLayout mLlXianjinGongzi;


    /**
     * Images paired with the ll_ containers above. The update methods set each one to the same
     * visibility as its container.
     */
    @Bind(R.id.iv_geren_liushui)
    ImageView mIvGerenLiushui;

    @Bind(R.id.iv_daka_gongzi)
    ImageView mIvDakaGongzi;

    @Bind(R.id.iv_xianjin_gongzi)
    ImageView mIvXianjinGongzi;

    @Bind(R.id.iv_gongsi_zhucedi)
    ImageView mIvGongsiZhucedi;

    @Bind(R.id.iv_zhuce_shijian)
    ImageView mIvZhuceShijian;

    @Bind(R.id.iv_duigong_liushui)
    ImageView mIvDuigongLiushui;

    @Bind(R.id.iv_geren_daka)
    ImageView mIvGerenDaka;

    @Bind(R.id.iv_jingying_suozaidi)
    ImageView mIvJingyingSuozaidi;
    @Bind(R.id.iv_yingye_zhizhao)
    ImageView mIvYingyeZhizhao;
    @Bind(R.id.iv_gth_zhuce_shijian)
    ImageView mIvGthZhuceShijian;

    @Bind(R.id.iv_gth_duigong_liushui)
    ImageView mIvGthDuigongLiushui;


    @Bind(R.id.iv_gongzi_xingshi)
    ImageView mIvGongziXingshi;

    @Bind(R.id.iv_gongzuoshijian)
    ImageView mIvGongzuoshijian;

    /**
     * Besides returning the layout, this sets adjust-pan mode, so an open soft keyboard shifts the
     * window up to keep a focused amount field visible instead of resizing the layout.
     */
    @Override
    protected int getLayoutId() {
        // 软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_work_income;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }


    /**
     * Sets defaults and then chooses a prefill source. Saved user data takes priority, and in that
     * case the "zhiye" extra is ignored. The birthday picker is then built. The 本地 defaults and
     * the repayment default mean those rows never block validation.
     */
    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("提交工作及收入信息");

        mTvHuankuanQingkuang.setText("还款良好(每次都按时还款)");

        mTvGongsiZhucedi.setText("本地");
        mTvJingyingSuozaidi.setText("本地");

        Intent intent = getIntent();
        String type = intent.getStringExtra("zhiye");
        queryId = intent.getStringExtra("q");
        userNumber = intent.getStringExtra("number");
        // Registration flag stored in shared preferences. When it is set, its stored user id wins
        // over the logged-in session's id.
        boolean prefRegsit = SharedPreferensUtils.getBoolean(this, "regist", false);
        boolean login = RxApplication.getInstance().isLoggedIn();

        if (prefRegsit || login) {
            String userId = null;
            if (prefRegsit) {
                userId = SharedPreferensUtils.getString(this, "userid", "");
            } else if (login) {
                userId = RxApplication.getInstance().getProperty("user.userId");
            }
            // The reply reaches showUserInfo, which can change the job branch and the credit rows
            // after the screen is already visible.
            requestData("getUserInfo", userId);
        } else if (type != null) {
            // Only reached without saved user data. The extra is expected to be a job code such as
            // "210" or "208", which updateJobType matches directly.
            updateJobType(type);
        }

        // The picker must exist before loadInitialData runs, because the chain's second doOnNext
        // calls setPicker on it.
        pickerView = new OptionsPickerView(this);
        loadInitialData();
    }

    /**
     * Fetches saved profile rows for userId with the given action name. The request runs on the io
     * scheduler, results are delivered on the main thread, and bindToLifecycle ends the
     * subscription with the activity. onError is empty, so a failed request leaves the form at its
     * defaults without any message.
     */
    private void requestData(String action, String userId) {
        RXNetService service = retrofit.create(RXNetService.class);
        Observable<UserInfoResponse> observable = service.getUserInfo(action, userId);
        observable.subscribeOn(Schedulers.io())
                .compose(this.<UserInfoResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        // All rows go to showUserInfo. Each row overwrites the labels, so with
                        // several rows the last one's values remain.
                        List<UserInfoResponse.RowsBean> rows = userInfoResponse.getRows();
                        showUserInfo(rows);
                    }
                });
    }

    /**
     * Turns server codes back into label texts. Social security uses 301, 302 and 303, fund and
     * insurance use "0" for yes and "1" for no, property uses 311 to 316, and car uses 318 to 320.
     * A code outside these sets leaves that label untouched, so for example shebao "304" keeps
     * "--请选择--" and validation will ask for it.
     */
    void showUserInfo(List<UserInfoResponse.RowsBean> rows) {
        for (UserInfoResponse.RowsBean row : rows) {
            String year = row.getChushengYear();
            String shebao = row.getShebao();
            String gongjijin = row.getGongjijin();
            int zhiyeType = row.getJobType();
            String fangchan = row.getIsShops();
            String siche = row.getIsCar();
            String xinyongka = row.getHavexinyongka();
            String baoxian = row.getBaoxian();

            // The year text is copied as is. Unlike a picker choice, it is not limited to the
            // picker's year list.
            if (year != null) {
                mTvBirthday.setText(year);
            }
            if (TextUtils.equals(shebao, "301")) {
                mTvShebao.setText("公司缴纳社保");
            } else if (TextUtils.equals(shebao, "302")) {
                mTvShebao.setText("个人缴纳社保");
            } else if (TextUtils.equals(shebao, "303")) {
                mTvShebao.setText("无社保");
            }
            if (TextUtils.equals(gongjijin, "0")) {
                mTvGongjijin.setText("有");
            } else if (TextUtils.equals(gongjijin, "1")) {
                mTvGongjijin.setText("无");
            }
            // The int is turned into text, so job 208 becomes "208" and selects the 企业主 branch in
            // updateJobType.
            updateJobType(zhiyeType + "");
            if (TextUtils.equals(fangchan, "311")) {
                mTvFangchan.setText("无房产");
            } else if (TextUtils.equals(fangchan, "312")) {
                mTvFangchan.setText("商品住宅");
            } else if (TextUtils.equals(fangchan, "313")) {
                mTvFangchan.setText("商铺");
            } else if (TextUtils.equals(fangchan, "314")) {
                mTvFangchan.setText("办公楼");
            } else if (TextUtils.equals(fangchan, "315")) {
                mTvFangchan.setText("厂房");
            } else if (TextUtils.equals(fangchan, "316")) {
                mTvFangchan.setText("宅基地/自建房");
            }
            if (TextUtils.equals(siche, "318")) {
                mTvSiche.setText("无车");
            } else if (TextUtils.equals(siche, "319")) {
                mTvSiche.setText("名下有车");
            } else if (TextUtils.equals(siche, "320")) {
                mTvSiche.setText("有车,但车已被抵押");
            }

            // Passes the raw code ("0" or "1"), which forces the credit card label and sets the
            // repayment row's visibility.
            updateCreditFields(xinyongka);
            if (TextUtils.equals(baoxian, "0")) {
                mTvBaoxian.setText("已购买");
            } else if (TextUtils.equals(baoxian, "1")) {
                mTvBaoxian.setText("未购买");
            }
        }
    }

    /**
     * Shows the row groups for one job and hides the others. type can be a code ("210", "208",
     * "209", "211", "445") or a label text. Each test also accepts the current label, so the tests
     * run in order and the first match wins. For example, code "208" arriving while the label
     * already reads 上班族 takes the first branch. When nothing matches, for instance a null type
     * with the label still "--请选择--", visibility stays as it is.
     */
    void updateJobType(String type) {
        // 上班族: shows pay form and work time and hides the company and business rows. The card and
        // cash rows are left to updateIncomeFields, which only acts once a pay form has been
        // chosen.
        if (TextUtils.equals(type, "210") || TextUtils.equals(mTvZhiye.getText().toString(), "上班族")) {
            mTvZhiye.setText("上班族");
            mLlGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);

            mLlGongzuoShijian.setVisibility(View.VISIBLE);
            mIvGongzuoshijian.setVisibility(View.VISIBLE);

            mLlGongsiZhucedi.setVisibility(View.GONE);
            mIvGongsiZhucedi.setVisibility(View.GONE);
            mLlZhuceShijian.setVisibility(View.GONE);
            mIvZhuceShijian.setVisibility(View.GONE);
            mLlDuigongLiushui.setVisibility(View.GONE);
            mIvDuigongLiushui.setVisibility(View.GONE);
            mLlGerenDaka.setVisibility(View.GONE);
            mIvGerenDaka.setVisibility(View.GONE);

            mLlJingyingSuozaidi.setVisibility(View.GONE);
            mIvJingyingSuozaidi.setVisibility(View.GONE);
            mLlYingyeZhizhao.setVisibility(View.GONE);
            mIvYingyeZhizhao.setVisibility(View.GONE);
            mLlGerenLiushui.setVisibility(View.GONE);
            mIvGerenLiushui.setVisibility(View.GONE);
            mLlGthZhuceshijian.setVisibility(View.GONE);
            mIvGthZhuceShijian.setVisibility(View.GONE);
            mLlGthDuigongliushui.setVisibility(View.GONE);
            mIvGthDuigongLiushui.setVisibility(View.GONE);

            updateIncomeFields();
        } else if (TextUtils.equals(type, "208") || TextUtils.equals(mTvZhiye.getText().toString(), "企业主")) {
            mTvZhiye.setText("企业主");
            mLlGongsiZhucedi.setVisibility(View.VISIBLE);
            mIvGongsiZhucedi.setVisibility(View.VISIBLE);
            mLlZhuceShijian.setVisibility(View.VISIBLE);
            mIvZhuceShijian.setVisibility(View.VISIBLE);
            mLlDuigongLiushui.setVisibility(View.VISIBLE);
            mIvDuigongLiushui.setVisibility(View.VISIBLE);
            mLlGerenDaka.setVisibility(View.VISIBLE);
            mIvGerenDaka.setVisibility(View.VISIBLE);

            mLlGongziXingshi.setVisibility(View.GONE);
            mIvGongziXingshi.setVisibility(View.GONE);
            mLlGongzuoShijian.setVisibility(View.GONE);
            mIvGongzuoshijian.setVisibility(View.GONE);
            mLlJingyingSuozaidi.setVisibility(View.GONE);
            mIvJingyingSuozaidi.setVisibility(View.GONE);
            mLlYingyeZhizhao.setVisibility(View.GONE);
            mIvYingyeZhizhao.setVisibility(View.GONE);
            mLlGerenLiushui.setVisibility(View.GONE);
            mIvGerenLiushui.setVisibility(View.GONE);
            mLlDakaGongzi.setVisibility(View.GONE);
            mIvDakaGongzi.setVisibility(View.GONE);
            mLlXianjinGongzi.setVisibility(View.GONE);
            mIvXianjinGongzi.setVisibility(View.GONE);
            mLlGthZhuceshijian.setVisibility(View.GONE);
            mIvGthZhuceShijian.setVisibility(View.GONE);
            mLlGthDuigongliushui.setVisibility(View.GONE);
            mIvGthDuigongLiushui.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "209") || TextUtils.equals(mTvZhiye.getText().toString(), "个体户")) {
            mTvZhiye.setText("个体户");
            mLlJingyingSuozaidi.setVisibility(View.VISIBLE);
            mIvJingyingSuozaidi.setVisibility(View.VISIBLE);
            mLlYingyeZhizhao.setVisibility(View.VISIBLE);
            mIvYingyeZhizhao.setVisibility(View.VISIBLE);
            mLlGerenLiushui.setVisibility(View.VISIBLE);
            mIvGerenLiushui.setVisibility(View.VISIBLE);


            mLlGongziXingshi.setVisibility(View.GONE);
            mIvGongziXingshi.setVisibility(View.GONE);
            mLlGongzuoShijian.setVisibility(View.GONE);
            mIvGongzuoshijian.setVisibility(View.GONE);
            mLlGongsiZhucedi.setVisibility(View.GONE);
            mIvGongsiZhucedi.setVisibility(View.GONE);
            mLlZhuceShijian.setVisibility(View.GONE);
            mIvZhuceShijian.setVisibility(View.GONE);
            mLlDuigongLiushui.setVisibility(View.GONE);
            mIvDuigongLiushui.setVisibility(View.GONE);
            mLlGerenDaka.setVisibility(View.GONE);
            mIvGerenDaka.setVisibility(View.GONE);
            mLlDakaGongzi.setVisibility(View.GONE);
            mIvDakaGongzi.setVisibility(View.GONE);
            mLlXianjinGongzi.setVisibility(View.GONE);
            mIvXianjinGongzi.setVisibility(View.GONE);
            // Without a licence answer yet, updateGthFields changes nothing, so the two licensed
            // rows keep their previous visibility.
            updateGthFields();
        } else if (TextUtils.equals(type, "211") || TextUtils.equals(mTvZhiye.getText().toString(), "无固定职业")) {
            mTvZhiye.setText("无固定职业");
            mLlGongziXingshi.setVisibility(View.VISIBLE);
            mIvGongziXingshi.setVisibility(View.VISIBLE);

            mLlGongzuoShijian.setVisibility(View.GONE);
            mIvGongzuoshijian.setVisibility(View.GONE);

            mLlGongsiZhucedi.setVisibility(View.GONE);
            mIvGongsiZhucedi.setVisibility(View.GONE);
            mLlZhuceShijian.setVisibility(View.GONE);
            mIvZhuceShijian.setVisibility(View.GONE);
            mLlDuigongLiushui.setVisibility(View.GONE);
            mIvDuigongLiushui.setVisibility(View.GONE);
            mLlGerenDaka.setVisibility(View.GONE);
            mIvGerenDaka.setVisibility(View.GONE);

            mLlJingyingSuozaidi.setVisibility(View.GONE);
            mIvJingyingSuozaidi.setVisibility(View.GONE);
            mLlYingyeZhizhao.setVisibility(View.GONE);
            mIvYingyeZhizhao.setVisibility(View.GONE);

            mLlGerenLiushui.setVisibility(View.GONE);
            mIvGerenLiushui.setVisibility(View.GONE);
            updateIncomeFields();

            mLlGthZhuceshijian.setVisibility(View.GONE);
            mIvGthZhuceShijian.setVisibility(View.GONE);
            mLlGthDuigongliushui.setVisibility(View.GONE);
            mIvGthDuigongLiushui.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "445") || TextUtils.equals(mTvZhiye.getText().toString(), "大学生")) {
            mTvZhiye.setText("大学生");

            mLlGongziXingshi.setVisibility(View.GONE);
            mIvGongziXingshi.setVisibility(View.GONE);

            mLlGongzuoShijian.setVisibility(View.GONE);
            mIvGongzuoshijian.setVisibility(View.GONE);

            mLlGongsiZhucedi.setVisibility(View.GONE);
            mIvGongsiZhucedi.setVisibility(View.GONE);
            mLlZhuceShijian.setVisibility(View.GONE);
            mIvZhuceShijian.setVisibility(View.GONE);
            mLlDuigongLiushui.setVisibility(View.GONE);
            mIvDuigongLiushui.setVisibility(View.GONE);
            mLlGerenDaka.setVisibility(View.GONE);
            mIvGerenDaka.setVisibility(View.GONE);

            mLlJingyingSuozaidi.setVisibility(View.GONE);
            mIvJingyingSuozaidi.setVisibility(View.GONE);
            mLlYingyeZhizhao.setVisibility(View.GONE);
            mIvYingyeZhizhao.setVisibility(View.GONE);
            mLlGerenLiushui.setVisibility(View.GONE);
            mIvGerenLiushui.setVisibility(View.GONE);
            mLlDakaGongzi.setVisibility(View.GONE);
            mIvDakaGongzi.setVisibility(View.GONE);
            mLlXianjinGongzi.setVisibility(View.GONE);
            mIvXianjinGongzi.setVisibility(View.GONE);
            mLlGthZhuceshijian.setVisibility(View.GONE);
            mIvGthZhuceShijian.setVisibility(View.GONE);
            mLlGthDuigongliushui.setVisibility(View.GONE);
            mIvGthDuigongLiushui.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the credit card label and the repayment row consistent. The argument is a server code
     * ("0"/"1") from showUserInfo or a dialog pick ("有"/"无") from showOptionDialog. Example: the
     * user picks 无 for the card while the loan label reads 有, so the first branch matches on the
     * loan and the repayment row stays visible. With the loan also 无, the second branch hides it.
     * Picking the loan alone never calls this method, so the row only updates on the next card
     * pick or prefill.
     */
    final void updateCreditFields(String xinyongka) {
        if (TextUtils.equals(xinyongka, "0") || TextUtils.equals(mTvDaikuan.getText().toString(), "有") || TextUtils.equals(mTvXinyongka.getText().toString(), "有")) {
            // Only the explicit code "0", or fromUser being true, rewrites the label. Dialog picks
            // have already set the label before this runs.
            if (fromUser || TextUtils.equals(xinyongka, "0")) {
                mTvXinyongka.setText("有");
            }
            mLlHuankuanQingkuang.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(xinyongka, "1") || TextUtils.equals(mTvDaikuan.getText().toString(), "无") || TextUtils.equals(mTvXinyongka.getText().toString(), "无")) {
            if (fromUser || TextUtils.equals(xinyongka, "1")) {
                mTvXinyongka.setText("无");
            }
            // The card label may still read 有 here, for instance when the loan is 无, the card is 有
            // and the argument is "1" while fromUser is false. In that case the row stays visible.
            if (TextUtils.equals(mTvXinyongka.getText().toString(), "有")) {
                mLlHuankuanQingkuang.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(mTvXinyongka.getText().toString(), "无") || TextUtils.equals(mTvDaikuan.getText().toString(), "无")) {
                mLlHuankuanQingkuang.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the birthday picker data in an Rx chain. The source copies Cheese.YEAR into years and
     * emits a single "0" only to trigger the next steps. The two doOnNext steps run in the order
     * written, so months is filled before setPicker receives both lists. The final subscriber
     * ignores every event, so all the work lives in the chain.
     */
    private void loadInitialData() {
        // 出生年月选择器的数据在后台线程中准备
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                for (String yearItem : Cheese.YEAR) {
                    years.add(yearItem);
                }
                subscriber.onNext("0");
            }
        }).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
                initMonthOptions();
            }
        }).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
                pickerView.setPicker(WorkAndIncomeActivity.this.years, months);
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Fills months from Cheese.MONTH, looping over Cheese.YEAR so the picker's second column has
     * entries that follow the year list. It appends to months and never clears it first.
     */
    final void initMonthOptions() {
        for (String year : Cheese.YEAR) {
            ArrayList<String> monthOption = new ArrayList<>();
            for (String month : Cheese.MONTH) {
                monthOption.add(month);
                months.add(monthOption);
            }
        }
    }

    /**
     * Only the first picker index is used. options1 indexes years, so the label gets a year text
     * and the month choice is dropped. The lambda reads years at selection time, so the list must
     * already be filled by loadInitialData.
     */
    @Override
    protected void initListeners() {
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = years.get(options1);
                mTvBirthday.setText(tx);
            }
        });
    }


    /**
     * Releases the ButterKnife bindings and empties both picker lists, so no view or option data
     * outlives the activity through these fields.
     */
    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
        for (String img : years) {
            img = null;
        }
        years.clear();
        for (ArrayList<String> month : months) {
            for (String m : month) {
                m = null;
            }
            month.clear();
        }
        months.clear();
    }

    /**
     * Single handler for every tappable row. Rows whose choice affects nothing else go through
     * DialogHelper with the label to fill. Job, pay form, licence and credit card use local
     * dialogs that also refresh dependent rows after setting the label.
     */
    @OnClick({R.id.rl_birth, R.id.rl_huji, R.id.rl_zhiye, R.id.rl_gongzi_xingshi, R.id.rl_gongzuo_shijian, R.id.rl_gongsi_zhucedi, R.id.rl_zhuce_shijian, R.id.rl_jingying_suozaidi, R.id.rl_yingye_zhizhao, R.id.rl_gth_zhuceshijian, R.id.btn_next, R.id.rl_shebao, R.id.rl_gongjijin, R.id.rl_baoxian, R.id.rl_fangchan, R.id.rl_siche, R.id.rl_xinyongka, R.id.rl_daikuan, R.id.rl_huankuan_qingkuang, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Called after finish so the exit uses the custom animation pair instead of the
                // default transition.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.rl_birth:
                pickerView.show();
                break;
            case R.id.rl_huji:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("本地", "外地"),
                        "户籍情况",
                        mTvHuji);
                break;
            case R.id.rl_zhiye:
                showJobTypeDialog();
                break;
            case R.id.rl_gongzi_xingshi:
                showIncomeTypeDialog();
                break;
            case R.id.rl_gongzuo_shijian:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("0-3个月", "3-6个月", "6-12个月", "1年以上"),
                        "公司工作时间",
                        mTvGongzuoShijian
                );
                break;
            case R.id.rl_gongsi_zhucedi:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("本地", "外地"),
                        "公司注册地",
                        mTvGongsiZhucedi
                );
                break;
            case R.id.rl_zhuce_shijian:
                // The registration time is later sent as the label's text, not converted to a
                // code.
                DialogHelper.showCalendarDialog(
                        this,
                        "选择注册时间",
                        mTvZhuceShijian
                );
                break;

            case R.id.rl_jingying_suozaidi:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("本地", "外地"),
                        "经营所在地",
                        mTvJingyingSuozaidi
                );
                break;
            case R.id.rl_yingye_zhizhao:
                showLicenseDialog();
                break;
            case R.id.rl_gth_zhuceshijian:
                DialogHelper.showCalendarDialog(
                        this,
                        "选择注册时间",
                        mTvGthZhuceshijian
                );
                break;
            case R.id.btn_next:
                validateAndSubmit();
                break;
            case R.id.rl_shebao:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("公司缴纳社保", "个人缴纳社保", "无社保"),
                        "本地社保",
                        mTvShebao
                );
                break;
            case R.id.rl_gongjijin:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("有", "无"),
                        "公积金",
                        mTvGongjijin
                );
                break;
            case R.id.rl_baoxian:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("已购买", "未购买"),
                        "保险情况",
                        mTvBaoxian
                );
                break;
            case R.id.rl_fangchan:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("无房产", "商品住宅", "商铺", "办公楼", "厂房", "宅基地/自建房"),
                        "名下房产",
                        mTvFangchan
                );
                break;
            case R.id.rl_siche:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("无车", "名下有车", " 有车，但车已被抵押"),
                        "名下私车",
                        mTvSiche
                );
                break;
            case R.id.rl_xinyongka:
                List<String> xinyongkaList = DialogHelper.toList("有", "无");
                // flag true makes the pick also run updateCreditFields, which toggles the
                // repayment row.
                showOptionDialog(xinyongkaList, "信用卡", mTvXinyongka, true);
                break;
            case R.id.rl_daikuan:
                List<String> daikuanList = DialogHelper.toList("有", "无");
                // flag false: a loan pick only changes the label and leaves the repayment row as
                // it is.
                showOptionDialog(daikuanList, "贷款情况", mTvDaikuan, false);
                break;
            case R.id.rl_huankuan_qingkuang:
                DialogHelper.showListDialog(
                        this,
                        DialogHelper.toList("还款良好(每次都按时还款)", "有少数逾期(每次逾期不超过30天)", "长期多次逾期(一次90天、半年内60天、多次30天)"),
                        "还款情况",
                        mTvHuankuanQingkuang
                );
                break;
            default:
                break;
        }
    }

    /**
     * Generic single-choice dialog that writes the tapped item into targetText and, when flag is
     * set, passes the item to updateCreditFields. The dialog is shown before its window content is
     * replaced, because AlertDialog installs its own content on first show and would overwrite an
     * earlier setContentView.
     */
    private void showOptionDialog(final List<String> data, String title, final TextView targetText, final boolean flag) {
        final AlertDialog dialog = DialogHelper.createBuilder(WorkAndIncomeActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        ListView listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so the tapped row's text is
                // exactly the option string that later comparisons expect.
                String item = data.get(position);
                targetText.setText(item);
                if (flag) {
                    updateCreditFields(item);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Job picker. It sets the label first and then passes the label text to updateJobType, so the
     * branch is chosen by the label tests rather than by a code.
     */
    private void showJobTypeDialog() {
        final List<String> data = DialogHelper.toList("上班族", "企业主", "个体户", "大学生", "无固定职业");
        final AlertDialog dialog = DialogHelper.createBuilder(WorkAndIncomeActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvTitle.setText("职业身份");
        ListView listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = data.get(position);
                mTvZhiye.setText(text);
                updateJobType(text);
                dialog.dismiss();
            }
        });
    }

    /**
     * Pay-form picker, shown for 上班族 and 无固定职业. After setting the label it calls
     * updateIncomeFields so the card and cash amount rows follow the new choice.
     */
    private void showIncomeTypeDialog() {
        final List<String> incomeTypeList = DialogHelper.toList("全部由公司打到银行卡(非个人转)", "部分打到银行卡,部分发现金", "全部发现金");
        final AlertDialog dialog = DialogHelper.createBuilder(WorkAndIncomeActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvTitle.setText("工资发放形式");
        ListView listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(incomeTypeList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = incomeTypeList.get(position);
                mTvGongziXingshi.setText(item);
                updateIncomeFields();
                dialog.dismiss();
            }
        });

    }

    /**
     * Maps the pay-form label to the amount rows: card only shows card, mixed shows both, and cash
     * only shows cash. The comparisons need the exact option strings, including the ASCII comma in
     * the mixed option. Any other text, such as "--请选择--", leaves both rows unchanged.
     */
    final void updateIncomeFields() {
        String incomeType = mTvGongziXingshi.getText().toString().trim();
        if (TextUtils.equals(incomeType, "全部由公司打到银行卡(非个人转)")) {
            mLlDakaGongzi.setVisibility(View.VISIBLE);
            mIvDakaGongzi.setVisibility(View.VISIBLE);
            mLlXianjinGongzi.setVisibility(View.GONE);
            mIvXianjinGongzi.setVisibility(View.GONE);
        } else if (TextUtils.equals(incomeType, "部分打到银行卡,部分发现金")) {
            mLlDakaGongzi.setVisibility(View.VISIBLE);
            mIvDakaGongzi.setVisibility(View.VISIBLE);
            mLlXianjinGongzi.setVisibility(View.VISIBLE);
            mIvXianjinGongzi.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(incomeType, "全部发现金")) {
            mLlDakaGongzi.setVisibility(View.GONE);
            mIvDakaGongzi.setVisibility(View.GONE);
            mLlXianjinGongzi.setVisibility(View.VISIBLE);
            mIvXianjinGongzi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Licence picker for 个体户. After setting the label it calls updateGthFields to show or hide the
     * licensed-business rows.
     */
    private void showLicenseDialog() {
        final List<String> choseList = DialogHelper.toList("有", "无");
        final AlertDialog dialog = DialogHelper.createBuilder(WorkAndIncomeActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView mTvTitle = (TextView) window.findViewById(R.id.tv_title);
        mTvTitle.setText("营业执照");
        ListView listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(choseList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = choseList.get(position);
                mTvYingyeZhizhao.setText(item);
                updateGthFields();
                dialog.dismiss();
            }
        });
    }

    /**
     * 有 shows the registration-time and company-flow rows for 个体户, and 无 hides them. Other text
     * leaves them as they are.
     */
    final void updateGthFields() {
        String license = mTvYingyeZhizhao.getText().toString().trim();
        if (TextUtils.equals(license, "有")) {
            mLlGthZhuceshijian.setVisibility(View.VISIBLE);
            mIvGthZhuceShijian.setVisibility(View.VISIBLE);
            mLlGthDuigongliushui.setVisibility(View.VISIBLE);
            mIvGthDuigongLiushui.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(license, "无")) {
            mLlGthZhuceshijian.setVisibility(View.GONE);
            mIvGthZhuceShijian.setVisibility(View.GONE);
            mLlGthDuigongliushui.setVisibility(View.GONE);
            mIvGthDuigongLiushui.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the form from top to bottom and stops at the first problem. Unselected labels, which
     * read "--请选择--", get a toast. Missing or small amounts get an inline error with an icon plus
     * focus. When everything passes, labels are mapped to codes and the values go to
     * submitWorkInfo in a fixed order.
     */
    private void validateAndSubmit() {
        String birthText = mTvBirthday.getText().toString().trim();
        if (TextUtils.equals(birthText, "--请选择--")) {
            ToastUtils.showToast(this, "请选择出生年月");
            return;
        }
        String hujiQingkuang = mTvHuji.getText().toString().trim();
        if (TextUtils.equals(hujiQingkuang, "--请选择--")) {
            ToastUtils.showToast(this, "请选择户籍情况");
            return;
        }
        String shebao = mTvShebao.getText().toString().trim();
        if (TextUtils.equals(shebao, "--请选择--")) {
            ToastUtils.showToast(this, "请选择本地社保");
            return;
        }
        String gongjijin = mTvGongjijin.getText().toString().trim();
        if (TextUtils.equals(gongjijin, "--请选择--")) {
            ToastUtils.showToast(this, "请选择本地公积金");
            return;
        }
        String job = mTvZhiye.getText().toString().trim();
        if (TextUtils.equals(job, "--请选择--")) {
            ToastUtils.showToast(this, "请选择职业身份");
            return;
        }
        // 上班族: a pay form is required, then the amounts that form needs, then the work time.
        if (TextUtils.equals(job, "上班族")) {
            String incomeType = mTvGongziXingshi.getText().toString().trim();
            if (TextUtils.equals(incomeType, "--请选择--")) {
                ToastUtils.showToast(this, "请选择工资发放形式");
                return;
            }
            // Both amounts are read regardless of pay form, but each is only checked where the
            // chosen form uses it.
            String dakaGongzi = mEtDakaGongzi.getText().toString().trim();
            String xianjinGongzi = mEtXianjinGongzi.getText().toString().trim();
            if (TextUtils.equals(incomeType, "全部由公司打到银行卡(非个人转)")) {
                if (TextUtils.isEmpty(dakaGongzi)) {
                    // setError with a Drawable needs the drawable's bounds set first, otherwise
                    // the icon does not show, so every error path sets 72x72 bounds.
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }
                // Amounts below 400 are refused: "399.5" gives 399.5 and fails, while "400" gives
                // 400.0 and passes.
                double dakaCount = Double.parseDouble(dakaGongzi);
                if (dakaCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }
            } else if (TextUtils.equals(incomeType, "部分打到银行卡,部分发现金")) {
                // Mixed pay checks the card amount completely before the cash amount, so only the
                // first failing field gets the error.
                if (TextUtils.isEmpty(dakaGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }
                double dakaCount = Double.parseDouble(dakaGongzi);
                if (dakaCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }

                if (TextUtils.isEmpty(xianjinGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
                double xianjinCount = Double.parseDouble(xianjinGongzi);
                if (xianjinCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
            } else if (TextUtils.equals(incomeType, "全部发现金")) {
                if (TextUtils.isEmpty(xianjinGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
                double xianjinCount = Double.parseDouble(xianjinGongzi);
                if (xianjinCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
            }
            // Work time is only checked after the amount fields pass.
            String workTime = mTvGongzuoShijian.getText().toString().trim();
            if (TextUtils.equals(workTime, "--请选择--")) {
                ToastUtils.showToast(this, "请选择现公司工作时间");
                return;
            }
        } else if (TextUtils.equals(job, "企业主")) {
            String kaiyeTime = mTvZhuceShijian.getText().toString().trim();
            String guafengDuigong = mEtDuigongLiushui.getText().toString().trim();
            String geren = mEtGerenDaka.getText().toString().trim();
            if (TextUtils.equals(kaiyeTime, "--请选择--")) {
                ToastUtils.showToast(this, "请选择公司注册时间");
                return;
            }

            if (TextUtils.isEmpty(guafengDuigong)) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                drawable.setBounds(0, 0, 72, 72);
                mEtDuigongLiushui.setError("请输入公司银行流水", drawable);
                focusInput(mEtDuigongLiushui);
                return;
            }
            double guafengMount = Double.parseDouble(guafengDuigong);
            if (guafengMount < 400) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                drawable.setBounds(0, 0, 72, 72);
                mEtDuigongLiushui.setError("请输入正确的公司银行流水", drawable);
                focusInput(mEtDuigongLiushui);
                return;
            }

            // Only emptiness is checked here, so 0 is accepted as the error hint suggests.
            if (TextUtils.isEmpty(geren)) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                drawable.setBounds(0, 0, 72, 72);
                mEtGerenDaka.setError("请输入个人打卡收入,没有就填0", drawable);
                focusInput(mEtGerenDaka);
                return;
            }
        } else if (TextUtils.equals(job, "个体户")) {
            String yingye = mTvYingyeZhizhao.getText().toString().trim();
            String geren = mEtGerenLiushui.getText().toString().trim();
            if (TextUtils.equals(yingye, "--请选择--")) {
                ToastUtils.showToast(this, "请选择营业执照");
                return;
            }
            // This branch applies the 400 minimum to the company flow, and the personal flow only
            // has to be non-empty.
            if (TextUtils.equals(yingye, "有")) {
                String guafengTime = mTvGthZhuceshijian.getText().toString().trim();
                String guafengDuigong = mEtGthDuigongliushui.getText().toString().trim();
                if (TextUtils.equals(guafengTime, "--请选择--")) {
                    ToastUtils.showToast(this, "请选择注册时间");
                    return;
                }

                if (TextUtils.isEmpty(guafengDuigong)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtGthDuigongliushui.setError("请输入个人银行流水", drawable);
                    focusInput(mEtGthDuigongliushui);
                    return;
                }
                double guafengMount = Double.parseDouble(guafengDuigong);
                if (guafengMount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtGthDuigongliushui.setError("请输入正确的对公流水", drawable);
                    focusInput(mEtGthDuigongliushui);
                    return;
                }

                if (TextUtils.isEmpty(geren)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtGerenLiushui.setError("请输入个人流水,没有就填0", drawable);
                    focusInput(mEtGerenLiushui);
                    return;
                }
            } else if (TextUtils.equals(yingye, "无")) {
                if (TextUtils.isEmpty(geren)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtGerenLiushui.setError("请输入个人流水", drawable);
                    focusInput(mEtGerenLiushui);
                    return;
                }
                double gerenMount = Double.parseDouble(geren);
                if (gerenMount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtGerenLiushui.setError("请输入正确的个人流水", drawable);
                    focusInput(mEtGerenLiushui);
                    return;
                }
            }
        } else if (TextUtils.equals(job, "大学生")) {
            // 大学生无需填写收入信息
        } else if (TextUtils.equals(job, "无固定职业")) {
            String incomeType = mTvGongziXingshi.getText().toString().trim();
            if (TextUtils.equals(incomeType, "--请选择--")) {
                ToastUtils.showToast(this, "请选择工资发放形式");
                return;
            }
            String dakaGongzi = mEtDakaGongzi.getText().toString().trim();
            String xianjinGongzi = mEtXianjinGongzi.getText().toString().trim();
            if (TextUtils.equals(incomeType, "全部由公司打到银行卡(非个人转)")) {
                if (TextUtils.isEmpty(dakaGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }
                double dakaCount = Double.parseDouble(dakaGongzi);
                if (dakaCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }
            } else if (TextUtils.equals(incomeType, "部分打到银行卡,部分发现金")) {
                if (TextUtils.isEmpty(dakaGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }
                double dakaCount = Double.parseDouble(dakaGongzi);
                if (dakaCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtDakaGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtDakaGongzi);
                    return;
                }

                if (TextUtils.isEmpty(xianjinGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
                double xianjinCount = Double.parseDouble(xianjinGongzi);
                if (xianjinCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
            } else if (TextUtils.equals(incomeType, "全部发现金")) {
                if (TextUtils.isEmpty(xianjinGongzi)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
                double xianjinCount = Double.parseDouble(xianjinGongzi);
                if (xianjinCount < 400) {
                    Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
                    drawable.setBounds(0, 0, 72, 72);
                    mEtXianjinGongzi.setError("请输入正确的工资金额", drawable);
                    focusInput(mEtXianjinGongzi);
                    return;
                }
            }
        }
        // The asset and credit questions apply to every job and are checked after the job-specific
        // fields.
        String fangchan = mTvFangchan.getText().toString().trim();
        if (TextUtils.equals(fangchan, "--请选择--")) {
            ToastUtils.showToast(this, "请选择名下房产");
            return;
        }
        String car = mTvSiche.getText().toString().trim();
        if (TextUtils.equals(car, "--请选择--")) {
            ToastUtils.showToast(this, "请选择名下私车");
            return;
        }
        final String credit = mTvXinyongka.getText().toString().trim();
        if (TextUtils.equals(credit, "--请选择--")) {
            ToastUtils.showToast(this, "请选择信用卡");
            return;
        }
        // The loan label has no default, so it must be picked even when the credit card answer is
        // 无.
        final String loan = mTvDaikuan.getText().toString().trim();
        if (TextUtils.equals(loan, "--请选择--")) {
            ToastUtils.showToast(this, "请选择贷款情况");
            return;
        }
        final String baoxian = mTvBaoxian.getText().toString().trim();
        if (TextUtils.equals(baoxian, "--请选择--")) {
            ToastUtils.showToast(this, "请选择保险购买情况");
            return;
        }
        // Only the exact text 本地 gives "0". Any other value gives "1".
        String hujiType;
        if (TextUtils.equals(hujiQingkuang, "本地")) {
            hujiType = "0";
        } else {
            hujiType = "1";
        }
        // Anything other than the first two options, which is 无社保 after validation, gives "303".
        String shebaoType;
        if (TextUtils.equals(shebao, "公司缴纳社保")) {
            shebaoType = "301";
        } else if (TextUtils.equals(shebao, "个人缴纳社保")) {
            shebaoType = "302";
        } else {
            shebaoType = "303";
        }
        String gongjijinType;
        if (TextUtils.equals(gongjijin, "有")) {
            gongjijinType = "0";
        } else {
            gongjijinType = "1";
        }
        // Every job-specific value starts as null, and only the chosen job's group is filled
        // below. submitWorkInfo then puts only that group's keys into the request.
        String jobType = null, payStyle = null, start = null;
        String companyAdress = null, companyStartUstartTime = null, companyStartPri = null;
        String entrepreneurAdress = null, yyzz = null, entrepreneurStartUstartTime = null, entrepreneurStartU = null;
        String startPri = null, startU = null, start0 = null, start0B = null;
        String freePayStyle = null, freeStartPri = null, freeStartU = null;
        // 上班族 gets job code 210. Pay form maps to 213, 214 or 215, with cash-only as the else
        // case. Work time maps to 217 for 0-3个月, 218 for 3-6个月, 219 for 6-12个月, and 220 for
        // anything else.
        if (TextUtils.equals(job, "上班族")) {
            jobType = "210";
            //工资发放形式
            String incomeTypeText = mTvGongziXingshi.getText().toString();
            if (TextUtils.equals(incomeTypeText, "全部由公司打到银行卡(非个人转)")) {
                payStyle = "213";
            } else if (TextUtils.equals(incomeTypeText, "部分打到银行卡,部分发现金")) {
                payStyle = "214";
            } else {
                payStyle = "215";
            }
            //银行卡流水
            startPri = mEtDakaGongzi.getText().toString().trim();
            //现金流水
            startU = mEtXianjinGongzi.getText().toString().trim();
            //公司工作时间
            String workTimeText = mTvGongzuoShijian.getText().toString();
            if (TextUtils.equals(workTimeText, "0-3个月")) {
                start = "217";
            } else if (TextUtils.equals(workTimeText, "3-6个月")) {
                start = "218";
            } else if (TextUtils.equals(workTimeText, "6-12个月")) {
                start = "219";
            } else {
                start = "220";
            }
        } else if (TextUtils.equals(job, "企业主")) {
            // 企业主 gets code 208. The place becomes "0" or "1", while the registration time and
            // both amounts are sent as entered.
            jobType = "208";
            //公司地
            companyAdress = TextUtils.equals(mTvGongsiZhucedi.getText().toString(), "本地") ? "0" : "1";
            //注册时间
            companyStartUstartTime = mTvZhuceShijian.getText().toString();
            //银行流水
            companyStartPri = mEtDuigongLiushui.getText().toString().trim();
            //个人打卡流水
            start0B = mEtGerenDaka.getText().toString().trim();
        } else if (TextUtils.equals(job, "个体户")) {
            // 个体户 gets code 209. Location and licence become "0" for 本地 or 有 and "1" otherwise,
            // and the rest is sent as text.
            jobType = "209";
            //经营地址
            entrepreneurAdress = TextUtils.equals(mTvJingyingSuozaidi.getText().toString(), "本地") ? "0" : "1";
            //是否有营业执照
            yyzz = TextUtils.equals(mTvYingyeZhizhao.getText().toString(), "有") ? "0" : "1";
            //注册时间
            entrepreneurStartUstartTime = mTvGthZhuceshijian.getText().toString();
            //个人银行流水金额
            entrepreneurStartU = mEtGerenLiushui.getText().toString().trim();
            //对公流水
            start0 = mEtGthDuigongliushui.getText().toString().trim();
        } else if (TextUtils.equals(job, "大学生")) {
            // 大学生 sends only its job code, and every other job field stays null.
            jobType = "445";
        } else if (TextUtils.equals(job, "无固定职业")) {
            // 无固定职业 gets code 211. It uses the same 213 to 215 pay codes as 上班族, but stores them
            // in separate variables that go to the drpw and txtw keys.
            jobType = "211";
            //工资发放形式
            String incomeTypeText = mTvGongziXingshi.getText().toString();
            if (TextUtils.equals(incomeTypeText, "全部由公司打到银行卡(非个人转)")) {
                freePayStyle = "213";
            } else if (TextUtils.equals(incomeTypeText, "部分打到银行卡,部分发现金")) {
                freePayStyle = "214";
            } else {
                freePayStyle = "215";
            }
            //银行卡流水
            freeStartPri = mEtDakaGongzi.getText().toString().trim();
            //现金流水
            freeStartU = mEtXianjinGongzi.getText().toString().trim();
        }

        // Matches the property options in order: 311 for 无房产 through 315 for 厂房, with the else
        // case, 宅基地/自建房, giving 316.
        String housingType;
        if (TextUtils.equals(fangchan, "无房产")) {
            housingType = "311";
        } else if (TextUtils.equals(fangchan, "商品住宅")) {
            housingType = "312";
        } else if (TextUtils.equals(fangchan, "商铺")) {
            housingType = "313";
        } else if (TextUtils.equals(fangchan, "办公楼")) {
            housingType = "314";
        } else if (TextUtils.equals(fangchan, "厂房")) {
            housingType = "315";
        } else {
            housingType = "316";
        }
        String carType;
        if (TextUtils.equals(car, "无车")) {
            carType = "318";
        } else if (TextUtils.equals(car, "名下有车")) {
            carType = "319";
        } else {
            carType = "320";
        }

        // Credit card and loan both use "0" for 有 and "1" for anything else, matching the codes
        // showUserInfo reads back.
        String creditType = TextUtils.equals(credit, "有") ? "0" : "1";
        String loanType = TextUtils.equals(loan, "有") ? "0" : "1";
        // Read without trimming, so it must equal an option exactly to get 204 to 206.
        String refundHabit = mTvHuankuanQingkuang.getText().toString();
        String refundHabitValue;
        if (TextUtils.equals(refundHabit, "还款良好(每次都按时还款)")) {
            refundHabitValue = "204";
        } else if (TextUtils.equals(refundHabit, "有少数逾期(每次逾期不超过30天)")) {
            refundHabitValue = "205";
        } else if (TextUtils.equals(refundHabit, "长期多次逾期(一次90天、半年内60天、多次30天)")) {
            refundHabitValue = "206";
        } else {
            refundHabitValue = "203";
        }
        String baoxianType = TextUtils.equals(baoxian, "已购买") ? "0" : "1";
        // Push client id and app token go along with the form, so the server can tie the answers
        // to this device and session.
        String clientId = PushManager.getInstance().getClientid(this);
        String token = RxApplication.getInstance().getToken();

        // The order of arguments is what binds values to keys. "0" fills drpsAdderss, "" fills
        // shenfenzhenghao and drpqTime, and "android" fills xitong. start0B goes to txtqXian,
        // start0 to txtgKa and entrepreneurStartU to txtgXian.
        submitWorkInfo("dkxiangxi", queryId, birthText, hujiType, shebaoType, gongjijinType, jobType,
                "0", payStyle, startPri, startU, start, housingType, carType,
                creditType, loanType, refundHabitValue, baoxianType, "", clientId, token,
                "android", companyAdress, companyStartUstartTime, companyStartPri, start0B, "",
                entrepreneurAdress, yyzz, entrepreneurStartUstartTime, start0, entrepreneurStartU,
                freePayStyle, freeStartPri, freeStartU);
    }

    /**
     * Builds the request map. The common keys always go in, and each job's keys are added only
     * when ddlListShenf equals that job's code. For example "209" adds the five drpg and txtg keys
     * and none of the wage keys. The map is posted with postWorkInfo under the lifecycle binding,
     * and the reply goes to handleWorkResponse.
     */
    private void submitWorkInfo(String type, String q, String txtsAgeMin, String ddlhuji, String drpSshebao, String ddlgongjijin,
                                String ddlListShenf, String drpsAdderss, String drpStyle, String txtsKa, String txtsXian, String drpsTime,
                                String drpsIsShops, String ddlIscar, String ddlIsxyk, String ddlshenqingdk, String drpsXiny, String ddlIsbaoxian,
                                String shenfenzhenghao, String clientid, String token, String xitong, String drpqAdderss, String txtqregistTime,
                                String txtqKa, String txtqXian, String drpqTime, String drpgAdderss, String drpgyyzz, String txtgregistTime,
                                String txtgKa, String txtgXian, String drpwStyle, String txtwKa, String txtwXian) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("q", q);
        params.put("txtsAgeMin", txtsAgeMin);
        params.put("ddlhuji", ddlhuji);
        params.put("drpSshebao", drpSshebao);
        params.put("ddlgongjijin", ddlgongjijin);
        params.put("ddlListShenf", ddlListShenf);
        // drpsAdderss is always "0" from validateAndSubmit, so this branch sends a constant place
        // value for 上班族.
        if (TextUtils.equals(ddlListShenf, "210")) {
            params.put("drpsAdderss", drpsAdderss);
            params.put("drpStyle", drpStyle);
            params.put("txtsKa", txtsKa);
            params.put("txtsXian", txtsXian);
            params.put("drpsTime", drpsTime);
        } else if (TextUtils.equals(ddlListShenf, "208")) {
            params.put("drpqAdderss", drpqAdderss);
            params.put("txtqregistTime", txtqregistTime);
            params.put("txtqKa", txtqKa);
            params.put("txtqXian", txtqXian);
            params.put("drpqTime", drpqTime);
        } else if (TextUtils.equals(ddlListShenf, "209")) {
            params.put("drpgAdderss", drpgAdderss);
            params.put("drpgyyzz", drpgyyzz);
            params.put("txtgregistTime", txtgregistTime);
            params.put("txtgKa", txtgKa);
            params.put("txtgXian", txtgXian);
        } else if (TextUtils.equals(ddlListShenf, "445")) {
            // 大学生没有额外参数
        } else if (TextUtils.equals(ddlListShenf, "211")) {
            params.put("drpwStyle", drpwStyle);
            params.put("txtwKa", txtwKa);
            params.put("txtwXian", txtwXian);
        }
        params.put("drpsIsShops", drpsIsShops);
        params.put("ddlIscar", ddlIscar);
        params.put("ddlIsxyk", ddlIsxyk);
        params.put("ddlshenqingdk", ddlshenqingdk);
        params.put("drpsXiny", drpsXiny);
        params.put("ddlIsbaoxian", ddlIsbaoxian);
        params.put("shenfenzhenghao", shenfenzhenghao);
        params.put("clientid", clientid);
        params.put("token", token);
        params.put("xitong", xitong);

        RXNetService service = retrofit.create(RXNetService.class);
        Observable<WorkAndIncomeResponse> observable = service.postWorkInfo(params);
        observable.subscribeOn(Schedulers.io())
                .compose(this.<WorkAndIncomeResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkAndIncomeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure ends here. The form keeps every entry,
                        // so the user can tap Next again.
                        ToastUtils.showToast(WorkAndIncomeActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(WorkAndIncomeResponse workAndIncomeResponse) {
                        List<WorkAndIncomeResponse.WorkInfoBean> inforData = workAndIncomeResponse.getRows();
                        handleWorkResponse(inforData);
                    }
                });
    }

    /**
     * Handles each returned row. "fail" shows a toast. "suc" with age "1" opens NoProductActivity
     * carrying age. A 大学生 label opens it with job 445. Any other success may save the user, passes
     * the labels on to OtherInfoActivity and finishes this screen. Any other result string is
     * ignored. Only the last route calls finish, so the user can come back to this form from
     * NoProductActivity.
     */
    void handleWorkResponse(List<WorkAndIncomeResponse.WorkInfoBean> inforData) {
        for (WorkAndIncomeResponse.WorkInfoBean info : inforData) {
            String result = info.getResult();
            String type = info.getType();
            String age = info.getAge();
            String isvip = info.getIsvip();
            String userid = info.getUserid();
            String name = info.getName();
            String sex = info.getSex();
            String moble = info.getMoble();
            String photo = info.getPhoto();
            String token = info.getToken();
            String token_user = info.getToken_user();
            String dkuser = info.getDkuser();
            String iswanzheng = info.getIswanzheng();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, "提交失败");
            } else if (TextUtils.equals(result, "suc")) {
                // The age flag is checked before the job, so a flagged applicant reaches the age
                // page even as 大学生.
                if (TextUtils.equals(age, "1")) {
                    Intent intent = new Intent(this, NoProductActivity.class);
                    intent.putExtra("age", "1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                } else if (TextUtils.equals(mTvZhiye.getText().toString(), "大学生")) {
                    // 大学生
                    Intent intent = new Intent(this, NoProductActivity.class);
                    intent.putExtra("job", "445");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                } else {
                    // 成功
                    if (TextUtils.equals(type, "1")) {
                        saveUserInfo(userid, name, sex, moble, photo, token, token_user, dkuser, iswanzheng);
                    }
                    Intent intent = new Intent(this, OtherInfoActivity.class);
                    intent.putExtra("isvip", isvip);
                    intent.putExtra("q", queryId);
                    // These extras are the display texts, such as 有 or 商铺, not the submitted
                    // codes, so the next screen must compare against the same wording.
                    intent.putExtra("xky", mTvXinyongka.getText().toString());
                    intent.putExtra("fangchan", mTvFangchan.getText().toString());
                    intent.putExtra("siche", mTvSiche.getText().toString());
                    intent.putExtra("baoxian", mTvBaoxian.getText().toString());
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            }
        }
    }

    /**
     * Builds a UserInfo with fixed uid 1, the server's id and name, and a sex of 男 for "0" and 女
     * for anything else, including null. It stores the object in the application and announces the
     * login with a broadcast so listening screens can refresh. A non-empty photo path starts a
     * background download that saves the bitmap through FileUtils.
     */
    private void saveUserInfo(String userid, final String name, String sex, String moble, final String photo, String token, String token_user, String dkuser, String iswanzheng) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(1);
        userInfo.setUserId(userid);
        userInfo.setName(name);
        if (TextUtils.equals(sex, "0")) {
            userInfo.setSex("男");
        } else {
            userInfo.setSex("女");
        }
        if (!TextUtils.equals(photo, "")) {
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
                    FileUtils.saveBitmap(WorkAndIncomeActivity.this, bitmap);
                }
            }).start();
        }
        // The mobile comes from the intent's phone number, not the server reply, and dkuser is
        // stored as "" rather than null.
        userInfo.setMoble(userNumber);
        userInfo.setTokenUser(token_user);
        userInfo.setDkuser(dkuser == null ? "" : dkuser);
        RxApplication.getInstance().setUserInfo(userInfo);
        // Receivers of this action learn that a user is now stored. It is sent before the photo
        // thread is likely to finish, so the saved avatar may arrive later.
        sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));
    }

    /**
     * Prepends a fixed base string to the relative path and asks Glide for a 200x200
     * center-cropped bitmap. get() blocks until the image is decoded and throws on failure, so
     * callers must run it off the main thread and handle the exception, as saveUserInfo does.
     */
    private Bitmap loadBitmap(String url) throws Exception {
        String Configurl = "http://images.example";
        Configurl += url;
        return Glide.with(this)
                .load(Configurl)
                .asBitmap()
                .centerCrop()
                .into(200, 200)
                .get();
    }
}
