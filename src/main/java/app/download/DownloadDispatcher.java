/*
 * Runs each download as a Job on a two-thread pool. run picks the target file, calls fetch up to
 * retry plus one times, and posts the outcome to the task's downloadListener on the main thread.
 * fetch streams the HTTP body into the file and sends throttled progress through report.
 */
package app.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lc.d0_2;

/**
 * Queues url downloads and runs them on its own threads; listeners hear progress and the result
 * on the main thread.
 */
public final class DownloadDispatcher {
    public static final String TAG = "DownloadDispatcher";

    public final Object lock = new Object();
    /**
     * With two threads, at most two jobs download at once; the rest wait in the executor's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder idiom: the dispatcher is created on the first access of Holder.INSTANCE, and class
     * loading makes that happen once.
     */
    public static final class Holder {
        public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }

    /**
     * One download: the url is fetched into the task's file, tried again up to the record's
     * retry count, and given up once the total timeout (when set) has passed.
     */
    public class Job {
        final DownloadTask task;
        final TaskRecord record;

        public Job(DownloadTask task, TaskRecord record) {
            this.task = task;
            this.record = record;
        }

        void run() {
            long start = SystemClock.elapsedRealtime();
            // Without a set file, the name is the url's last path segment under the cache's
            // download folder, or "download" when the url has none. A url ending in /video/ep1.mp4
            // gives <cache>/download/ep1.mp4.
            File file = task.file != null ? task.file : new File(new File(task.context.getCacheDir(), "download"),
                    Uri.parse(task.url).getLastPathSegment() == null ? "download" : Uri.parse(task.url).getLastPathSegment());
            Throwable error = null;
            long total = -1L;
            // attempt runs from 0 to retry inclusive, so retry 2 allows three tries, with no pause
            // between them.
            for (int attempt = 0; attempt <= record.retry; attempt++) {
                try {
                    total = fetch(file, start);
                    // A success clears the error of any earlier failed try, so the listener hears
                    // null.
                    error = null;
                    break;
                } catch (IOException e) {
                    error = e;
                    Log.e(TAG, "download failed:" + task.url, e);
                    // The total timeout counts from the job's start across all tries; once it has
                    // passed, no further try is made.
                    if (record.totalTimeout > 0 && SystemClock.elapsedRealtime() - start > record.totalTimeout) {
                        break;
                    }
                }
            }
            Throwable result = error;
            // total holds the byte count that fetch wrote, or -1 if no try succeeded.
            d0_2 extra = new d0_2(task.url, file, total);
            Uri path = Uri.fromFile(file);
            if (task.downloadListener != null) {
                mainHandler.post(() -> task.downloadListener.a(result, path, task.url, extra));
            }
        }

        private long fetch(File file, long start) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
            connection.setConnectTimeout((int) record.connectTimeout);
            connection.setReadTimeout((int) record.readTimeout);
            connection.setInstanceFollowRedirects(true);
            try {
                int code = connection.getResponseCode();
                // A status outside 2xx throws IOException, so it is retried like a network error.
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code + " for " + task.url);
                }
                // This is -1 when the server sends no length, and report then gives 0 for the time
                // left.
                long total = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // FileOutputStream truncates the file, so each retry writes from the start.
                // try-with-resources closes both streams even when a read fails.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long loaded = 0L;
                    long lastReport = 0L;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        loaded += n;
                        long now = SystemClock.elapsedRealtime();
                        // Checked on every chunk, so a slow body is cut off mid-stream; run's
                        // catch then sees the deadline has passed and stops retrying.
                        if (record.totalTimeout > 0 && now - start > record.totalTimeout) {
                            throw new IOException("total timeout for " + task.url);
                        }
                        // lastReport starts at 0 while now is time since boot, so the first chunk
                        // always reports. After that there is one report per 500 ms, plus one when
                        // loaded reaches a known total.
                        if (now - lastReport >= 500L || loaded == total) {
                            lastReport = now;
                            report(loaded, total, now - start);
                        }
                    }
                    return loaded;
                }
            } finally {
                connection.disconnect();
            }
        }

        /** Progress with the time left at the rate so far (0 while the size is unknown). */
        private void report(long loaded, long total, long elapsed) {
            if (task.progressListener == null) {
                return;
            }
            // Scales elapsed by the bytes still due over the bytes done: 400 of 1000 bytes after
            // 8000 ms gives 600 * 8000 / 400 = 12000 ms.
            long remaining = total > 0 && loaded > 0 ? (total - loaded) * elapsed / loaded : 0L;
            mainHandler.post(() -> task.progressListener.b(task.url, loaded, total, remaining));
        }
    }
}
