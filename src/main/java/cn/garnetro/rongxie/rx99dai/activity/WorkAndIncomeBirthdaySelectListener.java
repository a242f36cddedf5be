/*
 * Turns the picker's chosen indexes into "year-month" text in the activity's birthday field.
 * months holds one list per year, so option2 indexes within the list of the chosen year.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

class WorkAndIncomeBirthdaySelectListener implements OptionsPickerView.OnOptionsSelectListener {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeBirthdaySelectListener(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void onOptionsSelect(int option1, int option2, int option3)
  {
    String year = (String)this.activity.years.get(option1);
    // Example: option1 2 and option2 4 give years[2] + "-" + months[2][4]; option3 is ignored.
    String month = (String)((ArrayList)this.activity.months.get(option1)).get(option2);
    this.activity.mTvBirthday.setText(year + "-" + month);
  }
}
