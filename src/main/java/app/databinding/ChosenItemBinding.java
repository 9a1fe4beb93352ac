/*
 * Base binding for a chosen row item, with static inflate and bind helpers that use the
 * row_item_choosed layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.row_item_choosed.
 */
public abstract class ChosenItemBinding extends ViewDataBinding {

    /**
     * The TextView is accepted but not kept, so this class has no view fields.
     */
    protected ChosenItemBinding(Object bindingComponent, View root, int localFieldCount, TextView view0) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToParent true adds the new root to parent at once; false only uses parent for layout
     * params.
     */
    public static ChosenItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_item_choosed, parent, attachToParent);
    }

    /**
     * The cast assumes the binding made for row_item_choosed extends this class.
     */
    public static ChosenItemBinding bind(View view) {
        return (ChosenItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_item_choosed);
    }
}
