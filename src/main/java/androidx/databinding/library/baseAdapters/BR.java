/*
 * Holds the single variable id, zero, that data binding gives every binding.
 */
package androidx.databinding.library.baseAdapters;

/** Variable ids of the data binding adapters library: only the id every binding has. */
public class BR {
    public static final int _all = 0;
}
