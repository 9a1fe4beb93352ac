/*
 * Creates the alternate movie-card binding. Seven ids map to slots 1 to 7, and mapBindings fills
 * an eight-slot array with the root at 0. The private constructor casts each slot and forwards it
 * to MovieCardAltBindingBase. It then clears the root's plain tag, stores itself as the root's
 * binding and requests a rebind. executeBindings has no data to apply and just clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class MovieCardAltBindingBaseImpl extends MovieCardAltBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.hasNewEpisodes, 2);
        sViewsWithIds.put(R.id.itemMovieImage, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
        sViewsWithIds.put(R.id.movie_premuim, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.view_movie_rating, 7);
    }
    private long mDirtyFlags = -1;

    public MovieCardAltBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MovieCardAltBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout root from slot 0 is passed after the rating bar. For example,
        // R.id.view_movie_rating is slot 7 and arrives last, cast to TextView.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.lorviria.android.util.GridItemImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RatingBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]);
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
            // Reads the flag under the same lock, so this returns true from construction until
            // executeBindings runs.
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
