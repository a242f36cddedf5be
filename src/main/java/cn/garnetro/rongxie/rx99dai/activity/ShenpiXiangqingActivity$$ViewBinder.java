/*
 * Connects each @Bind field of ShenpiXiangqingActivity to the view with the matching resource id,
 * and wires the back arrow's click to the activity's onClick. ButterKnife.bind on the activity
 * reaches bind here. bind looks up every view in the source, casts it to the field's type and
 * assigns it; unbind later sets the same fields back to null. Both methods must name the same set
 * of fields, and every id looked up must exist in the inflated layout, or binding fails before the
 * activity can use any view.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * The type parameter lets this binder also fill a subclass of the activity, because every write
 * goes through fields the subclass inherits.
 */
public class ShenpiXiangqingActivity$$ViewBinder<T extends ShenpiXiangqingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object views are searched in, here the activity itself. Each lookup uses
     * findRequiredView, which throws with the quoted description when an id is absent. A layout
     * change that drops any listed id therefore fails at bind time, not later when the field is
     * used.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local holds the back arrow so that the same view found once can be both cast into
        // the field and given the click listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView checks that the found view fits the field's type. If the iv_back widget were
        // changed to an unrelated type, bind would fail here with a message naming mIvBack.
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener turns itself off on a click and posts a task to turn back on,
        // so further taps arriving before that task runs are dropped and a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's onClick takes no View argument, so the clicked view is not passed
                // on.
                target.onClick();
            }
        });

        // The remaining fields need only lookup and cast with no listener, so each is done in one
        // nested expression instead of through the view local.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mTvDaikuanXuqiu = finder.castView(finder.findRequiredView(source, R.id.tv_daikuan_xuqiu, "field 'mTvDaikuanXuqiu'"), R.id.tv_daikuan_xuqiu, "field 'mTvDaikuanXuqiu'");
        target.mTvShenqingShijian = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_shijian, "field 'mTvShenqingShijian'"), R.id.tv_shenqing_shijian, "field 'mTvShenqingShijian'");
        target.mTvGerenQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_geren_qingkuang, "field 'mTvGerenQingkuang'"), R.id.tv_geren_qingkuang, "field 'mTvGerenQingkuang'");
        target.mTvSuozaidi = finder.castView(finder.findRequiredView(source, R.id.tv_suozaidi, "field 'mTvSuozaidi'"), R.id.tv_suozaidi, "field 'mTvSuozaidi'");
        target.mTvXinyongQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'"), R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'");
        target.mTvZhiye = finder.castView(finder.findRequiredView(source, R.id.tv_zhiye, "field 'mTvZhiye'"), R.id.tv_zhiye, "field 'mTvZhiye'");
        target.mTvGongzuoShijian = finder.castView(finder.findRequiredView(source, R.id.tv_gongzuo_shijian, "field 'mTvGongzuoShijian'"), R.id.tv_gongzuo_shijian, "field 'mTvGongzuoShijian'");
        // Optional rows are bound as text/image pairs; the order follows the activity's field
        // order but has no effect on the result, since each assignment is independent.
        target.mIvGongzuoshijian = finder.castView(finder.findRequiredView(source, R.id.iv_gongzuoshijian, "field 'mIvGongzuoshijian'"), R.id.iv_gongzuoshijian, "field 'mIvGongzuoshijian'");
        target.mTvGongziXingshi = finder.castView(finder.findRequiredView(source, R.id.tv_gongzi_xingshi, "field 'mTvGongziXingshi'"), R.id.tv_gongzi_xingshi, "field 'mTvGongziXingshi'");
        target.mIvGongziXingshi = finder.castView(finder.findRequiredView(source, R.id.iv_gongzi_xingshi, "field 'mIvGongziXingshi'"), R.id.iv_gongzi_xingshi, "field 'mIvGongziXingshi'");
        target.mTvDakaGongzi = finder.castView(finder.findRequiredView(source, R.id.tv_daka_gongzi, "field 'mTvDakaGongzi'"), R.id.tv_daka_gongzi, "field 'mTvDakaGongzi'");
        target.mIvDakaGongzi = finder.castView(finder.findRequiredView(source, R.id.iv_daka_gongzi, "field 'mIvDakaGongzi'"), R.id.iv_daka_gongzi, "field 'mIvDakaGongzi'");
        target.mTvXianjinGongzi = finder.castView(finder.findRequiredView(source, R.id.tv_xianjin_gongzi, "field 'mTvXianjinGongzi'"), R.id.tv_xianjin_gongzi, "field 'mTvXianjinGongzi'");
        target.mIvXianjinGongzi = finder.castView(finder.findRequiredView(source, R.id.iv_xianjin_gongzi, "field 'mIvXianjinGongzi'"), R.id.iv_xianjin_gongzi, "field 'mIvXianjinGongzi'");
        target.mTvZhucedi = finder.castView(finder.findRequiredView(source, R.id.tv_zhucedi, "field 'mTvZhucedi'"), R.id.tv_zhucedi, "field 'mTvZhucedi'");
        target.mIvZhucedi = finder.castView(finder.findRequiredView(source, R.id.iv_zhucedi, "field 'mIvZhucedi'"), R.id.iv_zhucedi, "field 'mIvZhucedi'");
        target.mTvYingyeZhizhao = finder.castView(finder.findRequiredView(source, R.id.tv_yingye_zhizhao, "field 'mTvYingyeZhizhao'"), R.id.tv_yingye_zhizhao, "field 'mTvYingyeZhizhao'");
        target.mIvYingyeZhizhao = finder.castView(finder.findRequiredView(source, R.id.iv_yingye_zhizhao, "field 'mIvYingyeZhizhao'"), R.id.iv_yingye_zhizhao, "field 'mIvYingyeZhizhao'");
        target.mTvZhuceShijian = finder.castView(finder.findRequiredView(source, R.id.tv_zhuce_shijian, "field 'mTvZhuceShijian'"), R.id.tv_zhuce_shijian, "field 'mTvZhuceShijian'");
        target.mIvZhuceShijian = finder.castView(finder.findRequiredView(source, R.id.iv_zhuce_shijian, "field 'mIvZhuceShijian'"), R.id.iv_zhuce_shijian, "field 'mIvZhuceShijian'");
        target.mTvDuigongLiushui = finder.castView(finder.findRequiredView(source, R.id.tv_duigong_liushui, "field 'mTvDuigongLiushui'"), R.id.tv_duigong_liushui, "field 'mTvDuigongLiushui'");
        target.mIvDuigongLiushui = finder.castView(finder.findRequiredView(source, R.id.iv_duigong_liushui, "field 'mIvDuigongLiushui'"), R.id.iv_duigong_liushui, "field 'mIvDuigongLiushui'");
        target.mTvGerenDaka = finder.castView(finder.findRequiredView(source, R.id.tv_geren_daka, "field 'mTvGerenDaka'"), R.id.tv_geren_daka, "field 'mTvGerenDaka'");
        target.mIvGerenDaka = finder.castView(finder.findRequiredView(source, R.id.iv_geren_daka, "field 'mIvGerenDaka'"), R.id.iv_geren_daka, "field 'mIvGerenDaka'");
        target.mTvShebao = finder.castView(finder.findRequiredView(source, R.id.tv_shebao, "field 'mTvShebao'"), R.id.tv_shebao, "field 'mTvShebao'");
        target.mTvGongjijin = finder.castView(finder.findRequiredView(source, R.id.tv_gongjijin, "field 'mTvGongjijin'"), R.id.tv_gongjijin, "field 'mTvGongjijin'");
        target.mTvXinyongka = finder.castView(finder.findRequiredView(source, R.id.tv_xinyongka, "field 'mTvXinyongka'"), R.id.tv_xinyongka, "field 'mTvXinyongka'");
        target.mTvBaoxian = finder.castView(finder.findRequiredView(source, R.id.tv_baoxian, "field 'mTvBaoxian'"), R.id.tv_baoxian, "field 'mTvBaoxian'");
        target.mTvSiche = finder.castView(finder.findRequiredView(source, R.id.tv_siche, "field 'mTvSiche'"), R.id.tv_siche, "field 'mTvSiche'");
        target.mTvFangchan = finder.castView(finder.findRequiredView(source, R.id.tv_fangchan, "field 'mTvFangchan'"), R.id.tv_fangchan, "field 'mTvFangchan'");
        target.mTvBaoxianShijian = finder.castView(finder.findRequiredView(source, R.id.tv_baoxian_shijian, "field 'mTvBaoxianShijian'"), R.id.tv_baoxian_shijian, "field 'mTvBaoxianShijian'");
        target.mIvBaoxianShijian = finder.castView(finder.findRequiredView(source, R.id.iv_baoxian_shijian, "field 'mIvBaoxianShijian'"), R.id.iv_baoxian_shijian, "field 'mIvBaoxianShijian'");
        target.mTvCheFukuan = finder.castView(finder.findRequiredView(source, R.id.tv_che_fukuan, "field 'mTvCheFukuan'"), R.id.tv_che_fukuan, "field 'mTvCheFukuan'");
        target.mIvCheFukuan = finder.castView(finder.findRequiredView(source, R.id.iv_che_fukuan, "field 'mIvCheFukuan'"), R.id.iv_che_fukuan, "field 'mIvCheFukuan'");
        target.mTvShangpaiDengjiri = finder.castView(finder.findRequiredView(source, R.id.tv_shangpai_dengjiri, "field 'mTvShangpaiDengjiri'"), R.id.tv_shangpai_dengjiri, "field 'mTvShangpaiDengjiri'");
        target.mIvShangpaiDengjiri = finder.castView(finder.findRequiredView(source, R.id.iv_shangpai_dengjiri, "field 'mIvShangpaiDengjiri'"), R.id.iv_shangpai_dengjiri, "field 'mIvShangpaiDengjiri'");
        target.mTvWenhua = finder.castView(finder.findRequiredView(source, R.id.tv_wenhua, "field 'mTvWenhua'"), R.id.tv_wenhua, "field 'mTvWenhua'");
        target.mIvWenhua = finder.castView(finder.findRequiredView(source, R.id.iv_wenhua, "field 'mIvWenhua'"), R.id.iv_wenhua, "field 'mIvWenhua'");
        target.mTvXuyaoqian = finder.castView(finder.findRequiredView(source, R.id.tv_xuyaoqian, "field 'mTvXuyaoqian'"), R.id.tv_xuyaoqian, "field 'mTvXuyaoqian'");
        target.mIvXuyaoqian = finder.castView(finder.findRequiredView(source, R.id.iv_xuyaoqian, "field 'mIvXuyaoqian'"), R.id.iv_xuyaoqian, "field 'mIvXuyaoqian'");
        target.mTvYongtu = finder.castView(finder.findRequiredView(source, R.id.tv_yongtu, "field 'mTvYongtu'"), R.id.tv_yongtu, "field 'mTvYongtu'");
        target.mIvYongtu = finder.castView(finder.findRequiredView(source, R.id.iv_yongtu, "field 'mIvYongtu'"), R.id.iv_yongtu, "field 'mIvYongtu'");
        // mTvHunyin is the last field and has no paired ImageView, which matches the activity,
        // where that row has only a text view.
        target.mTvHunyin = finder.castView(finder.findRequiredView(source, R.id.tv_hunyin, "field 'mTvHunyin'"), R.id.tv_hunyin, "field 'mTvHunyin'");
    }

    /**
     * Clears every field bind set, dropping the activity's references to its views. After this,
     * any code that reads these fields, such as the activity's initData, would hit a
     * NullPointerException. The click listener set on the back arrow stays on that view, because
     * only the fields are cleared.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvDaikuanXuqiu = null;
        target.mTvShenqingShijian = null;
        target.mTvGerenQingkuang = null;
        target.mTvSuozaidi = null;
        target.mTvXinyongQingkuang = null;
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
        target.mTvShebao = null;
        target.mTvGongjijin = null;
        target.mTvXinyongka = null;
        target.mTvBaoxian = null;
        target.mTvSiche = null;
        target.mTvFangchan = null;
        target.mTvBaoxianShijian = null;
        target.mIvBaoxianShijian = null;
        target.mTvCheFukuan = null;
        target.mIvCheFukuan = null;
        target.mTvShangpaiDengjiri = null;
        target.mIvShangpaiDengjiri = null;
        target.mTvWenhua = null;
        target.mIvWenhua = null;
        target.mTvXuyaoqian = null;
        target.mIvXuyaoqian = null;
        target.mTvYongtu = null;
        target.mIvYongtu = null;
        target.mTvHunyin = null;

    }

}
