/*
 * Only a namespace for SuccessListener; the private constructor prevents instances.
 */
package http;

/** The outcome of a request to the backend. */
public final class HttpResult {

    private HttpResult() {
    }

    /** The callbacks that are handed a successful result. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }
}
