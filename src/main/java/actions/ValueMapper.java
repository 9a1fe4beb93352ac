package actions;

import io.reactivex.functions.Function;

/**
 * RxJava's Function under a readable name.
 */
public interface ValueMapper extends Function {
}
