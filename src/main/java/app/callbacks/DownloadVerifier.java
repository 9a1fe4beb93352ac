/*
 * Handles one of two events by kind: kind 0 logs a download error and reports onFailure to
 * listeners, and any other kind checks a finished download's checksum, writes the resulting status
 * into its info, stores the info in the handler's infos under its id and signals a state change.
 */
package app.callbacks;

import android.util.Log;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import functions.ValueConsumer;

public final class DownloadVerifier implements ValueConsumer {
    public final int kind;
    public final DownloadHandler manager;

    public DownloadVerifier(DownloadHandler downloadHandler, int kind) {
        this.kind = kind;
        this.manager = downloadHandler;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                DownloadHandler downloadHandler = this.manager;
                Throwable error = (Throwable) object;
                Log.e("n", Log.getStackTraceString(error));
                // Listeners are called only when hasListeners reports some, and null entries are
                // skipped; onFailure carries no error, so the log line keeps the only trace of the
                // cause.
                if (downloadHandler.hasListeners()) {
                    for (DownloadListener listener : downloadHandler.listeners) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }
                return;
            }
            default: {
                DownloadHandler downloadHandler = this.manager;
                DownloadInfo downloadInfo = (DownloadInfo) object;
                // A matching checksum gives status 200 with no message. A mismatch gives 490 with
                // the localized verify error. Both outcomes are written back to the handler's downloads.
                if (downloadHandler.verifyChecksum(downloadInfo)) {
                    downloadInfo.statusCode = 200;
                    downloadInfo.statusMsg = null;
                } else {
                    downloadInfo.statusCode = 490;
                    downloadInfo.statusMsg = downloadHandler.context.getString(R.string.error_verify_checksum);
                }
                // Putting under the same id replaces any earlier info, and notifyStateChanged is
                // called only after the map holds the new status.
                downloadHandler.infos.put(downloadInfo.id, downloadInfo);
                downloadHandler.notifyStateChanged();
                return;
            }
        }
    }
}
