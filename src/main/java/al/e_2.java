/*
 * get returns the held value directly, with no subscription, so callers can read it synchronously.
 */
package al;

/**
 * RxJava's scalar supplier under its obfuscated name: a source that holds one value ready.
 */
public interface e_2<T> {

    T get();
}
