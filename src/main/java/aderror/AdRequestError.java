package aderror;

/**
 * The error an ad network hands to a load or play callback; only its message is read.
 */
public class AdRequestError extends Exception {
    public AdRequestError(String message) {
        super(message);
    }
}
