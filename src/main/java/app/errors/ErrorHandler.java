package app.errors;

/** Holds the failure callback type that the merged lambda classes implement. */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /** A type the merged lambda classes implement; no member is called through it. */
    public interface FailureCallback {
    }
}
