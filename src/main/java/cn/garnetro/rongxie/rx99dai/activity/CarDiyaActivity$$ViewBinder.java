/*
 * Binds CarDiyaActivity's 21 view fields for ButterKnife. bind finds each required view in source
 * and casts it into the matching field. The ten clickable rows and buttons also get a
 * TargetClickListener that forwards to the activity's onClick, which must tell them apart by view
 * id. unbind sets all 21 fields back to null, so the fields hold views only between bind and
 * unbind.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Generic over the target type, so a subclass of CarDiyaActivity is bound by the same code.
 */
public class CarDiyaActivity$$ViewBinder<T extends CarDiyaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view holds each clickable lookup, so the same found view receives both the field and its
        // listener.
        View view;
        // The description string goes into the exception findRequiredView throws when the id is
        // absent from the layout, so a missing view fails at bind time, not at first use.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new TargetClickListener(this, target));
        // Views without a handler are found and cast in one step and get no listener.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.rl_gouche_fangshi, "field 'mRlGoucheFangshi' and method 'onClick'");
        target.mRlGoucheFangshi = finder.castView(view, R.id.rl_gouche_fangshi, "field 'mRlGoucheFangshi'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_diya_qingkiang, "field 'mRlDiyaQingkiang' and method 'onClick'");
        target.mRlDiyaQingkiang = finder.castView(view, R.id.rl_diya_qingkiang, "field 'mRlDiyaQingkiang'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_xinyong_qingkuang, "field 'mRlXinyongQingkuang' and method 'onClick'");
        target.mRlXinyongQingkuang = finder.castView(view, R.id.rl_xinyong_qingkuang, "field 'mRlXinyongQingkuang'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_mingxia_fangchan, "field 'mRlMingxiaFangchan' and method 'onClick'");
        target.mRlMingxiaFangchan = finder.castView(view, R.id.rl_mingxia_fangchan, "field 'mRlMingxiaFangchan'");
        view.setOnClickListener(new TargetClickListener(this, target));
        target.mEtGoucheJiage = finder.castView(finder.findRequiredView(source, R.id.et_gouche_jiage, "field 'mEtGoucheJiage'"), R.id.et_gouche_jiage, "field 'mEtGoucheJiage'");
        target.mEtPingpai = finder.castView(finder.findRequiredView(source, R.id.et_pingpai, "field 'mEtPingpai'"), R.id.et_pingpai, "field 'mEtPingpai'");
        target.mTvShangpaiSj = finder.castView(finder.findRequiredView(source, R.id.tv_shangpai_sj, "field 'mTvShangpaiSj'"), R.id.tv_shangpai_sj, "field 'mTvShangpaiSj'");
        target.mTvSuoyouren = finder.castView(finder.findRequiredView(source, R.id.tv_suoyouren, "field 'mTvSuoyouren'"), R.id.tv_suoyouren, "field 'mTvSuoyouren'");
        target.mTvZhucedi = finder.castView(finder.findRequiredView(source, R.id.tv_zhucedi, "field 'mTvZhucedi'"), R.id.tv_zhucedi, "field 'mTvZhucedi'");
        target.mTvPaizhao = finder.castView(finder.findRequiredView(source, R.id.tv_paizhao, "field 'mTvPaizhao'"), R.id.tv_paizhao, "field 'mTvPaizhao'");
        target.mTvGoucheFangshi = finder.castView(finder.findRequiredView(source, R.id.tv_gouche_fangshi, "field 'mTvGoucheFangshi'"), R.id.tv_gouche_fangshi, "field 'mTvGoucheFangshi'");
        // Field mTvDiyaQingkuang is bound to id tv_qiya_qingkuang, so the field name and the
        // layout id differ.
        target.mTvDiyaQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_qiya_qingkuang, "field 'mTvDiyaQingkuang'"), R.id.tv_qiya_qingkuang, "field 'mTvDiyaQingkuang'");
        target.mTvXinyongQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'"), R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'");
        target.mTvMingxiaFangchan = finder.castView(finder.findRequiredView(source, R.id.tv_mingxia_fangchan, "field 'mTvMingxiaFangchan'"), R.id.tv_mingxia_fangchan, "field 'mTvMingxiaFangchan'");
        // btn_next shares onClick with the rows, so the activity must tell it apart by view id.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_shangpai_sj, "field 'mRlShangpaiSj' and method 'onClick'");
        target.mRlShangpaiSj = finder.castView(view, R.id.rl_shangpai_sj, "field 'mRlShangpaiSj'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_suoyouren, "field 'mRlSuoyouren' and method 'onClick'");
        target.mRlSuoyouren = finder.castView(view, R.id.rl_suoyouren, "field 'mRlSuoyouren'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_zhucedi, "field 'mRlZhucedi' and method 'onClick'");
        target.mRlZhucedi = finder.castView(view, R.id.rl_zhucedi, "field 'mRlZhucedi'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_paizhao, "field 'mRlPaizhao' and method 'onClick'");
        target.mRlPaizhao = finder.castView(view, R.id.rl_paizhao, "field 'mRlPaizhao'");
        view.setOnClickListener(new TargetClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears the same 21 fields that bind set. The click listeners stay attached to the views
        // and still hold the activity.
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mRlGoucheFangshi = null;
        target.mRlDiyaQingkiang = null;
        target.mRlXinyongQingkuang = null;
        target.mRlMingxiaFangchan = null;
        target.mEtGoucheJiage = null;
        target.mEtPingpai = null;
        target.mTvShangpaiSj = null;
        target.mTvSuoyouren = null;
        target.mTvZhucedi = null;
        target.mTvPaizhao = null;
        target.mTvGoucheFangshi = null;
        target.mTvDiyaQingkuang = null;
        target.mTvXinyongQingkuang = null;
        target.mTvMingxiaFangchan = null;
        target.mBtnNext = null;
        target.mRlShangpaiSj = null;
        target.mRlSuoyouren = null;
        target.mRlZhucedi = null;
        target.mRlPaizhao = null;
    }

    /**
     * Passes each click, after ButterKnife debouncing, to CarDiyaActivity.onClick. binder is stored
     * but never read.
     */
    static class TargetClickListener extends DebouncingOnClickListener {
        final CarDiyaActivity$$ViewBinder binder;
        final CarDiyaActivity activity;

        TargetClickListener(CarDiyaActivity$$ViewBinder binder, CarDiyaActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // ButterKnife's debouncing is shared by all DebouncingOnClickListener instances. After
            // one tap, taps on any bound view are ignored until the re-enable posted to the main
            // thread has run.
            this.activity.onClick(view);
        }
    }
}
