/*
 * Loads a page whose address arrives in the "ahrefs" intent extra into an AdvancedWebView, under a
 * title bar left blank. initData registers this activity as the web view's listener before
 * loading, so events from the first load reach the callbacks below. Lifecycle and activity results
 * are forwarded to the web view. The back key first steps through page history and closes the
 * screen only when none is left. Download requests open in an external app through ACTION_VIEW
 * unless the URL begins with one fixed prefix.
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
 * Function:加载传入链接的详情界面
 */

public class DetailsActivity extends BaseActivity implements AdvancedWebView.Listener {




    /**
     * DetailsActivity$$ViewBinder assigns these fields directly, so they must stay non-private.
     */
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.wb_details)
    AdvancedWebView mWebView;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;

    @Override
    protected int getLayoutId() {
        // activity_details must contain iv_back, wb_details and tv_titlebar_title, because all
        // three are bound as required views.
        return R.layout.activity_details;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        // The title is set empty. Unlike the card apply screen, no title extra is read.
        mTvTitlebarTitle.setText("");

        Intent intent = getIntent();

        // Only the "ahrefs" extra is read, so callers must put the URL under that key.
        String url = intent.getStringExtra("ahrefs");

        mWebView.setListener(this, this);
        mWebView.loadUrl(url);
    }


    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        // The web view is paused before super here and resumed after super in onResume, so it runs
        // only while the activity is in the foreground.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // All results reach the web view, regardless of request code.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when mWebView.onBackPressed() returns true.
        if (!mWebView.onBackPressed())
            return;

        super.onBackPressed();
    }

    /**
     * The page start, finish and error callbacks are left empty.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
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
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String contentLength2) {
        // handleDownload decides first. Only on true can the URL go to an external viewer; on
        // false a toast says the download address could not be obtained.
        if (AdvancedWebView.handleDownload(this, url, userAgent)) {
            // The match is exact and case-sensitive, so an https URL to the same address is not
            // caught here and opens externally. A URL with this prefix returns with no viewer and
            // no toast.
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
        // Each press with history steps back one page and consumes the key. Example: after opening
        // two links from the first page, the third press is the one that closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();

            return true;
        }
        // Reached only with no history left. The screen finishes with the exit animation, and
        // super.onKeyDown still runs afterwards.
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
     * Unlike the back key, the back icon finishes at once, even when the web view has history to
     * go back through.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);

    }
}
