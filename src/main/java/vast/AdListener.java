/*
 * Implementers return the VAST document from getVastXml; the other three methods only report
 * events and return nothing.
 */
package vast;

import playback.PlaybackRequest;

/**
 * Listener of a VAST ad's life: its XML, its errors, its end and its tracking events.
 */
public interface AdListener {

    String getVastXml();

    void notifyAdError(int code, String message);

    void notifyVideoEnd();

    void onAdEvent(PlaybackRequest request);
}
