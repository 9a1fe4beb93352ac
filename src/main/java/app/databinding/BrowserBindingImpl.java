/*
 * Binds a browser screen that includes two child layouts, an address bar and a progress bar, and
 * forwards rebinding to them. The static tables tell mapBindings which slots the included layouts
 * and the web view occupy. The constructor casts the slots into fields and links the child
 * bindings. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirtyFlags and then the two children, so a refresh here refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class BrowserBindingImpl extends BrowserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 coordinator root, 1 app bar, 2 toolbar, 3 address bar, 4 progress
        // bar, 5 web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The progress-bar layout is included inside slot 1, the app bar, and its binding lands in
        // slot 4.
        sIncludes.setIncludes(1, new String[]{"browser_progress_bar"}, new int[]{4}, new int[]{R.layout.browser_progress_bar});
        // The address-bar layout is included inside slot 2, the toolbar, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(2, new String[]{"browser_address_bar"}, new int[]{3}, new int[]{R.layout.browser_address_bar});
        sViewsWithIds = new SparseIntArray();
        // The web view is found by its id and goes to slot 5.
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public BrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the progress-bar binding and slot 1 the address-bar
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (BrowserAddressBarBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ProgressBarBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.lorviria.android.ui.downloadmanager.ui.customview.NestedWebView) bindings[5]
            );
        // links the included binding back to this one
        if (this.addressBar != null) {
            setContainedBinding(this.addressBar);
        }
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        if (this.progressBar != null) {
            setContainedBinding(this.progressBar);
        }
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, which through invalidateAll also invalidates both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's full-refresh bit. The children keep their own flags, so
                // they are invalidated separately below.
                dirtyFlags = 0x8L;
        }
        addressBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, so waiting on this binding also waits on the
        // included layouts.
        if (addressBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((ProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeAddressBar((BrowserAddressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(ProgressBarBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBar(BrowserAddressBarBinding AddressBar, int fieldId) {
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
        // Takes and clears the pending bits under the lock before anything runs.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x4 excludes 0x8, so a full invalidation keeps the view models already assigned. Flags
        // 0x1 or 0x2 alone (0x3 & 0x4 = 0) leave them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addressBar.setViewModel(null);
            this.progressBar.setViewModel(null);
        }
        // runs the pending bindings of the included layouts
        executeBindingsOn(addressBar);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here. The children's view models go through
        // addressBar.setViewModel and progressBar.setViewModel instead.
        return false;
    }
}
