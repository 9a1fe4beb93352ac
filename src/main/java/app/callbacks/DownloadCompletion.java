/*
 * Applies changed params to a download's info when the info arrives, then reports the outcome to
 * every listener and may restart the download. A null info or an exception from applyParams is
 * caught and kept, not thrown, so the finally block runs in every case: it removes the id from
 * changingParams, reports id, file name and error to each non-null listener, and starts the
 * download when needed.
 */
package app.callbacks;

import com.lorviria.android.ui.downloadmanager.core.model.ChangeableParams;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import functions.ValueConsumer;

import java.util.UUID;

public final class DownloadCompletion implements ValueConsumer {
    public final DownloadHandler manager;
    public final boolean notify;
    public final UUID downloadId;
    public final ChangeableParams params;

    @Override
    public final void accept(Object object) {
        DownloadHandler manager = this.manager;
        ChangeableParams params = this.params;
        UUID downloadId = this.downloadId;
        boolean notify = this.notify;
        DownloadInfo downloadInfo = (DownloadInfo) object;
        // A one-element array carries the caught throwable into notifyParamsApplied; its slot
        // stays null when applying succeeds.
        Throwable[] error = new Throwable[1];
        boolean changed = false;
        try {
            if (downloadInfo == null) {
                throw new NullPointerException();
            }
            changed = manager.applyParams(downloadInfo, params);
        } catch (Throwable throwable) {
            error[0] = throwable;
        } finally {
            // Listeners are told about the outcome whether or not applying the params failed
            manager.changingParams.remove(downloadId);
            // A null info is reported with a null file name.
            String name = downloadInfo != null ? downloadInfo.fileName : null;
            for (DownloadListener listener : manager.listeners) {
                if (listener != null) {
                    DownloadHandler.notifyParamsApplied(downloadId, name, error, listener);
                }
            }
            // E.g. notify false and applyParams returning false starts nothing; either one true
            // restarts the download even after an error.
            if (notify || changed) {
                manager.startDownload(downloadId);
            }
        }
    }

    public DownloadCompletion(DownloadHandler downloadHandler, ChangeableParams changeableParams, UUID downloadId, boolean notify) {
        this.manager = downloadHandler;
        this.params = changeableParams;
        this.downloadId = downloadId;
        this.notify = notify;
    }
}
