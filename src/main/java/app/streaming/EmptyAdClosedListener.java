/*
 * Supplies one shared Appnext ad-closed callback, reached through INSTANCE, whose handler has no
 * effect and which holds no state.
 */
package app.streaming;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

public final class EmptyAdClosedListener implements OnAdClosed {

    public static final EmptyAdClosedListener INSTANCE = new EmptyAdClosedListener();

    @Override
    public final void onAdClosed() {
        int defaultType = StreamingetailsActivity.DEFAULT_TYPE;
    }

}
