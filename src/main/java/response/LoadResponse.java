/*
 * Each instance holds either a result or a LoadError, and the other field is null.
 */
package response;

import error.LoadError;

/**
 * The outcome of a load: its result, or the error it failed with.
 */
public class LoadResponse {
    public final Object result;
    public final LoadError error;

    /**
     * A null result still reads as success, since error stays null.
     */
    public LoadResponse(Object result) {
        this.result = result;
        this.error = null;
    }

    public LoadResponse(LoadError error) {
        this.result = null;
        this.error = error;
    }
}
