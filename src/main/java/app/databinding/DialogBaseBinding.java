/*
 * Base binding whose constructor takes an ImageButton and a MaterialRippleLayout but passes only
 * the component, root and field count on, so it keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    protected DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton view0,
            MaterialRippleLayout view1) {
        super(bindingComponent, root, localFieldCount);
    }
}
