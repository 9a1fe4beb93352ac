/*
 * Drains an Okio source completely into memory and decodes it as UTF-8.
 */
package buffer;

import java.io.IOException;

import okio.Buffer;
import okio.Source;

/**
 * Okio's buffered source under a readable name: source is read into buffer.
 */
public final class BufferedStream {

    public final Buffer buffer = new Buffer();
    public final Source source;

    public BufferedStream(Source source) {
        this.source = source;
    }

    /**
     * readUtf8 empties the buffer, so a later call returns only data the source still yields.
     */
    public String readString() throws IOException {
        buffer.writeAll(source);
        return buffer.readUtf8();
    }
}
