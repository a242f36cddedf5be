/*
 * Wires the success screen's views into HelploanSucActivity. bind looks up the back icon, the
 * title text and the progress button by id in source and stores them in the target's fields. The
 * two clickable views get a debouncing listener that forwards to target.onClick, which tells them
 * apart by view id. unbind clears all three fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class HelploanSucActivity$$ViewBinder<T extends HelploanSucActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws an error carrying the quoted description when the layout lacks this
    // id, so a renamed id or field has to change in both classes together.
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
    View chakanJinduView = finder.findRequiredView(source, R.id.btn_chakan_jindu, "field 'mBtnChakanJindu' and method 'onClick'");
    target.mBtnChakanJindu = finder.castView(chakanJinduView, R.id.btn_chakan_jindu, "field 'mBtnChakanJindu'");
    chakanJinduView.setOnClickListener(new DebouncingOnClickListener()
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
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mBtnChakanJindu = null;
  }
}
