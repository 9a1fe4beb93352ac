// Stand-in for emoji2's font request config (obfuscated androidx.emoji2.text.j_2, which no served emoji2 has): called members only.
package androidx.emoji2.text;

import android.content.Context;

import app.fonts.FontResult;

public class j_2 {
    /** Stands in for the config's metadata loader, the font-fetching step of emoji loading. */
    public static class b_2 {
        public Context a;
        /** Lock for h. */
        public final Object d = new Object();
        /** Callback told when the metadata is loaded or fails; null once done. */
        public d_2.h_2 h;

        /** Fetches the emoji font; this stand-in is given no font request, so it reports that. */
        public FontResult d() {
            throw new IllegalStateException("No font request to fetch the emoji font with");
        }

        /** Ends the load: the callback is dropped. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
