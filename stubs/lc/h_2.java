// Stand-in for the file-download library the app calls under obfuscated names (not served): called members only.
package lc;

import android.net.Uri;

/**
 * A download listener that does nothing until overridden: b hears progress, a hears the result
 * (error is null on success). a returns true when it handled the file itself.
 */
public class h_2 implements x_2 {

    @Override
    public void b(String url, long loaded, long total, long timeMs) {
    }

    public boolean a(Throwable error, Uri path, String url, d0_2 extra) {
        return false;
    }
}
