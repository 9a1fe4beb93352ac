/*
 * Supplies a Callable that makes a new empty ArrayList on every call, so no two buffers share a
 * list.
 */
package ik;

import io.reactivex.internal.util.ArrayListSupplier;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * RxJava's ArrayListSupplier under its obfuscated name.
 */
public final class b_2 {

    public static <T> Callable<List<T>> asCallable() {
        return ArrayListSupplier.asCallable();
    }
}
