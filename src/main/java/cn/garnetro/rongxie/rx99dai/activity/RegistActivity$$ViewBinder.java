/*
 * Connects the registration screen's layout views to RegistActivity's fields and routes their taps
 * to its single click handler. bind looks up each view by resource id in the source through the
 * finder, casts it to the field's declared type and stores it on the target. For the fourteen
 * views that react to taps, it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, so every tap ends in one switch on the view id. unbind clears the same
 * twenty-five fields, so bind must run before the activity reads any of them.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from the source, and castView throws if the view
   * is not of the field's type; the quoted description strings appear only in those error
   * messages. A layout that drops or retypes one of these ids therefore fails here, at bind time,
   * rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every view that needs both a field and a listener, so each of
    // those views is looked up only once before being cast and given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing wrapper ignores a click that follows another before the main thread
    // re-enables clicking, so a rapid double tap on back or any other wired view reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Views that only need a field, with no click handling, are found and cast in a single
    // expression and get no listener.
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.rb_male, "field 'mRbMale' and method 'onClick'");
    target.mRbMale = finder.castView(view, R.id.rb_male, "field 'mRbMale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_female, "field 'mRbFemale' and method 'onClick'");
    target.mRbFemale = finder.castView(view, R.id.rb_female, "field 'mRbFemale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The radio group is bound for initView, which checks the female button on it; taps on the two
    // buttons themselves are handled separately through their own listeners.
    target.mRgXingbie = finder.castView(finder.findRequiredView(source, R.id.rg_xingbie, "field 'mRgXingbie'"), R.id.rg_xingbie, "field 'mRgXingbie'");
    target.mEtNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'mEtNumber'"), R.id.et_number, "field 'mEtNumber'");
    target.mTvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onClick'");
    target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvJob = finder.castView(finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob'"), R.id.tv_job, "field 'mTvJob'");
    view = finder.findRequiredView(source, R.id.rl_job, "field 'mRlJob' and method 'onClick'");
    target.mRlJob = finder.castView(view, R.id.rl_job, "field 'mRlJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvCreditCard = finder.castView(finder.findRequiredView(source, R.id.tv_credit_card, "field 'mTvCreditCard'"), R.id.tv_credit_card, "field 'mTvCreditCard'");
    view = finder.findRequiredView(source, R.id.rl_credit_card, "field 'mRlCreditCard' and method 'onClick'");
    target.mRlCreditCard = finder.castView(view, R.id.rl_credit_card, "field 'mRlCreditCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvGongiliPer = finder.castView(finder.findRequiredView(source, R.id.tv_gongili_per, "field 'mTvGongiliPer'"), R.id.tv_gongili_per, "field 'mTvGongiliPer'");
    view = finder.findRequiredView(source, R.id.rl_gongili_per, "field 'mRlGongiliPer' and method 'onClick'");
    target.mRlGongiliPer = finder.castView(view, R.id.rl_gongili_per, "field 'mRlGongiliPer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvBuyer = finder.castView(finder.findRequiredView(source, R.id.tv_buyer, "field 'mTvBuyer'"), R.id.tv_buyer, "field 'mTvBuyer'");
    view = finder.findRequiredView(source, R.id.rl_buyer, "field 'mRlBuyer' and method 'onClick'");
    target.mRlBuyer = finder.castView(view, R.id.rl_buyer, "field 'mRlBuyer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTvSailer = finder.castView(finder.findRequiredView(source, R.id.tv_sailer, "field 'mTvSailer'"), R.id.tv_sailer, "field 'mTvSailer'");
    view = finder.findRequiredView(source, R.id.rl_sailer, "field 'mRlSailer' and method 'onClick'");
    target.mRlSailer = finder.castView(view, R.id.rl_sailer, "field 'mRlSailer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_yanzhengcode, "field 'mEtYanzhengcode' and method 'onClick'");
    target.mEtYanzhengcode = finder.castView(view, R.id.et_yanzhengcode, "field 'mEtYanzhengcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The voice and text-message buttons share onClick but are told apart there by id, each
    // setting its own verification mode before a code is requested.
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'mBtnVoice' and method 'onClick'");
    target.mBtnVoice = finder.castView(view, R.id.btn_voice, "field 'mBtnVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_msg, "field 'mBtnMsg' and method 'onClick'");
    target.mBtnMsg = finder.castView(view, R.id.btn_msg, "field 'mBtnMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The register button's tap leads to submitRegist, which validates the form and posts the
    // registration.
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'mBtnRegist' and method 'onClick'");
    target.mBtnRegist = finder.castView(view, R.id.btn_regist, "field 'mBtnRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The phone row container is bound as a field only; it has no click handling.
    target.mLlPhone = finder.castView(finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'"), R.id.ll_phone, "field 'mLlPhone'");
    // This text view is tappable, but onClick acts on it only after the phone number has been
    // verified.
    view = finder.findRequiredView(source, R.id.tv_contact_number, "field 'mTvContactNumber' and method 'onClick'");
    target.mTvContactNumber = finder.castView(view, R.id.tv_contact_number, "field 'mTvContactNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Each field assigned in bind is reset to null here, in the same set, so the activity holds no
   * view references after unbinding. The click listeners set on the views are not removed by this
   * method.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mEtName = null;
    target.mRbMale = null;
    target.mRbFemale = null;
    target.mRgXingbie = null;
    target.mEtNumber = null;
    target.mTvLocation = null;
    target.mRlLocation = null;
    target.mTvJob = null;
    target.mRlJob = null;
    target.mTvCreditCard = null;
    target.mRlCreditCard = null;
    target.mTvGongiliPer = null;
    target.mRlGongiliPer = null;
    target.mTvBuyer = null;
    target.mRlBuyer = null;
    target.mTvSailer = null;
    target.mRlSailer = null;
    target.mEtYanzhengcode = null;
    target.mBtnVoice = null;
    target.mBtnMsg = null;
    target.mBtnRegist = null;
    target.mLlPhone = null;
    target.mTvContactNumber = null;
  }
}
