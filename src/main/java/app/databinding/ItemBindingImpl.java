/*
 * Builds the media-card binding from an existing view tree. mapBindings fills a twelve-slot array
 * from the id table, and the private constructor casts each slot and hands it to ItemBinding. The
 * root is then tagged and a rebind is requested. There are no variables, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class ItemBindingImpl extends ItemBinding {
    /**
     * Maps each layout id to its slot index. Slot 0 holds the root, so the table starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.mgenres, 2);
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.hasNewEpisodes, 4);
        sViewsWithIds.put(R.id.item_movie_image, 5);
        sViewsWithIds.put(R.id.movie_premuim, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.view_movie_rating, 8);
        sViewsWithIds.put(R.id.series_badge, 9);
        sViewsWithIds.put(R.id.view_islive, 10);
        sViewsWithIds.put(R.id.movietitle, 11);
    }
    /**
     * A nonzero value means a rebind is pending. Every read and write takes the lock on this.
     */
    private long mDirtyFlags = -1;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in as rootLayout, so the layout's root must be a ConstraintLayout. For
        // example, R.id.movie_premuim maps to 6, so bindings[6] becomes premiumBadge and, through
        // ItemBinding, premiumLabel too.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.lorviria.android.util.GridItemImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        root.setTag(null);
        setRootTag(root);
        // Because a rebind is requested here, hasPendingBindings returns true until the first
        // executeBindings runs.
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
