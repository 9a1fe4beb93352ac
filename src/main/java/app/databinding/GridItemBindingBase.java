/*
 * Passes its arguments up to ViewDataBinding and stores neither of the two views it is handed, so
 * a subclass must keep its own references to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.util.GridItemImageView;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class GridItemBindingBase extends ViewDataBinding {

    protected GridItemBindingBase(Object bindingComponent, View root, int localFieldCount, GridItemImageView view0,
            LinearLayout view1) {
        super(bindingComponent, root, localFieldCount);
    }
}
