/*
 * Adds the failure and params callbacks to the state listener, so one listener object receives all
 * three kinds of handler events.
 */
package app.callbacks;

import java.util.UUID;

/**
 * Listens to the download handler: state changes, failures to load a download, and the outcome of
 * a params change (name is the file name, error null on success).
 */
public interface DownloadListener extends DownloadStateListener {
    void onFailure();

    void onParamsApplied(UUID id, String name, Throwable error);
}
