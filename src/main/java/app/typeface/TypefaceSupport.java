/*
 * Builds a typeface by streaming the first font's content into a cache file, loading it from that
 * file, then applying the style; any failure gives null.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.fonts.FontResult;

/**
 * Makes a typeface from fonts a font provider returned: the first font is copied to a cache file
 * and read from there.
 */
public class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    /** The typeface of the first font, or null when there is none or it cannot be read. */
    public Typeface createFromFonts(Context context, CancellationSignal cancellationSignal, FontResult[] fonts, int style) {
        // Only fonts[0] is read; an empty array gives null at once.
        if (fonts.length == 0) {
            return null;
        }
        // nanoTime in the name makes a clash between calls unlikely.
        File file = new File(context.getCacheDir(), "font_" + System.nanoTime());
        try (InputStream in = context.getContentResolver().openInputStream(fonts[0].uri);
             FileOutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Closed before loading so every byte is on disk; the resource block closing it again
            // does no harm.
            out.close();
            return Typeface.create(Typeface.createFromFile(file), style);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // Runs on every path, so no cache file is left behind.
            file.delete();
        }
    }
}
