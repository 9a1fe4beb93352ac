/*
 * Shared stateless instance that returns its input unchanged; a null input throws
 * NullPointerException with a fixed message.
 */
package app.callbacks;

import io.reactivex.functions.Function;

import java.util.Objects;

/** A stream step that passes each item on unchanged and stops the stream at a null one. */
public final class NonNullFilter implements Function<Object, Object> {

    public static final NonNullFilter INSTANCE = new NonNullFilter();

    private NonNullFilter() {
    }

    @Override
    public Object apply(Object item) {
        // RxJava turns the thrown exception into an error that ends the stream.
        return Objects.requireNonNull(item, "The item is null");
    }
}
