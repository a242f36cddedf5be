/*
 * Shows one help topic as a web page. The title and topic id come from the launching intent, and
 * the id is appended to a fixed page address that is loaded into an AdvancedWebView. The activity
 * forwards lifecycle events and activity results to the web view, lets Back walk the web history
 * before closing, and hands downloads to another app.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.AdvancedWebView;

public class HelpDetailsActivity extends BaseActivity implements AdvancedWebView.Listener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.webview)
    AdvancedWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getExtras must be non-null, so this screen expects to be started with extras such as
        // those HelpActivity adds. A missing id reads as 0.
        String title = intent.getExtras().getString("title");
        int  id =  intent.getExtras().getInt("id");

        mTvTitlebarTitle.setText(title);

        // For id 9, this yields an address ending in about.aspx?id=9.
        String url = "http://server.example/about.aspx?id="+id;

        // The listener is registered before loading so that callbacks for this first page reach
        // this activity.
        mWebView.setListener(this, this);
        mWebView.loadUrl(url);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
        ((ViewGroup) getWindow().getDecorView()).removeView(this.mWebView);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onPause() {
        // The web view is paused before the activity and resumed after it, mirroring the lifecycle
        // order.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through web history and is consumed. Only without history does it close
        // the screen. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These four callbacks are required by AdvancedWebView.Listener and do nothing here.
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

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                    long contentLength, String contentDisposition, String userAgent) {
        // When handleDownload returns true, addresses outside the fixed prefix are opened by
        // whatever app handles ACTION_VIEW, and matching ones get no further action here. When it
        // returns false, a toast is shown instead.
        if (AdvancedWebView.handleDownload(this, url, suggestedFilename)) {
            if(!url.startsWith("http://203.0.113.")){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast(HelpDetailsActivity.this, "无法获取下载地址");
        }
    }

    @Override
    public void onExternalPageRequest(String url) {
    }
}
