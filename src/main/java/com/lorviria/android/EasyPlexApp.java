/*
 * onCreate runs once per process, before any activity, service or receiver is created: it sets the
 * static context first, then builds the injector and registers the application with it.
 * androidInjector hands that same injector to every caller.
 */
package com.lorviria.android;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.lorviria.android.di.AppInjector;

import injection.AndroidInjector;
import injection.ThemedActivity;

/**
 * The application named in the manifest: keeps the application context for the code that reads it
 * statically, and hands out the injector that fills the screens' and services' @Inject fields.
 * WorkManager initialises itself from it on first use.
 */
public class EasyPlexApp extends Application implements ThemedActivity, Configuration.Provider {

    /**
     * Null until onCreate runs; code that reads it earlier gets null.
     */
    public static Context context;

    public AppInjector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The injector is built before the application registers with it, and both happen before
        // any activity starts.
        injector = new AppInjector(this);
        injector.register(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // An empty builder leaves every WorkManager setting at its default.
        return new Configuration.Builder().build();
    }
}
