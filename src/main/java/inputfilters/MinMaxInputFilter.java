/*
 * An InputFilter that bounds a numeric field by testing the text each edit would produce.
 */
package inputfilters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit go into a number field only when the whole text it would leave is a whole number
 * from min to max, both included; any other edit is dropped.
 */
public class MinMaxInputFilter implements InputFilter {

    private final int min;
    private final int max;

    public MinMaxInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text after the edit, for example with min 1 and max 100: dest "12" plus a
        // typed "3" at the end gives "123".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                // Returning null keeps the edit exactly as typed.
                return null;
            }
        } catch (NumberFormatException e) {
            // not a whole number (or too long for one): the edit is dropped below
        }
        // Returning "" drops the edit, so "123" above is rejected. Deleting the last digit leaves
        // "", which fails to parse, so that edit is dropped as well.
        return "";
    }
}
