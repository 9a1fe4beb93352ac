/*
 * Concrete binding for the favourites item. It maps four id-tagged views plus the root into
 * ItemFavBinding's fields and tags the root, with no variables or observed data. invalidateAll
 * marks one bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class ItemFavBindingImpl extends ItemFavBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the ids fill slots 1 to 4 and mapBindings is asked for five.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.deleteFromHistory, 3);
        sViewsWithIds.put(R.id.movie_premuim, 4);
    }

    public ItemFavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes deleteFromHistory before itemMovieImage, so slot 3 is passed
        // ahead of slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorviria.android.util.GridItemImageView) bindings[3]
            , (com.lorviria.android.util.GridItemImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is the field filled from slot 0. The unqualified root on the next line is the
        // constructor parameter, which shadows that field.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
