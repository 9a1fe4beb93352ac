/*
 * Injects an activity through the injector its application provides, and throws when the
 * application provides none.
 */
package injection;

import android.app.Activity;
import android.app.Application;

/**
 * Replacement for dagger-android's AndroidInjection, which is not served: injects an activity's
 * members through its application's injector.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static void inject(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof ThemedActivity)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), ThemedActivity.class.getCanonicalName()));
        }
        AndroidInjector<Object> injector = ((ThemedActivity) application).androidInjector();
        if (injector == null) {
            throw new NullPointerException(application.getClass() + ".androidInjector() returned null");
        }
        injector.inject(activity);
    }
}
