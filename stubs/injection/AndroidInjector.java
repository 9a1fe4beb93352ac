package injection;

/**
 * Replacement for dagger-android's AndroidInjector, which is not served: fills the injected
 * members of an instance.
 */
public interface AndroidInjector<T> {

    void inject(T instance);
}
