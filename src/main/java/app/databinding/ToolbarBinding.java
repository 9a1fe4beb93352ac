/*
 * Base binding for a layout with an app bar, a toolbar, a scroll view and a list. Of the seven
 * views its subclass passes, it keeps the ConstraintLayout root, the LinearLayout it calls
 * emptyView, and the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout view0,
            ConstraintLayout rootLayout, ImageView view2, LinearLayout view3,
            RecyclerView view4, NestedScrollView view5, Toolbar view6) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // Position decides the field: view3 becomes emptyView and view4 becomes recyclerView.
        this.emptyView = view3;
        this.recyclerView = view4;
    }
}
