package app.exceptions;

/**
 * A download's url cannot be used.
 */
public class InvalidUrlException extends Exception {
}
