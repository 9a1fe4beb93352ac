/*
 * Asks the package manager for each known capture package, in list order, and records the first
 * one found on the splash activity.
 */
package startup;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lorviria.android.ui.splash.SplashActivity;

/** The first step of the splash: looks for an installed network-capture application. */
public final class StartupHelper {

    /** Package names of known network-capture applications. */
    static final String[] CAPTURE_APPS = {
            "com.guoshi.httpcanary",
            "com.guoshi.httpcanary.premium",
            "app.greyshirts.sslcapture",
            "com.minhui.networkcapture",
            "com.minhui.networkcapture.pro",
            "jp.co.taosoftware.android.packetcapture",
            "com.packagesniffer.frtparlak",
    };

    private StartupHelper() {
    }

    /** Sets the splash's appInfo to the first capture application installed, or leaves it null. */
    public static void resolveSource(SplashActivity activity) {
        PackageManager packageManager = activity.getPackageManager();
        // Array order sets precedence: when several are installed, the earliest listed is the one
        // recorded.
        for (String packageName : CAPTURE_APPS) {
            try {
                // Flags 0 asks only for basic info; an absent package throws NameNotFoundException
                // rather than returning null.
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                // If none is found, appInfo is left as it was rather than reset, so it is null
                // only when nothing set it earlier.
                activity.appInfo = info;
                return;
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // not installed: try the next one
            }
        }
    }
}
