/*
 * Immutable value whose fields are set once; quality can be null when the picked row has no
 * matching link.
 */
package hostresolver;

/** The link the user picked from a video host's list: its quality, the video id and its key. */
public class ResolveResult {
    public final String quality;
    public final String vid;
    public final String key;

    public ResolveResult(String quality, String vid, String key) {
        this.quality = quality;
        this.vid = vid;
        this.key = key;
    }
}
