/*
 * Implementations append text to out, so any IOException from the Appendable reaches the caller.
 */
package writers;

import java.io.IOException;

import json.JsonOptions;

/** Writes one value of the type it is registered for as JSON text. */
public interface ValueWriter {

    void write(Object value, Appendable out, JsonOptions options) throws IOException;
}
