/*
 * Connects a WorkAndIncomeActivity to the views of its inflated layout and later lets go of them.
 * bind looks up each view by its R.id through the given ButterKnife.Finder, casts it to the type
 * of the matching field on the target and stores it there. For every view whose description also
 * names method 'onClick', it attaches a DebouncingOnClickListener that passes the click to
 * target.onClick(v). unbind sets each field that bind assigned back to null, so bind must run once
 * the activity's layout exists and before any of these fields are read.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binder for WorkAndIncomeActivity and its subclasses; it writes the target's fields directly, so
 * those fields cannot be private and must be reachable from this package. The type parameter lets
 * the same binder serve a subclass while still exposing the parent's fields.
 */
public class WorkAndIncomeActivity$$ViewBinder<T extends WorkAndIncomeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds in one fixed top-to-bottom order; if a lookup or cast fails partway, the fields
     * assigned before the failure stay set and the later ones stay untouched, because nothing is
     * rolled back.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view: it must hold that view only until its listener is
        // attached, since the next clickable lookup overwrites it. The anonymous listeners capture
        // the final target, not this variable, so reassigning it later does not change where
        // earlier clicks go.
        View view;
        // findRequiredView fails with an exception rather than returning null when the id is
        // absent from source, and the description string is what appears in that error message. A
        // layout that drops this id therefore breaks bind at once instead of leaving mIvBack null.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView infers the cast type from the field being assigned; if the layout's view at
        // this id is a different class, the cast fails and the description names the field in the
        // error.
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener drops a click that arrives while a previous click from any
        // listener of this kind is still pending, since its enabled flag is shared. Two quick taps
        // on different rows therefore yield one onClick call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each clickable view in this binder forwards to the same target.onClick, handing
                // over the clicked view, so that single method has to tell the rows apart from the
                // view it receives, typically by its id.
                target.onClick(v);
            }
        });
        // The title view is bound as a field only; it receives no listener, so clicks on it reach
        // no handler from this binder.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mTvBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'"), R.id.tv_birthday, "field 'mTvBirthday'");
        // From here each row follows the same pattern: a tv_ view is stored as a plain field,
        // while the rl_ view with the same suffix is stored and also given a listener. Adding a
        // row means repeating both steps and also nulling both fields in unbind.
        view = finder.findRequiredView(source, R.id.rl_birth, "field 'mRlBirth' and method 'onClick'");
        target.mRlBirth = finder.castView(view, R.id.rl_birth, "field 'mRlBirth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the birth row: the tv_huji view is a field only, and the rl_huji view
        // below it carries the click.
        target.mTvHuji = finder.castView(finder.findRequiredView(source, R.id.tv_huji, "field 'mTvHuji'"), R.id.tv_huji, "field 'mTvHuji'");
        view = finder.findRequiredView(source, R.id.rl_huji, "field 'mRlHuji' and method 'onClick'");
        target.mRlHuji = finder.castView(view, R.id.rl_huji, "field 'mRlHuji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_shebao is stored as a field only; the clickable counterpart follows on the next line.
        target.mTvShebao = finder.castView(finder.findRequiredView(source, R.id.tv_shebao, "field 'mTvShebao'"), R.id.tv_shebao, "field 'mTvShebao'");
        view = finder.findRequiredView(source, R.id.rl_shebao, "field 'mRlShebao' and method 'onClick'");
        target.mRlShebao = finder.castView(view, R.id.rl_shebao, "field 'mRlShebao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_gongjijin is stored as a field only, with rl_gongjijin below receiving the shared
        // listener.
        target.mTvGongjijin = finder.castView(finder.findRequiredView(source, R.id.tv_gongjijin, "field 'mTvGongjijin'"), R.id.tv_gongjijin, "field 'mTvGongjijin'");
        view = finder.findRequiredView(source, R.id.rl_gongjijin, "field 'mRlGongjijin' and method 'onClick'");
        target.mRlGongjijin = finder.castView(view, R.id.rl_gongjijin, "field 'mRlGongjijin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_zhiye follows the field-only pattern, and its rl_ partner is the view that routes
        // taps to onClick.
        target.mTvZhiye = finder.castView(finder.findRequiredView(source, R.id.tv_zhiye, "field 'mTvZhiye'"), R.id.tv_zhiye, "field 'mTvZhiye'");
        view = finder.findRequiredView(source, R.id.rl_zhiye, "field 'mRlZhiye' and method 'onClick'");
        target.mRlZhiye = finder.castView(view, R.id.rl_zhiye, "field 'mRlZhiye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From this row on, many groups also include an ll_ view. Here the tv_ view and the ll_
        // view are stored as fields only, and only the rl_ view is clickable.
        target.mTvGongziXingshi = finder.castView(finder.findRequiredView(source, R.id.tv_gongzi_xingshi, "field 'mTvGongziXingshi'"), R.id.tv_gongzi_xingshi, "field 'mTvGongziXingshi'");
        view = finder.findRequiredView(source, R.id.rl_gongzi_xingshi, "field 'mRlGongziXingshi' and method 'onClick'");
        target.mRlGongziXingshi = finder.castView(view, R.id.rl_gongzi_xingshi, "field 'mRlGongziXingshi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ll_ view is stored without a listener, so it serves only as a reference the activity
        // can use; it takes no part in click handling here.
        target.mLlGongziXingshi = finder.castView(finder.findRequiredView(source, R.id.ll_gongzi_xingshi, "field 'mLlGongziXingshi'"), R.id.ll_gongzi_xingshi, "field 'mLlGongziXingshi'");
        // Same three-part group of tv_, rl_ and ll_ views as the row above, with only
        // rl_gongzuo_shijian wired to onClick.
        target.mTvGongzuoShijian = finder.castView(finder.findRequiredView(source, R.id.tv_gongzuo_shijian, "field 'mTvGongzuoShijian'"), R.id.tv_gongzuo_shijian, "field 'mTvGongzuoShijian'");
        view = finder.findRequiredView(source, R.id.rl_gongzuo_shijian, "field 'mRlGongzuoShijian' and method 'onClick'");
        target.mRlGongzuoShijian = finder.castView(view, R.id.rl_gongzuo_shijian, "field 'mRlGongzuoShijian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlGongzuoShijian = finder.castView(finder.findRequiredView(source, R.id.ll_gongzuo_shijian, "field 'mLlGongzuoShijian'"), R.id.ll_gongzuo_shijian, "field 'mLlGongzuoShijian'");
        // Another tv_ / rl_ / ll_ group; the lookup for each id is independent, so reordering
        // these lines changes only which missing view is reported first.
        target.mTvGongsiZhucedi = finder.castView(finder.findRequiredView(source, R.id.tv_gongsi_zhucedi, "field 'mTvGongsiZhucedi'"), R.id.tv_gongsi_zhucedi, "field 'mTvGongsiZhucedi'");
        view = finder.findRequiredView(source, R.id.rl_gongsi_zhucedi, "field 'mRlGongsiZhucedi' and method 'onClick'");
        target.mRlGongsiZhucedi = finder.castView(view, R.id.rl_gongsi_zhucedi, "field 'mRlGongsiZhucedi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlGongsiZhucedi = finder.castView(finder.findRequiredView(source, R.id.ll_gongsi_zhucedi, "field 'mLlGongsiZhucedi'"), R.id.ll_gongsi_zhucedi, "field 'mLlGongsiZhucedi'");
        // tv_zhuce_shijian starts another three-part group, in which only the rl_ view receives a
        // listener.
        target.mTvZhuceShijian = finder.castView(finder.findRequiredView(source, R.id.tv_zhuce_shijian, "field 'mTvZhuceShijian'"), R.id.tv_zhuce_shijian, "field 'mTvZhuceShijian'");
        view = finder.findRequiredView(source, R.id.rl_zhuce_shijian, "field 'mRlZhuceShijian' and method 'onClick'");
        target.mRlZhuceShijian = finder.castView(view, R.id.rl_zhuce_shijian, "field 'mRlZhuceShijian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlZhuceShijian = finder.castView(finder.findRequiredView(source, R.id.ll_zhuce_shijian, "field 'mLlZhuceShijian'"), R.id.ll_zhuce_shijian, "field 'mLlZhuceShijian'");
        // The et_ and ll_ pairs in this stretch are bound as fields only, with no listener, so
        // input in these views is not seen by this binder and must be read by the activity itself.
        target.mEtDuigongLiushui = finder.castView(finder.findRequiredView(source, R.id.et_duigong_liushui, "field 'mEtDuigongLiushui'"), R.id.et_duigong_liushui, "field 'mEtDuigongLiushui'");
        target.mLlDuigongLiushui = finder.castView(finder.findRequiredView(source, R.id.ll_duigong_liushui, "field 'mLlDuigongLiushui'"), R.id.ll_duigong_liushui, "field 'mLlDuigongLiushui'");
        target.mEtGerenDaka = finder.castView(finder.findRequiredView(source, R.id.et_geren_daka, "field 'mEtGerenDaka'"), R.id.et_geren_daka, "field 'mEtGerenDaka'");
        target.mLlGerenDaka = finder.castView(finder.findRequiredView(source, R.id.ll_geren_daka, "field 'mLlGerenDaka'"), R.id.ll_geren_daka, "field 'mLlGerenDaka'");
        // Back to the tv_ / rl_ / ll_ pattern for this group, with the click wired on the rl_ view
        // only.
        target.mTvJingyingSuozaidi = finder.castView(finder.findRequiredView(source, R.id.tv_jingying_suozaidi, "field 'mTvJingyingSuozaidi'"), R.id.tv_jingying_suozaidi, "field 'mTvJingyingSuozaidi'");
        view = finder.findRequiredView(source, R.id.rl_jingying_suozaidi, "field 'mRlJingyingSuozaidi' and method 'onClick'");
        target.mRlJingyingSuozaidi = finder.castView(view, R.id.rl_jingying_suozaidi, "field 'mRlJingyingSuozaidi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlJingyingSuozaidi = finder.castView(finder.findRequiredView(source, R.id.ll_jingying_suozaidi, "field 'mLlJingyingSuozaidi'"), R.id.ll_jingying_suozaidi, "field 'mLlJingyingSuozaidi'");
        // tv_yingye_zhizhao opens the same three-part group; ll_yingye_zhizhao below is again a
        // plain field.
        target.mTvYingyeZhizhao = finder.castView(finder.findRequiredView(source, R.id.tv_yingye_zhizhao, "field 'mTvYingyeZhizhao'"), R.id.tv_yingye_zhizhao, "field 'mTvYingyeZhizhao'");
        view = finder.findRequiredView(source, R.id.rl_yingye_zhizhao, "field 'mRlYingyeZhizhao' and method 'onClick'");
        target.mRlYingyeZhizhao = finder.castView(view, R.id.rl_yingye_zhizhao, "field 'mRlYingyeZhizhao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlYingyeZhizhao = finder.castView(finder.findRequiredView(source, R.id.ll_yingye_zhizhao, "field 'mLlYingyeZhizhao'"), R.id.ll_yingye_zhizhao, "field 'mLlYingyeZhizhao'");
        // Another et_ / ll_ pair bound as plain fields with no click handling.
        target.mEtGerenLiushui = finder.castView(finder.findRequiredView(source, R.id.et_geren_liushui, "field 'mEtGerenLiushui'"), R.id.et_geren_liushui, "field 'mEtGerenLiushui'");
        target.mLlGerenLiushui = finder.castView(finder.findRequiredView(source, R.id.ll_geren_liushui, "field 'mLlGerenLiushui'"), R.id.ll_geren_liushui, "field 'mLlGerenLiushui'");
        // From here the rows return to the two-part tv_ / rl_ form until tv_huankuan_qingkuang,
        // where an ll_ view is added again.
        target.mTvFangchan = finder.castView(finder.findRequiredView(source, R.id.tv_fangchan, "field 'mTvFangchan'"), R.id.tv_fangchan, "field 'mTvFangchan'");
        view = finder.findRequiredView(source, R.id.rl_fangchan, "field 'mRlFangchan' and method 'onClick'");
        target.mRlFangchan = finder.castView(view, R.id.rl_fangchan, "field 'mRlFangchan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_siche is a field only; its rl_ partner on the next line gets the listener.
        target.mTvSiche = finder.castView(finder.findRequiredView(source, R.id.tv_siche, "field 'mTvSiche'"), R.id.tv_siche, "field 'mTvSiche'");
        view = finder.findRequiredView(source, R.id.rl_siche, "field 'mRlSiche' and method 'onClick'");
        target.mRlSiche = finder.castView(view, R.id.rl_siche, "field 'mRlSiche'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_xinyongka is a field only, with rl_xinyongka as the clickable view.
        target.mTvXinyongka = finder.castView(finder.findRequiredView(source, R.id.tv_xinyongka, "field 'mTvXinyongka'"), R.id.tv_xinyongka, "field 'mTvXinyongka'");
        view = finder.findRequiredView(source, R.id.rl_xinyongka, "field 'mRlXinyongka' and method 'onClick'");
        target.mRlXinyongka = finder.castView(view, R.id.rl_xinyongka, "field 'mRlXinyongka'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_daikuan is a field only, with rl_daikuan carrying the click.
        target.mTvDaikuan = finder.castView(finder.findRequiredView(source, R.id.tv_daikuan, "field 'mTvDaikuan'"), R.id.tv_daikuan, "field 'mTvDaikuan'");
        view = finder.findRequiredView(source, R.id.rl_daikuan, "field 'mRlDaikuan' and method 'onClick'");
        target.mRlDaikuan = finder.castView(view, R.id.rl_daikuan, "field 'mRlDaikuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This group has an ll_ view as well; only rl_huankuan_qingkuang is given a listener.
        target.mTvHuankuanQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_huankuan_qingkuang, "field 'mTvHuankuanQingkuang'"), R.id.tv_huankuan_qingkuang, "field 'mTvHuankuanQingkuang'");
        view = finder.findRequiredView(source, R.id.rl_huankuan_qingkuang, "field 'mRlHuankuanQingkuang' and method 'onClick'");
        target.mRlHuankuanQingkuang = finder.castView(view, R.id.rl_huankuan_qingkuang, "field 'mRlHuankuanQingkuang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlHuankuanQingkuang = finder.castView(finder.findRequiredView(source, R.id.ll_huankuan_qingkuang, "field 'mLlHuankuanQingkuang'"), R.id.ll_huankuan_qingkuang, "field 'mLlHuankuanQingkuang'");
        // tv_baoxian is a field only; rl_baoxian, bound next, is the clickable view.
        target.mTvBaoxian = finder.castView(finder.findRequiredView(source, R.id.tv_baoxian, "field 'mTvBaoxian'"), R.id.tv_baoxian, "field 'mTvBaoxian'");
        view = finder.findRequiredView(source, R.id.rl_baoxian, "field 'mRlBaoxian' and method 'onClick'");
        target.mRlBaoxian = finder.castView(view, R.id.rl_baoxian, "field 'mRlBaoxian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The next button goes through the same onClick as the rows, so a tap on it is debounced
        // together with row taps: a tap that follows a row tap before the first has been handled
        // is dropped.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These et_ / ll_ pairs are bound after the button; in this method order only decides the
        // sequence of lookups and which missing id raises the error first.
        target.mEtDakaGongzi = finder.castView(finder.findRequiredView(source, R.id.et_daka_gongzi, "field 'mEtDakaGongzi'"), R.id.et_daka_gongzi, "field 'mEtDakaGongzi'");
        target.mLlDakaGongzi = finder.castView(finder.findRequiredView(source, R.id.ll_daka_gongzi, "field 'mLlDakaGongzi'"), R.id.ll_daka_gongzi, "field 'mLlDakaGongzi'");
        target.mEtXianjinGongzi = finder.castView(finder.findRequiredView(source, R.id.et_xianjin_gongzi, "field 'mEtXianjinGongzi'"), R.id.et_xianjin_gongzi, "field 'mEtXianjinGongzi'");
        target.mLlXianjinGongzi = finder.castView(finder.findRequiredView(source, R.id.ll_xianjin_gongzi, "field 'mLlXianjinGongzi'"), R.id.ll_xianjin_gongzi, "field 'mLlXianjinGongzi'");
        // This group binds the ll_ view first, then the clickable rl_ view, then the tv_ view; the
        // order differs from the earlier rows, but each field still ends up set independently.
        target.mLlGthZhuceshijian = finder.castView(finder.findRequiredView(source, R.id.ll_gth_zhuceshijian, "field 'mLlGthZhuceshijian'"), R.id.ll_gth_zhuceshijian, "field 'mLlGthZhuceshijian'");
        view = finder.findRequiredView(source, R.id.rl_gth_zhuceshijian, "field 'mRlGthZhuceshijian' and method 'onClick'");
        target.mRlGthZhuceshijian = finder.castView(view, R.id.rl_gth_zhuceshijian, "field 'mRlGthZhuceshijian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tv_gth_ view is stored as a field only, after its clickable rl_ partner.
        target.mTvGthZhuceshijian = finder.castView(finder.findRequiredView(source, R.id.tv_gth_zhuceshijian, "field 'mTvGthZhuceshijian'"), R.id.tv_gth_zhuceshijian, "field 'mTvGthZhuceshijian'");
        // ll_gth_duigong_liushui and et_gth_duigong_liushui are plain fields, bound in
        // ll_-then-et_ order, with no listener.
        target.mLlGthDuigongliushui = finder.castView(finder.findRequiredView(source, R.id.ll_gth_duigong_liushui, "field 'mLlGthDuigongliushui'"), R.id.ll_gth_duigong_liushui, "field 'mLlGthDuigongliushui'");
        target.mEtGthDuigongliushui = finder.castView(finder.findRequiredView(source, R.id.et_gth_duigong_liushui, "field 'mEtGthDuigongliushui'"), R.id.et_gth_duigong_liushui, "field 'mEtGthDuigongliushui'");
        // The remaining iv_ views are bound purely as fields with no listeners; each is still
        // required, so any of these ids missing from the layout makes bind fail at that line.
        target.mIvGongziXingshi = finder.castView(finder.findRequiredView(source, R.id.iv_gongzi_xingshi, "field 'mIvGongziXingshi'"), R.id.iv_gongzi_xingshi, "field 'mIvGongziXingshi'");
        target.mIvDakaGongzi = finder.castView(finder.findRequiredView(source, R.id.iv_daka_gongzi, "field 'mIvDakaGongzi'"), R.id.iv_daka_gongzi, "field 'mIvDakaGongzi'");
        target.mIvXianjinGongzi = finder.castView(finder.findRequiredView(source, R.id.iv_xianjin_gongzi, "field 'mIvXianjinGongzi'"), R.id.iv_xianjin_gongzi, "field 'mIvXianjinGongzi'");
        // The field names do not always match the id spelling, as with mIvGongzuoshijian and
        // iv_gongzuoshijian; the binding uses the id, and the name only appears in the description
        // text.
        target.mIvGongzuoshijian = finder.castView(finder.findRequiredView(source, R.id.iv_gongzuoshijian, "field 'mIvGongzuoshijian'"), R.id.iv_gongzuoshijian, "field 'mIvGongzuoshijian'");
        target.mIvGongsiZhucedi = finder.castView(finder.findRequiredView(source, R.id.iv_gongsi_zhucedi, "field 'mIvGongsiZhucedi'"), R.id.iv_gongsi_zhucedi, "field 'mIvGongsiZhucedi'");
        target.mIvZhuceShijian = finder.castView(finder.findRequiredView(source, R.id.iv_zhuce_shijian, "field 'mIvZhuceShijian'"), R.id.iv_zhuce_shijian, "field 'mIvZhuceShijian'");
        target.mIvDuigongLiushui = finder.castView(finder.findRequiredView(source, R.id.iv_duigong_liushui, "field 'mIvDuigongLiushui'"), R.id.iv_duigong_liushui, "field 'mIvDuigongLiushui'");
        target.mIvGerenDaka = finder.castView(finder.findRequiredView(source, R.id.iv_geren_daka, "field 'mIvGerenDaka'"), R.id.iv_geren_daka, "field 'mIvGerenDaka'");
        target.mIvJingyingSuozaidi = finder.castView(finder.findRequiredView(source, R.id.iv_jingying_suozaidi, "field 'mIvJingyingSuozaidi'"), R.id.iv_jingying_suozaidi, "field 'mIvJingyingSuozaidi'");
        target.mIvYingyeZhizhao = finder.castView(finder.findRequiredView(source, R.id.iv_yingye_zhizhao, "field 'mIvYingyeZhizhao'"), R.id.iv_yingye_zhizhao, "field 'mIvYingyeZhizhao'");
        // mIvGthZhuceShijian binds iv_gth_zhuce_shijian, a different id from tv_gth_zhuceshijian
        // and rl_gth_zhuceshijian above, so both spellings must exist in the layout.
        target.mIvGthZhuceShijian = finder.castView(finder.findRequiredView(source, R.id.iv_gth_zhuce_shijian, "field 'mIvGthZhuceShijian'"), R.id.iv_gth_zhuce_shijian, "field 'mIvGthZhuceShijian'");
        target.mIvGthDuigongLiushui = finder.castView(finder.findRequiredView(source, R.id.iv_gth_duigong_liushui, "field 'mIvGthDuigongLiushui'"), R.id.iv_gth_duigong_liushui, "field 'mIvGthDuigongLiushui'");
        // Last lookup; once it returns, every field listed in unbind has been assigned.
        target.mIvGerenLiushui = finder.castView(finder.findRequiredView(source, R.id.iv_geren_liushui, "field 'mIvGerenLiushui'"), R.id.iv_geren_liushui, "field 'mIvGerenLiushui'");
    }

    /**
     * Undoes bind by setting each field it assigned to null, in the same order; it touches only
     * the target's fields and leaves listeners attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Any code that reads these fields after unbind sees null, so such access has to be
        // checked or avoided once unbinding has run.
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvBirthday = null;
        target.mRlBirth = null;
        target.mTvHuji = null;
        target.mRlHuji = null;
        target.mTvShebao = null;
        target.mRlShebao = null;
        target.mTvGongjijin = null;
        target.mRlGongjijin = null;
        target.mTvZhiye = null;
        target.mRlZhiye = null;
        target.mTvGongziXingshi = null;
        target.mRlGongziXingshi = null;
        target.mLlGongziXingshi = null;
        target.mTvGongzuoShijian = null;
        target.mRlGongzuoShijian = null;
        target.mLlGongzuoShijian = null;
        target.mTvGongsiZhucedi = null;
        target.mRlGongsiZhucedi = null;
        target.mLlGongsiZhucedi = null;
        target.mTvZhuceShijian = null;
        target.mRlZhuceShijian = null;
        target.mLlZhuceShijian = null;
        target.mEtDuigongLiushui = null;
        target.mLlDuigongLiushui = null;
        target.mEtGerenDaka = null;
        target.mLlGerenDaka = null;
        target.mTvJingyingSuozaidi = null;
        target.mRlJingyingSuozaidi = null;
        target.mLlJingyingSuozaidi = null;
        target.mTvYingyeZhizhao = null;
        target.mRlYingyeZhizhao = null;
        target.mLlYingyeZhizhao = null;
        target.mEtGerenLiushui = null;
        target.mLlGerenLiushui = null;
        target.mTvFangchan = null;
        target.mRlFangchan = null;
        target.mTvSiche = null;
        target.mRlSiche = null;
        target.mTvXinyongka = null;
        target.mRlXinyongka = null;
        target.mTvDaikuan = null;
        target.mRlDaikuan = null;
        target.mTvHuankuanQingkuang = null;
        target.mRlHuankuanQingkuang = null;
        target.mLlHuankuanQingkuang = null;
        target.mTvBaoxian = null;
        target.mRlBaoxian = null;
        // mBtnNext is cleared with the rest of the fields, but the listener set on the button in
        // bind stays attached to the view.
        target.mBtnNext = null;
        target.mEtDakaGongzi = null;
        target.mLlDakaGongzi = null;
        target.mEtXianjinGongzi = null;
        target.mLlXianjinGongzi = null;
        // These gth_ fields are cleared in the same order in which bind assigned them, keeping the
        // two methods easy to compare.
        target.mLlGthZhuceshijian = null;
        target.mRlGthZhuceshijian = null;
        target.mTvGthZhuceshijian = null;
        target.mLlGthDuigongliushui = null;
        target.mEtGthDuigongliushui = null;
        target.mIvGongziXingshi = null;
        target.mIvDakaGongzi = null;
        target.mIvXianjinGongzi = null;
        target.mIvGongzuoshijian = null;
        target.mIvGongsiZhucedi = null;
        target.mIvZhuceShijian = null;
        target.mIvDuigongLiushui = null;
        target.mIvGerenDaka = null;
        target.mIvJingyingSuozaidi = null;
        target.mIvYingyeZhizhao = null;
        target.mIvGthZhuceShijian = null;
        target.mIvGthDuigongLiushui = null;
        // Final field cleared; any new field added to bind needs a matching null here, or this
        // binder will keep a reference to that view after unbind.
        target.mIvGerenLiushui = null;
    }
}
