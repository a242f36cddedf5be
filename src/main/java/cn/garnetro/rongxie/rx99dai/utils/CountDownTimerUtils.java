package cn.garnetro.rongxie.rx99dai.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView textView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);

        this.textView = textView;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText(millisUntilFinished/1000 + "秒后重试");
        textView.setBackgroundResource(R.drawable.bg_identify_code_press);
        //设置部分文字颜色
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);

        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);

    }

    @Override
    public void onFinish() {

        textView.setText("重新获取验证码");
        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.bg_identify_code_normal);
    }



}
