package reactive;

import io.reactivex.functions.Function;

/**
 * RxJava's Function under a readable name.
 */
public interface ItemConsumer extends Function {
}
