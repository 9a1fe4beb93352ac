package app.ui.listeners2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Singleton no-op listener for Appnext OnAdLoaded (receives two arguments). */
public final class NoOpAdLoadedListener implements OnAdLoaded {
    /**
     * Holds no state. The shared instance ignores both the banner id and the creative type.
     */
    public static final NoOpAdLoadedListener INSTANCE = new NoOpAdLoadedListener();

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType type) {
    }
}
