// Replacement for the SmartMaterialSpinner library (not served): a spinner that holds items and a selection.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner over a list of items, each shown by its toString(). The platform spinner keeps the
 * selection and calls the item-selected listener when it changes.
 */
public class SmartMaterialSpinner extends Spinner {
    private final List<Object> items = new ArrayList<>();
    private Typeface typeface;

    public SmartMaterialSpinner(Context context) {
        this(context, null);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return styled(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return styled(super.getDropDownView(position, convertView, parent));
            }
        });
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        requestLayout();
    }

    private View styled(View view) {
        if (typeface != null && view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
        return view;
    }
}
