/*
 * Appnext ad-error callback whose adError ignores its message; INSTANCE is one shared object.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class NoopAdErrorListener implements OnAdError {
    public static final NoopAdErrorListener INSTANCE = new NoopAdErrorListener();

    @Override
    public final void adError(String message) {
    }
}
