package injection;

/**
 * Replacement for dagger-android's HasAndroidInjector, which is not served: an object (the
 * application or an activity) that hands out the injector for its members.
 */
public interface ThemedActivity {

    AndroidInjector<Object> androidInjector();
}
