/*
 * Binds the profile edit form. Thirteen view ids map to slots 1 to 13 with the root
 * ConstraintLayout in slot 0, and the private constructor casts each slot and passes it, in the
 * superclass's parameter order, to LoginFormBinding. Construction ends by tagging the binding on
 * its root and marking it dirty. The remaining methods track one flag word: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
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

public class ProfileEditBinding extends LoginFormBinding {

    /**
     * Slots run 1 to 13, so together with slot 0 mapBindings is asked for 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.splash_image, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.close_profile_fragment, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.loader, 3);
        sViewsWithIds.put(com.lorviria.android.R.id.form_container, 4);
        sViewsWithIds.put(com.lorviria.android.R.id.logo_image_top, 5);
        sViewsWithIds.put(com.lorviria.android.R.id.user_avatar, 6);
        sViewsWithIds.put(com.lorviria.android.R.id.btn_upload_avatar, 7);
        sViewsWithIds.put(com.lorviria.android.R.id.til_name, 8);
        sViewsWithIds.put(com.lorviria.android.R.id.editText_name, 9);
        sViewsWithIds.put(com.lorviria.android.R.id.til_email, 10);
        sViewsWithIds.put(com.lorviria.android.R.id.editText_email, 11);
        sViewsWithIds.put(com.lorviria.android.R.id.til_password, 12);
        sViewsWithIds.put(com.lorviria.android.R.id.btn_update, 13);
    }

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A layout whose views no longer match these ids leaves the matching slots null, and the
        // casts below pass those nulls on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass, not by slot. btn_update (13) comes first and
        // btn_upload_avatar (7) second, and the three TextInputLayouts arrive as til_email (10),
        // til_name (8), til_password (12). Swapping two arguments of the same type still compiles.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.lorviria.android.util.GridItemImageView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding return this binding
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags goes from all ones to 0x1 and a rebind is requested, so hasPendingBindings
        // is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binds nothing and only clears the flags, under the lock.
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
        // Returns true for any id without using the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base class was given 0 local fields, so there is nothing here to react
        // to.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
