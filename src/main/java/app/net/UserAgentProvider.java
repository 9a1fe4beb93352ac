/*
 * Returns the JVM's http.agent system property, or an empty string when that property is unset.
 */
package app.net;

/**
 * The User-Agent the API requests carry: the platform's HTTP agent.
 */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
