package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.net.Uri;

import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.AdvancedWebView;

import rx.functions.Action1;

class ShenqingDaikuanActivity$1 implements Action1<Boolean> {
        final ShenqingDaikuanActivity activity;

        final String url;

        final String suggestedFilename;

        ShenqingDaikuanActivity$1(ShenqingDaikuanActivity activity, String paramString1, String s1) {
            this.activity = activity;
            url = paramString1;
            suggestedFilename = s1;
        }

        public void onPermissionResult(Boolean isGranted) {
            if (isGranted) {
                if (AdvancedWebView.handleDownload(activity, url, suggestedFilename)) {
                    // The download manager fetches it; the browser is only the way when it cannot.
                } else if (!url.startsWith("http://203.0.113.")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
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
