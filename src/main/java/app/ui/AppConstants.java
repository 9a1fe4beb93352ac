/*
 * Collects shared constants and mutable static fields that players and loaders read; the backend
 * root comes from a system property, read once when the class loads, and the other URL names
 * derive from it.
 */
package app.ui;

import java.util.List;

/**
 * The app's fixed values and the per-stream request values that the players and link loader share.
 * The backend's address is a setting ("app.base_url"), so runs and tests point it at this machine.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** The backend's API root; every Retrofit call and web view link starts here. */
    public static final String BASE_URL = System.getProperty("app.base_url", "http://localhost:8787/api/");
    /**
     * apiBaseUrl, baseUrl, LINK_API_BASE and downloadHost hold the very same string, so changing
     * the property moves them all.
     */
    public static final String apiBaseUrl = BASE_URL;
    public static final String baseUrl = BASE_URL;
    public static final String LINK_API_BASE = BASE_URL;
    /**
     * Drops "api/" only at the very end: a root ending in "/api/" becomes the host root, and one
     * without that suffix stays unchanged.
     */
    public static final String IMAGE_BASE_URL = BASE_URL.replaceFirst("api/$", "");
    public static final String downloadHost = BASE_URL;

    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
    public static final String DEFAULT_HEADER = "";
    public static final String defaultQuality = "Auto";

    /** Preference key of the app access code that the access-code screen stores. */
    public static final String ACCESS_CODE = "app_access_code";

    /** The cue-point (pre-roll ad tag) defaults, used while the settings store none. */
    public static final String DEFAULT_CUEPOINT = "";
    public static final String DEFAULT_CUEPOINT_URL = "";

    /**
     * Keys and tokens of the link resolvers and of the purchase check. Their encoded values are not
     * recovered: they stay empty, so no resolver token is sent and nothing is stored under the
     * licence key.
     */
    public static final String ENCODED_KEY = "";
    public static final String ENCODED_ENTRY = "";
    public static final String API_KEY = "";
    public static final String RESOLVER_KEY = "";
    public static final String RESOLVER_TOKEN = "";
    public static final String defaultResolverKey = "";
    public static final String linkLoaderKey = "";
    public static final String loaderKey = "";
    public static final String resolverId = "";

    /** Request values of the stream being played, set from its link before playback. */
    public static String userAgent;
    public static String header;
    public static String referer;
    public static String streamHeader;
    public static String streamUserAgent;
    public static String playerHeader;
    public static String playerUserAgent;
    /**
     * Wildcard lists, so readers must cast each element.
     */
    public static List<?> serverHosts;
    public static List<?> serverLinks;
}
