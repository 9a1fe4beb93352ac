/*
 * Binds a grid item layout that has no variables or observed fields. The constructor finds eight
 * views, hands them to AbstractGridItemBinding and tags the root. The rebind cycle only sets and
 * clears a dirty flag, so this class never writes view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public class MovieGridItemBinding extends AbstractGridItemBinding {
    /**
     * Holds only bit 0, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    /** Views Bindings */
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 0 is the root ConstraintLayout and the seven ids fill slots 1 to 7, matching the
        // array size 8 passed to mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cardView, 1);
        viewIndexMap.put(R.id.itemMovieImage, 2);
        viewIndexMap.put(R.id.movie_premuim, 3);
        viewIndexMap.put(R.id.moviePosition, 4);
        viewIndexMap.put(R.id.movietitle, 5);
        viewIndexMap.put(R.id.rating_bar, 6);
        viewIndexMap.put(R.id.view_movie_rating, 7);
    }

    public MovieGridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    // Receives the views found in the layout, indexed as in viewIndexMap
    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the casts must match the layout's view types.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (GridItemImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5], (RatingBar) bindings[6], (ConstraintLayout) bindings[0],
                (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        // Clears the root's plain tag; the keyed R.id.dataBinding tag set next is separate and
        // lets DataBindingUtil find this binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
