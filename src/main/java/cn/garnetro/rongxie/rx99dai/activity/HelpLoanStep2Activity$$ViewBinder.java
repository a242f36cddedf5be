/*
 * Binds HelpLoanStep2Activity's 11 view fields for ButterKnife. bind finds each required view in
 * source and casts it into its field. iv_back, tv_kanbuqing, btn_voice, btn_msg and btn_next also
 * get a debounced listener that calls target.onClick with the clicked view, so the activity tells
 * the five apart by id. unbind sets all 11 fields back to null.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class HelpLoanStep2Activity$$ViewBinder<T extends HelpLoanStep2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw with this description, so bind fails as soon
        // as the layout lacks the view.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mTvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'");
        target.mEtTupianYanzhengma = finder.castView(finder.findRequiredView(source, R.id.et_tupian_yanzhengma, "field 'mEtTupianYanzhengma'"), R.id.et_tupian_yanzhengma, "field 'mEtTupianYanzhengma'");
        // Field mImageView is bound to id iv_tupian, so the field name and the layout id differ.
        target.mImageView = finder.castView(finder.findRequiredView(source, R.id.iv_tupian, "field 'mImageView'"), R.id.iv_tupian, "field 'mImageView'");
        // The debounce flag is shared by all DebouncingOnClickListener instances. Quick taps on
        // tv_kanbuqing and the buttons below count once until the re-enable posted to the main
        // thread has run.
        view = finder.findRequiredView(source, R.id.tv_kanbuqing, "field 'mTvKanbuqing' and method 'onClick'");
        target.mTvKanbuqing = finder.castView(view, R.id.tv_kanbuqing, "field 'mTvKanbuqing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtYanzhengcode = finder.castView(finder.findRequiredView(source, R.id.et_yanzhengcode, "field 'mEtYanzhengcode'"), R.id.et_yanzhengcode, "field 'mEtYanzhengcode'");
        view = finder.findRequiredView(source, R.id.btn_voice, "field 'mBtnVoice' and method 'onClick'");
        target.mBtnVoice = finder.castView(view, R.id.btn_voice, "field 'mBtnVoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_msg, "field 'mBtnMsg' and method 'onClick'");
        target.mBtnMsg = finder.castView(view, R.id.btn_msg, "field 'mBtnMsg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mLlPhone is display-only and gets no listener.
        target.mLlPhone = finder.castView(finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'"), R.id.ll_phone, "field 'mLlPhone'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same 11 fields that bind set; the listeners stay on the views.
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvNumber = null;
        target.mEtTupianYanzhengma = null;
        target.mImageView = null;
        target.mTvKanbuqing = null;
        target.mEtYanzhengcode = null;
        target.mBtnVoice = null;
        target.mBtnMsg = null;
        target.mBtnNext = null;
        target.mLlPhone = null;
    }
}
