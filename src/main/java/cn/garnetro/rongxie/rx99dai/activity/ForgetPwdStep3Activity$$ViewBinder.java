/*
 * Wires the views of ForgetPwdStep3Activity's layout into its fields and routes two of them to its
 * click handler. bind looks up each required view by id in source, casts it to the field's type
 * and stores it on the target; the back arrow and the confirm button also get a click listener
 * that forwards to target.onClick. unbind clears the same five fields, so the activity keeps no
 * view references once it is unbound.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class ForgetPwdStep3Activity$$ViewBinder<T extends ForgetPwdStep3Activity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The description string is what gets reported if the layout has no view with this id,
        // naming both the field and the click method that depend on it.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so one double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mEtInputPwd = finder.castView(finder.findRequiredView(source, R.id.et_input_pwd, "field 'mEtInputPwd'"), R.id.et_input_pwd, "field 'mEtInputPwd'");
        target.mEtPwdAgain = finder.castView(finder.findRequiredView(source, R.id.et_pwd_again, "field 'mEtPwdAgain'"), R.id.et_pwd_again, "field 'mEtPwdAgain'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the field references are cleared here; the listeners set in bind stay on the views
        // themselves.
        target.mIvBack = null;
        target.mTvTitlebarTitle = null;
        target.mEtInputPwd = null;
        target.mEtPwdAgain = null;
        target.mBtnConfirm = null;
    }
}
