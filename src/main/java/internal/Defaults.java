/*
 * Gives the report screen no-op callbacks: its own empty Task and the very consumer instance held
 * by functions.ConsumerFactory.
 */
package internal;

import io.reactivex.functions.Consumer;

import functions.Task;

/**
 * RxJava's empty callbacks, typed as the interfaces the report screen declares them with.
 */
public final class Defaults {

    public static final Task EMPTY_TASK = () -> { };
    public static final Consumer<Object> EMPTY_CONSUMER = functions.ConsumerFactory.EMPTY_CONSUMER;
}
