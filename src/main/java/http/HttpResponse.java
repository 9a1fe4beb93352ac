/*
 * Copies the body, the success flag and the status message from an OkHttp Response at
 * construction. The body is the same one-shot stream, so it can still be read only once.
 */
package http;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp's Response under a readable name: body, whether the code is 2xx, and the status message.
 */
public final class HttpResponse {

    public final ResponseBody body;
    public final boolean successful;
    public final String message;

    public HttpResponse(Response response) {
        this.body = response.body();
        this.successful = response.isSuccessful();
        this.message = response.message();
    }
}
