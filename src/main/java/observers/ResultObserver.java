package observers;

import io.reactivex.functions.Action;

/**
 * RxJava's Action under a readable name.
 */
public interface ResultObserver extends Action {
}
