/*
 * getInstance is synchronized, so only one Downloader is built. Later calls ignore their context,
 * and appContext keeps the application context rather than an activity.
 */
package app.download;

import android.content.Context;

/**
 * The download engine's entry: the first call keeps the application context for the tasks.
 */
public final class Downloader {
    public static Context appContext;
    private static Downloader instance;

    private Downloader() {
    }

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new Downloader();
        }
        return instance;
    }
}
