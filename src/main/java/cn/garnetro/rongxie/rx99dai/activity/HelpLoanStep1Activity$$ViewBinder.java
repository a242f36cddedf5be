package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Attaches the views of activity_helploan_step1 to the activity's fields. Each clickable view is
 * wired to onClick through its own listener instance.
 */
public class HelpLoanStep1Activity$$ViewBinder<T extends HelpLoanStep1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, so every id bound here must
        // exist there.
        View view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // iv_back, rl_location, rb_male, rb_female, rl_leixing and btn_next each get their own
        // TargetClickListener. All of them call the same onClick, which dispatches on the view
        // id.
        view.setOnClickListener(new TargetClickListener(this, target));
        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
        target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
        target.mTvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
        view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onClick'");
        target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
        view.setOnClickListener(new TargetClickListener(this, target));
        target.mRgXingbie = finder.castView(finder.findRequiredView(source, R.id.rg_xingbie, "field 'mRgXingbie'"), R.id.rg_xingbie, "field 'mRgXingbie'");
        view = finder.findRequiredView(source, R.id.rb_male, "field 'mRbMale' and method 'onClick'");
        target.mRbMale = finder.castView(view, R.id.rb_male, "field 'mRbMale'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rb_female, "field 'mRbFemale' and method 'onClick'");
        target.mRbFemale = finder.castView(view, R.id.rb_female, "field 'mRbFemale'");
        view.setOnClickListener(new TargetClickListener(this, target));
        target.mEtJine = finder.castView(finder.findRequiredView(source, R.id.et_jine, "field 'mEtJine'"), R.id.et_jine, "field 'mEtJine'");
        target.mEtQixian = finder.castView(finder.findRequiredView(source, R.id.et_qixian, "field 'mEtQixian'"), R.id.et_qixian, "field 'mEtQixian'");
        target.mTvLeixing = finder.castView(finder.findRequiredView(source, R.id.tv_leixing, "field 'mTvLeixing'"), R.id.tv_leixing, "field 'mTvLeixing'");
        view = finder.findRequiredView(source, R.id.rl_leixing, "field 'mRlLeixing' and method 'onClick'");
        target.mRlLeixing = finder.castView(view, R.id.rl_leixing, "field 'mRlLeixing'");
        view.setOnClickListener(new TargetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnRegist' and method 'onClick'");
        target.mBtnRegist = finder.castView(view, R.id.btn_next, "field 'mBtnRegist'");
        view.setOnClickListener(new TargetClickListener(this, target));
    }

    /**
     * Clears every view reference so the activity holds none after unbindViews. The listeners set
     * in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mEtName = null;
        target.mEtNumber = null;
        target.mTvLocation = null;
        target.mRlLocation = null;
        target.mRgXingbie = null;
        target.mRbMale = null;
        target.mRbFemale = null;
        target.mEtJine = null;
        target.mEtQixian = null;
        target.mTvLeixing = null;
        target.mRlLeixing = null;
        target.mBtnRegist = null;
    }

    /**
     * Forwards a debounced click on iv_back to HelpLoanStep1Activity.onClick, which closes the screen
     * with its exit animation.
     * Forwards a debounced click on rl_location to HelpLoanStep1Activity.onClick, which opens the city
     * picker for a result.
     * Forwards a debounced click on rb_male to HelpLoanStep1Activity.onClick, which sets the male flag
     * used at submit.
     * Forwards a debounced click on rb_female to HelpLoanStep1Activity.onClick, which clears the male
     * flag used at submit.
     * Forwards a debounced click on rl_leixing to HelpLoanStep1Activity.onClick, which opens the loan
     * type selection dialog.
     * Forwards a debounced click on btn_next to HelpLoanStep1Activity.onClick, which validates the
     * form and starts submission.
     */
    static class TargetClickListener extends DebouncingOnClickListener {
        final HelpLoanStep1Activity$$ViewBinder binder;
        final HelpLoanStep1Activity target;

        TargetClickListener(HelpLoanStep1Activity$$ViewBinder binder, HelpLoanStep1Activity helpLoanStep1Activity) {
            this.binder = binder;
            this.target = helpLoanStep1Activity;
        }

        @Override
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }
}
