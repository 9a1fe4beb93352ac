/*
 * Identifies a media session client by package name, process id and user id.
 */
package media.session;

import android.text.TextUtils;

import java.util.Objects;

public class ClientInfo {
    public String packageName;
    public int pid;

    public int uid;

    public ClientInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    // The pid is only compared when both sides know it (non-negative).
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        int i = this.pid;
        // A negative pid on either side counts as unknown, e.g. ("a", -1, 10) equals ("a", 42,
        // 10), while ("a", 5, 10) and ("a", 6, 10) differ.
        return (i < 0 || clientInfo.pid < 0) ? android.text.TextUtils.equals(this.packageName, clientInfo.packageName) && this.uid == clientInfo.uid : android.text.TextUtils.equals(this.packageName, clientInfo.packageName) && i == clientInfo.pid && this.uid == clientInfo.uid;
    }

    @Override
    public int hashCode() {
        // The pid is left out so clients that are equal through an unknown pid still get the same
        // hash.
        return Objects.hash(this.packageName, Integer.valueOf(this.uid));
    }
}
