package app.config;

/**
 * The API credentials that the request interceptors read: the account token, and the state that
 * switches the fixed Authorization header on. Both stay null until a sign-in sets them.
 */
public final class ApiConfig {

    public static String apiToken;
    public static String authState;

    private ApiConfig() {
    }
}
