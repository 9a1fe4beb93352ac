// Stand-in for emoji2's EmojiCompat (obfuscated androidx.emoji2.text.d_2, which no served emoji2 has): called members only.
package androidx.emoji2.text;

public class d_2 {
    /** Stands in for the metadata repository loader's callback. */
    public abstract static class h_2 {
        /** Loading failed. */
        public abstract void a(Throwable throwable);

        /** Loading gave the metadata repository. */
        public abstract void b(l_2 metadataRepo);
    }
}
