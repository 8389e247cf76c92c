/*
 * Stand-in for the koo96 downloader/media-server SDK (not served by any registry).
 * Hands a downloaded file (path + "." + a + "." + b) to a player as an http://127.0.0.1 URL,
 * served by a tiny local HTTP file server started on first use on a 5-digit port.
 */
package com.koo96.sdk;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class MediaServer {

    public interface OnPreparedListener {
        void onPrepared(JSONObject json);

        void onPrepared(String url);

        void onError();
    }

    private static final String TAG = "MediaServer";
    private static final Map<String, File> files = new HashMap<>();
    private static volatile boolean debug;
    private static ServerSocket server;

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    public static void prepareLocalFileAsync(String path, int a, int b, OnPreparedListener l) {
        File file = new File(path + "." + a + "." + b);
        String url = null;
        if (file.isFile()) {
            try {
                synchronized (MediaServer.class) {
                    url = "http://127.0.0.1:" + port() + "/" + file.getName();
                    files.put(file.getName(), file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (debug) {
            Log.d(TAG, "prepare " + file + " -> " + url);
        }
        if (url == null) {
            l.onError();
        } else {
            l.onPrepared(url);
        }
    }

    private static int port() throws IOException {
        if (server == null) {
            ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            while (socket.getLocalPort() < 10000) {
                socket.close();
                socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            }
            final ServerSocket accepting = socket;
            daemon(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (true) {
                            final Socket client = accepting.accept();
                            daemon(new Runnable() {
                                @Override
                                public void run() {
                                    serve(client);
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            server = socket;
        }
        return server.getLocalPort();
    }

    private static void daemon(Runnable job) {
        Thread thread = new Thread(job, "koo96-media-server");
        thread.setDaemon(true);
        thread.start();
    }

    private static void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String request = in.readLine();
            String header;
            do {
                // Headers, Range included, are skipped: the whole file is sent.
                header = in.readLine();
            } while (header != null && !header.isEmpty());
            String[] parts = request == null ? new String[0] : request.split(" ");
            File file = null;
            if (parts.length >= 2 && parts[0].equals("GET") && parts[1].startsWith("/")) {
                synchronized (MediaServer.class) {
                    file = files.get(parts[1].substring(1));
                }
            }
            if (debug) {
                Log.d(TAG, request + " -> " + file);
            }
            OutputStream out = socket.getOutputStream();
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
                return;
            }
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + file.length()
                    + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            try (InputStream data = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = data.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
