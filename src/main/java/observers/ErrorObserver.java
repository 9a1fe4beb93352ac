package observers;

import io.reactivex.functions.Predicate;

/**
 * RxJava's Predicate under a readable name.
 */
public interface ErrorObserver extends Predicate {
}
