/*
 * Class that cannot be instantiated and holds a single zero constant.
 */
package settings;

/** Holds the marker the edit-text binder reads before it sets its filter. */
public final class MediaClickListener {
    public static final int classInit = 0;

    private MediaClickListener() {
    }
}
