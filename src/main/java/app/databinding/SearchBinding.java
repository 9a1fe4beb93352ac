/*
 * Binds the search screen layout. The public constructor collects 14 views through mapBindings:
 * the root plus the 13 ids in sViewsWithIds. The private constructor casts them into the order
 * SearchLayoutBindingBase expects, and that base then fills both its id-named fields and its alias
 * fields. The binding declares no variables or observed data, so invalidateAll sets one flag and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

public class SearchBinding extends SearchLayoutBindingBase  {

    public SearchBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // 14 slots are the root at slot 0 plus the ids mapped to 1 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private SearchBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings
    ) {
        // The arguments follow the base constructor's parameter order: slot 3, the clear button,
        // comes first and the root FrameLayout at slot 0 comes second, where it becomes
        // search_container.
        super(
            bindingComponent,
            root,
            0,
            (ImageButton) bindings[3],
            (FrameLayout) bindings[0],
            (EditText) bindings[2],
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[12],
            (TextView) bindings[7],
            (LinearLayout) bindings[6],
            (ProgressBar) bindings[4],
            (RecyclerView) bindings[11],
            (RecyclerView) bindings[13],
            (NestedScrollView) bindings[5],
            (LinearLayout) bindings[10],
            (TextView) bindings[9],
            (Toolbar) bindings[1]
        );
        // Only the root's tag is cleared.
        search_container.setTag(null);
        // Storing this under the dataBinding id links the binding to the root view for later
        // lookup.
        root.setTag(com.lorviria.android.R.id.dataBinding, this);
    
        // The first pass is scheduled so that hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag defined for this binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field's initial value of all ones also counts as pending before invalidateAll
            // runs.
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
            // Nothing is bound by expression, so a pass only resets the flag.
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
        // The table is built once when the class loads and maps each layout id to the slot the
        // constructor reads.
        sViewsWithIds = new
            SparseIntArray();
        // R here and the fully qualified R in the lines below are the same imported class.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.et_search, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.bt_clear, 3);
        sViewsWithIds.put(com.lorviria.android.R.id.progress_bar, 4);
        sViewsWithIds.put(com.lorviria.android.R.id.scrollView, 5);
        sViewsWithIds.put(com.lorviria.android.R.id.noResults, 6);
        sViewsWithIds.put(com.lorviria.android.R.id.movietitle, 7);
        sViewsWithIds.put(com.lorviria.android.R.id.linear_movies, 8);
        sViewsWithIds.put(com.lorviria.android.R.id.titlesResult, 9);
        sViewsWithIds.put(com.lorviria.android.R.id.search_layout, 10);
        sViewsWithIds.put(com.lorviria.android.R.id.rv_search, 11);
        sViewsWithIds.put(com.lorviria.android.R.id.linear_suggested, 12);
        sViewsWithIds.put(com.lorviria.android.R.id.rv_suggested, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because this layout declares none.
        return false;
    }
}
