package network;

/**
 * What an ad handler's onStart answers to: the ad playback, which takes the ad and its events.
 */
public interface StartCallback {
}
