package app.remote;

/**
 * The remote call a result callback hears back from.
 */
public interface RemoteCall {
}
