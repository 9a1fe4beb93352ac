/*
 * Binds a movie grid item layout to its views. The public constructor finds two views through
 * mapBindings and the sViewsWithIds table, and the private constructor hands them to
 * GridItemBindingBase. The binding has no variables or observed fields, so its dirty flag only
 * records invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public class GridItemMovieBinding extends GridItemBindingBase  {

    public GridItemMovieBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings fills a 2-slot array: slot 0 holds the root LinearLayout and slot 1 the view
        // whose id maps to 1 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private GridItemMovieBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (GridItemImageView) bindings[1],
            (LinearLayout) bindings[0]
        );
        // The root's plain tag is cleared, and the binding is then stored under R.id.dataBinding
        // so it can be recovered from the view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding defines; hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag and changes no
            // view.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new
            SparseIntArray();
        // The image view is collected into slot 1, and the private constructor casts it to
        // GridItemImageView.
        sViewsWithIds.put(R.id.item_movie_image, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because this layout declares none.
        return false;
    }
}
