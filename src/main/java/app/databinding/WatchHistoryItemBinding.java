/*
 * Binds a watch history item. Ten view ids map to slots 1 to 10 with the root ConstraintLayout in
 * slot 0, and the private constructor casts each slot and passes it to RatingCardBinding in that
 * class's parameter order. Construction ends by tagging the binding on its root and marking it
 * dirty. The other methods track one flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class WatchHistoryItemBinding extends RatingCardBinding {

    /**
     * Ids take slots 1 to 10, so mapBindings is asked for 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.cardView, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.itemMovieImage, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.resume_progress_bar, 3);
        sViewsWithIds.put(com.lorviria.android.R.id.lineaTime, 4);
        sViewsWithIds.put(com.lorviria.android.R.id.timeRemaning, 5);
        sViewsWithIds.put(com.lorviria.android.R.id.deleteFromHistory, 6);
        sViewsWithIds.put(com.lorviria.android.R.id.infoHistory, 7);
        sViewsWithIds.put(com.lorviria.android.R.id.movietitle, 8);
        sViewsWithIds.put(com.lorviria.android.R.id.rating_bar, 9);
        sViewsWithIds.put(com.lorviria.android.R.id.view_movie_rating, 10);
    }

    public WatchHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WatchHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardView (1) comes first as a FrameLayout, followed by deleteFromHistory (6),
        // infoHistory (7) and itemMovieImage (2) as ImageView. timeRemaning (5) and
        // view_movie_rating (10) are both TextView near the end, so swapping them compiles and
        // binds the wrong text.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding return this object
        // for the view.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags goes from all ones to 0x1 and a rebind is requested, so hasPendingBindings
        // is true right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; no views are updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change notice, since 0 local fields went to the base class.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
