package cn.garnetro.rongxie.rx99dai.widget.textcounter;

/**
 * CounterView显示数值的方式: NUMBER 取整显示
 */
public enum CounterType {
    NUMBER
}
