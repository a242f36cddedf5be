package cn.garnetro.rongxie.rx99dai.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import cn.garnetro.rongxie.rx99dai.R;

class MainActivity$1 extends BroadcastReceiver {
  final MainActivity activity;

  MainActivity$1(final MainActivity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onReceive(final Context context, final Intent intent) {
    // The action must match the registered one exactly, trailing space included.
    if (!intent.getAction().equals("cn.RX99dai.action.SELECT_CUR_LOAN ")) return;
    //切换至当前借款
    final FragmentTransaction fragmentTransaction = this.activity.fragmentManager.beginTransaction();
    // This shows the current loan fragment and marks tab 1 as current, so a later tab click hides
    // it.
    if (this.activity.currentLoanFragment.isAdded()) {
      fragmentTransaction.show(this.activity.currentLoanFragment);
    } else {
      this.activity.fragmentManager.beginTransaction().add(R.id.fl_content, this.activity.currentLoanFragment, "1").commitAllowingStateLoss();
      fragmentTransaction.show(this.activity.currentLoanFragment);
    }
    this.activity.currentTab = 1;
    this.activity.mLlCurrentLoan.setSelected(true);
    // Whichever of home or help loan is visible gets hidden, and that tab's highlight is cleared.
    if (this.activity.homeFragment.isVisible()) {
      fragmentTransaction.hide(this.activity.homeFragment);
      this.activity.mLlHome.setSelected(false);
    } else if (this.activity.helpLoanFragment.isVisible()) {
      fragmentTransaction.hide(this.activity.helpLoanFragment);
      this.activity.mLlHelpLoan.setSelected(false);
    }
    fragmentTransaction.setTransitionStyle(4099);
    fragmentTransaction.commitAllowingStateLoss();
  }
}
