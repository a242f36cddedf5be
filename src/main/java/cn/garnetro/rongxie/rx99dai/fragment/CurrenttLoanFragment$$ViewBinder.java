/*
 * Looks up CurrenttLoanFragment's list view, its four sort tabs and their label and arrow views in
 * the source view by id, and assigns each to the fragment's field. bind must run before the
 * fragment reads these fields. unbind sets every field it assigned back to null, so reads after
 * unbind see null.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

/**
 * Binds CurrenttLoanFragment's view fields by id; the four sort tabs also route clicks to onClick.
 */
public class CurrenttLoanFragment$$ViewBinder<T extends CurrenttLoanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists under source, naming the quoted field
    // in the message; castView then casts the view to the field's declared type.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    // The text names both the field and onClick because this one view feeds both; it is used only
    // in the error message.
    view = finder.findRequiredView(source, R.id.rl_jine_sort, "field 'mRlJineSort' and method 'onClick'");
    target.mRlJineSort = finder.castView(view, R.id.rl_jine_sort, "field 'mRlJineSort'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four tabs share onClick, which tells them apart by v's id; target is final so the
        // anonymous listeners can capture it.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qixian_sort, "field 'mRlQixianSort' and method 'onClick'");
    target.mRlQixianSort = finder.castView(view, R.id.rl_qixian_sort, "field 'mRlQixianSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shaixuan_sort, "field 'mRlShaixuanSort' and method 'onClick'");
    target.mRlShaixuanSort = finder.castView(view, R.id.rl_shaixuan_sort, "field 'mRlShaixuanSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_default_sort, "field 'mRlDefaultSort' and method 'onClick'");
    target.mRlDefaultSort = finder.castView(view, R.id.rl_default_sort, "field 'mRlDefaultSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The labels and arrows are bound without listeners; a missing id throws here, as above.
    target.mTvJine = finder.castView(finder.findRequiredView(source, R.id.tv_jine, "field 'mTvJine'"), R.id.tv_jine, "field 'mTvJine'");
    target.mIvJine = finder.castView(finder.findRequiredView(source, R.id.iv_jine, "field 'mIvJine'"), R.id.iv_jine, "field 'mIvJine'");
    target.mTvQixian = finder.castView(finder.findRequiredView(source, R.id.tv_qixian, "field 'mTvQixian'"), R.id.tv_qixian, "field 'mTvQixian'");
    target.mIvQixian = finder.castView(finder.findRequiredView(source, R.id.iv_qixian, "field 'mIvQixian'"), R.id.iv_qixian, "field 'mIvQixian'");
    target.mTvShaixuan = finder.castView(finder.findRequiredView(source, R.id.tv_shaixuan, "field 'mTvShaixuan'"), R.id.tv_shaixuan, "field 'mTvShaixuan'");
    target.mIvShaixuan = finder.castView(finder.findRequiredView(source, R.id.iv_shaixuan, "field 'mIvShaixuan'"), R.id.iv_shaixuan, "field 'mIvShaixuan'");
    target.mTvPaixu = finder.castView(finder.findRequiredView(source, R.id.tv_paixu, "field 'mTvPaixu'"), R.id.tv_paixu, "field 'mTvPaixu'");
    target.mIvPaixu = finder.castView(finder.findRequiredView(source, R.id.iv_paixu, "field 'mIvPaixu'"), R.id.iv_paixu, "field 'mIvPaixu'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the thirteen fields bind assigned, dropping the fragment's references
    // to the views.
    target.mRecyclerView = null;
    target.mRlJineSort = null;
    target.mRlQixianSort = null;
    target.mRlShaixuanSort = null;
    target.mRlDefaultSort = null;
    target.mTvJine = null;
    target.mIvJine = null;
    target.mTvQixian = null;
    target.mIvQixian = null;
    target.mTvShaixuan = null;
    target.mIvShaixuan = null;
    target.mTvPaixu = null;
    target.mIvPaixu = null;
  }
}
