/*
 * Shows a notice that no loan product fits and offers two exits: go back, or go to the main
 * screen's current-loan option. initData fills the title and picks the message from intent extras.
 * It dereferences bound fields, so it needs bindViews to have run first.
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

public class NoProductActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.btn_fanhui)
    AppCompatButton mBtnFanhui;
    @Bind(R.id.btn_cur_loan)
    AppCompatButton mBtnCurLoan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_product;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("提示");

        Intent intent = getIntent();
        String age = intent.getStringExtra("age");
        String job = intent.getStringExtra("job");
        // The age extra wins. If both age and job are set, the first message shows. If neither is
        // set, tv_content keeps whatever text the layout gives it.
        if (age != null) {
            mTvContent.setText("提示：抱歉，帮助贷暂时没有适合您的贷款产品。您可以通过实时贷申请在线贷款产品，在线审批，最快几分钟即可到账。");
        } else if (job != null) {
            mTvContent.setText("提示：抱歉，帮助贷暂时没有适合大学生的贷款产品。您可以通过实时贷申请在线贷款产品，在线审批，最快几分钟即可到账。");
        }
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_fanhui, R.id.btn_cur_loan, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Falls through on purpose, so the button and the title-bar back icon both close with
            // the anim_enter2/anim_exit2 pair.
            case R.id.btn_fanhui:
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);

                break;
            case R.id.btn_cur_loan:
                finish();
                startActivity(new Intent(this, MainActivity.class));
                // Receivers must register this exact action string, trailing space included, or
                // they will not get the broadcast.
                sendBroadcast(new Intent("cn.RX99dai.action.SELECT_CUR_LOAN "));
                // Called after finish and startActivity, so it sets the animation for this switch
                // to MainActivity.
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
        }
    }
}
