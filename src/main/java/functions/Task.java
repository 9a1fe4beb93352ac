package functions;

import io.reactivex.functions.Action;

/**
 * RxJava's Action under a readable name.
 */
public interface Task extends Action {
}
