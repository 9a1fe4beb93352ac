package app.request;

/**
 * What a request applies to itself (see Request.apply).
 */
public interface RequestModifier {
}
