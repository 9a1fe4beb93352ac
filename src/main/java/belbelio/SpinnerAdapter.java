/*
 * Adapter that lets the base list adapter build each row and then styles it from values held on
 * the b_2 instance passed in. Every getView call stores the row's TextView in that instance's
 * field g, so g refers to the row drawn last, and the later steps read and write the row through
 * it. A zero in t, u, s or v skips the step that uses it.
 */
package belbelio;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chivorn.smartmaterialspinner.b_2;

import java.util.List;

import spinneradapter.BaseListAdapter;

public class SpinnerAdapter extends BaseListAdapter<Object> {
    public final b_2 spinner;

    public SpinnerAdapter(b_2 spinner, Context context, int res, List stringList) {
        super(context, res, stringList);
        this.spinner = spinner;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // The cast throws ClassCastException unless the base adapter's row view is a TextView.
        spinner.g = (TextView) v;
        spinner.g.setTypeface(this.spinner.C);
        // The copy is taken before any colouring, and it is set back on the row only when a search
        // match is found.
        SpannableString str = new SpannableString(spinner.g.getText());
        if (spinner.t != 0) {
            spinner.h.setBackgroundColor(spinner.t);
        }
        // Search highlighting sits inside this block, so it needs u as well as s to be non-zero.
        if (spinner.u != 0) {
            spinner.g.setTextColor(spinner.u);
            // Colour the part of the item text that matches the current search query.
            if (spinner.s != 0 && spinner.d.getQuery() != null && !spinner.d.getQuery().toString().isEmpty()) {
                String search = spinner.d.getQuery().toString().toLowerCase();
                // Both sides are lower-cased and only the first match counts: the query "an" in
                // "Banana" gives startIndex 1 and endIndex 3.
                int startIndex = spinner.g.getText().toString().toLowerCase().indexOf(search);
                int endIndex = startIndex + search.length();
                // indexOf gives -1 when nothing matches, and the text is then left without a span.
                if (startIndex >= 0) {
                    str.setSpan(new ForegroundColorSpan(spinner.s), startIndex, endIndex, 0);
                    spinner.g.setText(str, TextView.BufferType.SPANNABLE);
                }
            }
        }
        Object item = spinner.a.getItem(position);
        // An item equal to x takes colour v, which replaces the u colour set above.
        if (spinner.v != 0 && position >= 0 && item != null) {
            if (item.equals(spinner.x)) {
                spinner.g.setTextColor(spinner.v);
            }
        }
        return v;
    }
}
