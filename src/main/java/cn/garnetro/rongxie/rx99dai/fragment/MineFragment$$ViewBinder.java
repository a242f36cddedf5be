/*
 * Binds MineFragment's nine view fields to views found by resource ID in the given source, and
 * sends clicks on seven of those views to the fragment's onClick. bind looks up each required view
 * and casts it into its field. For each clickable view it also attaches a debouncing listener that
 * holds the target. unbind sets the same nine fields to null, so bind has to run before the fields
 * are used.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment$$ViewBinder<T extends MineFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the given description if the ID is missing from source, so a
    // layout that lacks any of these IDs stops bind instead of leaving a field null.
    View view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    // Each clickable view gets its own listener instance, but all of them call the same
    // target.onClick, which tells the views apart by ID.
    view.setOnClickListener(new TargetClickListener(this, target));
    View view1 = finder.findRequiredView(source, R.id.rl_my_apply, "field 'mRlMyApply' and method 'onClick'");
    target.mRlMyApply = finder.castView(view1, R.id.rl_my_apply, "field 'mRlMyApply'");
    view1.setOnClickListener(new TargetClickListener(this, target));
    View view2 = finder.findRequiredView(source, R.id.rl_apply_material, "field 'mRlApplyMaterial' and method 'onClick'");
    target.mRlApplyMaterial = finder.castView(view2, R.id.rl_apply_material, "field 'mRlApplyMaterial'");
    view2.setOnClickListener(new TargetClickListener(this, target));
    View view3 = finder.findRequiredView(source, R.id.rl_huankuan_remind, "field 'mRlHuankuanRemind' and method 'onClick'");
    target.mRlHuankuanRemind = finder.castView(view3, R.id.rl_huankuan_remind, "field 'mRlHuankuanRemind'");
    view3.setOnClickListener(new TargetClickListener(this, target));
    View view4 = finder.findRequiredView(source, R.id.rl_help, "field 'mRlHelp' and method 'onClick'");
    target.mRlHelp = finder.castView(view4, R.id.rl_help, "field 'mRlHelp'");
    view4.setOnClickListener(new TargetClickListener(this, target));
    View view5 = finder.findRequiredView(source, R.id.rl_setup, "field 'mRlSetup' and method 'onClick'");
    target.mRlSetup = finder.castView(view5, R.id.rl_setup, "field 'mRlSetup'");
    view5.setOnClickListener(new TargetClickListener(this, target));
    // mTvPhone and mIvHead get a field but no listener, which matches their absence from the
    // fragment's @OnClick ID list.
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    View view6 = finder.findRequiredView(source, R.id.rl_detail, "field 'mRlDetail' and method 'onClick'");
    target.mRlDetail = finder.castView(view6, R.id.rl_detail, "field 'mRlDetail'");
    view6.setOnClickListener(new TargetClickListener(this, target));
    target.mIvHead = finder.castView(finder.findRequiredView(source, R.id.iv_head_pic, "field 'mIvHead'"), R.id.iv_head_pic, "field 'mIvHead'");
  }

  @Override
  public void unbind(T target)
  {
    // These are the same fields that bind sets; no listener is removed here.
    target.mTvLogin = null;
    target.mRlMyApply = null;
    target.mRlApplyMaterial = null;
    target.mRlHuankuanRemind = null;
    target.mRlHelp = null;
    target.mRlSetup = null;
    target.mTvPhone = null;
    target.mRlDetail = null;
    target.mIvHead = null;
  }

  /**
   * The debouncing base class ignores a click that comes right after an earlier one, so a quick
   * second tap does not open a screen twice.
   */
  static class TargetClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment target;

    TargetClickListener(MineFragment$$ViewBinder binder, MineFragment target)
    {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view)
    {
      // Every click ends up here, with the clicked view passed through unchanged.
      this.target.onClick(view);
    }
  }
}
