package cn.garnetro.rongxie.rx99dai.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.config.RxApplication;

class MineFragment$1 extends BroadcastReceiver {
  final MineFragment fragment;

  MineFragment$1(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action.equals("cn.RX99dai.action.LOGOUT")) {
      RxApplication.getInstance().logout();
      this.fragment.loadData();
    } else if (action.equals("cn.RX99dai.action.USER_LOGIN")) {
      RxApplication.getInstance().restoreUserSession();
      this.fragment.loadData();
    } else if (action.equals("cn.RX99dai.action.USERINFO_CHANGED")) {
      this.fragment.loadData();
    }
  }
}
