/*
 * Builds the app's standard dialogs. The static builder methods each start from a plain
 * AlertDialog.Builder and add a message, confirm and cancel buttons, a plain item list or a
 * single-choice list. They return the builder unshown, so callers can add more before calling
 * show(). The no-title variants pass an empty title so the title step is skipped. showListDialog
 * and showCalendarDialog instead show a dialog at once, replace its window content with a custom
 * layout, and write the user's choice into the TextView they are given.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.StringAdapter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DialogHelper {
    // 普通对话框
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog createDialog(Context context) {
        return createBuilder(context).create();
    }

    // 进度对话框
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // A null or empty message leaves the dialog without one instead of showing blank text.
        if (!TextUtils.isEmpty(message))
            progressDialog.setMessage(message);
        return progressDialog;
    }

    // 确定对话框
    public static AlertDialog.Builder createConfirmBuilder(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", onClickListener);
        return builder;
    }

    // 消息对话框
    public static AlertDialog.Builder createMessageBuilder(Context context, String message) {
        // With a null listener the confirm button still appears; AlertDialog buttons dismiss the
        // dialog on click even without a listener.
        return createConfirmBuilder(context, message, null);
    }

    // html确定对话框
    public static AlertDialog.Builder createHtmlConfirmBuilder(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        // Html.fromHtml turns markup into styled text, so "<b>3</b> days" shows the 3 in bold.
        builder.setMessage(Html.fromHtml(message));
        builder.setPositiveButton("确定", onClickListener);
        builder.setNegativeButton("取消", null);
        return builder;
    }

    // 确定取消对话框
    public static AlertDialog.Builder createConfirmCancelBuilder(Context context, String message, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(message);
        builder.setPositiveButton("确定", confirmListener);
        builder.setNegativeButton("取消", cancelClickListener);
        return builder;
    }

    // 列表对话框
    public static AlertDialog.Builder createListBuilder(Context context, String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        // Picking an item calls the listener with its index and dismisses the dialog.
        builder.setItems(items, onClickListener);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        // The cancel label sits in the positive-button slot and has no listener, so it only closes
        // the dialog.
        builder.setPositiveButton("取消", null);
        return builder;
    }

    // 不带标题的列表对话框
    public static AlertDialog.Builder createListBuilderNoTitle(Context context, String[] items, DialogInterface.OnClickListener onClickListener) {
        return createListBuilder(context, "", items, onClickListener);
    }

    // 单选列表对话框
    public static AlertDialog.Builder createSingleChoiceBuilder(Context context, String title, String[] items, int checkedItem, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        // checkedItem is the pre-selected index, and -1 selects nothing. Unlike setItems, a click
        // here does not dismiss, so the listener must dismiss the dialog itself or the user
        // presses cancel.
        builder.setSingleChoiceItems(items, checkedItem, onClickListener);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setNegativeButton("取消", null);
        return builder;
    }

    // 不带标题的单选列表对话框
    public static AlertDialog.Builder createSingleChoiceBuilderNoTitle(Context context, String[] items, int checkedItem, DialogInterface.OnClickListener onClickListener) {
        return createSingleChoiceBuilder(context, "", items, checkedItem, onClickListener);
    }

    /**
     * Copies the arguments into a new mutable ArrayList; toList("a", "b") gives [a, b], and a call
     * with no arguments gives an empty list.
     */
    public static List<String> toList(String... strings) {
        List<String> strs = new ArrayList<>();
        for (String str : strings) {
            strs.add(str);
        }
        return strs;
    }

    public static void showListDialog(Context context, final List<String> items, String title, final TextView view) {
        AlertDialog.Builder builder = createBuilder(context);
        final AlertDialog dialog = builder.create();
        // show() must come before setContentView, because AlertDialog installs its own content
        // when first shown and would replace a layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);

        // Views are found through the window, since the custom layout now lives there rather than
        // in the builder's view.
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ListView lv_content = (ListView) window.findViewById(R.id.lv_content);

        lv_content.setAdapter(new StringAdapter(items));

        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
                // The dialog closes first; the TextView then receives the entry of items at the
                // clicked row's position.
                dialog.dismiss();
                view.setText(items.get(i));
            }
        });
    }

    /**
     * 显示日历选择对话框
     *
     * @param context 上下文
     * @param title   标题
     * @param view    日期所显示的view控件
     */
    public static void showCalendarDialog(Context context, String title, final TextView view) {
        AlertDialog.Builder builder = createBuilder(context);
        final AlertDialog dialog = builder.create();

        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_normal_layout);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText(title);
        final MaterialCalendarView calendarView = (MaterialCalendarView) window.findViewById(R.id.calendarView);
        AppCompatButton btn_confirm = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        AppCompatButton btn_cancle = (AppCompatButton) window.findViewById(R.id.btn_cancle);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
                // When confirm is pressed without a chosen day, getSelectedDate gives null and the
                // TextView keeps its old text. Otherwise the date is written as zero-padded
                // year/month/day separated by slashes.
                CalendarDay calendarDay = calendarView.getSelectedDate();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                if (calendarDay != null) {
                    String date = dateFormat.format(calendarDay.getDate());
                    view.setText(date);
                }
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog and leaves the target TextView unchanged.
                dialog.dismiss();
            }
        });
    }
}
