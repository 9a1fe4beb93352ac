/*
 * Hands the binding component, root and local field count to ViewDataBinding, and keeps the
 * FrameLayout passed as rootLayout as its one field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class NextVideoBindingBase extends ViewDataBinding {
    public final FrameLayout rootLayout;

    /**
     * rootLayout is the third view argument. Callers must keep this order: two other parameters
     * are also FrameLayouts, so a swap would still compile.
     */
    protected NextVideoBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout view0,
            ImageView view1, FrameLayout rootLayout, ImageView view3, LinearLayout view4,
            ImageView view5, ImageView view6, FrameLayout view7, ProgressBar view8,
            RatingBar view9, TextView view10, TextView view11, TextView view12,
            TextView view13, TextView view14, TextView view15) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
