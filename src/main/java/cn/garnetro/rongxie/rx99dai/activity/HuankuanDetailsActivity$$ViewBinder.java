/*
 * Connects the repayment-details layout to HuankuanDetailsActivity's twelve view fields. bind
 * finds each view by id in source, casts it to the field's declared type and stores it. Only the
 * back icon and the delete button get a DebouncingOnClickListener, which filters rapid repeat taps
 * and passes the rest to target.onClick, where the view id picks the action. The other ten views
 * are only stored, so fillDetails can write text and progress into them. unbind sets all twelve
 * fields back to null.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class HuankuanDetailsActivity$$ViewBinder<T extends HuankuanDetailsActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws with the given description if the id is missing from the layout;
    // castView does the same when the view's type does not match the field, for example if
    // tv_yihuankuan were not an AppCompatTextView.
    View backView = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(backView, R.id.iv_back, "field 'mIvBack'");
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'"), R.id.progressBar, "field 'mProgressBar'");
    target.mTvZongqishu = finder.castView(finder.findRequiredView(source, R.id.tv_zongqishu, ""), R.id.tv_zongqishu, "");
    target.mTvYihuanQishu = finder.castView(finder.findRequiredView(source, R.id.tv_yihuan_qishu, ""), R.id.tv_yihuan_qishu, "");
    target.mTvYihuanJine = finder.castView(finder.findRequiredView(source, R.id.tv_yihuan_jine, ""), R.id.tv_yihuan_jine, "");
    target.mTvYuE = finder.castView(finder.findRequiredView(source, R.id.tv_yu_e, ""), R.id.tv_yu_e, "");
    target.mTvZongE = finder.castView(finder.findRequiredView(source, R.id.tv_zong_e, "field 'mTvZongE'"), R.id.tv_zong_e, "field 'mTvZongE'");
    target.mTvNextHuankuanTime = finder.castView(finder.findRequiredView(source, R.id.tv_next_huankuan_time, "field 'mTvNextHuankuanTime'"), R.id.tv_next_huankuan_time, "field 'mTvNextHuankuanTime'");
    target.mTvNextTixingTime = finder.castView(finder.findRequiredView(source, R.id.tv_next_tixing_time, "field 'mTvNextTixingTime'"), R.id.tv_next_tixing_time, "field 'mTvNextTixingTime'");
    View deleteView = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = finder.castView(deleteView, R.id.btn_delete, "field 'mBtnDelete'");
    // The delete button does not delete anything directly; onClick sends it to the confirmation
    // dialog.
    deleteView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mTvYihuankuan = finder.castView(finder.findRequiredView(source, R.id.tv_yihuankuan, ""), R.id.tv_yihuankuan, "");
  }

  @Override
  public void unbind(T target)
  {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mProgressBar = null;
    target.mTvZongqishu = null;
    target.mTvYihuanQishu = null;
    target.mTvYihuanJine = null;
    target.mTvYuE = null;
    target.mTvZongE = null;
    target.mTvNextHuankuanTime = null;
    target.mTvNextTixingTime = null;
    target.mBtnDelete = null;
    target.mTvYihuankuan = null;
  }
}
