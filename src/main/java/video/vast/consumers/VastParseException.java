/*
 * Checked exception that carries only a message string.
 */
package video.vast.consumers;

public final class VastParseException extends Exception {

    public VastParseException(String message) {
        super(message);
    }
}
