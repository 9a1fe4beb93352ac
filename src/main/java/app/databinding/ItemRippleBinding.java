/*
 * Abstract base with two constructors for two item layouts. One takes a delete button and two text
 * views; the other takes an image view, a ripple layout and a title. Both only forward the
 * component, root and field count to ViewDataBinding and keep none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lorviria.android.util.GridItemImageView;

public abstract class ItemRippleBinding extends ViewDataBinding {

    public ItemRippleBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageButton deleteItemButton,
        TextView name,
        TextView path
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parameter types differ from the first constructor, so overload resolution picks this one
     * for the image-and-ripple layout.
     */
    public ItemRippleBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        GridItemImageView itemPoster,
        MaterialRippleLayout rippleLayer,
        TextView ripple_title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
