/*
 * Holds two shared lambdas, an identity Function that returns its argument unchanged and an Action
 * that does nothing, plus f_2, which only passes its comparator on to Observables.SortingMapper.
 */
package wj;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.Comparator;

import functional.Observables;

/**
 * RxJava's internal Functions under a second obfuscated name: a is the identity function and c
 * the empty action.
 */
public final class a_2 {

    public static final Function<Object, Object> a = value -> value;
    public static final Action c = () -> { };

    /**
     * Returns a sorted copy of a list; the same as functional.Observables.SortingMapper.
     */
    public static final class f_2<T> extends Observables.SortingMapper<T> {

        public f_2(Comparator<? super T> comparator) {
            super(comparator);
        }
    }
}
