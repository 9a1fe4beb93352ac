package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdError;

/** Singleton no-op listener for Appnext OnAdError (receives a String argument). */
public final class NoOpAdErrorListener implements OnAdError {
    /**
     * Holds no state, so one shared instance serves every error callback.
     */
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override
    public void adError(String error) {
    }
}
