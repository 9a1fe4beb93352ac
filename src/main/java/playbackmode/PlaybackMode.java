/*
 * Lists the three ways of fitting video, each with a display label, and cycles through them in
 * declaration order.
 */
package playbackmode;

/**
 * The ways the player fits the video in its view; the mode button steps through them in turn.
 */
public enum PlaybackMode {
    FIT("Fit"),
    FILL("Fill"),
    ZOOM("Zoom");

    private final String description;

    PlaybackMode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public PlaybackMode nextMode() {
        // Wraps with modulo: ZOOM has ordinal 2, and (2 + 1) % 3 = 0, so the mode after ZOOM is
        // FIT.
        return values()[(ordinal() + 1) % values().length];
    }
}
