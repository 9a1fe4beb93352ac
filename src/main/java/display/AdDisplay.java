/*
 * Implementers receive the ad together with whether the user may skip it.
 */
package display;

import playback.PlaybackRequest;

/**
 * Shows or clears the ad that AdPlayback holds: a null ad clears it.
 */
public interface AdDisplay {

    void showAd(PlaybackRequest ad, boolean skippable);
}
