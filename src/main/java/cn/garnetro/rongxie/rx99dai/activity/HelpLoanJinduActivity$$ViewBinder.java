/*
 * Binds the views of the loan-progress screen's layout into that activity's fields, and later
 * releases them. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. The back image also gets a debounced click listener
 * that forwards to the target's onClick. unbind sets every field that bind filled back to null, so
 * the activity must not touch those views after it runs.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * The bound T extends HelpLoanJinduActivity so this class can assign that activity's
 * package-private view fields directly.
 */
public class HelpLoanJinduActivity$$ViewBinder<T extends HelpLoanJinduActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The back image is held in a local so the same lookup can be stored in the field and also
        // given the click listener.
        View view;
        // findRequiredView throws if the id is not found in the source; the description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap on back reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are bound without listeners; castView checks each one against the
        // declared field type, so a layout whose view type does not match fails here.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mTvShenqingShijian = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_shijian, "field 'mTvShenqingShijian'"), R.id.tv_shenqing_shijian, "field 'mTvShenqingShijian'");
        target.mTvShenqingChengshi = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_chengshi, "field 'mTvShenqingChengshi'"), R.id.tv_shenqing_chengshi, "field 'mTvShenqingChengshi'");
        target.mTvShenqingJine = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_jine, "field 'mTvShenqingJine'"), R.id.tv_shenqing_jine, "field 'mTvShenqingJine'");
        target.mTvDaikuanQixian = finder.castView(finder.findRequiredView(source, R.id.tv_daikuan_qixian, "field 'mTvDaikuanQixian'"), R.id.tv_daikuan_qixian, "field 'mTvDaikuanQixian'");
        target.mRlXiangxiXinxi = finder.castView(finder.findRequiredView(source, R.id.rl_xiangxi_xinxi, "field 'mRlXiangxiXinxi'"), R.id.rl_xiangxi_xinxi, "field 'mRlXiangxiXinxi'");
        target.mTvShouliren = finder.castView(finder.findRequiredView(source, R.id.tv_shouliren, "field 'mTvShouliren'"), R.id.tv_shouliren, "field 'mTvShouliren'");
        target.mTvDianhua = finder.castView(finder.findRequiredView(source, R.id.tv_dianhua, "field 'mTvDianhua'"), R.id.tv_dianhua, "field 'mTvDianhua'");
        target.mWvJindu = finder.castView(finder.findRequiredView(source, R.id.wv_jindu, "field 'mWvJindu'"), R.id.wv_jindu, "field 'mWvJindu'");
        target.mIvXiangxiXinxi = finder.castView(finder.findRequiredView(source, R.id.iv_xiangxi_xinxi, "field 'mIvXiangxiXinxi'"), R.id.iv_xiangxi_xinxi, "field 'mIvXiangxiXinxi'");
        target.mRlShenqingCailiao = finder.castView(finder.findRequiredView(source, R.id.rl_shenqing_cailiao, "field 'mRlShenqingCailiao'"), R.id.rl_shenqing_cailiao, "field 'mRlShenqingCailiao'");
        target.mTvJigou = finder.castView(finder.findRequiredView(source, R.id.tv_jigou, "field 'mTvJigou'"), R.id.tv_jigou, "field 'mTvJigou'");
        target.mTvJigouChanping = finder.castView(finder.findRequiredView(source, R.id.tv_jigou_chanping, "field 'mTvJigouChanping'"), R.id.tv_jigou_chanping, "field 'mTvJigouChanping'");
    }

    @Override
    public void unbind(T target) {
        // These are the same fourteen fields that bind set; clearing them drops the activity's
        // references to views that are being torn down.
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvShenqingShijian = null;
        target.mTvShenqingChengshi = null;
        target.mTvShenqingJine = null;
        target.mTvDaikuanQixian = null;
        target.mRlXiangxiXinxi = null;
        target.mTvShouliren = null;
        target.mTvDianhua = null;
        target.mWvJindu = null;
        target.mIvXiangxiXinxi = null;
        target.mRlShenqingCailiao = null;
        target.mTvJigou = null;
        target.mTvJigouChanping = null;
    }
}
