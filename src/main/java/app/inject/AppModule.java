/*
 * Holds shared helpers for the providers: the private "Preferences" SharedPreferences file and its
 * editor, the base URL, and four getters that each decode a fixed Base64 literal into a String.
 * The key getters decode the same literal as each other, so getPreferenceKey equals
 * getFallbackKey. The value getters do the same, so getDefaultValue equals getFallbackValue.
 */
package app.inject;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import gn.e0_2;

import java.nio.charset.StandardCharsets;

import app.network.ApiClient;

import remote.RemoteClient;

public class AppModule {

    public String cachedValue = null;

    public String getDefaultValue() {

        // Reading the client makes sure its holder class is initialised
        e0_2 client = ApiClient.okHttpClient;
        // Flag 0 is Base64.DEFAULT. The input literal is encoded as UTF-8, while new String
        // decodes the result with the platform default charset.
        byte[] bytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    public String getPreferenceKey() {

        e0_2 client = ApiClient.okHttpClient;
        byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    public SharedPreferences getPreferences(Application application) {

        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    public String getFallbackValue() {

        // Reads RemoteClient rather than ApiClient, so this getter forces that other holder class
        // to load before decoding.
        e0_2 client = RemoteClient.okHttpClient;
        byte[] bytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    public String getFallbackKey() {

        e0_2 client = ApiClient.okHttpClient;
        byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    public SharedPreferences.Editor getPreferencesEditor(Application application) {

        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
    }


    /** The app's API base URL, the app.base_url setting. */
    public String getBaseUrl() {
        return app.ui.ViewUtils2.baseUrl();
    }
}
