/*
 * Binds an address-bar layout to a BrowserViewModel. The model's title field feeds the text of
 * addressField in both directions, and its clearVisible flag shows or hides the image view in slot
 * 0. Setters and observable-field callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits were set. Bit 0x1 stands for clearVisible, 0x2 for title, 0x4 for the view model
 * itself and 0x8 for a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.BrowserViewModel;

public class BrowserAddressBarBindingImpl extends BrowserAddressBarBinding  {

    /**
     * The image view in binding slot 0, whose visibility follows clearVisible.
     */
    public final ImageView mboundView0;

    public BrowserAddressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Maps the bound views of all roots first, so the private constructor can cast them out of
        // the array by slot.
        this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
    }
    private BrowserAddressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for clearVisible and slot 1 for title,
        // matching onFieldChange. Slot 2 holds addressField and slot 1 holds addressLayout.
        super(bindingComponent, roots[0], 2
            , (com.lorviria.android.ui.downloadmanager.ui.customview.FixHintTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.addressField.setTag(null);
        this.addressLayout.setTag(null);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Each root gets this binding under the dataBinding tag key, so the binding can be reached
        // from any of its roots.
        for (View r : roots) {
            r.setTag(R.id.dataBinding, this);
        }
        // Marks everything dirty, so the first pass writes the text, attaches the text watcher and
        // sets the visibility.
        invalidateAll();
    }

    // collects the bound views of all roots into one array
    private static Object[] mapRootBindings(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots, 0 to 2, with no included layouts and no id-mapped views.
        return ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8,
                // so a full refresh re-reads both title and clearVisible and also reattaches the
                // watcher.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BrowserViewModel ViewModel) {
        // The model is stored before 0x4 is flagged so the rebind reads the new one. 0x4 lies in
        // both 0xd and 0xe, so title and visibility are re-read and their observables
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /** The layout's one variable is the view model, under id 27 as setViewModel announces it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 27) {
            setViewModel((BrowserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // clearVisible, 1 for title. A true result means the change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearVisible(ObservableBoolean ViewModelClearVisible, int fieldId) {
        // fieldId 0 is the library's all-properties id; any other id is left unhandled and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Same rule as for clearVisible, but it sets the title bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change flagged while views
        // are being updated starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        int viewModelClearVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelClearVisible = null;
        boolean viewModelClearVisibleGet = false;
        ObservableField<String> viewModelTitle = null;
        BrowserViewModel viewModel = mViewModel;

        // 0xf is the union of the four input bits; any of them means values must be recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. Visibility is recomputed when clearVisible changes, when the
            // model is replaced or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clearVisible
                            viewModelClearVisible = viewModel.clearVisible;
                        }
                        // Registering on every such pass keeps slot 0 attached to the current
                        // model's observable, so later toggles come back through onFieldChange.
                        updateRegistration(0, viewModelClearVisible);


                        // A null model or a null field leaves the flag false, which hides the
                        // view.
                        if (viewModelClearVisible != null) {
                            viewModelClearVisibleGet = viewModelClearVisible.get();
                        }
                // 0x20 marks the visible branch and 0x10 the gone branch, on the local copy of the
                // bits only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelClearVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // Example: clearVisible true gives View.VISIBLE. False or missing gives
                        // View.GONE, so the view also gives up its layout space.
                        viewModelClearVisibleViewVISIBLEViewGONE = ((viewModelClearVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8. The title is re-read when it changes, when the model is
            // replaced or when everything is invalidated.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(1, viewModelTitle);


                        // With no model or no title field the text stays null.
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.addressField, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh (0x8) attaches the watcher, not every title change. The three
            // nulls mean no before-change, on-change or after-change hooks.
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, titleChangedCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(viewModelClearVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Runs when addressField's text changes. It copies the text into the current model's title,
     * which flags 0x2 through onChangeViewModelTitle and requests another pass.
     */
    public InverseBindingListener titleChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // change from addressField
            String titleChangedCallbackGetTextAddressField = null;

            titleChangedCallbackGetTextAddressField = TextViewBindingAdapter.getTextString(addressField);
            BrowserViewModel viewModelCheck = null;
            ObservableField<String> viewModelTitle = null;
            viewModelCheck = mViewModel;



            // With no model, or a model whose title field is null, the edit is not stored
            // anywhere.
            if ((viewModelCheck != null) ? true : false) {

                viewModelTitle = viewModelCheck.title;



                if ((viewModelTitle == null) ? false : true) {


                    viewModelTitle.set(
                        titleChangedCallbackGetTextAddressField);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;
}
