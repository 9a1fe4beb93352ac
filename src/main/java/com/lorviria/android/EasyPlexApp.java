package com.lorviria.android;

import android.app.Application;
import android.content.Context;

import com.lorviria.android.di.AppInjector;

import injection.AndroidInjector;
import injection.ThemedActivity;

/**
 * The application named in the manifest: keeps the application context for the code that reads it
 * statically, and hands out the injector that fills the screens' and services' @Inject fields.
 */
public class EasyPlexApp extends Application implements ThemedActivity {

    public static Context context;

    public AppInjector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        injector = new AppInjector(this);
        injector.register(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
