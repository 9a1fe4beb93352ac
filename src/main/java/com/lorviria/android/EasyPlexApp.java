package com.lorviria.android;

import android.app.Application;
import android.content.Context;

/**
 * The application named in the manifest: keeps the application context for the code that reads it
 * statically.
 */
public class EasyPlexApp extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
