// Replacement for the SmartMaterialSpinner library (not served): a spinner that holds items and a selection.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner over a list of items, each shown by its toString(). The platform spinner keeps the
 * selection and calls the item-selected listener when it changes. A new list starts with nothing
 * picked and shows its prompt, if it has one, in place of an item: the listener hears of a
 * selection only once one is set, by the code or by a pick from the drop-down. The platform tells
 * of a selection when it lays the spinner out, which a hidden spinner never is, so a pick from the
 * drop-down reaches the listener at once; each selection is told once.
 */
public class SmartMaterialSpinner extends Spinner {
    private final List<Object> items = new ArrayList<>();
    private Typeface typeface;
    private boolean picked;
    private OnItemSelectedListener listener;
    private int told = INVALID_POSITION;

    public SmartMaterialSpinner(Context context) {
        this(context, null);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<?> newItems) {
        picked = false;
        told = INVALID_POSITION;
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_spinner_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = styled(super.getView(position, convertView, parent));
                if (view instanceof TextView) {
                    // The picker sits on the app's dark pages; its drop-down keeps the theme's colours.
                    ((TextView) view).setTextColor(Color.WHITE);
                    if (!picked) {
                        ((TextView) view).setText(getPrompt() == null ? "" : getPrompt());
                    }
                }
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return styled(super.getDropDownView(position, convertView, parent));
            }
        });
    }

    @Override
    public void setSelection(int position) {
        picked = true;
        super.setSelection(position);
        if (isPopupShowing()) {
            tell(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        picked = true;
        super.setSelection(position, animate);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (picked) {
                    tell(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                told = INVALID_POSITION;
                listener.onNothingSelected(parent);
            }
        });
    }

    private void tell(int position) {
        if (listener != null && position != told) {
            told = position;
            listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        }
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
