// Stand-in for emoji2's metadata repository (obfuscated androidx.emoji2.text.l_2, which no served emoji2 has): called members only.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class l_2 {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public l_2(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
