/*
 * Closes the given AlertDialog when the view it is attached to is clicked, leaving the fragment's
 * state untouched.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    private final CreditCardFragment fragment;
    private final AlertDialog dialog;

    DismissDialogClickListener(CreditCardFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
