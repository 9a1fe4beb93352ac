/*
 * Runnable that calls onSetVolumeTo with the volume fixed at construction, so the call can run
 * later on whichever thread executes it.
 */
package session;

/**
 * Hands a new absolute volume to the provider on the session's handler.
 */
public final class SetVolumeRunnable implements Runnable {

    public final RemoteVolumeProvider provider;
    public final int volume;

    public SetVolumeRunnable(RemoteVolumeProvider provider, int volume) {
        this.provider = provider;
        this.volume = volume;
    }

    @Override
    public void run() {
        provider.onSetVolumeTo(volume);
    }
}
