package player.ads;

import com.appnext.core.callbacks.OnAdError;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

/**
 * Shared ad-error callback. Kind 0 takes the first case, and any other value takes the default.
 */
public final class AdErrorListener implements OnAdError {
    public final int kind;

    /**
     * Reusable instances for the two kinds, so callers do not need to create their own.
     */
    public static final AdErrorListener dismissHandler = new AdErrorListener(0);
    public static final AdErrorListener streamingHandler = new AdErrorListener(1);
    /** The episode rows' instance under the name their reward dispatcher uses. */
    public static final AdErrorListener INSTANCE = dismissHandler;

    public AdErrorListener(int id) {
        this.kind = id;
    }

    @Override
    public final void adError(String error) {
        // Errors are not handled; each branch only reads a static value.
        switch (kind) {
            case 0: {
                int code = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
                break;
            }
            default: {
                int code = StreamingetailsActivity.DEFAULT_INDEX;
                break;
            }
        }
    }
}
