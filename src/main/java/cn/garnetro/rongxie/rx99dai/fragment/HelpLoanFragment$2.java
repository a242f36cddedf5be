package cn.garnetro.rongxie.rx99dai.fragment;

import cn.garnetro.rongxie.rx99dai.widget.textcounter.Formatter;

import java.text.NumberFormat;
import java.util.Locale;

// Formats the counter value with US digit grouping between prefix and suffix.
class HelpLoanFragment$2 implements Formatter {
  final HelpLoanFragment fragment;

  HelpLoanFragment$2(HelpLoanFragment fragment) {

    this.fragment = fragment;
  }

  public String format(String prefix, String suffix, float value) {
    // Locale.US always groups digits with commas, whatever the device locale. For example, 12345
    // shows as "12,345人".
    return prefix + NumberFormat.getNumberInstance(Locale.US).format(value) + suffix;
  }
}
