/*
 * Reads Flowable.bufferSize once when the class loads; it is 128 unless the rx2.buffer-size system
 * property sets another value.
 */
package lk;

import io.reactivex.Flowable;

/**
 * RxJava's Flowable under its obfuscated name; a is the default buffer size.
 */
public final class d_2 {

    public static final int a = Flowable.bufferSize();
}
