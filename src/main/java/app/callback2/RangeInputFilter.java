/*
 * Rebuilds the text that the edit would produce; returning null keeps the edit, and returning an
 * empty string drops it.
 */
package app.callback2;

import android.text.InputFilter;
import android.text.Spanned;

/** Accepts an edit only when the whole text stays a whole number between min and max. */
public class RangeInputFilter implements InputFilter {

    public final int min;
    public final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the replacement between the kept prefix and suffix; for example, dest "12" with
        // "3" typed at the end gives "123".
        String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty result is allowed, so the field can be cleared even when min is above zero.
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Non-numeric text, or text beyond the long range, throws and is rejected; with min 1
            // and max 100, "150" is rejected.
            long value = Long.parseLong(text);
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
