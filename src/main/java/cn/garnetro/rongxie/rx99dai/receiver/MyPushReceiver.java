/*
 * Handles push broadcasts by reading an integer "action" code from the intent extras. For payload
 * messages it turns the payload bytes into text and opens one of two screens, depending on a
 * marker in that text. A receiver's context is not an activity, so each intent it starts carries
 * the new-task flag.
 */
package cn.garnetro.rongxie.rx99dai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.garnetro.rongxie.rx99dai.activity.LoanRemindActivity;
import cn.garnetro.rongxie.rx99dai.activity.MyApplyActivity;

public class MyPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Dispatches on the action code; any code other than the two cases falls to the default
        // branch and does nothing.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                if (payload != null) {
                    String data = new String(payload);
                    Log.d("GetuiSdkDemo", "Got Payload:" + data);
                    // The marker is matched as a substring anywhere in the text, not as a prefix.
                    // Because "1|" is tested first, a payload holding both markers opens the loan
                    // reminder screen.
                    if (data.contains("1|")) {
                        //借款提醒
                        Intent i = new Intent(context, LoanRemindActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }else if (data.contains("2|")) {
                        //申请进度
                        Intent i = new Intent(context, MyApplyActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }

                }
                break;
            case 10002:
                // 获取ClientID(CID)
                String cid = bundle.getString("clientid");
                break;
            default:
                break;
        }
    }
}
