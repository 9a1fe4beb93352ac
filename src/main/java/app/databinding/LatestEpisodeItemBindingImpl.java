/*
 * Creates the latest-episode item binding. Six ids map to slots 1 to 6, and mapBindings gathers
 * the views into a seven-slot array with the root at slot 0. The private constructor casts the
 * slots and passes them to LatestEpisodeItemBinding in that class's argument order. Construction
 * ends with invalidateAll, which marks the binding dirty and schedules a rebind; executeBindings
 * then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class LatestEpisodeItemBindingImpl extends LatestEpisodeItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.poster_image, 2);
        sViewsWithIds.put(R.id.backdrop_image, 3);
        sViewsWithIds.put(R.id.episode_title, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.episode_number, 6);
    }
    private long mDirtyFlags = -1;

    public LatestEpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LatestEpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not slot order. The root from slot 0 is
        // passed sixth, after the rating bar, and episode_number from slot 6 comes last. Both
        // poster_image and backdrop_image are cast to GridItemImageView, so a plain ImageView at
        // either id would throw.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.lorviria.android.util.GridItemImageView) bindings[2]
                , (com.lorviria.android.util.GridItemImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RatingBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
