/*
 * Shows the details of one loan product passed in through the intent and routes the user's apply
 * tap to one of two bundled lender SDKs or to an in-app web page opened through
 * ShenqingDaikuanActivity. initData reads the login state and the product, showDetails fills the
 * views, and onClick dispatches the back, share, apply and dial actions. Before opening the apply
 * target for a logged-in user, the screen posts an apply record through Retrofit and RxJava, and
 * it carries on to the apply target whether that call succeeds or fails. A broadcast receiver runs
 * initData again when the user logs in, logs out or edits their profile, so the cached loggedIn
 * flag follows the session.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.CurSQDKJiluResponse;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.ppdai.loan.PPDLoanAgent;
import com.galsanex.sdk.GFDAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.social.UMPlatformData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentLoanDetailsActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.ll_share)
    LinearLayout mLlShare;
    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_crowd)
    TextView mTvCrowd;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_chenggonglv)
    TextView mTvChenggonglv;
    @Bind(R.id.tv_pingjun_edu)
    TextView mTvPingjunEdu;
    @Bind(R.id.tv_lilv)
    TextView mTvLilv;
    @Bind(R.id.tv_pjun_yongshi)
    TextView mTvPjunYongshi;
    @Bind(R.id.tv_qixian)
    TextView mTvQixian;
    @Bind(R.id.tv_edu_fanwei)
    TextView mTvEduFanwei;
    @Bind(R.id.tv_zuikuai_time)
    TextView mTvZuikuaiTime;
    @Bind(R.id.tv_huankuan_fangshi)
    TextView mTvHuankuanFangshi;
    @Bind(R.id.tv_miaoshu)
    TextView mTvMiaoshu;
    @Bind(R.id.tv_daikuan_tiaojian)
    TextView mTvDaikuanTiaojian;
    @Bind(R.id.tv_shenqing_ziliao)
    TextView mTvShenqingZiliao;
    @Bind(R.id.tv_qita)
    TextView mTvQita;
    @Bind(R.id.tv_lianxi_kefu)
    TextView mTvLianxiKefu;
    @Bind(R.id.btn_shenqing)
    AppCompatButton mBtnShenqing;
    @Bind(R.id.iv_tuijian)
    ImageView mIvTuijian;
    /**
     * Product being shown, read from the "rows" extra in initData. showDetails copies its values
     * into the fields below, which share, apply and the request callbacks then read.
     */
    private CurrentRecyclerViewResponse.RecyclerViewBean loanBean;
    /**
     * Set by apply just before launchApply or a record request and read by launchApply to choose
     * an SDK. Every branch of apply sets at most one of ppdSdk and gfdSdk to true.
     */
    private boolean ppdSdk;
    private boolean gfdSdk;
    /**
     * Apply target address. apply checks whether it contains the partner domain, and the web-page
     * paths pass it, with or without a token query, to ShenqingDaikuanActivity.
     */
    String link;
    /**
     * Snapshot of the session taken in initData. It only changes when initData runs again,
     * including from userStateReceiver.
     */
    boolean loggedIn;
    String title;
    private String photoUrl;
    private String description;
    private String orgName;
    /**
     * Compared with "1" by apply. TextUtils.equals treats a null flag as unequal, so a missing
     * flag falls through to the web-page branch.
     */
    private String sdkFlag;
    /**
     * Product id. It selects the SDK in apply (43 or 26, together with sdkFlag "1"), ends the
     * share target URL and goes into the record request.
     */
    private int loanId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curloan_detail;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Listens for the three session actions handled by userStateReceiver. unbindViews
        // unregisters the receiver, so these two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter("cn.RX99dai.action.LOGOUT");
        intentFilter.addAction("cn.RX99dai.action.USER_LOGIN");
        intentFilter.addAction("cn.RX99dai.action.USERINFO_CHANGED");
        registerReceiver(userStateReceiver, intentFilter);

        mTvTitlebarTitle.setVisibility(View.INVISIBLE);
        mLlShare.setVisibility(View.VISIBLE);
        loggedIn = RxApplication.getInstance().isLoggedIn();
        // getExtras() is used without a null check, so the screen must be started with a
        // Serializable loan item under "rows".
        loanBean = (CurrentRecyclerViewResponse.RecyclerViewBean) getIntent().getExtras().
                getSerializable("rows");
        showDetails();
    }

    /**
     * Copies the loan item into fields and views. It must run before any click handler works,
     * because share, apply and launchApply read the fields it sets (photoUrl, title, orgName,
     * description, sdkFlag, link and loanId).
     */
    @SuppressLint("")
    private void showDetails() {
        int zhanshiType = loanBean.getZhanshiType();
        loanId = loanBean.getId();
        photoUrl = loanBean.getPhoto();
        title = loanBean.getTitle();
        orgName = loanBean.getJgName();
        String jobtypes = loanBean.getJobtypes();
        int shenqingcount = loanBean.getShenqingcount();
        double xchenggonglv = loanBean.getXchenggonglv();
        double pjed = loanBean.getPjed();
        String pjshijian = loanBean.getPjshijian();
        double lilv = loanBean.getLilv();
        description = loanBean.getComment();
        String minqx = loanBean.getMinqx();
        String maxqx = loanBean.getMaxqx();
        double mined = loanBean.getMined();
        double maxed = loanBean.getMaxed();
        String maxshijian = loanBean.getMaxshijian();
        String dkfs = loanBean.getDkfs();
        String shenqingtiaojian = loanBean.getShenqingtiaojian();
        String shenqingziliao = loanBean.getShenqingziliao();
        String qita = loanBean.getQita();
        sdkFlag = loanBean.getIsOpneSDK();
        link = loanBean.getTzlink();
        //设置贷款基本信息
        Glide.with(this).
                load("http://img.lender.example" + photoUrl).
                centerCrop().
                placeholder(R.drawable.logo_loal).
                into(mIvIcon);
        mTvTitle.setText(title + "" + orgName);
        // Only a zhanshiType of 0 makes mIvTuijian visible. For any other value the view keeps the
        // visibility from the layout.
        if (zhanshiType == 0) {
            mIvTuijian.setVisibility(View.VISIBLE);
        }
        mTvCrowd.setText("" + jobtypes + "");
        mTvCount.setText("" + shenqingcount + "");
        // Doubles are printed through string concatenation. A rate of 12.5 shows as "12.5%", and
        // an amount range of 500 to 20000 shows as "500.0-20000.0".
        mTvChenggonglv.setText(xchenggonglv + "%");
        mTvPingjunEdu.setText(pjed + "");
        mTvPjunYongshi.setText(pjshijian);
        mTvLilv.setText(lilv + "%");
        Matcher matcher = Pattern.compile("").matcher(minqx);
        matcher.find();

        mTvQixian.setText(matcher.group() + "-" + maxqx);
        mTvEduFanwei.setText(mined + "-" + maxed + "");
        mTvZuikuaiTime.setText(maxshijian);
        mTvHuankuanFangshi.setText(dkfs);
        mTvMiaoshu.setText(description);
        // These server fields are rendered as HTML through Html.fromHtml rather than set as plain
        // text.
        mTvDaikuanTiaojian.setText(Html.fromHtml(shenqingtiaojian));
        mTvShenqingZiliao.setText(Html.fromHtml(shenqingziliao));
        // qita may be absent. When it is null, the view keeps whatever text the layout gives it.
        if (qita != null) {
            mTvQita.setText(Html.fromHtml(qita));
        }
        mTvLianxiKefu.setText("");
        // Draws the contact text underlined, marking it as the tap target that opens the dialer in
        // onClick.
        TextPaint paint = mTvLianxiKefu.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
        unregisterReceiver(userStateReceiver);
    }

    /**
     * Single handler for the four clickable views, bound by ButterKnife through the ids listed in
     * the annotation.
     */
    @OnClick({R.id.btn_shenqing, R.id.tv_lianxi_kefu, R.id.iv_back, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Runs right after finish so the closing transition uses this pair of animations
                // instead of the default.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.ll_share:
                share();
                break;
            case R.id.btn_shenqing:
                apply();
                break;
            case R.id.tv_lianxi_kefu:
                Intent dial = new Intent(Intent.ACTION_DIAL);
                dial.setData(Uri.parse(""));
                // Starts the dial intent only when some activity can handle it, which avoids an
                // ActivityNotFoundException on devices without a dialer.
                if (dial.resolveActivity(getPackageManager()) != null) {
                    startActivity(dial);
                }
                break;
        }
    }

    /**
     * On Android 6.0 and later it requests runtime permissions with request code 100, then opens
     * the share panel at once without waiting for the answer. The panel offers four platforms. It
     * uses the product image, the description as text and "orgName - title" as the title, and it
     * targets a product page whose URL ends in the loanId (id 43 gives "...?id=43"). shareListener
     * receives the outcome.
     */
    private void share() {
        //6.0以上需要申请动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                    },
                    100);
        }
        //分享的平台
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
        };
        //打开分享面板
        UMImage image = new UMImage(CurrentLoanDetailsActivity.this, "http://img.lender.example" + photoUrl);
        new ShareAction(CurrentLoanDetailsActivity.this).setDisplayList(displaylist)
                .withText(description)
                .withTitle(orgName + " - " + title)
                .withTargetUrl("http://m.lender.example/online/zaixiandaiDetail.aspx?id=" + loanId)
                .withMedia(image)
                .setListenerList(shareListener)
                .open();

    }

    /**
     * Chooses the apply route. If link contains the partner domain, a logged-in user gets a
     * token-bearing web page and a logged-out user gets the login dialog. Otherwise the SDK flags
     * are set and the target is launched. link must be non-null, since contains is called on it.
     */
    private void apply() {
        if (link.contains("loanpartner.example")) {
            if (loggedIn) {
                applyLoggedIn();
            } else {
                showLoginDialog();
            }
        } else {
            if (loggedIn) {
                // For example, sdkFlag "1" with loanId 43 selects the ppdSdk path, and "1" with 26
                // selects gfdSdk. A flag of "0" with loanId 43 clears both flags, so launchApply
                // opens the web page. A logged-in user always goes through the record request
                // first.
                if (TextUtils.equals(sdkFlag, "1") && loanId == 43) {
                    ppdSdk = true;
                    gfdSdk = false;
                    requestApplyRecord();
                } else if (TextUtils.equals(sdkFlag, "1") && loanId == 26) {
                    ppdSdk = false;
                    gfdSdk = true;
                    requestApplyRecord();
                } else {
                    ppdSdk = false;
                    gfdSdk = false;
                    requestApplyRecord();
                }

            } else {
                // A logged-out user gets the same SDK choice, but launchApply runs at once without
                // a record request, and the SDKs start without a phone number.
                if (TextUtils.equals(sdkFlag, "1") && loanId == 43) {
                    ppdSdk = true;
                    gfdSdk = false;
                    launchApply();
                } else if (TextUtils.equals(sdkFlag, "1") && loanId == 26) {
                    ppdSdk = false;
                    gfdSdk = true;
                    launchApply();
                } else {
                    ppdSdk = false;
                    gfdSdk = false;
                    launchApply();
                }

            }
        }
    }

    /**
     * Posts the apply record for the current loan, then calls launchApply from both onCompleted
     * and onError. A failed record therefore still opens the apply target, after a toast.
     */
    private void requestApplyRecord() {
        Map<String, String> parames = new HashMap<>();
        parames.put("type", "");
        parames.put("qudao", "android");
        parames.put("", "" + loanId);
        final String token = RxApplication.getInstance().getProperty("user.token_user");
        // A missing token is sent as an empty string so the request still carries the token key.
        if (token != null) {
            parames.put("token", token);
        } else {
            parames.put("token", "");
        }
        // bindToLifecycle ends the subscription with the activity's lifecycle. If the screen goes
        // away first, no callback runs and launchApply is not reached.
        retrofit.create(RXNetService.class)
                .recordLoanApply(parames)
                .subscribeOn(Schedulers.io())
                .compose(this.<CurSQDKJiluResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurSQDKJiluResponse>() {
                    @Override
                    public void onCompleted() {
                        // The loggedIn checks mirror onStart, so the loading dialog is dismissed
                        // only when it was shown.
                        if (loggedIn) {
                            dismissLoadingDialog();
                        }
                        launchApply();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loggedIn) {
                            dismissLoadingDialog();
                        }
                        ToastUtils.showToast(CurrentLoanDetailsActivity.this, "数据请求失败,请检查网络连接");
                        // The record is only bookkeeping, so the apply goes on without it.
                        launchApply();
                    }

                    @Override
                    public void onNext(CurSQDKJiluResponse response) {
                        // handleResponse is empty, so the response body is ignored. Continuation
                        // happens in onCompleted.
                        handleResponse(response);
                    }

                    @Override
                    public void onStart() {
                        if (loggedIn) {
                            showLoadingDialog("");
                        }
                    }

                    private void handleResponse(CurSQDKJiluResponse response) {

                    }
                });

    }

    /**
     * Opens the target chosen by the flags apply set. The first SDK gets the stored mobile number
     * when the user is logged in. The second SDK gets its navigation bar color and, when logged
     * in, the mobile number. With neither flag set, the stored link opens in
     * ShenqingDaikuanActivity unchanged.
     */
    final void launchApply() {
        if (ppdSdk) {
            if (loggedIn) {
                String mobleNumber = RxApplication.getInstance().getProperty("user.moble");
                PPDLoanAgent.getInstance().initLaunch(this, mobleNumber);
            } else {
                PPDLoanAgent.getInstance().initLaunch(this);
            }
        } else if (gfdSdk) {
            GFDAgent.getInstance().setAgentNavBarColor(Color.rgb(0, 0x63, 0xb0));
            if (loggedIn) {
                GFDAgent.show(CurrentLoanDetailsActivity.this,
                        RxApplication.getInstance().getProperty("user.moble"));
            } else {
                GFDAgent.show(CurrentLoanDetailsActivity.this);
            }
        } else {
            Intent intent = new Intent(this, ShenqingDaikuanActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", link);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Asks a logged-out user how to apply to a partner link. Confirm opens login, and cancel opens
     * the apply page with an empty token.
     */
    private void showLoginDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is set up. setContentView then replaces the
        // default AlertDialog content with the custom layout.
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_textview_layout);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("");
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText("您还未登录,是否登录后申请?");
        AppCompatButton btnLogin = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        btnLogin.setText("");
        AppCompatButton btnDirect = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        btnDirect.setTextColor(Color.rgb(0x55, 0x88, 0xff));
        btnDirect.setText("");
        // Each button starts its activity and then dismisses the dialog, so the dialog does not
        // stay open behind the new screen.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
                dialog.dismiss();
            }
        });

        btnDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openApplyPage();
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes link and title along to LoginActivity.
     */
    final void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    private void applyLoggedIn() {
        //请求申请记录后打开申请页面
        requestApplyWithToken();

    }

    /**
     * Logged-in partner path. It posts the same apply record as requestApplyRecord, but opens the
     * web page with the user's token from onNext or onError rather than from onCompleted.
     */
    private void requestApplyWithToken() {
        Map<String, String> parames = new HashMap<>();
        parames.put("type", "");
        parames.put("qudao", "android");
        parames.put("", "" + loanId);
        final String token = RxApplication.getInstance().getProperty("user.token_user");
        if (token != null) {
            parames.put("token", token);
        } else {
            parames.put("token", "");
        }
        retrofit.create(RXNetService.class)
                .recordLoanApply(parames)
                .subscribeOn(Schedulers.io())
                .compose(this.<CurSQDKJiluResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurSQDKJiluResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(CurrentLoanDetailsActivity.this, "数据请求失败,请检查网络连接");
                        // The record is only bookkeeping, so the apply page opens without it.
                        handleResponse(null);
                    }

                    @Override
                    public void onNext(CurSQDKJiluResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog("");
                    }

                    private void handleResponse(CurSQDKJiluResponse response) {
                        String url;
                        url = link + "?token=" + token;
                        Intent intent = new Intent(CurrentLoanDetailsActivity.this, ShenqingDaikuanActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }
                });
    }

    final void openApplyPage() {
        String url;
        Intent intent = new Intent(this, ShenqingDaikuanActivity.class);
        url = link + "?token=";
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    /**
     * Keeps the session in step with app-wide broadcasts. Login restores the session and logout
     * clears it before initData re-reads loggedIn and refreshes the views. A profile change only
     * re-runs initData.
     */
    private final BroadcastReceiver userStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "cn.RX99dai.action.USER_LOGIN":
                    RxApplication.getInstance().restoreUserSession();
                    initData();
                    break;
                case "cn.RX99dai.action.LOGOUT":
                    RxApplication.getInstance().logout();
                    initData();
                    break;
                case "cn.RX99dai.action.USERINFO_CHANGED":
                    initData();
                    break;
            }
        }
    };

    /**
     * Reports share outcomes with a toast naming the platform. A successful share also logs a
     * social event for four platforms under the stored user id.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(CurrentLoanDetailsActivity.this,platform+"");
            String userId = RxApplication.getInstance().getProperty("user.userId");
            UMPlatformData QQquit = new UMPlatformData(UMPlatformData.UMedia.TENCENT_QQ, userId);
            UMPlatformData QQZone = new UMPlatformData(UMPlatformData.UMedia.TENCENT_QZONE, userId);
            UMPlatformData WXFRIEND = new UMPlatformData(UMPlatformData.UMedia.WEIXIN_CIRCLE, userId);
            UMPlatformData WXFRIENDS = new UMPlatformData(UMPlatformData.UMedia.WEIXIN_FRIENDS, userId);
            MobclickAgent.onSocialEvent(CurrentLoanDetailsActivity.this, QQquit, QQZone, WXFRIEND, WXFRIENDS);
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(CurrentLoanDetailsActivity.this,platform+"");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(CurrentLoanDetailsActivity.this,platform+"");
        }

    };

    /**
     * Forwards results to the share API, and to the superclass, only when the result is RESULT_OK
     * and carries data. Any other result is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK==resultCode) {
            if (null==data) {
                return;
            }
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
