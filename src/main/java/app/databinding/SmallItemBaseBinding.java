/*
 * Base binding that receives six views from its subclass and keeps the FrameLayout passed last,
 * rootLayout, as its one field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class SmallItemBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    /**
     * rootLayout is the sixth argument, after a Button, an ImageView and three TextViews.
     */
    protected SmallItemBaseBinding(Object bindingComponent, View root, int localFieldCount, Button view0,
            ImageView view1, TextView view2, TextView view3, TextView view4,
            FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
