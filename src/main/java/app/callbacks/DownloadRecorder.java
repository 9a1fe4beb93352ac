/*
 * Registers the download in the handler's map before asking the service to run it, so the download
 * is known by its id when the start request goes out.
 */
package app.callbacks;

import android.content.Context;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * Hands a download to the download manager: the handler keeps it and DownloadService runs it.
 */
public final class DownloadRecorder {
    private DownloadRecorder() {
    }

    public static void record(Context context, DownloadInfo info) {
        DownloadHandler handler = DownloadHandler.getInstance(context);
        // Putting the same id again replaces the stored info.
        handler.infos.put(info.id, info);
        handler.startDownload(info.id);
    }
}
