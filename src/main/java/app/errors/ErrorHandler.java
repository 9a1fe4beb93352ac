/*
 * Cannot be instantiated: the private constructor leaves FailureCallback, which takes one
 * ErrorInfo, as its only use.
 */
package app.errors;

/** Holds the failure callback type that the merged lambda classes implement. */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /** Hears that a request failed, with what is known of the failure. */
    public interface FailureCallback {
        void onFailure(ErrorInfo error);
    }
}
