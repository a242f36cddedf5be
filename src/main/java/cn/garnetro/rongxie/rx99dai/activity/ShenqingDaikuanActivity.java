/*
 * Shows a web page named by the intent's "title" and "url" extras in an AdvancedWebView, with a
 * back icon and a browser icon. The activity is the view's own listener: onPageStarted keeps
 * currentUrl on the page being loaded, which the browser popup later reloads or hands to an
 * outside viewer. Downloads first ask for storage permission through RxPermissions.
 * DownloadPermissionAction then tries the view's download handling before falling back to a
 * browser intent. Lifecycle, activity results and back presses are forwarded to the web view, and
 * the nested Rx actions and click listeners reach back into the activity's package-visible fields.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.utils.DensityUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.AdvancedWebView;

import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ShenqingDaikuanActivity extends BaseActivity implements AdvancedWebView.Listener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.wb_details)
    AdvancedWebView mWebView;
    @Bind(R.id.tv_liulanqi)
    ImageView mTvLiulanqi;

    /**
     * Starts as the intent URL and is replaced at each onPageStarted, so refresh and
     * open-in-browser act on the latest page rather than the first. It is null if the "url" extra
     * is absent.
     */
    String currentUrl;
    /**
     * Recreated on each popup show; the popup's listeners dismiss whatever this field holds, so it
     * must be the window just shown.
     */
    PopupWindow popupWindow;
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daikuanye;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvLiulanqi.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        currentUrl = url;

        mTvTitlebarTitle.setText(title);
        // Must be set before any download request arrives, since onDownloadRequested subscribes
        // through it.
        rxPermissions = RxPermissions.getInstance(this);

        // Set AdvancedWebView modes
        mWebView.setListener(this, this);

        // Location, mixed http/https content and first- and third-party cookies are all switched
        // on before the first loadUrl, so the first page already gets them.
        mWebView.setGeolocationEnabled(true);

        mWebView.setMixedContentAllowed(true);

        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);

        // Load a webpage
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
        // The web view pauses before the activity and resumes after it, mirroring the activity's
        // own order.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Pass results to AdvancedWebView to handle it
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The activity's default back runs only when mWebView.onBackPressed() returns true; a
        // false return leaves the press with the web view.
        if (mWebView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        currentUrl = url;
    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        System.out.println("errorCode=" + errorCode + "description=" + description + "failingUrl=" + failingUrl);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        // The permission answer goes to DownloadPermissionAction, which keeps only the URL and the
        // suggested file name; the MIME type, length, disposition and user agent are not used.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new DownloadPermissionAction(this, url, suggestedFilename));
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    protected void initListeners() {
        // throttleFirst passes the first click and drops any further clicks in the next 500 ms, so
        // a double tap builds only one popup.
        RxView.clicks(mTvLiulanqi).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new BrowserButtonAction(this));
    }

    /**
     * 点击浏览器按钮弹出pop
     */
    final void showBrowserPopup() {
        View view = View.inflate(this, R.layout.popwindow_liulanqi, null);
        view.setFocusable(true);

        // setupPopupWindow reads the popupWindow field, so the field must be assigned before that
        // call.
        popupWindow = new PopupWindow(view);
        setupPopupWindow();
        TextView tv_shuaxin = (TextView) view.findViewById(R.id.tv_shuaxin);
        TextView tv_liulanqi = (TextView) view.findViewById(R.id.tv_liulanqi);

        tv_shuaxin.setOnClickListener(new RefreshClickListener(this));
        tv_liulanqi.setOnClickListener(new OpenInBrowserClickListener(this));
        popupWindow.showAsDropDown(mTvLiulanqi);
    }

    /**
     * 设置pop各属性
     */
    private void setupPopupWindow() {
        // Width is 100 dp converted to pixels for the screen density, and the height follows the
        // content.
        popupWindow.setWidth(DensityUtils.dp2px(this, 100));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take key events, so a back press dismisses it before reaching
        // the activity.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key with page history goes back one page and consumes the event. With no history,
        // the activity finishes with the exit animation and the event still goes on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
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

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Same finish and transition as a back key with no page history.
        finish();
        overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
    }

    /**
     * Opens any download URL outside a fixed address prefix with an ACTION_VIEW intent; URLs under
     * that prefix are left alone.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            System.out.println("onDownloadStart" + "这个方法进了吗???");
            System.out.println("onDownloadStarturl=" + url);
            if (!url.startsWith("http://203.0.113.43/")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }
    }

    /**
     * Runs with the storage-permission answer. If granted, it tries
     * AdvancedWebView.handleDownload. When that returns false, a URL outside a fixed address
     * prefix opens with ACTION_VIEW and one inside it gets an error toast. If refused, a toast
     * says the download cannot go ahead.
     */
    static class DownloadPermissionAction implements Action1<Boolean> {
        final ShenqingDaikuanActivity activity;

        final String url;

        final String suggestedFilename;

        DownloadPermissionAction(ShenqingDaikuanActivity activity, String url, String suggestedFilename) {
            this.activity = activity;
            this.url = url;
            this.suggestedFilename = suggestedFilename;
        }

        public void onPermissionResult(Boolean isGranted) {
            if (isGranted) {
                if (AdvancedWebView.handleDownload(activity, url, suggestedFilename)) {
                    // The download manager fetches it; the browser is only the way when it cannot.
                } else if (!url.startsWith("http://203.0.113.")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showToast(activity, "无法获取下载地址");
                }
            } else {
                ToastUtils.showToast(activity, "权限被拒绝了,无法进行下载!");
            }
        }

        @Override
        public void call(Boolean aBoolean) {
            onPermissionResult(aBoolean);
        }
    }

    /**
     * Turns each click that survives the throttle into a freshly built popup.
     */
    static class BrowserButtonAction implements Action1<Void> {
        final ShenqingDaikuanActivity activity;

        BrowserButtonAction(ShenqingDaikuanActivity activity) {
            this.activity = activity;
        }

        public void onPopupTriggered(Void aVoid) {
            activity.showBrowserPopup();
        }

        @Override
        public void call(Void aVoid) {
            onPopupTriggered(aVoid);
        }
    }

    static class RefreshClickListener implements View.OnClickListener {
        final ShenqingDaikuanActivity activity;

        RefreshClickListener(ShenqingDaikuanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Dismisses first, then reloads currentUrl, which is the last page started and not
            // necessarily the intent URL.
            activity.popupWindow.dismiss();
            activity.mWebView.loadUrl(activity.currentUrl);
        }
    }

    static class OpenInBrowserClickListener implements View.OnClickListener {
        final ShenqingDaikuanActivity activity;

        OpenInBrowserClickListener(ShenqingDaikuanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.popupWindow.dismiss();
            // Hands currentUrl to whichever app handles ACTION_VIEW for it.
            Uri uri = Uri.parse(activity.currentUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }

    }
}
