/*
 * Stand-in for the koo96 downloader/media-server SDK (not served by any registry).
 * Keeps download tasks in <path>/index.txt, one a line, tab-separated:
 * id, url, file, status, size, progress ("#" lines are ignored), and downloads a task's url
 * over HTTP into <path>/<file> on a daemon thread. Status: 3 downloading, 4 done, 5 failed,
 * 7 deleted, 8 paused (2 and 6 waiting come only from the index). Every change is written
 * back to the index and handed to the OnDownloadListener.
 */
package com.koo96.sdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    public interface OnDownloaderInitCompleteListener {
        void onComplete();

        void onError(Exception e);
    }

    public interface OnDownloadListener {
        void onDownloadChanged(DownloadInfo info);
    }

    private static final String INDEX = "index.txt";
    private static final List<DownloadInfo> tasks = new ArrayList<>();
    private static File dir;
    private static volatile OnDownloadListener listener;

    public static void init(String path, OnDownloaderInitCompleteListener l) {
        try {
            load(path);
        } catch (Exception e) {
            l.onError(e);
            return;
        }
        l.onComplete();
    }

    public static void setOnDownloadListener(OnDownloadListener l) {
        listener = l;
    }

    public static synchronized List<DownloadInfo> listDownloadInfo() {
        return new ArrayList<>(tasks);
    }

    public static void start(String id) {
        final DownloadInfo info;
        Thread worker;
        synchronized (DownloadManager.class) {
            info = find(id);
            if (info == null || info.status == 4 || info.worker != null) {
                return;
            }
            info.status = 3;
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    download(info);
                }
            }, "koo96-download-" + id);
            worker.setDaemon(true);
            info.worker = worker;
            save();
        }
        notifyChanged(info);
        worker.start();
    }

    public static void stop(String id) {
        DownloadInfo info;
        synchronized (DownloadManager.class) {
            info = find(id);
            if (info == null || info.status == 4) {
                return;
            }
            halt(info);
            info.status = 8;
            save();
        }
        notifyChanged(info);
    }

    public static void delete(String id) {
        DownloadInfo info;
        synchronized (DownloadManager.class) {
            info = find(id);
            if (info == null) {
                return;
            }
            halt(info);
            new File(dir, info.file).delete();
            tasks.remove(info);
            info.status = 7;
            save();
        }
        notifyChanged(info);
    }

    private static synchronized void load(String path) throws IOException {
        File folder = new File(path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
        List<DownloadInfo> loaded = new ArrayList<>();
        File index = new File(folder, INDEX);
        if (index.exists()) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(index), "UTF-8"))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        String[] f = line.split("\t");
                        loaded.add(new DownloadInfo(f[0], f[1], f[2], Integer.parseInt(f[3].trim()),
                                Long.parseLong(f[4].trim()), Integer.parseInt(f[5].trim())));
                    }
                }
            }
        }
        for (DownloadInfo info : tasks) {
            halt(info);
        }
        tasks.clear();
        tasks.addAll(loaded);
        dir = folder;
    }

    private static void download(DownloadInfo info) {
        Thread me = Thread.currentThread();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(info.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + info.url);
            }
            long length = Math.max(conn.getContentLengthLong(), 0);
            OutputStream file;
            synchronized (DownloadManager.class) {
                if (info.worker != me) {
                    return;
                }
                file = new FileOutputStream(new File(dir, info.file));
            }
            change(info, me, 3, length, 0);
            long done = 0;
            try (OutputStream out = file; InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1 && info.worker == me) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = length > 0 ? (int) Math.min(10000, done * 10000 / length) : 0;
                    if (progress / 100 != info.progress / 100) {
                        change(info, me, 3, length, progress);
                    }
                }
            }
            change(info, me, 4, done, 10000);
        } catch (Exception e) {
            change(info, me, 5, info.size, info.progress);
        }
    }

    /** Applies a change made by the worker me, unless the task was stopped since. */
    private static void change(DownloadInfo info, Thread me, int status, long size, int progress) {
        synchronized (DownloadManager.class) {
            if (info.worker != me) {
                return;
            }
            info.status = status;
            info.size = size;
            info.progress = progress;
            if (status != 3) {
                info.worker = null;
            }
            save();
        }
        notifyChanged(info);
    }

    private static void halt(DownloadInfo info) {
        Thread worker = info.worker;
        info.worker = null;
        if (worker != null) {
            worker.interrupt();
        }
    }

    private static DownloadInfo find(String id) {
        for (DownloadInfo info : tasks) {
            if (info.id.equals(id)) {
                return info;
            }
        }
        return null;
    }

    private static void save() {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, INDEX)), "UTF-8")) {
            for (DownloadInfo info : tasks) {
                out.write(info.id + "\t" + info.url + "\t" + info.file + "\t" + info.status
                        + "\t" + info.size + "\t" + info.progress + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void notifyChanged(DownloadInfo info) {
        OnDownloadListener l = listener;
        if (l != null) {
            l.onDownloadChanged(info);
        }
    }
}
