/*
 * Error action for an ad flow that logs the error's message.
 */
package app.callbacks;

import com.smaato.sdk.flow.Action1;

import logging.Logger2;

/**
 * The error step of a rich-media ad load: kind 7 logs the failure's message. target is the loader
 * the flow belongs to.
 */
public final class ConsumerRouter implements Action1 {
    public final Object target;
    public final int kind;

    public ConsumerRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void invoke(Object error) {
        // The value is cast to Throwable, so any other value throws ClassCastException.
        Logger2.logger.error("Rich media ad load failed: %s", ((Throwable) error).getMessage());
    }
}
