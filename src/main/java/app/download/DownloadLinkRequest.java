/*
 * errorListener is null until a caller sets it, and onError carries no detail.
 */
package app.download;

/**
 * A request for a file's download links; errorListener hears when none can be had.
 */
public class DownloadLinkRequest {
    public ErrorListener errorListener;

    public interface ErrorListener {
        void onError();
    }
}
