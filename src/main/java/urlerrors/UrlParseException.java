package urlerrors;

/** A URL that cannot be split into its parts. */
public class UrlParseException extends Exception {

    public UrlParseException(String message) {
        super(message);
    }
}
