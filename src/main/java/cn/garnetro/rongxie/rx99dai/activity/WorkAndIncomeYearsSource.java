/*
 * Rx source that, on each subscription, emits the activity's years list once and then completes
 * straight away.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

class WorkAndIncomeYearsSource implements Observable.OnSubscribe<ArrayList<String>> {
  final WorkAndIncomeActivity activity;

  WorkAndIncomeYearsSource(WorkAndIncomeActivity activity) { this.activity = activity; }
  
  @Override
  public void call(Subscriber<? super ArrayList<String>> subscriber) {
    emitYears(subscriber);
  }
  
  public void emitYears(Subscriber<? super ArrayList<String>> subscriber) {
    // Emits the activity's own list object, so a subscriber that changes it changes years.
    subscriber.onNext(this.activity.years);
    subscriber.onCompleted();
  }
}
