package cn.garnetro.rongxie.rx99dai.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;

/**
 * Base screen: onCreate sets the layout from getLayoutId, then runs bindViews, initView, initData
 * and initListeners in that order; onDestroy runs unbindViews.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected Retrofit retrofit;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrofit = RxApplication.getInstance().getRetrofit();
        setContentView(getLayoutId());
        bindViews();
        initView();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindViews();
    }

    protected abstract int getLayoutId();

    protected void bindViews() {
        ButterKnife.bind(this);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    // 输入有误时把焦点移到该输入框并弹出软键盘
    protected void focusInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // 加载对话框
    protected void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createProgressDialog(this, message);
        } else {
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
