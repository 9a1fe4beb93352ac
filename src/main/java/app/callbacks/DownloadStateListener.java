/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package app.callbacks;

/**
 * Told when a download's state changed.
 */
public interface DownloadStateListener {
    void onStateChanged();
}
