/*
 * Drives a countdown on one or two verification-code buttons; the caller constructs it and calls
 * start(), after which CountDownTimer calls onTick and onFinish. While it runs, each tick disables
 * both buttons and writes the remaining whole seconds plus a retry prompt on the active one. When
 * it finishes, both become clickable with their idle backgrounds, and the active one asks the user
 * to request the code again. activeFirst picks which button carries the text; the other only
 * changes clickability and background.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

import cn.garnetro.rongxie.rx99dai.R;

public class CountDownTimerUtilsBtn extends CountDownTimer {

    private Button button;
    /**
     * Null after the single-button constructor, which leaves activeFirst true, so the null checks
     * in the activeFirst branches cover that case.
     */
    private Button secondButton;
    /**
     * True puts the countdown text on button; false moves it to secondButton, which must then be
     * non-null.
     */
    private boolean activeFirst = true;

    /**
     * @param
     * button          The Button
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtilsBtn(Button button, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);

        this.button = button;
    }

    /**
     *
     * @param button
     * @param secondButton
     * @param activeFirst
     *                  默认情况下 button最初是获取验证码按钮，然后若要点击secondButton获取验证码，请将activeFirst设置为false
     * @param millisInFuture
     * @param countDownInterval
     */
    public CountDownTimerUtilsBtn(Button button, Button secondButton, boolean activeFirst, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.secondButton = secondButton;
        this.activeFirst = activeFirst;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {

        if (activeFirst) {
            button.setClickable(false);
            // Integer division truncates: with 59600 ms left the text starts with 59.
            button.setText(millisUntilFinished / 1000 + "秒后重试");
            button.setBackgroundResource(R.drawable.btn_bg_yanzheng3);
            if (secondButton != null) {
                secondButton.setClickable(false);
                secondButton.setBackgroundResource(R.drawable.btn_bg_yanzheng3);
            }
        } else {
            button.setClickable(false);
            button.setBackgroundResource(R.drawable.btn_bg_yanzheng3);

            secondButton.setClickable(false);
            secondButton.setText(millisUntilFinished / 1000 + "秒后重试");
            secondButton.setBackgroundResource(R.drawable.btn_bg_yanzheng3);
        }
    }

    @Override
    public void onFinish() {

        if (activeFirst) {
            button.setText("重新获取验证码");
            button.setClickable(true);
            // The idle backgrounds differ in both branches: button gets btn_bg_yanzheng2 and
            // secondButton gets btn_bg_yanzheng.
            button.setBackgroundResource(R.drawable.btn_bg_yanzheng2);
            if (secondButton != null) {
                secondButton.setClickable(true);
                secondButton.setBackgroundResource(R.drawable.btn_bg_yanzheng);
            }
        } else {
            button.setClickable(true);
            button.setBackgroundResource(R.drawable.btn_bg_yanzheng2);

            secondButton.setClickable(true);
            secondButton.setText("重新获取验证码");
            secondButton.setBackgroundResource(R.drawable.btn_bg_yanzheng);
        }

    }


}
