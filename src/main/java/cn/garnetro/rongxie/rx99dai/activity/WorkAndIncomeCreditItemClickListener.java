/*
 * Handles a tap in a dialog's item list for the activity's credit fields. It closes the dialog,
 * copies the tapped item into the given text view, records flag as the activity's fromUser value
 * and then calls updateCreditFields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

class WorkAndIncomeCreditItemClickListener implements AdapterView.OnItemClickListener {
  final WorkAndIncomeActivity activity;
  final AlertDialog dialog;
  final TextView textView;
  final List items;
  final boolean flag;

  WorkAndIncomeCreditItemClickListener(WorkAndIncomeActivity activity, AlertDialog dialog, TextView textView, List items, boolean flag)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.textView = textView;
    this.items = items;
    this.flag = flag;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.dialog.dismiss();
    // Items must be CharSequence values; anything else fails this cast.
    this.textView.setText((CharSequence)this.items.get(position));
    // Set before updateCreditFields so that call already sees the new value.
    this.activity.fromUser = this.flag;
    this.activity.updateCreditFields("");
  }
}
