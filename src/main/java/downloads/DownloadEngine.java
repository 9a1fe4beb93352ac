/*
 * Drives one DownloadInfo to finished or failed. It writes status, byte counts and messages onto
 * the info and tells the shared DownloadHandler after each state change. The handler's infos map
 * also works as the cancel switch: runDownload keeps copying only while the info's id is in it,
 * and deleteDownload removes that id.
 */
package downloads;

import android.content.Context;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callbacks.DownloadHandler;

/**
 * Fetches one download over HTTP into its file, keeping its status and progress on the info.
 */
public class DownloadEngine {
    public final DownloadHandler handler;

    public DownloadEngine(Context context) {
        this.handler = DownloadHandler.getInstance(context);
    }

    /**
     * Runs the download on the calling thread. replaceFile drops a file already there; otherwise a
     * partial file resumes with a range request when the server allows it.
     */
    public void runDownload(DownloadInfo info, boolean replaceFile, boolean unused) {
        File file = DownloadHandler.fileOf(info);
        // Without a file location the download fails at once with code 400, before any network
        // work.
        if (file == null) {
            fail(info, 400, "No download directory");
            return;
        }
        if (replaceFile && file.exists()) {
            file.delete();
        } else if (info.statusCode == 200 && file.exists()) {
            return;
        }
        info.statusCode = 192;
        info.statusMsg = null;
        handler.notifyStateChanged();
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            // The bytes already on disk set the resume point; for example, a 1000-byte partial
            // file sends Range bytes=1000-.
            long have = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            if (info.referer != null) {
                connection.setRequestProperty("Referer", info.referer);
            }
            if (have > 0) {
                connection.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(info, code, connection.getResponseMessage());
                return;
            }
            // Only a 206 answer appends. A 200 means the server ignored the range, so the file is
            // rewritten from the start.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long length = connection.getContentLengthLong();
            info.downloadedBytes = append ? have : 0;
            // With 1000 bytes kept and a 206 answer of 4000 bytes, the total is 5000. An unknown
            // length stays -1.
            info.totalBytes = length < 0 ? -1 : length + info.downloadedBytes;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // Checked before each write, so a removed download stops within one 16 KB
                    // buffer and its status stays as it was.
                    if (!handler.infos.containsKey(info.id)) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    info.downloadedBytes += n;
                }
            }
            // After a full read the total equals what was written, which also supplies a length
            // the server never sent.
            info.totalBytes = info.downloadedBytes;
            info.statusCode = 200;
            handler.notifyStateChanged();
        } catch (Exception e) {
            // Any exception, including an I/O error, ends in status 494 with the exception text as
            // the message.
            fail(info, 494, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Drops the download from the manager, and its file too when withFile is set. */
    public void deleteDownload(boolean withFile, DownloadInfo info) {
        // Removing the id first makes a runDownload in progress stop at its next buffer.
        handler.infos.remove(info.id);
        File file = DownloadHandler.fileOf(info);
        if (withFile && file != null) {
            file.delete();
        }
        handler.notifyStateChanged();
    }

    private void fail(DownloadInfo info, int code, String message) {
        info.statusCode = code;
        info.statusMsg = message;
        handler.notifyStateChanged();
    }
}
