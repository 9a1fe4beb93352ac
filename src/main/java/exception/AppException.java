/*
 * It is unchecked, so it passes through methods without being declared; the cause is kept.
 */
package exception;

/**
 * An error of the app's own checks, with its cause.
 */
public class AppException extends RuntimeException {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
