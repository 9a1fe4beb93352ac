/*
 * Logs a failure to fetch a download's info with its id and stack trace, then calls onFailure on
 * each non-null listener when the handler has listeners. Both kind values run the same steps, so
 * kind has no effect on the outcome.
 */
package app.callbacks;

import android.util.Log;

import functions.ValueConsumer;

import java.util.UUID;

public final class InfoErrorLogger implements ValueConsumer {
    public final int kind;
    public final DownloadHandler manager;
    public final UUID infoId;

    public InfoErrorLogger(DownloadHandler downloadHandler, UUID infoId, int kind) {
        this.kind = kind;
        this.manager = downloadHandler;
        this.infoId = infoId;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                DownloadHandler downloadHandler = this.manager;
                UUID id = this.infoId;
                Throwable error = (Throwable) object;
                // The message includes the info id, so failures of different downloads can be told
                // apart in the log.
                Log.e("n", "Getting info " + id + " error: " + Log.getStackTraceString(error));
                // onFailure carries no error, so this log line is the only place the cause is
                // kept.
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
                UUID id = this.infoId;
                Throwable error = (Throwable) object;
                Log.e("n", "Getting info " + id + " error: " + Log.getStackTraceString(error));
                if (downloadHandler.hasListeners()) {
                    for (DownloadListener listener : downloadHandler.listeners) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }
                return;
            }
        }
    }
}
