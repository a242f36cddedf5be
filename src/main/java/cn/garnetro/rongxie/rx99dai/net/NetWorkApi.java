package cn.garnetro.rongxie.rx99dai.net;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.garnetro.rongxie.rx99dai.R;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit on one OkHttpClient. The base address is the string resource
 * server_url; a request to any placeholder host ending in ".example" goes to that address too, with
 * its path and query kept. The same client serves OkHttpUtils, and both share one cookie jar, so a
 * session cookie set on one reaches the other.
 */
public class NetWorkApi {

    private static NetWorkApi instance;

    private Retrofit retrofit;

    public static synchronized NetWorkApi getInstance() {
        if (instance == null) {
            instance = new NetWorkApi();
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            final HttpUrl server = HttpUrl.parse(context.getString(R.string.server_url));
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl url = request.url();
                            if (url.host().endsWith(".example")) {
                                url = url.newBuilder()
                                        .scheme(server.scheme())
                                        .host(server.host())
                                        .port(server.port())
                                        .build();
                                request = request.newBuilder().url(url).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .cookieJar(new MemoryCookieJar())
                    .build();
            OkHttpUtils.initClient(client);
            retrofit = new Retrofit.Builder()
                    .baseUrl(server)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** Keeps the cookies of this process in memory; a newer cookie replaces one of the same name. */
    static class MemoryCookieJar implements CookieJar {

        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
