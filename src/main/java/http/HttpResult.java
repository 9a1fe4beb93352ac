package http;

/** The outcome of a request to the backend. */
public final class HttpResult {

    private HttpResult() {
    }

    /** Marks the callbacks that are handed a successful result. */
    public interface SuccessListener {
    }
}
