/*
 * Passes its arguments straight to ArrayAdapter and adds no behaviour of its own.
 */
package spinneradapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The spinner's list adapter: Android's ArrayAdapter, one row of the given layout per item, the
 * item's toString() as the row text.
 */
public class BaseListAdapter<T> extends ArrayAdapter<T> {

    public BaseListAdapter(Context context, int resource, List<T> items) {
        // ArrayAdapter keeps this list itself, so changes to it show after notifyDataSetChanged.
        super(context, resource, items);
    }
}
