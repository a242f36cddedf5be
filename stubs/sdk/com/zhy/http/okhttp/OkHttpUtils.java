// Stand-in for the okhttputils library's OkHttpUtils, written for this project from its callers.
// Requests are real HTTP through OkHttp, on the client given to initClient (else a default one);
// callbacks run on the Android main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient client;
    private static Handler mainHandler;

    public static synchronized void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static synchronized Handler getDelivery() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder("GET");
    }

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder("POST");
    }
}
