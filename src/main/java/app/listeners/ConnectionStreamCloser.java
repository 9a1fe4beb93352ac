/*
 * A step that closes a connection's error stream, for places that accept a step able to throw a
 * checked exception. kind is stored at construction alongside the connection.
 */
package app.listeners;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Closes the error stream of a connection before it is disconnected (the input stream is closed by
 * the step before it). A connection that answered without an error has no error stream.
 */
public final class ConnectionStreamCloser implements CheckedRunnable {

    public final HttpURLConnection connection;
    public final int kind;

    public ConnectionStreamCloser(HttpURLConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    public void run() throws Exception {
        InputStream errors = connection.getErrorStream();
        // getErrorStream returns null when there was no error or the connection never connected,
        // so the null check is needed before closing.
        if (errors != null) {
            errors.close();
        }
    }
}
