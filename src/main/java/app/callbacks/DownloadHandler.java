/*
 * Process-wide download handler. getInstance creates it once and publishes it under three static
 * names. infos holds the known downloads, startDownload sends each one to DownloadService by id,
 * and listeners are told about state changes. applyParams and verifyChecksum work on the file that
 * fileOf derives from a download's directory uri and file name. The shared collections are
 * concurrent, so they can be changed while they are being iterated.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorviria.android.ui.downloadmanager.core.model.ChangeableParams;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.DownloadCallback;
import prefs.ResolvedSource;
import ri.PieceChecks;

/**
 * The download manager's one handler: it knows the downloads, starts them through DownloadService,
 * applies changed params, verifies checksums and tells its listeners.
 */
public class DownloadHandler {
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully constructed handler.
     */
    public static volatile DownloadHandler instance;
    public static DownloadHandler DEFAULT;
    public static DownloadHandler defaultHandler;

    public final Context context;
    public final Context appContext;
    public final Object settings;
    /** The downloads' store; the data layer's download repository when there is one. */
    public Object repository;
    public final Map<UUID, DownloadInfo> infos = new ConcurrentHashMap<>();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final List<DownloadCallback> callbacks = new CopyOnWriteArrayList<>();
    public final Set<UUID> changingParams = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final sj.b_2 disposables = new sj.b_2();

    public DownloadHandler(Context context) {
        // Keeps the application context, so the singleton does not pin an activity.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = this.appContext;
        this.settings = new ResolvedSource(this.appContext);
    }

    public static DownloadHandler getInstance(Context context) {
        // Checked once without the lock and again inside it, so two threads racing on first use
        // create one handler; contexts passed later are ignored.
        if (instance == null) {
            synchronized (DownloadHandler.class) {
                if (instance == null) {
                    instance = new DownloadHandler(context);
                    // DEFAULT and defaultHandler are set inside the lock to the same instance.
                    DEFAULT = instance;
                    defaultHandler = instance;
                }
            }
        }
        return instance;
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public boolean isActive() {
        return !callbacks.isEmpty();
    }

    /** Tells each listener that a download's state changed. */
    public void notifyStateChanged() {
        for (DownloadListener listener : listeners) {
            // Null entries in the list are skipped rather than throwing.
            if (listener != null) {
                listener.onStateChanged();
            }
        }
    }

    public void onConnectionSettingsChanged() {
        notifyStateChanged();
    }

    public void onPowerSettingsChanged() {
        notifyStateChanged();
    }

    /** Starts again each download that has not finished. */
    public void rescheduleDownloads() {
        // The concurrent map's iterator is weakly consistent, so a download added meanwhile may or
        // may not be visited.
        for (DownloadInfo info : infos.values()) {
            // Each unfinished download gets a fresh start request, and finished ones are left
            // alone.
            if (!PieceChecks.isComplete(info.statusCode)) {
                startDownload(info.id);
            }
        }
    }

    public void startDownload(UUID id) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(DownloadService.ACTION_RUN_DOWNLOAD);
        // UUID is Serializable, so the id travels as a serializable extra.
        intent.putExtra("download_id", id);
        context.startService(intent);
    }

    /**
     * Applies the changed params to the download; a new directory moves a file already fetched.
     * Returns whether anything changed.
     */
    public boolean applyParams(DownloadInfo info, ChangeableParams params) {
        boolean changed = false;
        // Only a new, different directory counts; a null dirPath in params leaves the download
        // where it is.
        if (params.dirPath != null && !params.dirPath.equals(info.dirPath)) {
            // The old file is computed before dirPath changes, because fileOf reads dirPath.
            File old = fileOf(info);
            Uri oldDir = info.dirPath;
            info.dirPath = params.dirPath;
            File moved = fileOf(info);
            // A file that is not on disk yet, or a directory that is not a file path, needs no
            // move; a failed rename restores the old directory, so info still points at the file.
            if (old != null && old.exists() && moved != null && !old.renameTo(moved)) {
                info.dirPath = oldDir;
                throw new IllegalStateException("Cannot move " + old + " to " + moved);
            }
            changed = true;
        }
        return changed;
    }

    /** The checksum is an MD5 (32 hex digits) or SHA-256 (64) of the whole file. */
    public boolean verifyChecksum(DownloadInfo info) {
        File file = fileOf(info);
        if (info.checksum == null || file == null || !file.exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The length picks the algorithm: 32 characters means MD5, and any other length means
            // SHA-256.
            MessageDigest digest = MessageDigest.getInstance(info.checksum.length() == 32 ? "MD5" : "SHA-256");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, so byte 0x0A gives "0a"; the comparison
                // ignores case and trims the stored checksum.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(info.checksum.trim());
        } catch (Exception e) {
            return false;
        }
    }

    /** The download's file: its file name in its directory (a file: uri or a path). */
    public static File fileOf(DownloadInfo info) {
        if (info.dirPath == null || info.fileName == null) {
            return null;
        }
        Uri dir = info.dirPath;
        String path = "file".equals(dir.getScheme()) || dir.getScheme() == null ? dir.getPath() : null;
        return path == null ? null : new File(path, info.fileName);
    }

    public static void notifyParamsApplied(UUID id, String name, Throwable[] error, DownloadListener listener) {
        // Reads only error[0], so the array must hold at least one element; null there means
        // success.
        listener.onParamsApplied(id, name, error[0]);
    }
}
