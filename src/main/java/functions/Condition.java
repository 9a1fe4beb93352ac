package functions;

import io.reactivex.functions.Predicate;

/**
 * RxJava's Predicate under a readable name.
 */
public interface Condition extends Predicate {
}
