/*
 * OkHttp interceptor that logs the method and URL through ILog before forwarding the request. When
 * showResponse is true, it also logs the status code and body of the answer.
 */
package com.zenmelin.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request, and its answer's body when showResponse is set.
 */
public class LogInterceptor implements Interceptor {

    private final boolean showResponse;

    public LogInterceptor(boolean showResponse) {
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        ILog.i(request.method() + " " + request.url());
        Response response = chain.proceed(request);
        if (showResponse) {
            // peekBody copies up to 1024 × 1024 bytes without consuming the body, so the caller
            // still reads it in full; a longer body appears cut off in the log.
            ILog.i(response.code() + " " + response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
