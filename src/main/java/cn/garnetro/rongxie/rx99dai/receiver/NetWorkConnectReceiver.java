/*
 * Shows a toast when the broadcast it is registered for arrives while no network is available, and
 * otherwise does nothing.
 */
package cn.garnetro.rongxie.rx99dai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.utils.NetWorkStateUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

public class NetWorkConnectReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetWorkStateUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "当前网络不可用,请检查网络");
        }
    }

    private void noOp() {}
}
