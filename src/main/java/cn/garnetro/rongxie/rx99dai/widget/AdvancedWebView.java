/*
 * A WebView that turns on JavaScript and DOM storage in its constructor and sends its client
 * callbacks to the one Listener given by setListener, which also supplies the Activity the file
 * picker starts from. The host must pass its own onActivityResult, onResume, onPause, onDestroy
 * and back presses to the matching methods here; otherwise a file chooser stays unanswered and
 * timers keep running. The static handleDownload lets a Listener hand a download to the system
 * DownloadManager.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * 应用内网页控件: 把页面开始/结束/出错、下载和外部链接回调给Listener,
 * 并处理返回键、文件选择的结果、定位、混合内容和Cookie设置
 */
public class AdvancedWebView extends WebView {

    /**
     * Each callback below first checks for null, so no Listener method runs before setListener is
     * called.
     */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    /**
     * onActivityResult ignores every other request code, so the host can pass all of its results
     * through.
     */
    private static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Held weakly so this view doesn't keep a finished Activity alive; once the reference is
     * cleared, onShowFileChooser declines.
     */
    private WeakReference<Activity> activityRef;
    private Listener listener;
    /**
     * Given as the answer to every geolocation prompt; the third argument, false, means the answer
     * isn't kept, so each page asks again.
     */
    private boolean geolocationEnabled;
    /**
     * The page's pending file-chooser callback; at most one is held at a time, and it is set to
     * null once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) {
                    listener.onPageError(errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http/https在本控件中打开, 其他协议(电话、第三方应用等)交给Listener
                if (URLUtil.isNetworkUrl(url)) {
                    // Returning false lets the WebView load the http or https link itself.
                    return false;
                }
                if (listener != null) {
                    listener.onExternalPageRequest(url);
                }
                // Returning true marks the load as handled, so the page stays where it is even
                // when there is no listener.
                return true;
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, geolocationEnabled, false);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams fileChooserParams) {
                Activity activity = activityRef == null ? null : activityRef.get();
                if (activity == null) {
                    return false;
                }
                if (filePathCallback != null) {
                    // An older chooser still waiting is answered with null first, because WebView
                    // won't open another chooser until each callback has been answered.
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // The result comes back through the Activity, which must pass it to
                // onActivityResult here.
                activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_PICKER);
                // Returning true promises that the callback will be answered later; the early
                // false return lets WebView treat the request as cancelled.
                return true;
            }
        });

        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                if (listener != null) {
                    // Takes the name from Content-Disposition, else from the URL, and adds an
                    // extension from the MIME type; a URL ending in report with application/pdf
                    // gives report.pdf.
                    String suggestedFilename = URLUtil.guessFileName(url, contentDisposition, mimetype);
                    listener.onDownloadRequested(url, suggestedFilename, mimetype, contentLength,
                            contentDisposition, userAgent);
                }
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        // A second call replaces both the Activity and the listener.
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void setGeolocationEnabled(boolean enabled) {
        geolocationEnabled = enabled;
        // Stores the flag used to answer prompts and also sets WebView's own geolocation setting;
        // a page gets a location only when both allow it.
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        // Mixed-content mode exists only from Lollipop on; on older versions this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    public void setCookiesEnabled(boolean enabled) {
        // CookieManager is shared across the process, so this affects every WebView in the app.
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie acceptance is set per WebView and exists only from Lollipop on.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        resumeTimers();
    }

    @Override
    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    public void onDestroy() {
        // The view is detached from its parent before destroy, because a WebView should not be
        // destroyed while still attached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * 把文件选择页面的结果交给网页
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || filePathCallback == null) {
            return;
        }
        // A cancelled picker, or one that returns no data URI, gives null, which the page reads as
        // no file chosen; only a single URI is ever passed on.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            filePathCallback.onReceiveValue(new Uri[]{intent.getData()});
        } else {
            filePathCallback.onReceiveValue(null);
        }
        // Cleared so a later result with the same request code is ignored.
        filePathCallback = null;
    }

    /**
     * @return 网页还能后退时后退并返回false; 不能后退时返回true, 由页面自己处理返回键
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /**
     * 用系统的下载管理器下载到公共下载目录
     *
     * @return 下载已开始返回true, 下载管理器不可用或地址无效返回false
     */
    public static boolean handleDownload(Context context, String url, String suggestedFilename) {
        try {
            // DownloadManager.Request throws IllegalArgumentException for a URI that isn't http or
            // https; the catch below turns that into false.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // suggestedFilename becomes the file name inside the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, suggestedFilename);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
