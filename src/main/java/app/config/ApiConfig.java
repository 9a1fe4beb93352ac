/*
 * Holds the request credentials as plain static fields that any code can overwrite; the token
 * starts as AppConstants.API_KEY.
 */
package app.config;

/**
 * The API credentials that the request interceptors read: the app's API token (the key the
 * {code} path segments carry), and the state that switches the fixed Authorization header on,
 * which stays null until a sign-in sets it.
 */
public final class ApiConfig {

    public static String apiToken = app.ui.AppConstants.API_KEY;
    public static String authState;

    private ApiConfig() {
    }
}
