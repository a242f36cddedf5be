/*
 * Shows a web payment page with a back button and a fixed title. The code reads the "q" string
 * from the launching intent and appends it as a query parameter to a fixed page address. It then
 * sets the web view's JavaScript, layout, file access and density-based zoom before loading the
 * page. The view fields are filled by bindViews through the generated binder, so initView relies
 * on bindViews having run first. unbindViews clears those fields again.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;

public class VipFinalActivity extends BaseActivity{

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_chongzhi;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("连连支付");
        // If the intent has no "q" extra, getStringExtra returns null, and string concatenation
        // then puts the text "null" into the query.
        String q = getIntent().getStringExtra("q");
        String path="http://m.pay-portal.example/sendmopay.aspx?chongzhitype=u&q="+q;

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);// 设置WebView是否支持JavaScript。
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置是否允许JavaScript自动打开窗口
        mWebSettings.setUseWideViewPort(true);// 让WebView支持或取消支持viewport的html标签或者宽带超出屏幕.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置排版算法
        mWebSettings.setAllowFileAccess(true);// 设置WebView是否支持访问文件
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        // Only exact density values change the zoom: 240, XHIGH and TV give FAR, and 120 gives
        // CLOSE. 160 and any other value, for example 480, fall through to MEDIUM.
        if (mDensity == 240) { // 根据屏幕密度设置缩放
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // With a plain WebViewClient set, links followed inside the page load in this web view
        // rather than being handed to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(path);
        // Focusing the web view lets the loaded page take key input without the user tapping it
        // first.
        mWebView.requestFocus();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // finish closes the screen, and the override right after it swaps the default transition
        // for the app's own enter and exit animations; it has to follow finish to apply to this
        // closing.
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
