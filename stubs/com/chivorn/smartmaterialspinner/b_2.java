// Replacement for the SmartMaterialSpinner library (not served): its search dialog, under the obfuscated name the code uses.
package com.chivorn.smartmaterialspinner;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The searchable list of a spinner, with the settings that its row adapter reads: the list
 * adapter a, the search field d, the last row g, the list h, the typeface C, and the colours of
 * the search match s, the list background t, the rows u and the selected row v, whose item is x.
 */
public class b_2 extends DialogFragment {
    public ArrayAdapter a;
    public SearchView d;
    public TextView g;
    public View h;
    public Typeface C;
    public int s;
    public int t;
    public int u;
    public int v;
    public Object x;
}
