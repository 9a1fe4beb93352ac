package json;

/**
 * Types that render themselves as JSON text.
 */
public interface JsonConvertible {
    public String toJson();
}
