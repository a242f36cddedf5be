/*
 * Binds 24 views from the activity's layout into UserDetailsActivity's fields and wires five of
 * them to its onClick. bind runs once after the layout is set: each id is looked up, cast to its
 * field's type and stored on the target. unbind clears the same 24 fields. The id and field lists
 * must match the activity's @Bind and @OnClick annotations and the layout; an id the layout lacks
 * stops bind with an error naming the field.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class UserDetailsActivity$$ViewBinder<T extends UserDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is located with findRequiredView and then passed to castView. The quoted text only
     * appears in the error that ButterKnife raises when the id is absent or the view is of the
     * wrong type. Fields are set in the order listed here, so a failure partway leaves the earlier
     * fields set and the later ones null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared local view is reused for each clickable view, so the view can be cast into
        // the field and also given a listener.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a fast double tap calls target.onClick once; the tapped view is passed
        // on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Views with no click handler are found and cast in one expression, because no listener
        // needs the found view afterwards.
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
        target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_basic, "field 'mIvBasic' and method 'onClick'");
        target.mIvBasic = finder.castView(view, R.id.iv_basic, "field 'mIvBasic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvSex = finder.castView(finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'"), R.id.tv_sex, "field 'mTvSex'");
        target.mTvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
        target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
        target.mTvBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'"), R.id.tv_birthday, "field 'mTvBirthday'");
        target.mTvIdentity = finder.castView(finder.findRequiredView(source, R.id.tv_identity, "field 'mTvIdentity'"), R.id.tv_identity, "field 'mTvIdentity'");
        target.mTvCredit = finder.castView(finder.findRequiredView(source, R.id.tv_credit, "field 'mTvCredit'"), R.id.tv_credit, "field 'mTvCredit'");
        view = finder.findRequiredView(source, R.id.iv_work, "field 'mIvWork' and method 'onClick'");
        target.mIvWork = finder.castView(view, R.id.iv_work, "field 'mIvWork'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvJob = finder.castView(finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob'"), R.id.tv_job, "field 'mTvJob'");
        target.mTvShebao = finder.castView(finder.findRequiredView(source, R.id.tv_shebao, "field 'mTvShebao'"), R.id.tv_shebao, "field 'mTvShebao'");
        target.mTvGongjijin = finder.castView(finder.findRequiredView(source, R.id.tv_gongjijin, "field 'mTvGongjijin'"), R.id.tv_gongjijin, "field 'mTvGongjijin'");
        view = finder.findRequiredView(source, R.id.iv_property, "field 'mIvProperty' and method 'onClick'");
        target.mIvProperty = finder.castView(view, R.id.iv_property, "field 'mIvProperty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvCreditCard = finder.castView(finder.findRequiredView(source, R.id.tv_credit_card, "field 'mTvCreditCard'"), R.id.tv_credit_card, "field 'mTvCreditCard'");
        target.mTvGongili = finder.castView(finder.findRequiredView(source, R.id.tv_gongili, "field 'mTvGongili'"), R.id.tv_gongili, "field 'mTvGongili'");
        target.mTvBaoxian = finder.castView(finder.findRequiredView(source, R.id.tv_baoxin, "field 'mTvBaoxian'"), R.id.tv_baoxin, "field 'mTvBaoxian'");
        target.mTvNetBuyer = finder.castView(finder.findRequiredView(source, R.id.tv_net_buyer, "field 'mTvNetBuyer'"), R.id.tv_net_buyer, "field 'mTvNetBuyer'");
        target.mTvNetSailer = finder.castView(finder.findRequiredView(source, R.id.tv_net_sailer, "field 'mTvNetSailer'"), R.id.tv_net_sailer, "field 'mTvNetSailer'");
        target.mTvPersonalCar = finder.castView(finder.findRequiredView(source, R.id.tv_personal_car, "field 'mTvPersonalCar'"), R.id.tv_personal_car, "field 'mTvPersonalCar'");
        target.mTvPersonalHouse = finder.castView(finder.findRequiredView(source, R.id.tv_personal_house, "field 'mTvPersonalHouse'"), R.id.tv_personal_house, "field 'mTvPersonalHouse'");
        // The scroll view is bound like the text views, with no listener; the activity only holds
        // the reference.
        target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    }

    /**
     * Sets every field assigned in bind back to null so the activity stops referencing its views.
     * The click listeners stay on the views, and they call back into target if a view is tapped
     * later.
     */
    @Override public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mIvHead = null;
        target.mIvBasic = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvLocation = null;
        target.mTvPhone = null;
        target.mTvBirthday = null;
        target.mTvIdentity = null;
        target.mTvCredit = null;
        target.mIvWork = null;
        target.mTvJob = null;
        target.mTvShebao = null;
        target.mTvGongjijin = null;
        target.mIvProperty = null;
        target.mTvCreditCard = null;
        target.mTvGongili = null;
        target.mTvBaoxian = null;
        target.mTvNetBuyer = null;
        target.mTvNetSailer = null;
        target.mTvPersonalCar = null;
        target.mTvPersonalHouse = null;
        target.mScrollView = null;
    }
}
