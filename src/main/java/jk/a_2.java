/*
 * Passes a flowable through RxJava's assembly hook but keeps the c_2 type.
 */
package jk;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;

import qj.c_2;

/**
 * RxJava's plugin hooks under their obfuscated name; b hands a new Flowable to the assembly hook.
 */
public final class a_2 {

    public static <T> c_2<T> b(c_2<T> flowable) {
        Flowable<T> assembled = RxJavaPlugins.onAssembly(flowable);
        // A hook result that is already a c_2 is returned as it is; any other Flowable is wrapped
        // in a new c_2.
        return assembled instanceof c_2 ? (c_2<T>) assembled : new c_2<>(assembled);
    }
}
