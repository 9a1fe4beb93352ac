/*
 * retry counts the tries after the first. The timeouts are milliseconds, and a totalTimeout of 0
 * or less means no overall limit.
 */
package app.download;

/**
 * A queued task with the limits it runs under.
 */
public class TaskRecord {
    public DownloadTask task;
    public int retry;
    public long connectTimeout;
    public long readTimeout;
    public long totalTimeout;
    public boolean notifyEnabled;
}
