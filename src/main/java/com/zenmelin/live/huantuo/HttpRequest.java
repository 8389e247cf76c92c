/*
 * Sends a form-encoded POST with HttpURLConnection on a new thread for each call. The UTF-8 body,
 * or the IOException's text, goes to the listener through a Handler on the main looper, so the
 * callbacks may update views.
 */
package com.zenmelin.live.huantuo;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A form POST on a background thread; the answer (or the connection error) comes back on the
 * main thread.
 */
public class HttpRequest {

    public interface IHttpRequestListener {
        void onRequestCompleted(String responseStr);

        void onIOError(String errorStr);
    }

    public void sendRequestWithPost(final String url, final String params, final IHttpRequestListener listener) {
        // Bound to the main looper, so both callbacks run on the UI thread whatever thread calls
        // this method.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String response = post(url, params);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRequestCompleted(response);
                        }
                    });
                } catch (final IOException e) {
                    // Only IOException is caught; any other exception ends the worker thread, and
                    // no callback runs.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onIOError(e.toString());
                        }
                    });
                }
            }
        }).start();
    }

    private String post(String url, String params) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Ten seconds each to connect and to wait for data; a timeout raises an IOException
            // and reaches onIOError.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // params must already be URL-encoded, like a=1&b=2; it is sent as UTF-8 bytes exactly
            // as given.
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(params.getBytes("UTF-8"));
            out.close();
            // For a status of 400 or higher getInputStream throws, so error answers reach
            // onIOError without their body.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Decoded as UTF-8, whatever charset the server declares.
            return bytes.toString("UTF-8");
        } finally {
            // Runs on success and failure alike, releasing the connection.
            conn.disconnect();
        }
    }
}
