/*
 * A plain value pair of a returned font file's uri and the provider's result code, both fixed at
 * construction.
 */
package app.fonts;

import android.net.Uri;

/**
 * One font a font provider returned: its file's uri and the provider's result code (0 is OK).
 */
public class FontResult {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
