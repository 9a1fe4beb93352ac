/*
 * Generated binding of the media item row. It finds three views by id, casts them into the base
 * class fields and tracks a dirty flag, with no variables to bind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class MediaItemBindingImpl extends MediaItemBinding {
    /**
     * Maps view ids to bindings-array slots 1 to 3, which match the base constructor's parameter
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.PlayButtonIcon, 1);
        sViewsWithIds.put(R.id.item_movie_image, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
    }
    /**
     * All bits set until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = -1;

    public MediaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus play button, poster and badge. No included layouts, hence
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        // Drops the layout's own tag from the root, then tags it with this binding for later
        // lookups.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit and schedules a rebind for the next frame.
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
        // The layout declares no variables, so nothing can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
