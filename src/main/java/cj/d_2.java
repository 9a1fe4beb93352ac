package cj;

import javax.inject.Provider;

/** A provider that builds its value (the generated factories of the injection graph implement it). */
public interface d_2<T> extends Provider<T> {
}
