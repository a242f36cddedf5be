/*
 * Shows a web page whose title and address arrive as the "title" and "link" intent extras, under a
 * title bar with a back icon. getLayoutId, bindViews and initData supply the layout, fill the
 * bound fields and then use them: initData sets the title, registers this activity as the web
 * view's listener and loads the link. Lifecycle and activity-result calls are forwarded to the web
 * view. The back key walks the page history before closing the screen. Download requests go to an
 * external viewer unless the URL starts with one fixed prefix.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.AdvancedWebView;

/**
 * Function:信用卡申请界面
 */

public class CreditCardApplyActivity extends BaseActivity implements AdvancedWebView.Listener {


    /**
     * CreditCardApplyActivity$$ViewBinder assigns these fields directly, so they must stay
     * non-private.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.webView)
    AdvancedWebView mWebView;
    @Override
    protected int getLayoutId() {
        // The layout must contain iv_back, tv_titlebar_title and webView, because all three are
        // bound as required views.
        return R.layout.activity_xky_apply;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        Intent mIntent = getIntent();
        String title = mIntent.getStringExtra("title");
        // CreditDetailActivity's apply button puts both keys. Other callers must use the same
        // extra names.
        String link = mIntent.getStringExtra("link");

        mTvTitlebarTitle.setText(title);

        // The listener is set before loadUrl, so the first load already reports to the callbacks
        // below.
        mWebView.setListener(this,this);
        //load url
        mWebView.loadUrl(link);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed after super here and paused before super in onPause, so it runs
        // only while the activity is in the foreground.
        mWebView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed to the web view, whatever the request code.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when mWebView.onBackPressed() returns true; false keeps it open.
        if (!mWebView.onBackPressed())
            return;

        super.onBackPressed();
    }

    /**
     * The page start, finish and error callbacks are left empty. Only download requests get
     * handling.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String contentLength2) {
        // handleDownload decides first. On true the URL may be opened externally; on false a toast
        // says the download address could not be obtained.
        if (AdvancedWebView.handleDownload(this, url, userAgent)) {
            // A URL with this exact, case-sensitive prefix returns here with no viewer and no
            // toast. Any other URL is opened through ACTION_VIEW.
            if(url.startsWith("http://180.153.")){
                return;
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }else{
            ToastUtils.showToast(this,"无法获取下载地址");
        }

    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, the key steps back one page and is consumed. Example: after following two
        // links from the loaded page, two presses return to the first page and the third finishes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();

            return true;
        }
        // Reached only when there is no history left. The screen finishes with the exit animation,
        // and the key still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void unbindViews() {

        ButterKnife.unbind(this);
        ((ViewGroup) getWindow().getDecorView()).removeView(mWebView);
    }

    /**
     * The back icon finishes at once, even when the web view still has history. It uses the same
     * animation pair as the back key.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }
}
