/*
 * Binds PropertyActivity's views for the ButterKnife runtime. bind looks up each view by id in
 * source through the Finder and casts it into the matching field of target. The clickable rows,
 * the back arrow and the save button also get a listener that forwards to target.onClick. unbind
 * sets the same seventeen fields back to null, so the activity holds no view references once its
 * views are gone. bind has to run after the layout is set and before any of these fields is read.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * T may be PropertyActivity or a subclass, so the fields written here must stay visible from this
 * package and keep their view types.
 */
public class PropertyActivity$$ViewBinder<T extends PropertyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A lookup failure throws out of bind, so the fields after the failing id stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each id that needs both a field and a listener, so the listener always goes
        // on the view just found.
        View view;
        // findRequiredView throws when the id is absent from source, and the text names the field
        // and method for that error message.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView checks the view against the field's type; the id and the text again feed its
        // error message.
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Nine clickable views share this single onClick, which has to tell them apart by
                // the view's id.
                target.onClick(v);
            }
        });
        // Text views only fill a field and get no click listener.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mTvZhima = finder.castView(finder.findRequiredView(source, R.id.tv_zhima, "field 'mTvZhima'"), R.id.tv_zhima, "field 'mTvZhima'");
        view = finder.findRequiredView(source, R.id.rl_zhima, "field 'mRlZhima' and method 'onClick'");
        target.mRlZhima = finder.castView(view, R.id.rl_zhima, "field 'mRlZhima'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBuyer = finder.castView(finder.findRequiredView(source, R.id.tv_buyer, "field 'mTvBuyer'"), R.id.tv_buyer, "field 'mTvBuyer'");
        view = finder.findRequiredView(source, R.id.rl_buyer, "field 'mRlBuyer' and method 'onClick'");
        target.mRlBuyer = finder.castView(view, R.id.rl_buyer, "field 'mRlBuyer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvSailer = finder.castView(finder.findRequiredView(source, R.id.tv_sailer, "field 'mTvSailer'"), R.id.tv_sailer, "field 'mTvSailer'");
        view = finder.findRequiredView(source, R.id.rl_sailer, "field 'mRlSailer' and method 'onClick'");
        target.mRlSailer = finder.castView(view, R.id.rl_sailer, "field 'mRlSailer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCar = finder.castView(finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'"), R.id.tv_car, "field 'mTvCar'");
        view = finder.findRequiredView(source, R.id.rl_car, "field 'mRlCar' and method 'onClick'");
        target.mRlCar = finder.castView(view, R.id.rl_car, "field 'mRlCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvHouse = finder.castView(finder.findRequiredView(source, R.id.tv_house, "field 'mTvHouse'"), R.id.tv_house, "field 'mTvHouse'");
        view = finder.findRequiredView(source, R.id.rl_house, "field 'mRlHouse' and method 'onClick'");
        target.mRlHouse = finder.castView(view, R.id.rl_house, "field 'mRlHouse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCreditCard = finder.castView(finder.findRequiredView(source, R.id.tv_credit_card, "field 'mTvCreditCard'"), R.id.tv_credit_card, "field 'mTvCreditCard'");
        view = finder.findRequiredView(source, R.id.rl_credit_card, "field 'mRlCreditCard' and method 'onClick'");
        target.mRlCreditCard = finder.castView(view, R.id.rl_credit_card, "field 'mRlCreditCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBaoxian = finder.castView(finder.findRequiredView(source, R.id.tv_baoxian, "field 'mTvBaoxian'"), R.id.tv_baoxian, "field 'mTvBaoxian'");
        view = finder.findRequiredView(source, R.id.rl_baoxian, "field 'mRlBaoxian' and method 'onClick'");
        target.mRlBaoxian = finder.castView(view, R.id.rl_baoxian, "field 'mRlBaoxian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The save button is bound like the rows and goes through the same shared onClick.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
        target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * After this runs, every view field of target is null, and code that still touches them would
     * hit a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mTvZhima = null;
        target.mRlZhima = null;
        target.mTvBuyer = null;
        target.mRlBuyer = null;
        target.mTvSailer = null;
        target.mRlSailer = null;
        target.mTvCar = null;
        target.mRlCar = null;
        target.mTvHouse = null;
        target.mRlHouse = null;
        target.mTvCreditCard = null;
        target.mRlCreditCard = null;
        target.mTvBaoxian = null;
        target.mRlBaoxian = null;
        target.mBtnSave = null;
    }
}
