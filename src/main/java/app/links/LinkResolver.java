/*
 * Holds nested interfaces only. A session's callback receives a single string, the URL.
 */
package app.links;

/**
 * Resolving a link in a web view: the page's final URL is handed to the session's callback.
 */
public interface LinkResolver {

    interface Session {

        interface Callback {
            void onUrl(String url);
        }
    }
}
