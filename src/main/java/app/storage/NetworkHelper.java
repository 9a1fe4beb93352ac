/*
 * Wraps ConnectivityManager and WebView queries behind one stored Context. Each network method
 * fetches the ConnectivityManager afresh and reads the current default network, so no result is
 * cached between calls. getUserAgent prefers the WebView default agent and falls back to the
 * runtime's http.agent system property when WebView throws UnsupportedOperationException.
 */
package app.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

/**
 * Helpers for querying the active network and the default user agent.
 */
public class NetworkHelper {
    public Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns null when there is no default network.
     */
    public NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return  manager.getActiveNetworkInfo();
    }

    @TargetApi(23)
    public NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        // With no default network the null is passed back instead of being queried.
        return  (network == null) ? null : manager.getNetworkCapabilities(network);
    }

    public String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (UnsupportedOperationException e) {
            return  System.getProperty("http.agent");
        }
    }

    public boolean isActiveNetworkMetered2() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return  manager.isActiveNetworkMetered();
    }


}
