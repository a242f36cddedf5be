/*
 * Wires the guide layout's view pager, go-to-main button, highlight dot and dot container into
 * GuideActivity's fields by id, casting each view to its field's type. unbind clears the same four
 * fields. No click listeners are set here, because GuideActivity handles the button itself through
 * RxView.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.garnetro.rongxie.rx99dai.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // Each lookup is required, so a layout missing one of these ids fails here, before
        // GuideActivity touches its fields.
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.fl_vp, "field 'mViewPager'"), R.id.fl_vp, "field 'mViewPager'");
        target.mBtnGomain = finder.castView(finder.findRequiredView(source, R.id.btn_gomain, "field 'mBtnGomain'"), R.id.btn_gomain, "field 'mBtnGomain'");
        target.mIvPointFocus = finder.castView(finder.findRequiredView(source, R.id.iv_point_focus, "field 'mIvPointFocus'"), R.id.iv_point_focus, "field 'mIvPointFocus'");
        target.mLlAllPoints = finder.castView(finder.findRequiredView(source, R.id.ll_all_points, "field 'mLlAllPoints'"), R.id.ll_all_points, "field 'mLlAllPoints'");
    }

    @Override
    public void unbind(T target)
    {
        target.mViewPager = null;
        target.mBtnGomain = null;
        target.mIvPointFocus = null;
        target.mLlAllPoints = null;
    }
}
