package callback2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of a number field: an edit is kept only when the text it gives is a whole number
 * from min to max (both included).
 */
public final class AnimeClickListener implements InputFilter {
    public final int min;
    public final int max;

    public AnimeClickListener(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // Not a number, or out of int range: the edit is dropped.
        }
        return "";
    }
}
