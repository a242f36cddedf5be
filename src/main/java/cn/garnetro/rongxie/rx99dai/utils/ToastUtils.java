/*
 * Shows messages through one shared Toast with a custom layout. On its first creation the toast is
 * placed at the bottom, raised by 80 dp. Each call inflates a fresh view with the message and
 * swaps it into the reused toast, so a new message replaces the shown one rather than queueing
 * behind it.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.garnetro.rongxie.rx99dai.R;

public class ToastUtils {
    /**
     * Created with the first caller's context and reused by every later call.
     */
    private static Toast toast;

    public static void showToast(Context context, String message) {
        View mToastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView toast_tv = (TextView) mToastView.findViewById(R.id.tv_toast);

        if (toast == null) {
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(context, 80));
            toast_tv.setText(message);
        } else {
            toast_tv.setText(message);
        }
        // The view is replaced on every call, because the text was set on the newly inflated view
        // and not on the toast's previous one.
        toast.setView(mToastView);
        toast.show();
    }
}
