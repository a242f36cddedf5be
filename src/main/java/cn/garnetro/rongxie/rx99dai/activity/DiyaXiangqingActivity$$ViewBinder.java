/*
 * Copies references to the loan-detail screen's views into the activity's fields and wires its
 * back button, then clears those fields again on teardown. bind looks up each view by resource id
 * in the given source, checks that it has the field's type, and stores it in the matching
 * package-private field of the target; unbind sets the same fields back to null. The activity's
 * fields are usable only between these two calls. Code that reads them, such as the activity's
 * data-filling method, must run after bind and must not run after unbind.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Typed on any subclass T of the activity, so the same binder fills the fields a subclass
 * inherits; every field it assigns must stay non-private, because the assignments below reach into
 * the target directly.
 */
public class DiyaXiangqingActivity$$ViewBinder<T extends DiyaXiangqingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair first finds the view by id, which fails
        // when the id is absent from the source, and then casts it to the field's type, which
        // fails on a type mismatch; the quoted text names the field in either error.
        View view;
        // The back button is both stored and given a listener, which is why its description names
        // the field and the onClick method; a layout without this id makes bind fail here instead
        // of leaving the field null.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // ButterKnife's debouncing listener filters rapid repeat clicks, so one quick double tap
        // does not run the close-and-animate handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The activity's handler takes no arguments, so the clicked view is not passed on.
                target.onClick();
            }
        });
        // Every lookup from here on is a required one, so each of these ids must exist in the
        // layout the activity inflates, even for rows it hides.
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore'");
        target.mTvAddMore = finder.castView(view, R.id.tv_add_more, "field 'mTvAddMore'");
        view = finder.findRequiredView(source, R.id.ll_share, "field 'mLlShare'");
        target.mLlShare = finder.castView(view, R.id.ll_share, "field 'mLlShare'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = finder.findRequiredView(source, R.id.tv_daikuan_xuqiu, "field 'mTvDaikuanXuqiu'");
        target.mTvDaikuanXuqiu = finder.castView(view, R.id.tv_daikuan_xuqiu, "field 'mTvDaikuanXuqiu'");
        view = finder.findRequiredView(source, R.id.tv_shenqing_shijian, "field 'mTvShenqingShijian'");
        target.mTvShenqingShijian = finder.castView(view, R.id.tv_shenqing_shijian, "field 'mTvShenqingShijian'");
        view = finder.findRequiredView(source, R.id.tv_geren_qingkuang, "field 'mTvGerenQingkuang'");
        target.mTvGerenQingkuang = finder.castView(view, R.id.tv_geren_qingkuang, "field 'mTvGerenQingkuang'");
        view = finder.findRequiredView(source, R.id.tv_suozaidi, "field 'mTvSuozaidi'");
        target.mTvSuozaidi = finder.castView(view, R.id.tv_suozaidi, "field 'mTvSuozaidi'");
        view = finder.findRequiredView(source, R.id.tv_zhiye, "field 'mTvZhiye'");
        target.mTvZhiye = finder.castView(view, R.id.tv_zhiye, "field 'mTvZhiye'");
        view = finder.findRequiredView(source, R.id.tv_gongzuo_shijian, "field 'mTvGongzuoShijian'");
        target.mTvGongzuoShijian = finder.castView(view, R.id.tv_gongzuo_shijian, "field 'mTvGongzuoShijian'");
        // Detail rows come in pairs: a text view and an image view with the same name stem.
        // Wherever the activity changes the visibility of one, it changes its partner too, so both
        // ids of a pair must be present.
        view = finder.findRequiredView(source, R.id.iv_gongzuoshijian, "field 'mIvGongzuoshijian'");
        target.mIvGongzuoshijian = finder.castView(view, R.id.iv_gongzuoshijian, "field 'mIvGongzuoshijian'");
        view = finder.findRequiredView(source, R.id.tv_gongzi_xingshi, "field 'mTvGongziXingshi'");
        target.mTvGongziXingshi = finder.castView(view, R.id.tv_gongzi_xingshi, "field 'mTvGongziXingshi'");
        view = finder.findRequiredView(source, R.id.iv_gongzi_xingshi, "field 'mIvGongziXingshi'");
        target.mIvGongziXingshi = finder.castView(view, R.id.iv_gongzi_xingshi, "field 'mIvGongziXingshi'");
        view = finder.findRequiredView(source, R.id.tv_daka_gongzi, "field 'mTvDakaGongzi'");
        target.mTvDakaGongzi = finder.castView(view, R.id.tv_daka_gongzi, "field 'mTvDakaGongzi'");
        view = finder.findRequiredView(source, R.id.iv_daka_gongzi, "field 'mIvDakaGongzi'");
        target.mIvDakaGongzi = finder.castView(view, R.id.iv_daka_gongzi, "field 'mIvDakaGongzi'");
        view = finder.findRequiredView(source, R.id.tv_xianjin_gongzi, "field 'mTvXianjinGongzi'");
        target.mTvXianjinGongzi = finder.castView(view, R.id.tv_xianjin_gongzi, "field 'mTvXianjinGongzi'");
        view = finder.findRequiredView(source, R.id.iv_xianjin_gongzi, "field 'mIvXianjinGongzi'");
        target.mIvXianjinGongzi = finder.castView(view, R.id.iv_xianjin_gongzi, "field 'mIvXianjinGongzi'");
        view = finder.findRequiredView(source, R.id.tv_zhucedi, "field 'mTvZhucedi'");
        target.mTvZhucedi = finder.castView(view, R.id.tv_zhucedi, "field 'mTvZhucedi'");
        view = finder.findRequiredView(source, R.id.iv_zhucedi, "field 'mIvZhucedi'");
        target.mIvZhucedi = finder.castView(view, R.id.iv_zhucedi, "field 'mIvZhucedi'");
        view = finder.findRequiredView(source, R.id.tv_yingye_zhizhao, "field 'mTvYingyeZhizhao'");
        target.mTvYingyeZhizhao = finder.castView(view, R.id.tv_yingye_zhizhao, "field 'mTvYingyeZhizhao'");
        view = finder.findRequiredView(source, R.id.iv_yingye_zhizhao, "field 'mIvYingyeZhizhao'");
        target.mIvYingyeZhizhao = finder.castView(view, R.id.iv_yingye_zhizhao, "field 'mIvYingyeZhizhao'");
        view = finder.findRequiredView(source, R.id.tv_zhuce_shijian, "field 'mTvZhuceShijian'");
        target.mTvZhuceShijian = finder.castView(view, R.id.tv_zhuce_shijian, "field 'mTvZhuceShijian'");
        view = finder.findRequiredView(source, R.id.iv_zhuce_shijian, "field 'mIvZhuceShijian'");
        target.mIvZhuceShijian = finder.castView(view, R.id.iv_zhuce_shijian, "field 'mIvZhuceShijian'");
        view = finder.findRequiredView(source, R.id.tv_duigong_liushui, "field 'mTvDuigongLiushui'");
        target.mTvDuigongLiushui = finder.castView(view, R.id.tv_duigong_liushui, "field 'mTvDuigongLiushui'");
        view = finder.findRequiredView(source, R.id.iv_duigong_liushui, "field 'mIvDuigongLiushui'");
        target.mIvDuigongLiushui = finder.castView(view, R.id.iv_duigong_liushui, "field 'mIvDuigongLiushui'");
        view = finder.findRequiredView(source, R.id.tv_geren_daka, "field 'mTvGerenDaka'");
        target.mTvGerenDaka = finder.castView(view, R.id.tv_geren_daka, "field 'mTvGerenDaka'");
        view = finder.findRequiredView(source, R.id.iv_geren_daka, "field 'mIvGerenDaka'");
        target.mIvGerenDaka = finder.castView(view, R.id.iv_geren_daka, "field 'mIvGerenDaka'");
        // These car-named text views also receive house details in the activity, so their type
        // must stay TextView whichever kind of collateral a row describes.
        view = finder.findRequiredView(source, R.id.tv_che_jiage, "field 'mTvCheJiage'");
        target.mTvCheJiage = finder.castView(view, R.id.tv_che_jiage, "field 'mTvCheJiage'");
        view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'mTvPinpai'");
        target.mTvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'mTvPinpai'");
        view = finder.findRequiredView(source, R.id.tv_che_zhucedi, "field 'mTvCheZhucedi'");
        target.mTvCheZhucedi = finder.castView(view, R.id.tv_che_zhucedi, "field 'mTvCheZhucedi'");
        view = finder.findRequiredView(source, R.id.tv_che_paizhao, "field 'mTvChePaizhao'");
        target.mTvChePaizhao = finder.castView(view, R.id.tv_che_paizhao, "field 'mTvChePaizhao'");
        view = finder.findRequiredView(source, R.id.tv_dengjiri, "field 'mTvDengjiri'");
        target.mTvDengjiri = finder.castView(view, R.id.tv_dengjiri, "field 'mTvDengjiri'");
        view = finder.findRequiredView(source, R.id.tv_suoyouren, "field 'mTvSuoyouren'");
        target.mTvSuoyouren = finder.castView(view, R.id.tv_suoyouren, "field 'mTvSuoyouren'");
        view = finder.findRequiredView(source, R.id.tv_gouche_fangshi, "field 'mTvGoucheFangshi'");
        target.mTvGoucheFangshi = finder.castView(view, R.id.tv_gouche_fangshi, "field 'mTvGoucheFangshi'");
        view = finder.findRequiredView(source, R.id.iv_gouchefangshi, "field 'mIvGouchefangshi'");
        target.mIvGouchefangshi = finder.castView(view, R.id.iv_gouchefangshi, "field 'mIvGouchefangshi'");
        view = finder.findRequiredView(source, R.id.tv_diya_qingkuang, "field 'mTvDiyaQingkuang'");
        target.mTvDiyaQingkuang = finder.castView(view, R.id.tv_diya_qingkuang, "field 'mTvDiyaQingkuang'");
        view = finder.findRequiredView(source, R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'");
        target.mTvXinyongQingkuang = finder.castView(view, R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'");
        // Last lookup. An exception at any earlier step stops bind partway, leaving the fields
        // after that step unassigned.
        view = finder.findRequiredView(source, R.id.tv_fangchan, "field 'mTvFangchan'");
        target.mTvFangchan = finder.castView(view, R.id.tv_fangchan, "field 'mTvFangchan'");
    }

    /**
     * Mirrors bind field for field, so a field added to or removed from one method needs the same
     * change in the other. Only the references are dropped; the back button's listener stays
     * attached to its view.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvAddMore = null;
        target.mLlShare = null;
        target.mRlTitle = null;
        target.mTvDaikuanXuqiu = null;
        target.mTvShenqingShijian = null;
        target.mTvGerenQingkuang = null;
        target.mTvSuozaidi = null;
        target.mTvZhiye = null;
        target.mTvGongzuoShijian = null;
        target.mIvGongzuoshijian = null;
        target.mTvGongziXingshi = null;
        target.mIvGongziXingshi = null;
        target.mTvDakaGongzi = null;
        target.mIvDakaGongzi = null;
        target.mTvXianjinGongzi = null;
        target.mIvXianjinGongzi = null;
        target.mTvZhucedi = null;
        target.mIvZhucedi = null;
        target.mTvYingyeZhizhao = null;
        target.mIvYingyeZhizhao = null;
        target.mTvZhuceShijian = null;
        target.mIvZhuceShijian = null;
        target.mTvDuigongLiushui = null;
        target.mIvDuigongLiushui = null;
        target.mTvGerenDaka = null;
        target.mIvGerenDaka = null;
        target.mTvCheJiage = null;
        target.mTvPinpai = null;
        target.mTvCheZhucedi = null;
        target.mTvChePaizhao = null;
        target.mTvDengjiri = null;
        target.mTvSuoyouren = null;
        target.mTvGoucheFangshi = null;
        target.mIvGouchefangshi = null;
        target.mTvDiyaQingkuang = null;
        target.mTvXinyongQingkuang = null;
        target.mTvFangchan = null;
    }
}
