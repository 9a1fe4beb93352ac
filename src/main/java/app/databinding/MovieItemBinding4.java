/*
 * Binds a movie list item that has no variables or observed fields. The constructor finds nine
 * views, including a genres text and a new-episodes layout, passes them to RatingItemBinding and
 * tags the root. The rebind cycle only sets and clears one dirty flag, so this class never writes
 * view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class MovieItemBinding4 extends RatingItemBinding {
    /**
     * Holds only bit 0, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    /** Views Bindings */
    public static final SparseIntArray viewIndexMap;

    static {
        // Eight ids fill slots 1 to 8 and the root ConstraintLayout takes slot 0, hence the size 9
        // passed to mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cardView, 1);
        viewIndexMap.put(R.id.itemMovieImage, 2);
        viewIndexMap.put(R.id.movie_premuim, 3);
        viewIndexMap.put(R.id.mgenres, 4);
        viewIndexMap.put(R.id.hasNewEpisodes, 5);
        viewIndexMap.put(R.id.movietitle, 6);
        viewIndexMap.put(R.id.rating_bar, 7);
        viewIndexMap.put(R.id.view_movie_rating, 8);
    }

    public MovieItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    // Receives the views found in the layout, indexed as in viewIndexMap
    private MovieItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RatingItemBinding's constructor order, not slot order; for example slot
        // 5 (hasNewEpisodes) comes second, as a LinearLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (RatingBar) bindings[7],
                (ConstraintLayout) bindings[0], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on the base class's rootLayout before the root receives its keyed
        // binding tag.
        this.rootLayout.setTag(null);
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
        // There are no expressions to evaluate, so a pass just clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
