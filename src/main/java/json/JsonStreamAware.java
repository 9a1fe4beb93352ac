/*
 * Adds a variant that takes options to the contract of writing JSON to an Appendable.
 */
package json;

import java.io.IOException;

public interface JsonStreamAware
extends JsonWritable {
    public void writeJson(Appendable appendable, JsonOptions options) throws IOException;
}
