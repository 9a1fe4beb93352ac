/*
 * Logs the message of an error passed to a request's subscription.
 */
package handlers;

import logging.Logger2;

/**
 * Error callback of a view model's request. Kind 10: a failed upcoming title request is logged.
 */
public final class ErrorConsumer implements ok.c_2 {

    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // The cast assumes the error is a Throwable; any other object makes accept throw
        // ClassCastException.
        Logger2.logger.e("In onError()%s", new Object[]{((Throwable) error).getMessage()});
    }
}
