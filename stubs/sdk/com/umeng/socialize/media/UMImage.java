// Stand-in for the Umeng share SDK's UMImage, written for this project from its callers:
// it only keeps the image address that goes with a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
