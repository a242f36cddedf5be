/*
 * Connects LoginActivity's widget fields and its click handling to an inflated layout. bind
 * resolves each id from source through the finder, casts the view to the field's type and stores
 * it on the target. Eight of the views also get a debouncing listener that forwards each tap to
 * the target's single onClick. unbind clears the same fourteen fields, so it belongs after bind,
 * once the views are released.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * T is bounded by LoginActivity so the binder can write that class's package-private fields
 * directly. The binder holds no state of its own, so one instance can bind any number of targets.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each widget that needs both a field and a listener, so the listener goes
    // on the exact object just stored.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source. A
    // layout lacking any of these ids therefore stops binding at that point rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    // The debouncing wrapper ignores a repeat tap that arrives before the previous click has been
    // released, so a double tap on the login button does not post twice. Every listener routes to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one expression. castView reports the
    // description when the view's type differs from the field's type.
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mEtCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'"), R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onClick'");
    target.mTvGetcode = finder.castView(view, R.id.tv_getcode, "field 'mTvGetcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yuyin_code, "field 'mTvYuyinCode' and method 'onClick'");
    target.mTvYuyinCode = finder.castView(view, R.id.tv_yuyin_code, "field 'mTvYuyinCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvXiahuaLine = finder.castView(finder.findRequiredView(source, R.id.iv_xiahua_line, "field 'mIvXiahuaLine'"), R.id.iv_xiahua_line, "field 'mIvXiahuaLine'");
    target.mRlYuyinYanzheng = finder.castView(finder.findRequiredView(source, R.id.rl_yuyin_yanzheng, "field 'mRlYuyinYanzheng'"), R.id.rl_yuyin_yanzheng, "field 'mRlYuyinYanzheng'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onClick'");
    target.mTvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_regist, "field 'mTvUserRegist' and method 'onClick'");
    target.mTvUserRegist = finder.castView(view, R.id.tv_user_regist, "field 'mTvUserRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "field 'mIvCall' and method 'onClick'");
    target.mIvCall = finder.castView(view, R.id.iv_call, "field 'mIvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvPwdLogin' and method 'onClick'");
    target.mTvPwdLogin = finder.castView(view, R.id.tv_pwd_login, "field 'mTvPwdLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPrompt = finder.castView(finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt'"), R.id.tv_prompt, "field 'mTvPrompt'");
    target.mEtPwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'"), R.id.et_pwd, "field 'mEtPwd'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references. The listeners set in bind
    // stay on the views themselves.
    target.mTvBack = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetcode = null;
    target.mTvYuyinCode = null;
    target.mIvXiahuaLine = null;
    target.mRlYuyinYanzheng = null;
    target.mBtnLogin = null;
    target.mTvForgetPwd = null;
    target.mTvUserRegist = null;
    target.mIvCall = null;
    target.mTvPwdLogin = null;
    target.mTvPrompt = null;
    target.mEtPwd = null;
  }
}
