/*
 * Displays one credit card's details from a CreditCardBean passed in the launching intent's extras
 * under "row". initData reads the bean, loads its image through Glide and fills the text views,
 * rendering four fields from HTML. It keeps the card title and link in fields so the click handler
 * can pass them on later. Tapping the apply button starts CreditCardApplyActivity with those two
 * values as the "title" and "link" extras that screen reads. The back icon closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;

import com.bumptech.glide.Glide;

/**
 * Function:信用卡详情界面
 */

public class CreditDetailActivity extends BaseActivity {



    /**
     * CreditDetailActivity$$ViewBinder writes these fields directly, so they must stay non-private
     * and keep these ids.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_add_more)
    TextView mTvAddMore;
    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_tuijian)
    ImageView mIvTuijian;
    @Bind(R.id.tv_kazhong)
    TextView mTvKazhong;
    @Bind(R.id.ll_crowd)
    LinearLayout mLlCrowd;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_zhuyao_youshi)
    TextView mTvZhuyaoYoushi;
    @Bind(R.id.tv_jiben_xinxi)
    TextView mTvJibenXinxi;
    @Bind(R.id.tv_feiyong_shuoming)
    TextView mTvFeiyongShuoming;
    @Bind(R.id.tv_shenqing_tiaojian)
    TextView mTvShenqingTiaojian;
    @Bind(R.id.btn_shenqing)
    AppCompatButton mBtnShenqing;

    /**
     * Set once in initData and never reassigned in this class.
     */
    private CreditCardResponse.CreditCardBean mCardBean;
    /**
     * Both strings are filled from the bean in initData and read by onClick when the apply button
     * is tapped.
     */
    private String mTitle;
    private String mLink;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditcard_detail;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The title bar always shows the fixed "apply for credit card" text, whatever card is
        // passed in.
        mTvTitlebarTitle.setText("申请信用卡");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Requires extras holding a CreditCardBean under "row". The cast fails on any other type,
        // and a null bundle or bean stops initData before any view is filled.
        mCardBean = (CreditCardResponse.CreditCardBean) bundle.getSerializable("row");

        String imageurl = mCardBean.getImageurl();
        mTitle = mCardBean.getTitle();
        String kazhong = mCardBean.getKazhong();
        String shenqingcount = mCardBean.getShenqingcount();
        String youhui = mCardBean.getYouhui();
        String jichuxinxi = mCardBean.getJichuxinxi();
        String feiyongshuoming = mCardBean.getFeiyongshuoming();
        String shenqingtiaojian = mCardBean.getShenqingtiaojian();
        // The oldlink value becomes the URL that the apply screen loads.
        mLink = mCardBean.getOldlink();

        // imageurl is appended to a fixed host prefix, so the bean is expected to carry a path.
        // The card drawable shows until the image arrives, and fitCenter scales the image inside
        // mIvIcon.
        Glide.with(this)
                .load("http://cards.example" + imageurl)
                .fitCenter()
                .placeholder(R.drawable.card)
                .into(mIvIcon);
        mTvTitle.setText(mTitle);
        mTvKazhong.setText(kazhong);
        // The count gets a 人 suffix; for example, "1200" is shown as "1200人".
        mTvCount.setText(shenqingcount+"人");
        // These four fields carry HTML markup. fromHtml turns tags such as <br> into styled text
        // instead of showing them literally.
        mTvZhuyaoYoushi.setText(Html.fromHtml(youhui));
        mTvJibenXinxi.setText(Html.fromHtml(jichuxinxi));
        mTvFeiyongShuoming.setText(Html.fromHtml(feiyongshuoming));
        mTvShenqingTiaojian.setText(Html.fromHtml(shenqingtiaojian));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {

        ButterKnife.unbind(this);
    }


    @OnClick({R.id.iv_back, R.id.btn_shenqing})
    public void onClick(View view) {
        // The id of the tapped view picks the branch. Any id not listed here does nothing.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);

                break;
            // Uses the enter animation pair, while going back uses the exit pair.
            case R.id.btn_shenqing://intent到申请信用卡界面
                Intent mIntent = new Intent(this, CreditCardApplyActivity.class);
                mIntent.putExtra("title", mTitle);
                mIntent.putExtra("link", mLink);
                startActivity(mIntent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

                break;

        }
    }
}
