package injection;

import java.util.Map;

/**
 * Replacement for dagger-android's DispatchingAndroidInjector, which is not served: injects an
 * instance with the injector bound to its class; an instance whose class has none fails with
 * IllegalArgumentException.
 */
public final class DispatchingInjector<T> implements AndroidInjector<T> {

    public final Map<Class<?>, AndroidInjector<?>> injectors;

    public DispatchingInjector(Map<Class<?>, AndroidInjector<?>> injectors) {
        this.injectors = injectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        AndroidInjector<Object> injector = (AndroidInjector<Object>) injectors.get(instance.getClass());
        if (injector == null) {
            throw new IllegalArgumentException("No injector bound for " + instance.getClass().getCanonicalName());
        }
        injector.inject(instance);
    }
}
