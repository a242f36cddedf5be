/*
 * Shows one institution loan application, read from the launching Intent, and on tapping the
 * progress row loads its progress before opening HelpLoanJinduActivity. initView copies the extras
 * and the "bean" object into fields. loadProgress sends the application id with the user token.
 * JinduSubscriber stores the first returned row in bean during onNext and reads all the fields in
 * onCompleted. Rx delivers onNext before onCompleted, so bean is set before the next screen is
 * started. On error the user gets a toast and stays here.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.ApplyHelpInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JigouShenqingJinduActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_jine_yueshu)
    TextView mTvJineYueshu;
    @Bind(R.id.btn_shouli)
    Button mBtnShouli;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.rl_jindu)
    RelativeLayout mRlJindu;
    /**
     * These fields carry state from initView to loadProgress and JinduSubscriber, which reads them
     * directly through its activity reference.
     */
    String buyId;
    String applyId;
    String product;
    /**
     * Null until a progress response arrives; set by JinduSubscriber.handleResponse.
     */
    HelpLoanJinduResponse.RowsBean bean;
    String mdId;
    String dkType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jigou_jindu;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @SuppressLint("")
    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
        Intent intent = getIntent();
        buyId = intent.getStringExtra("buyid");
        dkType = intent.getStringExtra("dktype");
        mdId = intent.getStringExtra("mdid");
        Bundle extras = intent.getExtras();
        // Requires the launching Intent to carry a Serializable ApplyHelpInfoBean under "bean";
        // any other type makes the cast throw.
        ApplyHelpInfoResponse.ApplyHelpInfoBean infoBean = (ApplyHelpInfoResponse.ApplyHelpInfoBean) extras.getSerializable("bean");
        String time = infoBean.getCreditperiodType();
        String jine = infoBean.getDkje();
        product = infoBean.getShenqingchanpin();
        String times = infoBean.getXAddTime();
        String zhuangtai = infoBean.getMdstatus1();
        // applyId is sent in the progress request and passed on to the next screen as "id".
        applyId = infoBean.getID();
        mTvTitle.setText("" + product);
        mTvTime.setText("" + times);
        mTvJineYueshu.setText("" + jine + "" + time + "");
        mBtnShouli.setText(zhuangtai);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void unbindViews() {

        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_jindu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                //activity退出
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.rl_jindu:
                // Each tap sends a new request and, on success, opens a new progress screen.
                loadProgress();
                break;

        }
    }

    private void loadProgress() {
        // The token is read from the app's stored properties under "user.token_user" and sent with
        // the request.
        String token = RxApplication.getInstance().getProperty("user.token_user");
        Map<String, String> params = new HashMap<>();
        params.put("type", "");
        params.put("token",token);
        params.put("",applyId);
        // The request runs on an IO thread, stops with the activity's lifecycle and delivers
        // results on the main thread.
        retrofit.create(RXNetService.class)
                .getHelpLoanJindu(params)
                .subscribeOn(Schedulers.io())
                .compose(this.<HelpLoanJinduResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JinduSubscriber(this));

    }

    /**
     * Static nested class holding an explicit activity reference; it drives the loading dialog and
     * the navigation.
     */
    static class JinduSubscriber extends Subscriber<HelpLoanJinduResponse> {
        final JigouShenqingJinduActivity activity;

        JinduSubscriber(JigouShenqingJinduActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
            // onCompleted never follows onError, so navigation happens only after a stream that
            // did not fail.
            activity.dismissLoadingDialog();
            Intent intent = new Intent(activity, HelpLoanJinduActivity.class);
            intent.putExtra("dktype", activity.dkType);
            intent.putExtra("mdid", activity.mdId);
            intent.putExtra("bean", activity.bean);
            intent.putExtra("id", activity.applyId);
            intent.putExtra("chanpin", activity.product);
            intent.putExtra("buyid", activity.buyId);
            intent.putExtra("isJigou", true);
            activity.startActivity(intent);
            // Opening uses the enter/exit pair, while going back uses the enter2/exit2 pair.
            activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }

        @Override
        public void onError(Throwable e) {
            // On failure the loading dialog closes and a network-error toast appears; the user
            // stays on this screen.
            activity.dismissLoadingDialog();
            ToastUtils.showToast(activity, "数据请求失败,请检查网络连接");
        }

        @Override
        public void onNext(HelpLoanJinduResponse response) {
            handleResponse(response);
        }

        @Override
        public void onStart() {
            super.onStart();
            activity.showLoadingDialog("");
        }

        public void handleResponse(HelpLoanJinduResponse result) {
            List<HelpLoanJinduResponse.RowsBean> rows = result.getRows();
            // Only the first row is kept; the rest are ignored.
            activity.bean = rows.get(0);

        }
    }
}
