/*
 * Runs the registration screen: the user enters a Chinese name, gender, phone number, location,
 * job and four two-choice answers, obtains a verification code, then submits and the returned user
 * is stored. The phone path runs sendVerifyCode, which validates the number and starts a 60-second
 * button countdown, then passes the number to a script in the shared WebView. The script's result
 * has its quotes stripped into des and is sent with the code request; a "suc" row sets
 * phoneVerified and locks the phone field. submitRegist sends des, not the typed number, as the
 * mobile value, so a code request must happen first. Network calls use Retrofit on the io
 * scheduler, are bound to the lifecycle and deliver results on the main thread.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.entity.Cheese;
import cn.garnetro.rongxie.rx99dai.entity.DuanxinResponse;
import cn.garnetro.rongxie.rx99dai.entity.RegistResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.CountDownTimerUtilsBtn;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivity {
    /**
     * link and title come from the launching intent and may be null. Only when both are non-null
     * does a successful registration open ShenqingDaikuanActivity with link plus the user token,
     * instead of MainActivity.
     */
    private String link;
    private String title;

    /**
     * These fields are filled by the generated ViewBinder in bindViews and are set to null again
     * by unbindViews, so they can only be used between those two calls.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.et_name)
    AppCompatEditText mEtName;
    @Bind(R.id.rb_male)
    RadioButton mRbMale;
    @Bind(R.id.rb_female)
    RadioButton mRbFemale;
    @Bind(R.id.rg_xingbie)
    RadioGroup mRgXingbie;
    @Bind(R.id.et_number)
    AppCompatEditText mEtNumber;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.rl_location)
    RelativeLayout mRlLocation;
    @Bind(R.id.tv_job)
    TextView mTvJob;
    @Bind(R.id.rl_job)
    RelativeLayout mRlJob;
    @Bind(R.id.tv_credit_card)
    TextView mTvCreditCard;
    @Bind(R.id.rl_credit_card)
    RelativeLayout mRlCreditCard;
    @Bind(R.id.tv_gongili_per)
    TextView mTvGongiliPer;
    @Bind(R.id.rl_gongili_per)
    RelativeLayout mRlGongiliPer;
    @Bind(R.id.tv_buyer)
    TextView mTvBuyer;
    @Bind(R.id.rl_buyer)
    RelativeLayout mRlBuyer;
    @Bind(R.id.tv_sailer)
    TextView mTvSailer;
    @Bind(R.id.rl_sailer)
    RelativeLayout mRlSailer;
    @Bind(R.id.et_yanzhengcode)
    AppCompatEditText mEtYanzhengcode;
    @Bind(R.id.btn_voice)
    Button mBtnVoice;
    @Bind(R.id.btn_msg)
    Button mBtnMsg;
    @Bind(R.id.btn_regist)
    AppCompatButton mBtnRegist;
    @Bind(R.id.ll_phone)
    LinearLayout mLlPhone;
    @Bind(R.id.tv_contact_number)
    TextView mTvContactNumber;

    /**
     * male changes only on taps of the radio buttons. initView checks the female button without a
     * tap, and the default false matches that initial check.
     */
    private boolean male;
    /**
     * gender, phone and location are written only by submitRegist. The phone field is read again
     * later by handleRegistResult as the mobile number stored in UserInfo.
     */
    private String gender;
    private String phone;
    private String location;
    /**
     * isSmsCode is set by the two code buttons just before sendVerifyCode and is read by
     * startCountDown to pick the countdown mode.
     */
    private boolean isSmsCode;
    /**
     * phoneVerified becomes true only on a "suc" verification row and gates the contact-number
     * dialog. Confirming that dialog, a "fail" row or a bad number sets it back to false.
     */
    boolean phoneVerified = false;
    /**
     * des holds the script-produced value with its quotes removed. It is sent with the code
     * request and again as the "mobile" entry of the registration.
     */
    private String des;

    /**
     * provinces and cities are parallel lists: cities.get(i) holds the entries shown for
     * provinces.get(i). Both the picker and onOptionsSelect depend on this pairing by index, so
     * their order must match.
     */
    ArrayList<String> provinces = new ArrayList<String>();
    ArrayList<ArrayList<String>> cities = new ArrayList<ArrayList<String>>();

    /**
     * The picker is created in initView but receives its data only when loadProvinces delivers on
     * the main thread.
     */
    OptionsPickerView locationPicker;
    private WebView webView;
    /**
     * A new timer is created each time a valid number is submitted. handleSmsResult can rely on it
     * existing, because startCountDown always runs before the request is made.
     */
    CountDownTimerUtilsBtn countDownTimer;
    @Override
    protected int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_regist;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
        mRgXingbie.check(R.id.rb_female);
        RxApplication.getInstance();
        webView = RxApplication.getWebView();
        locationPicker = new OptionsPickerView(this);
        loadProvinces();
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which is what selects the
        // MainActivity branch after a successful registration.
        link = intent.getStringExtra("link");
        title = intent.getStringExtra("title");
    }

    private void loadProvinces() {
        // Emits the provinces field itself rather than a copy, so the doOnNext steps below fill
        // the field in place. Both fill steps run on the io scheduler, and picker setup runs on
        // the main thread. Each call appends again, so this is meant to run once per activity
        // instance.
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                Subscriber<? super ArrayList<String>> subscriber = (Subscriber<? super ArrayList<String>>) o;
                subscriber.onNext(provinces);
                subscriber.onCompleted();
            }

        }).doOnNext(new Action1() {
            @Override
            public void call(Object o) {
                ArrayList<String> proviceList = (ArrayList<String>) o;
                // Appends the entries of Cheese.PROVINCE in order, which fixes the province
                // indexes that fillCities' lists must line up with.
                for (String province : Cheese.PROVINCE) {
                    proviceList.add(province);
                }
            }

        }).doOnNext(new Action1() {
            @Override
            public void call(Object o) {
                // fillCities runs in the same background pass, so by the time onNext reaches the
                // main thread both lists are complete.
                fillCities();
            }

        }).subscribeOn(Schedulers.io())
                .compose(this.<ArrayList<String>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped here, which leaves the picker without data; tapping the
                    // location row then shows an unconfigured picker.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        ArrayList<String> proviceList = (ArrayList<String>) o;
                        applyPickerSettings(proviceList);
                    }

                    public void applyPickerSettings(ArrayList<String> proviceList) {
                        // Uses the fields rather than the emitted list; for provinces they are the
                        // same object. setSelectOptions(0, 0) opens the picker on the first
                        // province and its first entry.
                        locationPicker.setPicker(provinces, cities, true);
                        locationPicker.setTitle("");
                        locationPicker.setCyclic(false);
                        locationPicker.setSelectOptions(0, 0);
                    }
                });
    }

    /**
     * Builds one entry list per province index and appends them to cities in order, cities0 to
     * cities30, which is 31 lists. For example, picking province 4 and entry 2 reads
     * cities4.get(2); cities4 has 11 entries, so valid second indexes there are 0 to 10. Calling
     * this twice would append a second set of 31 lists.
     */
    final void fillCities() {
        ArrayList<String> cities0 = new ArrayList<String>();
        cities0.add("");
        ArrayList<String> cities1 = new ArrayList<String>();
        cities1.add("");
        ArrayList<String> cities2 = new ArrayList<String>();
        cities2.add("");
        ArrayList<String> cities3 = new ArrayList<String>();
        cities3.add("");
        ArrayList<String> cities4 = new ArrayList<String>();
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        cities4.add("");
        ArrayList<String> cities5 = new ArrayList<String>();
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        cities5.add("");
        ArrayList<String> cities6 = new ArrayList<String>();
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        cities6.add("");
        ArrayList<String> cities7 = new ArrayList<String>();
        cities7.add("");
        cities7.add("");
        cities7.add("");
        cities7.add("");
        cities7.add("");
        cities7.add("");
        cities7.add("");
        cities7.add("");
        cities7.add("\u5ef6\u8fb9\u671d\u9c9c\u65cf\u81ea\u6cbb\u5dde");
        ArrayList<String> cities8 = new ArrayList<String>();
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("");
        cities8.add("\u5927\u5174\u5b89\u5cad\u5730\u533a");
        ArrayList<String> cities9 = new ArrayList<String>();
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        cities9.add("");
        ArrayList<String> cities10 = new ArrayList<String>();
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        cities10.add("");
        ArrayList<String> cities11 = new ArrayList<String>();
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        cities11.add("");
        ArrayList<String> cities12 = new ArrayList<String>();
        cities12.add("");
        cities12.add("");
        cities12.add("");
        cities12.add("");
        cities12.add("");
        cities12.add("");
        cities12.add("");
        cities12.add("");
        cities12.add("");
        ArrayList<String> cities13 = new ArrayList<String>();
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        cities13.add("");
        ArrayList<String> cities14 = new ArrayList<String>();
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        cities14.add("");
        ArrayList<String> cities15 = new ArrayList<String>();
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        cities15.add("");
        ArrayList<String> cities16 = new ArrayList<String>();
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("\u6069\u65bd\u571f\u5bb6\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        cities16.add("");
        ArrayList<String> cities17 = new ArrayList<String>();
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("");
        cities17.add("\u6e58\u897f\u571f\u5bb6\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde");
        ArrayList<String> cities18 = new ArrayList<String>();
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        cities18.add("");
        ArrayList<String> cities19 = new ArrayList<String>();
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("");
        cities19.add("\u767d\u6c99\u9ece\u65cf\u81ea\u6cbb\u53bf");
        cities19.add("\u660c\u6c5f\u9ece\u65cf\u81ea\u6cbb\u53bf");
        cities19.add("\u4e50\u4e1c\u9ece\u65cf\u81ea\u6cbb\u53bf");
        cities19.add("\u9675\u6c34\u9ece\u65cf\u81ea\u6cbb\u53bf");
        cities19.add("");
        cities19.add("\u743c\u4e2d\u9ece\u65cf\u82d7\u65cf\u81ea\u6cbb\u53bf");
        ArrayList<String> cities20 = new ArrayList<String>();
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("");
        cities20.add("\u7518\u5b5c\u85cf\u65cf\u81ea\u6cbb\u5dde");
        cities20.add("\u51c9\u5c71\u5f5d\u65cf\u81ea\u6cbb\u5dde");
        ArrayList<String> cities21 = new ArrayList<String>();
        cities21.add("");
        cities21.add("");
        cities21.add("");
        cities21.add("");
        cities21.add("");
        cities21.add("");
        cities21.add("");
        cities21.add("");
        cities21.add("");
        ArrayList<String> cities22 = new ArrayList<String>();
        cities22.add("");
        cities22.add("");
        cities22.add("");
        cities22.add("");
        cities22.add("");
        cities22.add("");
        cities22.add("");
        cities22.add("");
        cities22.add("\u695a\u96c4\u5f5d\u65cf\u81ea\u6cbb\u5dde");
        cities22.add("");
        cities22.add("\u6587\u5c71\u58ee\u65cf\u82d7\u65cf\u81ea\u6cbb\u5dde");
        cities22.add("");
        cities22.add("\u5927\u7406\u767d\u65cf\u81ea\u6cbb\u5dde");
        cities22.add("");
        cities22.add("\u6012\u6c5f\u5088\u50f3\u65cf\u81ea\u6cbb\u5dde");
        cities22.add("\u8fea\u5e86\u85cf\u65cf\u81ea\u6cbb\u5dde");
        ArrayList<String> cities23 = new ArrayList<String>();
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        cities23.add("");
        ArrayList<String> cities24 = new ArrayList<String>();
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("");
        cities24.add("\u4e34\u590f\u56de\u65cf\u81ea\u6cbb\u5dde");
        cities24.add("\u7518\u5357\u85cf\u65cf\u81ea\u6cbb\u5dde");
        ArrayList<String> cities25 = new ArrayList<String>();
        cities25.add("");
        cities25.add("");
        cities25.add("\u6d77\u5317\u85cf\u65cf\u81ea\u6cbb\u5dde");
        cities25.add("\u9ec4\u5357\u85cf\u65cf\u81ea\u6cbb\u5dde");
        cities25.add("\u6d77\u5357\u85cf\u65cf\u81ea\u6cbb\u5dde");
        cities25.add("\u679c\u6d1b\u85cf\u65cf\u81ea\u6cbb\u5dde");
        cities25.add("\u7389\u6811\u85cf\u65cf\u81ea\u6cbb\u5dde");
        cities25.add("");
        ArrayList<String> cities26 = new ArrayList<String>();
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        cities26.add("");
        ArrayList<String> cities27 = new ArrayList<String>();
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        cities27.add("");
        ArrayList<String> cities28 = new ArrayList<String>();
        cities28.add("");
        cities28.add("");
        cities28.add("");
        cities28.add("");
        cities28.add("");
        cities28.add("");
        cities28.add("");
        ArrayList<String> cities29 = new ArrayList<String>();
        cities29.add("");
        cities29.add("");
        cities29.add("");
        cities29.add("");
        cities29.add("");
        ArrayList<String> cities30 = new ArrayList<String>();
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("\u660c\u5409\u56de\u65cf\u81ea\u6cbb\u5dde");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("\u4f0a\u7281\u54c8\u8428\u514b\u81ea\u6cbb\u5dde");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");
        cities30.add("");

        // The order of these adds is the index mapping to provinces; reordering them would attach
        // the wrong entries to a province.
        cities.add(cities0);
        cities.add(cities1);
        cities.add(cities2);
        cities.add(cities3);
        cities.add(cities4);
        cities.add(cities5);
        cities.add(cities6);
        cities.add(cities7);
        cities.add(cities8);
        cities.add(cities9);
        cities.add(cities10);
        cities.add(cities11);
        cities.add(cities12);
        cities.add(cities13);
        cities.add(cities14);
        cities.add(cities15);
        cities.add(cities16);
        cities.add(cities17);
        cities.add(cities18);
        cities.add(cities19);
        cities.add(cities20);
        cities.add(cities21);
        cities.add(cities22);
        cities.add(cities23);
        cities.add(cities24);
        cities.add(cities25);
        cities.add(cities26);
        cities.add(cities27);
        cities.add(cities28);
        cities.add(cities29);
        cities.add(cities30);
    }

    @Override
    protected void initListeners() {
        // Only the first two indexes are used, and the third is ignored. Only the second-level
        // entry is written to mTvLocation, without the province, and submitRegist later reads that
        // text as the city value.
        locationPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = cities.get(options1).get(option2);
                mTvLocation.setText(tx);
            }
        });
    }

    @Override
    protected void unbindViews() {
        // Releases the bound views first, then empties every nested city list and both outer
        // lists, so the picker data is gone once the views are unbound.
        ButterKnife.unbind(this);

        for (String province : provinces) {
            province = null;
        }
        provinces.clear();

        for (ArrayList<String> citys : cities) {
            for (String city1 : citys) {
                city1 = null;
            }
            citys.clear();
        }
        cities.clear();
    }

    @OnClick({R.id.tv_contact_number, R.id.rl_location, R.id.rb_male, R.id.rb_female, R.id.btn_voice, R.id.btn_msg, R.id.rl_job, R.id.rl_credit_card, R.id.rl_buyer, R.id.rl_sailer, R.id.rl_gongili_per, R.id.btn_regist, R.id.iv_back, R.id.et_yanzhengcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_number:
                // The dialog that unlocks the phone number is offered only after a successful
                // verification; before that, tapping does nothing.
                if (phoneVerified) {
                        showContactDialog();
                }
                break;
            case R.id.rb_female:
                male = false;
                break;

            case R.id.rb_male:
                male = true;
                break;

            case R.id.btn_regist:
                submitRegist();
                break;

            case R.id.iv_back:
                // The transition override must follow finish directly for these animations to
                // apply to this exit.
                this.finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;

            case R.id.rl_location:
                locationPicker.show();
                break;

            case R.id.btn_voice:
                // isSmsCode is set before sendVerifyCode because startCountDown reads it. The two
                // buttons differ only in that flag and in the event string passed on to the code
                // request.
                isSmsCode = false;
                sendVerifyCode("");
                break;

            case R.id.btn_msg:
                isSmsCode = true;
                sendVerifyCode("zhuceYzm");
                break;

            case R.id.rl_job:
                showJobDialog();
                break;

            case R.id.rl_credit_card:
                // The four two-choice rows share one dialog helper and differ only in the TextView
                // that receives the choice. submitRegist later maps that text to "0" or "1".
                showOptionDialog("",mTvCreditCard);
                break;

            case R.id.rl_buyer:
                showOptionDialog("",mTvBuyer);
                break;

            case R.id.rl_sailer:
                showOptionDialog("", mTvSailer);
                break;

            case R.id.rl_gongili_per:
                showOptionDialog("",  mTvGongiliPer);
                break;
        }
    }


    //   弹窗选择职业
    private void showJobDialog() {
        // Hands these five entries and mTvJob to DialogHelper. submitRegist maps mTvJob's text to
        // one of five shenfen codes, so these entries and that mapping have to stay in step.
        String[] jobs1 = {"", "", "", "", ""};
        DialogHelper.showListDialog(this, DialogHelper.toList(jobs1), "", mTvJob);
    }

    //   弹窗确认后可重新修改手机号
    private void showContactDialog() {
        // show() is called before setContentView on the dialog window because the window's content
        // is set up on show. Replacing the content afterwards swaps in the custom layout.
        final AlertDialog alertDilog = DialogHelper.createBuilder(this).create();
        alertDilog.show();
        Window mWindow = alertDilog.getWindow();
        mWindow.setContentView(R.layout.dialog_textview_layout);
        TextView tvTitle = (TextView) mWindow.findViewById(R.id.tv_title);
        tvTitle.setText("");
        TextView tvContent = (TextView) mWindow.findViewById(R.id.tv_content);
        String text1 = "";
        tvContent.setText(text1);
        AppCompatButton btnConfirm = (AppCompatButton) mWindow.findViewById(R.id.btn_confirm);
        AppCompatButton btnCancle = (AppCompatButton) mWindow.findViewById(R.id.btn_cancle);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDilog.dismiss();
                // Confirming re-enables the phone field, restores black text and clears
                // phoneVerified. The user must then request a new code before the dialog can be
                // opened again.
                mEtNumber.setEnabled(true);
                mEtNumber.setTextColor(Color.BLACK);
                phoneVerified = false;
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDilog.dismiss();
            }
        });
    }

    //   弹窗选择选项
    private void showOptionDialog(String req, TextView tvOption) {
        // Two entries are offered. Each row's text is then compared by submitRegist against two
        // values to produce "0" or "1".
        String[] options = {"", ""};
        DialogHelper.showListDialog(this, DialogHelper.toList(options), req, tvOption);
    }

    private void sendVerifyCode(String event) {
        // This local shadows the phone field, so the field is left unchanged here; only
        // submitRegist sets it.
        String phone = mEtNumber.getText().toString().trim();
        // Requires exactly 11 digits starting with 1: a number starting with 1 followed by 10 more
        // digits passes, while a 10-digit number or one starting with 2 fails. Empty and non-empty
        // failures differ only in the error text, and both clear phoneVerified and move focus back
        // to the field.
        if (!phone.matches("[1]\\d{10}")) {
            if (!(TextUtils.isEmpty(phone))) {
                phoneVerified = false;
                Drawable tellErrorDraw = getResources().getDrawable(R.drawable.et_shouji);
                // setError with an icon draws that icon only if its bounds are already set; here
                // the icon is sized to 72 by 72 pixels.
                tellErrorDraw.setBounds(0, 0, 72, 72);
                mEtNumber.setError("", tellErrorDraw);
                focusInput(mEtNumber);
            } else {
                phoneVerified = false;
                Drawable tellErrorDraw = getResources().getDrawable(R.drawable.et_shouji);
                tellErrorDraw.setBounds(0, 0, 72, 72);
                mEtNumber.setError("\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a", tellErrorDraw);
                focusInput(mEtNumber);
            }
        } else {
            // The countdown starts before the script call, so both code buttons are locked while
            // the request is in flight.
            startCountDown();
            postPhoneToWeb(event, phone);
        }
    }

    // 手机号交给 WebView 中的脚本处理，返回值用于请求验证码
    private void postPhoneToWeb(final String event, final String phone) {
        // evaluateJavascript, available from KitKat, returns the script result as a JSON value, so
        // a string result arrives wrapped in quotes that requestSmsCheck strips. The number is
        // concatenated without quotes, so the script receives it as a numeric literal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String postPhone = "postStr("+phone+")";
            webView.evaluateJavascript(postPhone, new ValueCallback() {
                @Override
                public void onReceiveValue(Object o) {
                    String s = (String) o;
                    verifyWithCode(s);
                }

                public void verifyWithCode(String s) {
                    requestSmsCheck(event, s);
                }
            });
        } else {
            // Below KitKat there is no evaluateJavascript, so the result comes back through the
            // base class's loadDesScript instead.
            postPhoneFallback(event, phone);
        }
    }

    private void postPhoneFallback(final String event, String phone) {
        // Calls postStr1 rather than postStr, and the callback hands its result to the same
        // requestSmsCheck used on newer versions.
        String postPhone = "javascript:postStr1("+phone+")";
        // 脚本经 onDesResult 把密文存入 "des"，存入后再读取并请求验证码
        loadDesScript(webView, postPhone, new Action1<String>() {
            @Override
            public void call(String des) {
                requestSmsCheck(event, des);
            }
        });
    }

    final void requestSmsCheck(String event, String s) {
        // Removes every double quote, so a raw result of "abc" wrapped in quotes becomes abc. It
        // is stored in des before the request, so submitRegist sends this same value even if the
        // request below fails.
        des = s.replace("\"", "");
        // onError is empty, so a failed request leaves the countdown running and phoneVerified
        // unchanged.
        retrofit.create(RXNetService.class)
                .requestVerifyCode(event, des)
                .subscribeOn(Schedulers.io())
                .compose(this.<DuanxinResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        DuanxinResponse response = (DuanxinResponse) o;
                        applyResult(response);
                    }

                    public void applyResult(DuanxinResponse response) {
                        List<DuanxinResponse.DuanxinBean> beanList = response.getRows();

                        handleSmsResult(beanList);
                    }
                });
    }

    /**
     * Each row is handled in turn, and rows with any result other than "fail" or "suc" are
     * ignored. On "fail", the server message is shown, the timer is cancelled and its onFinish is
     * run directly, so the buttons are restored right away instead of after 60 seconds. On "suc",
     * the phone field is disabled and greyed so the verified number cannot change.
     */
    private void handleSmsResult(List<DuanxinResponse.DuanxinBean> beanList) {
        for (DuanxinResponse.DuanxinBean bean : beanList) {
            String result = bean.getResult();
            String msg = bean.getMsg();

            if (TextUtils.equals(result, "fail")) {
                phoneVerified = false;
                ToastUtils.showToast(this, msg);
                countDownTimer.cancel();
                countDownTimer.onFinish();
            } else if (TextUtils.equals(result, "suc")) {
                phoneVerified = true;
                mEtNumber.setEnabled(false);
                mEtNumber.setTextColor(Color.GRAY);
                if (phoneVerified) {
                    ToastUtils.showToast(this, "");
                }
            }
        }
    }

    private void startCountDown() {
        if (isSmsCode) {
            // 60*1000 ms in total with 1000 ms ticks gives 60 ticks. Both buttons are passed so
            // the timer can control them together, and the boolean records which mode started it.
            countDownTimer = new CountDownTimerUtilsBtn(mBtnMsg, mBtnVoice, true, 60*1000, 1000);
        } else {
            countDownTimer = new CountDownTimerUtilsBtn(mBtnMsg, mBtnVoice, false, 60*1000, 1000);
        }
        countDownTimer.start();
    }

    /**
     * Checks run in order and stop at the first failure: name, then job, then the four two-choice
     * rows, then the code. A failure either sets an error on the field and focuses it, or shows a
     * toast and returns. The typed phone number is only read here, not validated; the value sent
     * as mobile is des from the verification step.
     */
    private void submitRegist() {
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Drawable nameErrorDraw = getResources().getDrawable(R.drawable.et_yonghu);
            nameErrorDraw.setBounds(0, 0, 72, 72);
            mEtName.setError("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a", nameErrorDraw);
            focusInput(mEtName);
        } else if (!name.matches("^[\\u4e00-\\u9fa5]+$")) {
            Drawable nameErrorDraw = getResources().getDrawable(R.drawable.et_yonghu);
            nameErrorDraw.setBounds(0, 0, 72, 72);
            mEtName.setError("\u59d3\u540d\u5fc5\u987b\u662f\u4e2d\u6587", nameErrorDraw);
            focusInput(mEtName);
        } else if (name.length() > 8) {
            Drawable nameErrorDraw = getResources().getDrawable(R.drawable.et_yonghu);
            nameErrorDraw.setBounds(0, 0, 72, 72);
            mEtName.setError("", nameErrorDraw);
            focusInput(mEtName);
        } else {
            // Gender is taken from the radio button's label text, not from a code, and is then
            // compared to produce A.
            if (male) {
                gender = mRbMale.getText().toString().trim();
            } else {
                gender = mRbFemale.getText().toString().trim();
            }

            phone = mEtNumber.getText().toString().trim();
            location = mTvLocation.getText().toString().trim();
            String job = mTvJob.getText().toString().trim();
            String creditcard = mTvCreditCard.getText().toString().trim();
            String zhima = mTvGongiliPer.getText().toString().trim();
            String wangdianBuyer = mTvBuyer.getText().toString().trim();
            String wangdianSeller = mTvSailer.getText().toString().trim();

            // The first job branch whose text matches sets shenfen to one of 210, 208, 209, 445 or
            // 211. Any other text, including nothing selected, shows a toast and aborts the
            // submit.
            String shenfen = "";

            if (TextUtils.equals(job, "")) {
                shenfen = "210";
            } else if (TextUtils.equals(job, "")) {
                shenfen = "208";
            } else if (TextUtils.equals(job, "")) {
                shenfen = "209";
            } else if (TextUtils.equals(job, "")) {
                shenfen = "445";
            } else if (TextUtils.equals(job, "")) {
                shenfen = "211";
            } else {
                ToastUtils.showToast(this, "");
                return;
            }
            // A, B, K, L and M each become "0" or "1". B, K, L and M abort with a toast when the
            // row's text matches neither choice, while A has no failure case.
            String A = "";
            if (TextUtils.equals(gender, "")) {
                A = "0";
            } else {
                A = "1";
            }
            String B = "";
            if (TextUtils.equals(creditcard, "")) {
                B = "0";
            } else if(TextUtils.equals(creditcard, "")) {
                B = "1";
            } else {
                ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u4fe1\u7528\u5361");
                return;
            }
            String K = "";
            if (TextUtils.equals(zhima, "")) {
                K = "0";
            } else if(TextUtils.equals(zhima, "")) {
                K = "1";
            } else {
                ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u829d\u9ebb\u4fe1\u7528");
                return;
            }
            String L = "";
            if (TextUtils.equals(wangdianBuyer, "")) {
                L = "0";
            } else if(TextUtils.equals(wangdianBuyer, "")) {
                L = "1";
            } else {
                ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u4e70\u5bb6\u8d26\u53f7");
                return;
            }
            String M = "";
            if (TextUtils.equals(wangdianSeller, "")) {
                M = "0";
            } else if(TextUtils.equals(wangdianSeller, "")) {
                M = "1";
            } else {
                ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u5356\u5bb6\u5e10\u53f7");
                return;
            }
            // The push manager's client id is sent as "clientid" with the registration.
            String clientid = PushManager.getInstance().getClientid(this);
            String yanzhengma = mEtYanzhengcode.getText().toString().trim();
            if (TextUtils.isEmpty(yanzhengma)) {
                Drawable yanzhengmaErrorDraw = getResources().getDrawable(R.drawable.et_yanzhengma);
                yanzhengmaErrorDraw.setBounds(0, 0, 72, 72);
                mEtYanzhengcode.setError("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a", yanzhengmaErrorDraw);
                focusInput(mEtYanzhengcode);
            } else {
                // Arguments are positional and map by position onto postRegist's parameters, whose
                // names do not describe what they carry.
                postRegist("zhuce", name, des, location, shenfen,
                        A, B, K, L, M, "Token",
                        clientid, "android", yanzhengma);
            }
        }
    }

    private void postRegist(String type, String money, String number, String day, String load,
                            String status, String bank, String sign, String wangshang, String location,
                            String token, String uuid, String system, String yanzhengcode) {
        // Keys by parameter: money is the name, number is des under "mobile", day is the location
        // under "city", and load is shenfen. sign, wangshang and location carry K, L and M under
        // "zhima", "wangdianBuyer" and "wangdianSeller". uuid is the client id under "clientid",
        // and system goes under "xitong".
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("name", money);
        map.put("mobile", number);
        map.put("city", day);
        map.put("shenfen", load);
        map.put("", status);
        map.put("", bank);
        map.put("zhima", sign);
        map.put("wangdianBuyer", wangshang);
        map.put("wangdianSeller", location);
        map.put("token", token);
        map.put("clientid", uuid);
        map.put("xitong", system);
        map.put("code", yanzhengcode);

        retrofit.create(RXNetService.class)
                .register(map)
                .subscribeOn(Schedulers.io())
                .compose(this.<RegistResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onStart() {
                        // onStart runs on the subscribing thread before the request is made, which
                        // is the main thread here, so the loading dialog appears immediately. It
                        // is dismissed on both completion and error.
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(RegistActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(Object o) {
                        RegistResponse response = (RegistResponse) o;
                        applyResult(response);
                    }

                    public void applyResult(RegistResponse response) {
                        List<RegistResponse.RegistBean> beanList = response.getRows();
                        handleRegistResult(beanList);
                    }
                });
    }

    /**
     * Each row is handled in turn. A "fail" row shows the server message. A "suc" row builds
     * UserInfo with a fixed uid of 1, saves it in the application, broadcasts the login action,
     * then navigates: with link and title present it opens ShenqingDaikuanActivity without
     * finishing this screen; otherwise it opens MainActivity and finishes.
     */
    private void handleRegistResult(List<RegistResponse.RegistBean> beanList) {
        for (RegistResponse.RegistBean bean : beanList) {
            String msg = bean.getMsg();
            String result = bean.getResult();
            String userID = bean.getUserid();
            String name = bean.getName();
            String sex = bean.getSex();
            String mobile = bean.getMoble();
            final String photo = bean.getPhoto();
            String token = bean.getToken();
            String E = bean.getToken_user();
            String F = bean.getDkuser();

            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, msg);
            } else if (TextUtils.equals(result, "suc")) {
                UserInfo info = new UserInfo();
                info.setUid(1);
                info.setUserId(userID);
                info.setName(name);
                if (TextUtils.equals(sex, "0")) {
                    info.setSex("");
                } else {
                    info.setSex("");
                }
                if(!TextUtils.equals(photo,"")) {
                    // The photo is loaded on a new thread because loadPhotoBitmap blocks until the
                    // image is ready. Any exception is printed and the saved bitmap is null.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = null;
                            try {
                                bitmap = loadPhotoBitmap(photo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            FileUtils.saveBitmap(RegistActivity.this, bitmap);
                        }
                    }).start();
                }
                // The mobile number stored is the number typed on this screen, taken from the
                // phone field, not the value returned in the row.
                info.setMoble(phone);
                info.setTokenUser(E);
                info.setDkuser(F == null ? "" : F);
                RxApplication.getInstance().setUserInfo(info);
                MobclickAgent.c(phone);
                Intent registBroadcast = new Intent("cn.RX99dai.action.USER_LOGIN");
                sendBroadcast(registBroadcast);
                if (link != null && title != null) {
                    // The user token is appended as a query parameter: a link L and a token T
                    // produce L?token=T. This assumes link has no query string of its own.
                    String url = link+ "?token=" + E;
                    Intent intent = new Intent(this, ShenqingDaikuanActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }else {
                    startActivity(new Intent(this, MainActivity.class));
                    this.finish();
                    ToastUtils.showToast(this, "");
                    overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                }
            }
        }
    }

    private Bitmap loadPhotoBitmap(String url) throws Exception {
        // The photo value from the response is treated as a path and appended directly to this
        // fixed base.
        String netPath = "http://static.example";
        String userPhotoUrl = netPath + url;
        // Glide's get() waits for the load to finish, so this method must run off the main thread;
        // handleRegistResult calls it from a worker thread. The image is center-cropped to 200 by
        // 200 pixels, and a failed load surfaces as an exception to the caller.
        return (Bitmap) Glide
                .with(this)
                .load(userPhotoUrl)
                .asBitmap()
                .centerCrop()
                .into(200, 200)
                .get();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open location picker and consumes the key, so the activity stays open;
        // otherwise the default back handling runs. locationPicker is non-null here because
        // initView created it.
        if (keyCode == KeyEvent.KEYCODE_BACK && locationPicker.isShowing()) {
            locationPicker.dismiss();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
