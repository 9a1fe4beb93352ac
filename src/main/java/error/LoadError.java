/*
 * response is set once in the constructor; errorBody starts null and stays null until it is
 * assigned.
 */
package error;

import http.HttpResponse;

/**
 * A failed load: the response it came with and, once read, the response's body.
 */
public class LoadError extends Exception {
    public final HttpResponse response;
    public String errorBody;

    public LoadError(HttpResponse response) {
        this.response = response;
    }
}
