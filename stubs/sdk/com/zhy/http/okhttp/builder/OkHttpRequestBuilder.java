// Stand-in for the okhttputils library's request builders, written for this project from its
// callers: an address and, for a POST, files sent as multipart form parts.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestBuilder {

    private final String method;
    private final List<Object[]> files = new ArrayList<>();
    private String url;

    public OkHttpRequestBuilder(String method) {
        this.method = method;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url);
        if ("POST".equals(method)) {
            RequestBody body;
            if (files.isEmpty()) {
                body = new FormBody.Builder().build();
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Object[] f : files) {
                    // Each file part goes out as application/octet-stream in this stub, whereas
                    // the okhttputils library guesses each part's media type from its file name.
                    multipart.addFormDataPart((String) f[0], (String) f[1],
                            RequestBody.create(MediaType.parse("application/octet-stream"), (File) f[2]));
                }
                body = multipart.build();
            }
            builder.post(body);
        }
        return new RequestCall(builder.build());
    }
}
