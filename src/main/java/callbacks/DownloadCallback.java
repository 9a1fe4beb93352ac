/*
 * Gives the download handler one call to cancel an operation that is still pending.
 */
package callbacks;

/**
 * A pending download operation that the download handler cancels when loading its download fails.
 */
public interface DownloadCallback {
    void cancel();
}
