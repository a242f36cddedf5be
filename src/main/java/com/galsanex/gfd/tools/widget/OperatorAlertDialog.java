/*
 * Shows a one-button notice dialog with a title, a body text and a button label. A title or label
 * that StringUtils.isTrimBlank reports as blank is replaced by a string resource. The constructor
 * inflates the layout, sets the window to 90% of the screen width with wrapped height and wires
 * the button, then calls setContent, which can be called again later to change the texts. The
 * button forwards to one optional callback set through a chainable setter, and the handler shown
 * does not dismiss the dialog.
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
import com.galsanex.gfd.tools.StringUtils;

/**
 * 运营商提示
 *
 */
public class OperatorAlertDialog extends Dialog {

    TextView tvTitle;
    TextView  tvContent;
    Button btnOk;
    OnBtnDialogClick onBtnDialogClick;

    /**
     * @param context
     * @param title 标题 ,为空时使用默认标题
     * @param content 内容描述
     * @param buttonText 按钮文本 ,为空时使用默认按钮文字
     */
    public OperatorAlertDialog(Context context,String title, String content, String buttonText) {
        super(context, R.style.ToolsVerifyDialog);

        init(context);
        // setContent needs the views that init looks up, so it has to come second.
        setContent(title,content,buttonText);

    }

    public void setContent(String title, String content, String buttonText) {
        // The content has no fallback and is set as given, while the title and the button each
        // fall back to their own default resource.
        tvTitle.setText(StringUtils.isTrimBlank(title) ? getContext().getString(R.string.tools_dialog_title) : title);
        tvContent.setText(content);
        btnOk.setText(StringUtils.isTrimBlank(buttonText) ? getContext().getString(R.string.tools_dialog_konw) : buttonText);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_operator_alert, null);

        tvTitle = (TextView) view.findViewById(R.id.tv_operator_title);
        tvContent = (TextView) view.findViewById(R.id.tv_operator_content);
        btnOk = (Button) view.findViewById(R.id.btn_ok);

        setContentView(view);

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * 0.9);
        // Example: a 720-pixel-wide screen gives a 648-pixel window; the height wraps the content.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, tapping the button does nothing, not even closing
                // the dialog.
                if (onBtnDialogClick != null) {
                    onBtnDialogClick.onBtnDialogClick(OperatorAlertDialog.this);
                }
            }
        });

    }


    /**
     * Returns the dialog for chaining; a later call replaces the listener.
     */
    public OperatorAlertDialog setOnBtnDialogClick(OnBtnDialogClick onBtnDialogClick) {
        this.onBtnDialogClick = onBtnDialogClick;
        return this;

    }

    public interface OnBtnDialogClick {
        void onBtnDialogClick(Dialog dialog);
    }
}
