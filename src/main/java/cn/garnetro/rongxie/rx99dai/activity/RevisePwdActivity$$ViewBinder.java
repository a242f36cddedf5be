/*
 * Connects a RevisePwdActivity's view fields to the views with matching ids in its layout, and
 * sends clicks on the back icon and three buttons to the activity's single onClick. bind finds
 * each required view through the Finder, casts it to the field's type and stores it on the target.
 * Four of those views also get a TargetClickListener. unbind clears the same nine fields, so views
 * read after it are null.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class RevisePwdActivity$$ViewBinder<T extends RevisePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView insists the id exists; the description names both the field and the onClick
    // method, so a failed lookup says which binding broke.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Each clickable view gets its own listener instance, but every instance forwards to the same
    // target.
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    target.mEtYanzhengCode = finder.castView(finder.findRequiredView(source, R.id.et_yanzheng_code, "field 'mEtYanzhengCode'"), R.id.et_yanzheng_code, "field 'mEtYanzhengCode'");
    view = finder.findRequiredView(source, R.id.btn_msg, "field 'mBtnMsg' and method 'onClick'");
    target.mBtnMsg = finder.castView(view, R.id.btn_msg, "field 'mBtnMsg'");
    view.setOnClickListener(new TargetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'mBtnVoice' and method 'onClick'");
    target.mBtnVoice = finder.castView(view, R.id.btn_voice, "field 'mBtnVoice'");
    view.setOnClickListener(new TargetClickListener(this, target));
    target.mEtNewPwd = finder.castView(finder.findRequiredView(source, R.id.et_new_pwd, ""), R.id.et_new_pwd, "");
    target.mEtConfirmPwd = finder.castView(finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'"), R.id.et_confirm_pwd, "field 'mEtConfirmPwd'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  /**
   * Clears every field that bind set, so the activity stops holding the views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mTvPhone = null;
    target.mEtYanzhengCode = null;
    target.mBtnMsg = null;
    target.mBtnVoice = null;
    target.mEtNewPwd = null;
    target.mEtConfirmPwd = null;
    target.mBtnSubmit = null;
  }

  /**
   * Forwards the bound buttons' clicks to the activity's shared onClick.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    /**
     * The binder reference is kept but doClick only uses target.
     */
    final RevisePwdActivity$$ViewBinder binder;
    final RevisePwdActivity target;

    TargetClickListener(final RevisePwdActivity$$ViewBinder binder, final RevisePwdActivity target) {
      super();
      this.binder = binder;
      this.target = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not debounce, so rapid
     * repeat taps are not all passed to onClick.
     */
    @Override
    public void doClick(View view) {
      this.target.onClick(view);
    }
  }
}
