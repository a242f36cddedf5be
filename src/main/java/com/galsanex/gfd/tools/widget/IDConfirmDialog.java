/*
 * Shows a dialog that asks the user to confirm a name and an identity number. The constructor
 * inflates the layout, sets the window to 90% of the screen width with wrapped height and wires
 * two buttons, then fills the two text fields. Both buttons report through one optional callback,
 * which receives the dialog and true for OK or false for Cancel. The handlers shown do not dismiss
 * the dialog themselves.
 */
package com.galsanex.gfd.tools.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsanex.gfd.tools.R;

/**
 * 身份证信息提示
 */
public class IDConfirmDialog extends Dialog{

    TextView tv_id_name;
    TextView tv_id_number;
    Button btnOk;
    Button btnCancel;
    OnIDCardDialogClick onIDCardDialogClick;


    /**
     * 提示身份证信息,是否正确
     * @param context
     */
    public IDConfirmDialog(Context context,String name,String number) {
        super(context, R.style.ToolsVerifyDialog);
        // init must run before setContent, because setContent writes to the text views that init
        // looks up; in the reverse order those fields are still null.
        init(context);
        setContent(name,number);
    }

    public void setContent(String name,String number){
        tv_id_name.setText(name);
        tv_id_number.setText(number);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_tools_idcard_confirm,null);

        tv_id_name = (TextView) view.findViewById(R.id.tv_id_name);
        tv_id_number = (TextView) view.findViewById(R.id.tv_id_number);

        btnOk = (Button) view.findViewById(R.id.btn_ok);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972 pixels, and the cast
        // drops any fraction.
        int width = (int) (displayMetrics.widthPixels * 0.9);

        setContentView(view);
        // Only the width is fixed; the height wraps the inflated content, and the size is applied
        // after setContentView.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, a click does nothing, and the dialog stays open.
                if(onIDCardDialogClick != null){
                    onIDCardDialogClick.onIDCardDialogClick(IDConfirmDialog.this,true);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onIDCardDialogClick != null){
                    onIDCardDialogClick.onIDCardDialogClick(IDConfirmDialog.this,false);
                }
            }
        });

    }

    /**
     * Returns the dialog so the call can be chained onto the constructor; a later call replaces
     * the earlier listener, and null turns clicks into no-ops.
     */
    public IDConfirmDialog setOnIDCardDialogClick(OnIDCardDialogClick onIDCardDialogClick){
        this.onIDCardDialogClick = onIDCardDialogClick;
        return this;

    }

    public interface OnIDCardDialogClick{
        /**
         * isClickBtn is true for the OK button and false for the Cancel button.
         */
        public void onIDCardDialogClick(Dialog dialog, boolean isClickBtn);
    }

}
