/*
 * task starts null; callers set the DownloadTask before they configure it.
 */
package app.download;

/**
 * Holds the task that a download request is being configured on.
 */
public class RequestBuilder<T> {
    public DownloadTask task;
}
