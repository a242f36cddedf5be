/*
 * Base for the app's screens. It hands each subclass the application's shared Retrofit instance
 * before the layout and hook methods run, and binds views through ButterKnife unless a subclass
 * overrides bindViews. It also offers a reused progress dialog and a helper that waits for the
 * des.html result in the "config" preferences. loadDesScript and onDestroy share desListener, so
 * the listener stored last is the one unregistered on destroy.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.ButterKnife;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;
import rx.functions.Action1;

/**
 * Base screen: onCreate sets the layout from getLayoutId, then runs bindViews, initView, initData
 * and initListeners in that order; onDestroy runs unbindViews.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected Retrofit retrofit;

    private ProgressDialog loadingDialog;

    /** Held here because SharedPreferences keeps its listeners only weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener desListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks so a subclass's initData can already create services from it.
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
        // desListener is still null here if loadDesScript never ran.
        getSharedPreferences("config", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(desListener);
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
        // Created once on first use and reused after that; later calls only replace the message
        // before showing it again.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createProgressDialog(this, message);
        } else {
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so any result path
        // can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // 4.4 以下用 loadUrl 调用 des.html：脚本经 RxApplication.JsInteration 把密文存入 "des"。
    // 先清空 "des"，存入新密文后才交给 onDes，旧值不会被当成新值
    protected void loadDesScript(WebView webView, String url, final Action1<String> onDes) {
        SharedPreferensUtils.saveString(this, "des", "");
        desListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                if (TextUtils.equals(key, "des")) {
                    // Removes itself on the first "des" change, so onDes runs once per load.
                    // Changes to other keys are ignored and keep it waiting.
                    preferences.unregisterOnSharedPreferenceChangeListener(this);
                    onDes.call(preferences.getString(key, ""));
                }
            }
        };
        getSharedPreferences("config", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(desListener);
        // The page loads only after the listener is registered, so the script's write of "des"
        // cannot happen before the listener is in place.
        webView.loadUrl(url);
    }
}
