/*
 * Binds the genre filter screen. sViewsWithIds assigns fourteen view ids to slots, mapBindings
 * fills an array of 15 views from the root, and the private constructor casts each slot and passes
 * it, in the superclass's parameter order, to AbstractGenreFilterBinding. After construction the
 * binding is tagged on its root and marked dirty. The remaining methods only track one flag word,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads, all under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class GenreFilterBinding extends AbstractGenreFilterBinding {

    /**
     * Fourteen ids take slots 1 to 14; slot 0 is the root ConstraintLayout, which is why
     * mapBindings is asked for 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.appbar, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.toolbar, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.logo_image_top, 3);
        sViewsWithIds.put(com.lorviria.android.R.id.main_content, 4);
        sViewsWithIds.put(com.lorviria.android.R.id.swipe_container, 5);
        sViewsWithIds.put(com.lorviria.android.R.id.scrollView, 6);
        sViewsWithIds.put(com.lorviria.android.R.id.planets_spinner, 7);
        sViewsWithIds.put(com.lorviria.android.R.id.recyclerView, 8);
        sViewsWithIds.put(com.lorviria.android.R.id.noMoviesFound, 9);
        sViewsWithIds.put(com.lorviria.android.R.id.noResults, 10);
        sViewsWithIds.put(com.lorviria.android.R.id.text_view_select_another_genre, 11);
        sViewsWithIds.put(com.lorviria.android.R.id.progress_bar, 12);
        sViewsWithIds.put(com.lorviria.android.R.id.filter_btn, 13);
        sViewsWithIds.put(com.lorviria.android.R.id.selected_genre, 14);
    }

    public GenreFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private GenreFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot numbers: appbar is slot 1,
        // rootLayout slot 0, filterButton slot 13 (filter_btn), and selectAnotherGenreText slot 11
        // (text_view_select_another_genre). Moving a cast to the wrong position compiles only if
        // the types happen to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Uses the rootLayout field that the superclass constructor has just set, so this line has
        // to come after the super call.
        rootLayout.setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Field initializers run right after super returns, so mDirtyFlags is all ones at this
        // point; invalidateAll lowers it to 0x1 and requests a rebind, and hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock and binds nothing, since this layout has no
            // variables.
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
            // Any nonzero value counts as pending; reading under the same lock that writers use
            // makes a flag set on another thread visible here.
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
        // Returns false for any change notice; the base class was given 0 local fields.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
