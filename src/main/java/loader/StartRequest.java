/*
 * A mutable holder with one public field, read by an ad handler's onStart.
 */
package loader;

/**
 * The request an ad handler's onStart answers: the cue points to schedule ads at, null for the
 * handler's own.
 */
public class StartRequest {
    public String cuePointsUrl;
}
