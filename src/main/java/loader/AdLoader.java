/*
 * A mutable holder with one public field, passed to an ad handler's onFinish.
 */
package loader;

/**
 * The request an ad handler's onFinish answers: the ad tag to fetch ads from, null for the
 * handler's own.
 */
public class AdLoader {
    public String adTagUrl;
}
