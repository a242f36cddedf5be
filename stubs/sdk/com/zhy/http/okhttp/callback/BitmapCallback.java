// Stand-in for the okhttputils library's BitmapCallback, written for this project from its
// callers. The reply body is decoded as an image (null when it is not one).
package com.zhy.http.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

public abstract class BitmapCallback extends Callback<Bitmap> {

    @Override
    public Bitmap parseNetworkResponse(Response response, int id) {
        return BitmapFactory.decodeStream(response.body().byteStream());
    }

    @Override
    public void deliverResponse(Bitmap response, int id) {
        onResponse(response, id);
    }

    public abstract void onResponse(Bitmap response, int id);
}
