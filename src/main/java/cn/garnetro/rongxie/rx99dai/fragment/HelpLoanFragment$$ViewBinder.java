/*
 * Wires a HelpLoanFragment to its layout. bind looks up the counter view and the apply button by
 * id, stores them in the fragment's fields and attaches a click listener that calls the fragment's
 * onClick. unbind clears both fields again.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.textcounter.CounterView;

public class HelpLoanFragment$$ViewBinder<T extends HelpLoanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout,
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_renshu, "field 'mCounterView'");
    target.mCounterView = finder.castView(view, R.id.tv_renshu, "field 'mCounterView'");
    view = finder.findRequiredView(source, R.id.btn_shenqing_daikuan, "field 'mBtnShenqingDaikuan' and method 'onClick'");
    target.mBtnShenqingDaikuan = finder.castView(view, R.id.btn_shenqing_daikuan, "field 'mBtnShenqingDaikuan'");
    view.setOnClickListener(new TargetClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the fragment from holding views after they are torn down.
    target.mCounterView = null;
    target.mBtnShenqingDaikuan = null;
  }

  // Forwards clicks on the apply button to the fragment.
  static class TargetClickListener extends DebouncingOnClickListener {
    final HelpLoanFragment$$ViewBinder binder;
    final HelpLoanFragment target;

    TargetClickListener(HelpLoanFragment$$ViewBinder binder, HelpLoanFragment target) {

      this.binder = binder;
      this.target = target;
    }

    @Override
    public void doClick(View view) {

      // The debouncing base calls doClick in place of onClick, so rapid repeat taps do not open
      // the next screen twice.
      this.target.onClick();

    }
  }
}
