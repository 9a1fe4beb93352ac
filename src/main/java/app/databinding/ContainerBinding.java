/*
 * Binds a layout made of a FrameLayout container and a RelativeLayout to FormBaseBinding, exposing
 * only the container. No id map is passed to mapBindings, so both views reach their slots through
 * their binding tags. The private constructor clears those tags, registers the binding on the root
 * and marks it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class ContainerBinding extends FormBaseBinding  {

    public long dirtyFlags = -1L;
    public final FrameLayout container;

    public ContainerBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 must be the FrameLayout and slot 1 the RelativeLayout, or the casts below throw
        // ClassCastException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views found once by mapBindings.
    private ContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
            container = (FrameLayout) bindings[0];
            container.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            view.setTag(R.id.dataBinding, this);
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    // There are no variables to write, so clearing the flags ends the pass.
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
