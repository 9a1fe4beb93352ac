/*
 * NO_OP_ACTION ignores its call, and NO_OP_CONSUMER is the very instance of
 * functions.ConsumerFactory.EMPTY_CONSUMER, not a copy.
 */
package app.factories;

import io.reactivex.functions.Consumer;

import actions.DialogResultListener;

/**
 * RxJava's empty callbacks, typed as the interfaces the cast screen declares them with.
 */
public final class ConsumerFactory {

    public static final DialogResultListener NO_OP_ACTION = () -> { };
    public static final Consumer<Object> NO_OP_CONSUMER = functions.ConsumerFactory.EMPTY_CONSUMER;
}
