/*
 * Contract for objects that write their JSON form to an Appendable and may throw IOException.
 */
package json;

import java.io.IOException;

public interface JsonWritable {
    public void writeJson(Appendable appendable) throws IOException;
}
