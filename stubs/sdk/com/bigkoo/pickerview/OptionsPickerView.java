// Stand-in for the Android-PickerView library's OptionsPickerView, written for this project from
// its callers: a Dialog built in code with one wheel (NumberPicker) per option list, the second
// wheel showing the sub-list of the first wheel's choice, and an OK button that reports the chosen
// positions. The lists may be set from any thread; the views are built in show().
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    private final Context context;
    private ArrayList<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private boolean linkage;
    private String title;
    private boolean cyclic;
    private int selected1;
    private int selected2;
    private OnOptionsSelectListener listener;
    private Dialog dialog;
    private TextView titleView;
    private NumberPicker picker1;
    private NumberPicker picker2;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items) {
        setPicker(options1Items, options2Items, true);
    }

    /** Without linkage the second wheel always shows the first sub-list. */
    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items,
                          boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.linkage = linkage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setSelectOptions(int option1, int option2) {
        selected1 = option1;
        selected2 = option2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        setValues(picker1, options1Items, selected1);
        updateSecondWheel(selected2);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void createDialog() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        root.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = new NumberPicker(context);
        picker2 = new NumberPicker(context);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(picker1, wheelParams);
        wheels.addView(picker2, new LinearLayout.LayoutParams(wheelParams));
        root.addView(wheels);
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateSecondWheel(0);
            }
        });

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null && options1Items != null && !options1Items.isEmpty()) {
                    int option2 = picker2.getVisibility() == View.VISIBLE ? picker2.getValue() : 0;
                    listener.onOptionsSelect(picker1.getValue(), option2, 0);
                }
            }
        });
        root.addView(ok);

        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    private void updateSecondWheel(int selected) {
        List<String> items = null;
        if (options2Items != null && !options2Items.isEmpty()) {
            int index = linkage ? picker1.getValue() : 0;
            if (index < options2Items.size()) {
                items = options2Items.get(index);
            }
        }
        picker2.setVisibility(items == null ? View.GONE : View.VISIBLE);
        setValues(picker2, items, selected);
    }

    private void setValues(NumberPicker picker, List<String> items, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (items == null || items.isEmpty()) {
            picker.setMaxValue(0);
            return;
        }
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[items.size()]));
        picker.setWrapSelectorWheel(cyclic);
        picker.setValue(Math.min(Math.max(selected, 0), items.size() - 1));
    }
}
