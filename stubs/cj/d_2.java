package cj;

import javax.inject.Provider;

/**
 * Replacement for Dagger's Factory, which is not served as the code uses it: a provider that
 * builds its value. The generated factories of the injection graph implement it.
 */
public interface d_2<T> extends Provider<T> {
}
