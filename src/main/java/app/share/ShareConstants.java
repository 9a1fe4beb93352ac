/*
 * Holds the share action's type; the private constructor keeps the class from being instantiated.
 */
package app.share;

/** Constants of the download list's share action. */
public final class ShareConstants {

    /** The share type the download list's share action reads; plain text. */
    public static final int SHARE_TYPE = 0;

    private ShareConstants() {
    }
}
