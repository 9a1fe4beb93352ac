/*
 * Binds a movie list item. Four view ids map to slots 1 to 4 with the root LinearLayout in slot 0,
 * and the private constructor casts each slot and passes it to AbstractMovieItemBinding. The
 * binding then tags itself on the root and marks itself dirty. The remaining methods keep one flag
 * word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class MovieItemBinding2 extends AbstractMovieItemBinding {

    /**
     * movie_premuim in slot 2 becomes the movieDurationAndRating argument, and mgenres in slot 4
     * becomes genres.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.item_movie_image, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.movie_premuim, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.movietitle, 3);
        sViewsWithIds.put(com.lorviria.android.R.id.mgenres, 4);
    }

    public MovieItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Runs after super so that rootLayout, taken from slot 0, is already set.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value with 0x1 and requests a rebind, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; no views are updated.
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
        // Takes no action on the variable and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change; no observed fields were registered, since 0 local fields
        // went to the base class.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
