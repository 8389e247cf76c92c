/*
 * OkHttp interceptor for offline use. When no active network is connected, it rewrites the request
 * with FORCE_CACHE, so OkHttp answers only from its cache and returns a 504 when nothing is
 * cached. Otherwise the request goes on unchanged.
 */
package com.zenmelin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network the request is answered from okhttp's cache; with one it goes to the server.
 */
public class CacheIntercptor implements Interceptor {

    /**
     * Used only to look up the connectivity service on each request.
     */
    private final Context context;

    public CacheIntercptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkConnected()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network counts as offline.
        return info != null && info.isConnected();
    }
}
