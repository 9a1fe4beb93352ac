// Stand-in for emoji2's metadata list reader (obfuscated androidx.emoji2.text.k_2, which no served emoji2 has): called members only.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class k_2 {
    /** Reads the emoji metadata list from the font file; this stand-in keeps the font's bytes as they are. */
    public static ByteBuffer a(ByteBuffer buffer) {
        return buffer;
    }
}
