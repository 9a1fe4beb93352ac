/*
 * Extends the JSON string contract with a variant that takes explicit serialization options.
 */
package json;

public interface JsonOptionalConvertible
extends JsonConvertible {
    public String toJson(JsonOptions options);
}
