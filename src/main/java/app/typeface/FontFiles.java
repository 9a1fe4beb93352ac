/*
 * Maps a font file into memory through the AndroidX helper, passing the cancellation signal on so
 * a cancelled request can stop the read.
 */
package app.typeface;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

/**
 * Reads a font file into memory.
 */
public class FontFiles {
    /** Maps the file at uri; null when it cannot be opened. */
    public static ByteBuffer readBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        return TypefaceCompatUtil.mmap(context, cancellationSignal, uri);
    }
}
