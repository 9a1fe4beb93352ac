/*
 * Binds a list screen layout rooted in a ConstraintLayout to ToolbarBinding, with app bar,
 * toolbar, logo image, scroll view, recycler view and noResults layout, and keeps its progress bar
 * in a field of its own. The public constructor maps seven ids plus the root into eight slots. The
 * private one passes seven views up, stores the progress bar, clears the root's tag and registers
 * the binding, then marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class UpcomingBinding extends ToolbarBinding  {

    /**
     * Slot values must stay unique and below the count given to mapBindings; slot 7 is read
     * directly into progressBar rather than passed up.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

     static {
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(com.lorviria.android.R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(com.lorviria.android.R.id.scrollView, 4);
        viewIds.put(R.id.recycler_view_upcoming, 5);
        viewIds.put(R.id.noResults, 6);
        viewIds.put(R.id.progress_bar_upcoming, 7);
    }

    public long dirtyFlags = -1L;
    /**
     * Assigned only in the private constructor; the public one reaches it through this(...), which
     * satisfies Java's rule that a final field be set once on every path.
     */
    public final ProgressBar progressBar;

    public UpcomingBinding(DataBindingComponent bindingComponent, View view) {
        // The 8 must be one more than the largest slot in viewIds: 7 + 1 = 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewIds.
    private UpcomingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (Toolbar) bindings[2]);
             rootLayout.setTag(null);
             progressBar = (ProgressBar) bindings[7];
            view.setTag(R.id.dataBinding, this);
                        // Runs after progressBar is stored, so the pass it requests never sees the
                        // field unset.
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
