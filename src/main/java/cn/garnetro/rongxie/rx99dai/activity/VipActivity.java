/*
 * Offers a VIP upgrade for the order number passed in the "q" extra. The pay button sends an
 * updateVip request off the main thread. On the main thread, UpdateVipSubscriber shows a loading
 * dialog, hands the response rows to showRechargeResults and hides the dialog on completion. A row
 * with a result opens VipFinalActivity with the same order number, and a row without one shows its
 * status as a toast. The back icon and the decline button both close the page.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.VipChongzhiResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.btn_fukuan)
    AppCompatButton mBtnFukuan;
    @Bind(R.id.btn_bushiyong)
    AppCompatButton mBtnBushiyong;
    /**
     * Null when the "q" extra is missing; it is sent with the update request and forwarded to
     * VipFinalActivity under the same key.
     */
    private String orderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
        Intent intent = getIntent();

        orderNo = intent.getStringExtra("q");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_fukuan, R.id.btn_bushiyong})
    public void onClick(View view) {
        // The binder sends all three ids here, so a new clickable id needs a case of its own or
        // its clicks do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.btn_fukuan:
                updateVipStatus();
                break;
            case R.id.btn_bushiyong:
                exitPage();
                break;
        }
    }

    /**
     * 升级vip
     */
    private void updateVipStatus() {
        String orderNo = VipActivity.this.orderNo;
        // The request runs on the io scheduler and results come back on the main thread for the
        // UI. bindToLifecycle ends the subscription when the activity's lifecycle ends, so no
        // callback reaches a destroyed activity.
        retrofit.create(RXNetService.class)
                .updateVip("updateIsVip", "1", orderNo)
                .subscribeOn(Schedulers.io())
                .compose(this.<VipChongzhiResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateVipSubscriber(this));

    }

    private void showRechargeResults(List<VipChongzhiResponse.VipChongzhiBean> list) {
        for (VipChongzhiResponse.VipChongzhiBean bean : list) {
            String result = bean.getResult();
            String msg = bean.getStatus();
            // TextUtils.equals treats null and "" as different, so a null result also opens the
            // final page, and only an exact "" shows the status toast. Every row is handled, so a
            // response with two result rows starts two pages.
            if (!TextUtils.equals(result, "")) {
                Intent intent = new Intent(VipActivity.this, VipFinalActivity.class);
                intent.putExtra("q", orderNo);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            } else {
                ToastUtils.showToast(VipActivity.this, msg);

            }
        }
    }

    /**
     * 不使用,退出
     */
    private void exitPage() {
        finish();
        // Leaves with anim_exit rather than the anim_exit2 used by the back icon.
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit);
    }

    static class UpdateVipSubscriber extends Subscriber<VipChongzhiResponse> {
        final VipActivity activity;

        UpdateVipSubscriber(VipActivity activity) {
            super();
            this.activity = activity;
        }

        public void handleResponse(VipChongzhiResponse response) {
            List<VipChongzhiResponse.VipChongzhiBean> rows = response.getRows();
            activity.showRechargeResults(rows);
        }

        @Override
        public void onStart() {
            // onStart runs at subscribe time, before the request goes out, so the dialog covers
            // the whole call; onCompleted follows the last onNext and hides it.
            activity.showLoadingDialog("");
        }

        @Override
        public void onCompleted() {
            activity.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(VipChongzhiResponse response) {
            handleResponse(response);
        }

    }
}
