/*
 * Binding for a media card with no variables: it finds the six card views and the root once, and
 * rebinding only resets the dirty flag since no view is set from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class AbstractMediaCardBindingImpl extends AbstractMediaCardBinding {
    /**
     * Six ids fill slots 1 to 6; slot 0 is the root, which is why mapBindings is asked for 7
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.mbottom, 4);
        sViewsWithIds.put(R.id.view_movie_rating, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
    }
    /**
     * Starts at -1 so the card counts as dirty until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AbstractMediaCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AbstractMediaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: the root from slot 0 goes second as the
        // RelativeLayout, after the background ImageView from slot 1, and each cast throws if the
        // view's type differs.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock because hasPendingBindings and executeBindings may read and reset the
        // flag from another thread.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a rebind just marks the card clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
