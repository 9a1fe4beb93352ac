/*
 * It is a checked exception, so callers must handle it; the causing exception is kept.
 */
package errors;

/**
 * A url that cannot be normalized.
 */
public class NormalizationException extends Exception {
    public NormalizationException(String message, Exception cause) {
        super(message, cause);
    }
}
