/*
 * Asks the connectivity service for the active network's capabilities and checks for a Wi-Fi
 * transport.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The connection check behind the "wifi_check" preference: playback and trailers ask first when
 * the device is not on Wi-Fi.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active connection is not Wi-Fi, or there is none.
     */
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetwork gives null and so do the capabilities, which
        // counts as not on Wi-Fi.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
