/*
 * Handles the confirm button of a location prompt. It closes the dialog, stores the "isLocation"
 * preference as true, and opens LocationActivity for a result.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.activity.LocationActivity;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

class LocationDialogClickListener implements View.OnClickListener {
    private final CreditCardFragment fragment;
    private final AlertDialog dialog;

    LocationDialogClickListener(CreditCardFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent i = new Intent(fragment.context, LocationActivity.class);
        SharedPreferensUtils.saveBoolean(fragment.context, "isLocation", true);
        // Request code 1 identifies this launch when its result is delivered back to the fragment.
        fragment.startActivityForResult(i, 1);
    }
}
