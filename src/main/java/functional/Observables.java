/*
 * Holds reusable RxJava mapping functions: an identity function for map steps that pass values on
 * unchanged, and a mapper that sorts an emitted list.
 */
package functional;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * RxJava's internal functions under a readable name: passThrough is the identity function.
 */
public final class Observables {

    public static final Function<Object, Object> passThrough = value -> value;

    /**
     * Returns a sorted copy of a list.
     */
    public static class SortingMapper<T> implements Function<List<T>, List<T>> {

        public final Comparator<? super T> comparator;

        public SortingMapper(Comparator<? super T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public List<T> apply(List<T> list) {
            // Sorts a copy, so the upstream list is never changed and may even be unmodifiable;
            // for example [3, 1, 2] yields a new list [1, 2, 3].
            List<T> sorted = new ArrayList<>(list);
            Collections.sort(sorted, comparator);
            return sorted;
        }
    }
}
