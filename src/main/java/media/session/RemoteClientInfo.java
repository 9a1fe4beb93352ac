/*
 * Builds a ClientInfo either from separate package name, pid and uid values or from the platform's
 * MediaSessionManager.RemoteUserInfo, copying the same three values from it.
 */
package media.session;

import android.media.session.MediaSessionManager;

public final class RemoteClientInfo extends ClientInfo {
    public RemoteClientInfo(String packageName, int callingPid, int callingUid) {
        super(packageName, callingPid, callingUid);
        MediaSessionManager.RemoteUserInfo remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, callingPid, callingUid);
    }

    public RemoteClientInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    }
}
