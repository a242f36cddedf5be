// Stand-in for the okhttputils library's Callback, written for this project from its callers.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called on the calling thread before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Called on the main thread after onResponse or onError. */
    public void onAfter(int id) {
    }

    /** Reads the reply body; runs on OkHttp's thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    /** Hands the parsed reply to the subclass's onResponse, on the main thread. */
    public abstract void deliverResponse(T response, int id);
}
