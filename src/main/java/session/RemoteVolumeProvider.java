/*
 * Abstract VolumeProviderCompat subclass whose constructor passes control type, maximum and
 * current volume and a control id to the superclass. Subclasses implement the two volume
 * callbacks. Owner and Session only chain a Handler, so the handler is reached as
 * session.outer.handler.
 */
package session;

import android.os.Handler;

import media.session.VolumeProviderCompat;

/**
 * A volume provider of remote playback: the platform's volume requests are posted to the handler
 * of the session's owner and reach onAdjustVolume and onSetVolumeTo there.
 */
public abstract class RemoteVolumeProvider extends VolumeProviderCompat {

    /** The owner of the session, whose handler runs the volume requests. */
    public static class Owner {
        public final Handler handler;

        public Owner(Handler handler) {
            this.handler = handler;
        }
    }

    /** The session the provider serves. */
    public static class Session {
        public final Owner outer;

        public Session(Owner outer) {
            this.outer = outer;
        }
    }

    /**
     * Public and mutable, and null until something assigns it. Code that reaches the handler
     * through it must run only after that.
     */
    public Session session;

    public RemoteVolumeProvider(int controlType, int maxVolume, int currentVolume, String controlId) {
        super(controlType, maxVolume, currentVolume, controlId);
    }

    public abstract void onAdjustVolume(int direction);

    public abstract void onSetVolumeTo(int volume);
}
