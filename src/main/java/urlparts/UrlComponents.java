package urlparts;

/**
 * The parts of a parsed URL. rawPath is the path with its percent-escapes normalized, text the
 * path as the URL gave it; opaque holds the part after the scheme of a URL without "//" (such as
 * mailto:), when there is one.
 */
public class UrlComponents {

    public static final UrlParser parser = new UrlParser();

    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final String rawPath;
    public final String text;
    public final String query;
    public final String fragment;
    public final String opaque;

    public UrlComponents(String scheme, String username, String password, String host, String rawPath,
            String text, String query, String fragment, String opaque) {
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.host = host;
        this.rawPath = rawPath;
        this.text = text;
        this.query = query;
        this.fragment = fragment;
        this.opaque = opaque;
    }
}
