/*
 * Animates a number in a TextView by reposting itself to the view's message queue. start resets
 * currentValue to startValue, shows it and posts run. Each run adds increment, shows the value and
 * posts again after timeInterval ms, until the value reaches endValue, which is shown exactly.
 * showValue renders the floored value through the Formatter when one is set, and otherwise as
 * prefix, integer and suffix. With autoStart set before attachment, attaching starts the count,
 * and detaching removes pending runs.
 */
package cn.garnetro.rongxie.rx99dai.widget.textcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 数字滚动的TextView: 从startValue开始, 每隔timeInterval毫秒加increment, 直到endValue
 */
public class CounterView extends TextView implements Runnable {

    private String prefix = "";
    private String suffix = "";
    private float startValue;
    private float endValue;
    private float increment = 1;
    private long timeInterval = 5;
    private boolean autoStart;
    private float currentValue;
    private CounterType counterType = CounterType.NUMBER;
    private Formatter formatter;

    public CounterView(Context context) {
        super(context);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public void setIncrement(float increment) {
        this.increment = increment;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setCounterType(CounterType counterType) {
        this.counterType = counterType;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    /**
     * 从起始值重新开始计数
     */
    public void start() {
        // Dropping pending runs first stops a restart from leaving two counting chains running,
        // each adding increment.
        removeCallbacks(this);
        currentValue = startValue;
        showValue();
        post(this);
    }

    @Override
    public void run() {
        currentValue += increment;
        // Example: start 0, end 10, increment 3 shows 0, 3, 6 and 9; then 12 is clamped to 10 and
        // the chain stops.
        if (currentValue >= endValue) {
            currentValue = endValue;
            showValue();
            return;
        }
        showValue();
        postDelayed(this, timeInterval);
    }

    private void showValue() {
        // NUMBER 是唯一的类型, 显示整数部分
        float value = (float) Math.floor(currentValue);
        if (formatter != null) {
            setText(formatter.format(prefix, suffix, value));
        } else {
            // The long cast drops the ".0" that float concatenation would print, so 42.0f shows as
            // 42.
            setText(prefix + (long) value + suffix);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing callbacks stops a queued run from firing on a view that has left its window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
