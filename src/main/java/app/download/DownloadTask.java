/*
 * A mutable holder for one download. It carries the task's identity, its target file and name,
 * retry and timeout settings, and the listeners to notify. A shallow clone copies a configured
 * task.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.util.UUID;

import lc.h_2;
import lc.x_2;

public class DownloadTask implements Cloneable {
    public long id;
    public UUID uuid;
    public String fileName;
    public String filePath;

    /** A url download as MediaDownloadClickListener configures it: where, how and who hears. */
    public Context context;
    public String url;
    public File file;
    public String customName;
    public boolean useCustomName;
    public boolean externalTarget;
    public boolean autoOpen;
    public boolean notificationEnabled = true;
    /**
     * Defaults are 3 retries and timeouts of 10_000, 60_000 and 0, which callers override per
     * task.
     */
    public int retry = 3;
    public long connectTimeout = 10_000L;
    public long readTimeout = 60_000L;
    public long totalTimeout = 0L;
    public x_2 progressListener;
    public h_2 downloadListener;
    public h_2 statusListener;

    public DownloadTask(UUID uuid, String fileName, String filePath) {
        this.uuid = uuid;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    /**
     * Leaves every field at its default, for callers that fill the fields directly.
     */
    public DownloadTask() {
    }

    public void setUseCustomName(boolean useCustomName) {
        this.useCustomName = useCustomName;
    }

    @Override
    public DownloadTask clone() {
        try {
            return (DownloadTask) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable; the catch only satisfies
            // the checked exception.
            throw new AssertionError(e);
        }
    }
}
