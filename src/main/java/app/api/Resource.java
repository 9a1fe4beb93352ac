/*
 * Pairs a Status2 outcome with an optional payload of type T. The constructor takes a message
 * argument but stores it in no field, so the text passed to error() cannot be read back from the
 * result.
 */
package app.api;

public class Resource<T> {
    public final Status2 status;

    public final T data;

    public Resource(Status2 status, T data, String message) {
        this.status = status;
        this.data = data;
    }

    /**
     * The msg argument goes only to the constructor, so callers keep just the status and the data.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<T>(Status2.ERROR, data, msg);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<T>(Status2.SUCCESS, data, null);
    }

    /**
     * Only SUCCESS and ERROR have factory methods here; a LOADING resource has to be built with
     * the constructor.
     */
    public enum Status2 {SUCCESS, ERROR, LOADING}
}
