/*
 * Each call makes a fresh BufferedStream with its own empty buffer.
 */
package buffer;

import okio.Source;

/**
 * Okio's buffer under a readable name: wraps a source in a BufferedStream.
 */
public final class Buffers {

    public static BufferedStream buffer(Source source) {
        return new BufferedStream(source);
    }
}
