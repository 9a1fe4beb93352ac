/*
 * Creates each of three RxJava schedulers once, wrapped in k_2, as shared constants set up when
 * the class loads.
 */
package cl;

import io.reactivex.schedulers.Schedulers;

import lk.k_2;

/**
 * RxJava's Schedulers under their obfuscated name: a computation, b io, c a new thread.
 */
public final class a_2 {

    public static final k_2 a = new k_2(Schedulers.computation());
    public static final k_2 b = new k_2(Schedulers.io());
    public static final k_2 c = new k_2(Schedulers.newThread());
}
