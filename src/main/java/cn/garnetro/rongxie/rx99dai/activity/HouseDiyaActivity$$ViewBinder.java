/*
 * Connects HouseDiyaActivity's annotated view fields and its one onClick handler to the views of a
 * layout. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. Eleven of the views also get a click listener that
 * forwards to target.onClick: the back icon, the nine row containers and the next button. Because
 * of this, one switch in the activity handles every tap. unbind clears the same 28 fields, so bind
 * can only run once the layout with all these ids exists.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Writes the target's fields directly rather than through setters, so those fields must stay
 * non-private in HouseDiyaActivity and this class must stay in the same package; T lets it accept
 * the activity or any subclass.
 */
public class HouseDiyaActivity$$ViewBinder<T extends HouseDiyaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each view that needs both a field and a listener, so every
        // setOnClickListener call applies to the view found just before it.
        View view;
        // findRequiredView throws when the id is not found in source, and the description string
        // is the text its error message uses to name the failing field or method.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap reaches onClick once; on btn_next this keeps a single tap from calling
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the tapped View through unchanged, and the activity
                // chooses the action by switching on its id.
                target.onClick(v);
            }
        });
        // Views that only need a field, with no handler, are found and cast in one expression
        // without the shared local.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        // castView converts the found View to the field's declared type, here TextView, and throws
        // if the layout holds a widget of another class under that id.
        target.mTvFangchanSuozaidi = finder.castView(finder.findRequiredView(source, R.id.tv_fangchan_suozaidi, ""), R.id.tv_fangchan_suozaidi, "");
        view = finder.findRequiredView(source, R.id.rl_fangchan_suozaidi, "field 'mRlFangchanSuozaidi' and method 'onClick'");
        target.mRlFangchanSuozaidi = finder.castView(view, R.id.rl_fangchan_suozaidi, "");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtFangchanJiage = finder.castView(finder.findRequiredView(source, R.id.et_fangchan_jiage, "field 'mEtFangchanJiage'"), R.id.et_fangchan_jiage, "field 'mEtFangchanJiage'");
        target.mTvFangchanLeixing = finder.castView(finder.findRequiredView(source, R.id.tv_fangchan_leixing, "field 'mTvFangchanLeixing'"), R.id.tv_fangchan_leixing, "field 'mTvFangchanLeixing'");
        view = finder.findRequiredView(source, R.id.rl_fangchan_leixing, "field 'mRlFangchanLeixing' and method 'onClick'");
        target.mRlFangchanLeixing = finder.castView(view, R.id.rl_fangchan_leixing, "field 'mRlFangchanLeixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvGoufangFangshi = finder.castView(finder.findRequiredView(source, R.id.tv_goufang_fangshi, "field 'mTvGoufangFangshi'"), R.id.tv_goufang_fangshi, "field 'mTvGoufangFangshi'");
        view = finder.findRequiredView(source, R.id.rl_goufang_fangshi, "field 'mRlGoufangFangshi' and method 'onClick'");
        target.mRlGoufangFangshi = finder.castView(view, R.id.rl_goufang_fangshi, "field 'mRlGoufangFangshi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDiyaQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_diya_qingkuang, "field 'mTvDiyaQingkuang'"), R.id.tv_diya_qingkuang, "field 'mTvDiyaQingkuang'");
        view = finder.findRequiredView(source, R.id.rl_diya_qingkuang, "field 'mRlDiyaQingkuang' and method 'onClick'");
        target.mRlDiyaQingkuang = finder.castView(view, R.id.rl_diya_qingkuang, "field 'mRlDiyaQingkuang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvSuoyouren = finder.castView(finder.findRequiredView(source, R.id.tv_suoyouren, "field 'mTvSuoyouren'"), R.id.tv_suoyouren, "field 'mTvSuoyouren'");
        view = finder.findRequiredView(source, R.id.rl_suoyouren, "field 'mRlSuoyouren' and method 'onClick'");
        target.mRlSuoyouren = finder.castView(view, R.id.rl_suoyouren, "field 'mRlSuoyouren'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvGoufangShijian = finder.castView(finder.findRequiredView(source, R.id.tv_goufang_shijian, "field 'mTvGoufangShijian'"), R.id.tv_goufang_shijian, "field 'mTvGoufangShijian'");
        view = finder.findRequiredView(source, R.id.rl_goufang_shijian, "field 'mRlGoufangShijian' and method 'onClick'");
        target.mRlGoufangShijian = finder.castView(view, R.id.rl_goufang_shijian, "field 'mRlGoufangShijian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvFangchanzheng = finder.castView(finder.findRequiredView(source, R.id.tv_fangchanzheng, "field 'mTvFangchanzheng'"), R.id.tv_fangchanzheng, "field 'mTvFangchanzheng'");
        view = finder.findRequiredView(source, R.id.rl_fangchanzheng, "field 'mRlFangchanzheng' and method 'onClick'");
        target.mRlFangchanzheng = finder.castView(view, R.id.rl_fangchanzheng, "field 'mRlFangchanzheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvXinyongQingkuang = finder.castView(finder.findRequiredView(source, R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'"), R.id.tv_xinyong_qingkuang, "field 'mTvXinyongQingkuang'");
        view = finder.findRequiredView(source, R.id.rl_xinyong_qingkuang, "field 'mRlXinyongQingkuang' and method 'onClick'");
        target.mRlXinyongQingkuang = finder.castView(view, R.id.rl_xinyong_qingkuang, "field 'mRlXinyongQingkuang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvShifouYouche = finder.castView(finder.findRequiredView(source, R.id.tv_shifou_youche, "field 'mTvShifouYouche'"), R.id.tv_shifou_youche, "field 'mTvShifouYouche'");
        view = finder.findRequiredView(source, R.id.rl_shifou_youche, "field 'mRlShifouYouche' and method 'onClick'");
        target.mRlShifouYouche = finder.castView(view, R.id.rl_shifou_youche, "field 'mRlShifouYouche'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The next button is wired like the rows; its click goes to onClick, which calls submit.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These six views form the term and monthly-payment block that the activity shows or
        // hides; findRequiredView only needs them present in the layout, so they are bound even
        // while hidden.
        target.mEtHuankuanQishu = finder.castView(finder.findRequiredView(source, R.id.et_huankuan_qishu, "field 'mEtHuankuanQishu'"), R.id.et_huankuan_qishu, "field 'mEtHuankuanQishu'");
        target.mLlHuankuanQishu = finder.castView(finder.findRequiredView(source, R.id.ll_huankuan_qishu, "field 'mLlHuankuanQishu'"), R.id.ll_huankuan_qishu, "field 'mLlHuankuanQishu'");
        target.mEtAnjieYuegong = finder.castView(finder.findRequiredView(source, R.id.et_anjie_yuegong, "field 'mEtAnjieYuegong'"), R.id.et_anjie_yuegong, "field 'mEtAnjieYuegong'");
        target.mLlAnjieYuegong = finder.castView(finder.findRequiredView(source, R.id.ll_anjie_yuegong, "field 'mLlAnjieYuegong'"), R.id.ll_anjie_yuegong, "field 'mLlAnjieYuegong'");
        target.mIvHuankuanqishu = finder.castView(finder.findRequiredView(source, R.id.iv_huankuanqishu, ""), R.id.iv_huankuanqishu, "");
        target.mIvAnjieYuegong = finder.castView(finder.findRequiredView(source, R.id.iv_anjie_yuegong, "field 'mIvAnjieYuegong'"), R.id.iv_anjie_yuegong, "field 'mIvAnjieYuegong'");
    }

    /**
     * Clears only the target's references, in the same order bind set them; the click listeners
     * attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvFangchanSuozaidi = null;
        target.mRlFangchanSuozaidi = null;
        target.mEtFangchanJiage = null;
        target.mTvFangchanLeixing = null;
        target.mRlFangchanLeixing = null;
        target.mTvGoufangFangshi = null;
        target.mRlGoufangFangshi = null;
        target.mTvDiyaQingkuang = null;
        target.mRlDiyaQingkuang = null;
        target.mTvSuoyouren = null;
        target.mRlSuoyouren = null;
        target.mTvGoufangShijian = null;
        target.mRlGoufangShijian = null;
        target.mTvFangchanzheng = null;
        target.mRlFangchanzheng = null;
        target.mTvXinyongQingkuang = null;
        target.mRlXinyongQingkuang = null;
        target.mTvShifouYouche = null;
        target.mRlShifouYouche = null;
        target.mBtnNext = null;
        target.mEtHuankuanQishu = null;
        target.mLlHuankuanQishu = null;
        target.mEtAnjieYuegong = null;
        target.mLlAnjieYuegong = null;
        target.mIvHuankuanqishu = null;
        target.mIvAnjieYuegong = null;
    }
}
