/*
 * A shared INSTANCE holds the template task. defaultTask stays null until createDefaultTask runs,
 * and each later call replaces it.
 */
package app.download;

/**
 * The task every new download request starts as a copy of.
 */
public final class DownloadDefaults {
    public static final DownloadDefaults INSTANCE = new DownloadDefaults();

    public DownloadTask defaultTask;

    public void createDefaultTask() {
        defaultTask = new DownloadTask();
    }
}
