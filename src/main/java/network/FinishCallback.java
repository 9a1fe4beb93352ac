package network;

/**
 * What an ad handler's onFinish answers to: the playback controller, which takes the ad list and
 * the event for the state it waits in.
 */
public interface FinishCallback {
}
