/*
 * Unchecked, so it can leave a callback without a throws clause. code keeps the HTTP status.
 */
package network;

/**
 * A request answered with an unsuccessful HTTP code.
 */
public class HttpResponseException extends RuntimeException {
    public final int code;

    public HttpResponseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
