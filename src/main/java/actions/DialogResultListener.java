package actions;

import io.reactivex.functions.Action;

/**
 * RxJava's Action under a readable name.
 */
public interface DialogResultListener extends Action {
}
