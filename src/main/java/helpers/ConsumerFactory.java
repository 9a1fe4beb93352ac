/*
 * Supplies no-op callbacks typed as DialogResultListener and ActionConsumer; they are separate
 * instances from functions.ConsumerFactory's.
 */
package helpers;

import functions.ActionConsumer;
import functions.DialogResultListener;

/**
 * RxJava's empty callbacks, typed as the interfaces the details screens declare them with.
 */
public final class ConsumerFactory {

    public static final DialogResultListener EMPTY_ACTION = () -> { };
    public static final ActionConsumer EMPTY_CONSUMER = value -> { };
}
