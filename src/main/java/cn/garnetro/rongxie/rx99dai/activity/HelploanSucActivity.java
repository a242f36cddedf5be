/*
 * Shows the screen reached after an application is submitted and sends the user onward. The
 * BaseActivity hooks supply the layout, bind and unbind the views through ButterKnife, and blank
 * the title. onClick either goes back with the back animation or opens MyApplyActivity, and both
 * buttons finish this activity.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;

/**
 *
 * 帮帮贷申请-提交申请成功
 */

public class HelploanSucActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.btn_chakan_jindu)
    AppCompatButton mBtnChakanJindu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helploan_suc;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_chakan_jindu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.btn_chakan_jindu:
                // MyApplyActivity is started first and this screen is then finished, so Back from
                // there skips the success screen; this path uses the anim_enter/anim_exit pair
                // rather than the back pair.
                startActivity(new Intent(this, MyApplyActivity.class));
                finish();
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
        }
    }
}
