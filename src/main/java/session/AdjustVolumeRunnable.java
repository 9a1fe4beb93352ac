/*
 * Runnable that calls onAdjustVolume with the direction fixed at construction, so the call can be
 * posted to a Handler and run on its thread.
 */
package session;

/**
 * Hands a volume adjustment (a direction) to the provider on the session's handler.
 */
public final class AdjustVolumeRunnable implements Runnable {

    public final RemoteVolumeProvider provider;
    public final int direction;

    public AdjustVolumeRunnable(RemoteVolumeProvider provider, int direction) {
        this.provider = provider;
        this.direction = direction;
    }

    @Override
    public void run() {
        provider.onAdjustVolume(direction);
    }
}
