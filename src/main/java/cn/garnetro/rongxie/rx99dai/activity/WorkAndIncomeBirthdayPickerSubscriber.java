/*
 * Configures the activity's option picker when the years observable emits, and ignores the emitted
 * list itself. The picker is loaded from the activity's years list and its per-year months lists
 * with linkage on and cycling off. Year index 30 and month index 0 are preselected. Errors and
 * completion are ignored.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import java.util.ArrayList;

import rx.Subscriber;

class WorkAndIncomeBirthdayPickerSubscriber extends Subscriber {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeBirthdayPickerSubscriber(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void onCompleted() {}
  
  @Override
  public void onError(Throwable e) {}
  
  @Override
  public void onNext(Object object)
  {
    showPicker((ArrayList)object);
  }
  
  public void showPicker(ArrayList<String> list)
  {
    this.activity.pickerView.setPicker(this.activity.years, this.activity.months, true);
    this.activity.pickerView.setTitle("");
    this.activity.pickerView.setCyclic(false);
    this.activity.pickerView.setSelectOptions(30, 0);
  }
}
