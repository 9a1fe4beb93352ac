package hostlinks;

/**
 * Receives the links that a video host's answer lists (ActionCallback reads the answer and offers
 * them in a dialog); HostLinkResolver is the one the app uses.
 */
public interface LinksCallback {
}
