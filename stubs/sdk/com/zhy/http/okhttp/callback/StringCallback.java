// Stand-in for the okhttputils library's StringCallback, written for this project from its
// callers. The reply body arrives as a String. Callers override onResponse(String, int); one
// caller overrides onResponse(Object, int) instead, and the String form passes the reply on to it.
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }

    @Override
    public void deliverResponse(String response, int id) {
        onResponse(response, id);
    }

    public void onResponse(String response, int id) {
        onResponse((Object) response, id);
    }

    public void onResponse(Object response, int id) {
    }
}
