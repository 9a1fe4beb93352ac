/*
 * Binds a small item layout with a FrameLayout root, one ImageView, three TextViews and a Button
 * to SmallItemBaseBinding. The public constructor maps five ids plus the root into six slots. The
 * private one casts them in the base constructor's order, clears the root's tag, registers the
 * binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class MovieSmallItemBinding extends SmallItemBaseBinding {

    /**
     * Slots 1 to 5 with no gaps; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

     static {
        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.mgenres, 2);
        viewIds.put(R.id.btn_premuim, 3);
        viewIds.put(R.id.movietitle, 4);
        viewIds.put(R.id.movie_premuim, 5);
    }

    public long dirtyFlags = -1L;


    public MovieSmallItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewIds.
    private MovieSmallItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: the root, slot 0, goes last, and slots 2, 5 and
        // 4 are all TextViews, so their order alone decides which field gets which view.
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[0]);
            ((FrameLayout) rootLayout).setTag(null);
            view.setTag(R.id.dataBinding, this);
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
