/*
 * Binds the splash login screen. Eleven view ids map to slots 1 to 11 with the root
 * ConstraintLayout in slot 0, and the private constructor casts each slot and passes it to
 * GuidelineLayoutBinding in that class's parameter order. The binding tags itself on its root and
 * is marked dirty. The remaining methods keep one flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class SplashLoginBinding extends GuidelineLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // splash_image to btn_login take slots 1 to 5, and the six guideline ids take slots 6 to
        // 11.
        sViewsWithIds.put(com.lorviria.android.R.id.splash_image, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.logo_image_top, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.loader, 3);
        sViewsWithIds.put(com.lorviria.android.R.id.form_container, 4);
        sViewsWithIds.put(com.lorviria.android.R.id.btn_login, 5);
        sViewsWithIds.put(com.lorviria.android.R.id.tubi_tv_controller_guideline_top, 6);
        sViewsWithIds.put(com.lorviria.android.R.id.tubi_tv_controller_guideline_left, 7);
        sViewsWithIds.put(com.lorviria.android.R.id.tubi_tv_controller_guideline_right, 8);
        sViewsWithIds.put(com.lorviria.android.R.id.tubi_tv_controller_guideline_bottom, 9);
        sViewsWithIds.put(com.lorviria.android.R.id.tubi_tv_controller_guideline_seek_left, 10);
        sViewsWithIds.put(com.lorviria.android.R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public SplashLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SplashLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guidelines are passed in the order bottom (9), left (7), right (8), seek_left (10),
        // seek_right (11), top (6). Their positions in this call decide which superclass parameter
        // each one fills, and since all six are Guideline, moving one compiles without error.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Lowers the all-ones value from the field initializer to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no variable drives any view here.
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
            // Any nonzero flag counts as pending; after construction it is 0x1 until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
