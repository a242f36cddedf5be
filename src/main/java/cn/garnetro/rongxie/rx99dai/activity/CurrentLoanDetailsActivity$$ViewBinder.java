/*
 * Binds CurrentLoanDetailsActivity's 22 view fields for ButterKnife. bind finds each required view
 * in source and casts it into the field. Four of them, iv_back, ll_share, tv_lianxi_kefu and
 * btn_shenqing, also get an anonymous debounced listener that calls target.onClick with the
 * clicked view, so the activity tells them apart by id. unbind sets all 22 fields back to null.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class CurrentLoanDetailsActivity$$ViewBinder<T extends CurrentLoanDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description when the id is missing from the layout, so
        // a layout change breaks bind at once rather than at first use.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener shares one flag across all instances. After a tap on any bound
        // view, further taps are dropped until the re-enable it posts to the main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one step with no listener.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onClick'");
        target.mLlShare = finder.castView(view, R.id.ll_share, "field 'mLlShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to tv_qita, every view is display-only.
        target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvCrowd = finder.castView(finder.findRequiredView(source, R.id.tv_crowd, "field 'mTvCrowd'"), R.id.tv_crowd, "field 'mTvCrowd'");
        target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
        target.mTvChenggonglv = finder.castView(finder.findRequiredView(source, R.id.tv_chenggonglv, "field 'mTvChenggonglv'"), R.id.tv_chenggonglv, "field 'mTvChenggonglv'");
        target.mTvPingjunEdu = finder.castView(finder.findRequiredView(source, R.id.tv_pingjun_edu, "field 'mTvPingjunEdu'"), R.id.tv_pingjun_edu, "field 'mTvPingjunEdu'");
        target.mTvLilv = finder.castView(finder.findRequiredView(source, R.id.tv_lilv, "field 'mTvLilv'"), R.id.tv_lilv, "field 'mTvLilv'");
        target.mTvPjunYongshi = finder.castView(finder.findRequiredView(source, R.id.tv_pjun_yongshi, "field 'mTvPjunYongshi'"), R.id.tv_pjun_yongshi, "field 'mTvPjunYongshi'");
        target.mTvQixian = finder.castView(finder.findRequiredView(source, R.id.tv_qixian, "field 'mTvQixian'"), R.id.tv_qixian, "field 'mTvQixian'");
        target.mTvEduFanwei = finder.castView(finder.findRequiredView(source, R.id.tv_edu_fanwei, "field 'mTvEduFanwei'"), R.id.tv_edu_fanwei, "field 'mTvEduFanwei'");
        target.mTvZuikuaiTime = finder.castView(finder.findRequiredView(source, R.id.tv_zuikuai_time, "field 'mTvZuikuaiTime'"), R.id.tv_zuikuai_time, "field 'mTvZuikuaiTime'");
        target.mTvHuankuanFangshi = finder.castView(finder.findRequiredView(source, R.id.tv_huankuan_fangshi, "field 'mTvHuankuanFangshi'"), R.id.tv_huankuan_fangshi, "field 'mTvHuankuanFangshi'");
        target.mTvMiaoshu = finder.castView(finder.findRequiredView(source, R.id.tv_miaoshu, "field 'mTvMiaoshu'"), R.id.tv_miaoshu, "field 'mTvMiaoshu'");
        target.mTvDaikuanTiaojian = finder.castView(finder.findRequiredView(source, R.id.tv_daikuan_tiaojian, "field 'mTvDaikuanTiaojian'"), R.id.tv_daikuan_tiaojian, "field 'mTvDaikuanTiaojian'");
        target.mTvShenqingZiliao = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_ziliao, "field 'mTvShenqingZiliao'"), R.id.tv_shenqing_ziliao, "field 'mTvShenqingZiliao'");
        target.mTvQita = finder.castView(finder.findRequiredView(source, R.id.tv_qita, "field 'mTvQita'"), R.id.tv_qita, "field 'mTvQita'");
        view = finder.findRequiredView(source, R.id.tv_lianxi_kefu, "field 'mTvLianxiKefu' and method 'onClick'");
        target.mTvLianxiKefu = finder.castView(view, R.id.tv_lianxi_kefu, "field 'mTvLianxiKefu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn_shenqing and the other three clickable views all go to the same onClick.
        view = finder.findRequiredView(source, R.id.btn_shenqing, "field 'mBtnShenqing' and method 'onClick'");
        target.mBtnShenqing = finder.castView(view, R.id.btn_shenqing, "field 'mBtnShenqing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mIvTuijian is bound last and, like the other display views, gets no listener.
        target.mIvTuijian = finder.castView(finder.findRequiredView(source, R.id.iv_tuijian, "field 'mIvTuijian'"), R.id.iv_tuijian, "field 'mIvTuijian'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same 22 fields that bind set; the listeners are left on the views.
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mLlShare = null;
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvCrowd = null;
        target.mTvCount = null;
        target.mTvChenggonglv = null;
        target.mTvPingjunEdu = null;
        target.mTvLilv = null;
        target.mTvPjunYongshi = null;
        target.mTvQixian = null;
        target.mTvEduFanwei = null;
        target.mTvZuikuaiTime = null;
        target.mTvHuankuanFangshi = null;
        target.mTvMiaoshu = null;
        target.mTvDaikuanTiaojian = null;
        target.mTvShenqingZiliao = null;
        target.mTvQita = null;
        target.mTvLianxiKefu = null;
        target.mBtnShenqing = null;
        target.mIvTuijian = null;
    }
}
