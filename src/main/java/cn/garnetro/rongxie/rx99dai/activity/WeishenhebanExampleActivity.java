/*
 * Shows the saved repayment figures of one application on a read-only screen. getLayoutId supplies
 * the layout, initData copies five getters of the passed row into their text views, and
 * initListeners makes the back arrow close the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.WeidaHuanKuanResponse;

/**
 * Shows the repayment example of one help-loan application, opened by MyApplyActivity with the
 * RowsBean under "repaymentBean": amount, term, rate, monthly payment and total interest.
 */
public class WeishenhebanExampleActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weishenheban_example;
    }

    @Override
    protected void initData() {
        WeidaHuanKuanResponse.RowsBean bean =
                (WeidaHuanKuanResponse.RowsBean) getIntent().getSerializableExtra("repaymentBean");
        // A missing extra leaves the layout's own texts in place rather than failing.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_jine)).setText(bean.getJine());
        ((TextView) findViewById(R.id.tv_qixian)).setText(bean.getQixian());
        ((TextView) findViewById(R.id.tv_lilv)).setText(bean.getLilv());
        ((TextView) findViewById(R.id.tv_yuegong)).setText(bean.getYuegong());
        ((TextView) findViewById(R.id.tv_zonglixi)).setText(bean.getZonglixi());
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Only iv_back is registered, so every click that reaches here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
        // Called right after finish so the custom enter and exit animations replace the default
        // close transition.
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
