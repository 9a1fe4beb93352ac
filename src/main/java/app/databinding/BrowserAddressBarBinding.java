/*
 * Base binding for the browser address bar that keeps the address field and its layout, and leaves
 * storing the view model to its subclass through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorviria.android.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import viewmodel.BrowserViewModel;

/**
 * Views of R.layout.browser_address_bar, a layout with two roots: the clear icon and the address
 * field's layout.
 */
public abstract class BrowserAddressBarBinding extends ViewDataBinding {
    public final FixHintTextInputEditText addressField;
    public final TextInputLayout addressLayout;

    /** Set by setViewModel; null until then. */
    protected BrowserViewModel mViewModel;

    /**
     * Only the two views are stored; the clear icon, the layout's other root, gets no field.
     */
    protected BrowserAddressBarBinding(Object bindingComponent, View root, int localFieldCount,
            FixHintTextInputEditText addressField, TextInputLayout addressLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addressField = addressField;
        this.addressLayout = addressLayout;
    }

    /**
     * The subclass stores the model in mViewModel.
     */
    public abstract void setViewModel(BrowserViewModel viewModel);
}
