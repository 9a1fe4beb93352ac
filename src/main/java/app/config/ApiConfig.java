package app.config;

import app.ui.AppConstants;

/**
 * The API credentials that the request interceptors read: the app's API token (the one the
 * requests' {code} paths carry), and the state that switches the fixed Authorization header on,
 * which stays null until a sign-in sets it.
 */
public final class ApiConfig {

    public static String apiToken = AppConstants.API_KEY;
    public static String authState;

    private ApiConfig() {
    }
}
