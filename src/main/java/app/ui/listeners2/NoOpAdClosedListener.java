/*
 * Registering the shared instance means an Appnext ad closing triggers no action at all.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClosed;

/**
 * Singleton no-op listener for Appnext OnAdClosed.
 */
public final class NoOpAdClosedListener implements OnAdClosed {
    public static final NoOpAdClosedListener INSTANCE = new NoOpAdClosedListener();

    @Override
    public void onAdClosed() {
    }
}
