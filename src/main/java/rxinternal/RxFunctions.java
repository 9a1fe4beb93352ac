/*
 * Constants that alias ConsumerFactory's no-op action and no-op consumer, so both names refer to
 * the same objects.
 */
package rxinternal;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import functions.ConsumerFactory;

/**
 * RxJava's empty callbacks under another readable name; the same as ConsumerFactory's.
 */
public final class RxFunctions {

    public static final Action EMPTY_ACTION = ConsumerFactory.EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = ConsumerFactory.EMPTY_CONSUMER;
}
