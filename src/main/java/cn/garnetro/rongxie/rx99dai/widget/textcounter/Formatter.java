/*
 * Called by CounterView.showValue with the floored count, prefix and suffix.
 */
package cn.garnetro.rongxie.rx99dai.widget.textcounter;

/**
 * 把CounterView当前的数值连同前缀后缀拼成要显示的文字
 */
public interface Formatter {
    String format(String prefix, String suffix, float value);
}
