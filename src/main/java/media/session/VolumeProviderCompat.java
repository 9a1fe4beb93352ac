/*
 * Adapts stored volume settings to a platform VolumeProvider. Type, maximum, current volume and
 * control id are stored by the constructor, and getVolumeProvider builds the platform object
 * lazily from them on first call and then reuses it. Its callbacks treat this object as a
 * RemoteVolumeProvider and post the requested change to that provider's session handler, so
 * subclasses other than RemoteVolumeProvider fail with ClassCastException when the platform calls
 * back.
 */
package media.session;

import android.media.VolumeProvider;
import android.os.Build;

import session.AdjustVolumeRunnable;
import session.RemoteVolumeProvider;
import session.SetVolumeRunnable;

public abstract class VolumeProviderCompat {
    public Callback callback;
    public final String controlId;
    public final int controlType;
    public int currentVolume;
    public final int maxVolume;
    public VolumeProvider volumeProvider;

    public static abstract class Callback {
    }

    public Object getVolumeProvider() {
        // Field values are read only now, so later changes to currentVolume do not reach an
        // existing provider; VolumeApi.setCurrentVolume updates it.
        if (this.volumeProvider == null) {

            // API 30 added the constructor taking a control id; older levels use the
            // three-argument one and drop controlId.
            if (Build.VERSION.SDK_INT >= 30) {
                this.volumeProvider = new VolumeProvider(this.controlType, this.maxVolume, this.currentVolume, this.controlId) {
                    @Override
                    public void onAdjustVolume(int i) {
                        RemoteVolumeProvider provider = (RemoteVolumeProvider) VolumeProviderCompat.this;
                        // Posting runs the adjustment on the handler's thread rather than in the
                        // platform callback.
                        provider.session.outer.handler.post(new AdjustVolumeRunnable(provider, i));
                    }

                    @Override
                    public void onSetVolumeTo(int i) {
                        RemoteVolumeProvider provider = (RemoteVolumeProvider) VolumeProviderCompat.this;
                        provider.session.outer.handler.post(new SetVolumeRunnable(provider, i));
                    }
                };
            } else {
                this.volumeProvider = new VolumeProvider(this.controlType, this.maxVolume, this.currentVolume) {
                    @Override
                    public void onAdjustVolume(int i) {
                        RemoteVolumeProvider provider = (RemoteVolumeProvider) VolumeProviderCompat.this;
                        provider.session.outer.handler.post(new AdjustVolumeRunnable(provider, i));
                    }

                    @Override
                    public void onSetVolumeTo(int i) {
                        RemoteVolumeProvider provider = (RemoteVolumeProvider) VolumeProviderCompat.this;
                        provider.session.outer.handler.post(new SetVolumeRunnable(provider, i));
                    }
                };
            }
        }
        return this.volumeProvider;
    }

    public static class VolumeApi {
        public static void setCurrentVolume(VolumeProvider volumeProvider, int i) {
            volumeProvider.setCurrentVolume(i);
        }
    }

    public VolumeProviderCompat(int controlType, int maxVolume, int currentVolume, String controlId) {
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.controlId = controlId;
    }
}
