package com.valtaza.downloader;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's downloader library (not served): copies the bytes at a URL (through
 * the ContentResolver for content, file and android.resource URIs, a plain path from the disk, a
 * URL connection otherwise) into a new file of the public pictures folder (or of the app's own
 * pictures folder) on a worker thread, and reports on the main thread.
 */
public class Downloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger IDS = new AtomicInteger();

    public interface ICallback {
        void onStart(int id);

        void onProgress(long current, long total, int progress);

        void onComplete(Uri uri);

        void onFail(FailCause failCause);
    }

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static class Task {
        private final Context context;
        private String url;
        private boolean toPublic;
        private String fileName;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            int id = IDS.incrementAndGet();
            MAIN.post(() -> callback.onStart(id));
            new Thread(() -> {
                File dir = toPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, fileName);
                try {
                    dir.mkdirs();
                    copy(file, callback);
                    MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                    MAIN.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (IOException | RuntimeException e) {
                    file.delete();
                    MAIN.post(() -> callback.onFail(new FailCause(e)));
                }
            }).start();
        }

        private void copy(File file, ICallback callback) throws IOException {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            long total = -1;
            InputStream in;
            if (scheme == null) {
                in = new FileInputStream(url);
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)
                    || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                in = context.getContentResolver().openInputStream(uri);
            } else {
                URLConnection connection = new URL(url).openConnection();
                total = connection.getContentLengthLong();
                in = connection.getInputStream();
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = input.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done, all = total;
                    MAIN.post(() -> callback.onProgress(current, all, all > 0 ? (int) (current * 100 / all) : -1));
                }
            }
        }
    }
}
