/*
 * Keeps a single ProgressBar in step with the status LiveData of a BrowserViewModel. setViewModel
 * stores the model and marks it dirty, and onFieldChange marks the status dirty when the observed
 * LiveData reports a change. executeBindings then reads the current Status2 to set the bar's
 * progress and visibility. All of this state passes through mDirtyFlags, a bit set that setters OR
 * into under synchronized(this) and that executeBindings swaps to zero before it reads anything.
 * The bar is visible only while the status equals Status2.FETCHING, and its progress comes from
 * the status, or 0 when no value is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorviria.android.R;

import viewmodel.BrowserViewModel;
import viewmodel.BrowserViewModel.Status2;

public class FetchProgressBinding extends ProgressBarBinding  {

    /**
     * mapBindings collects one bound view, with no included layouts and no id table; element 0 is
     * the progress bar. The local field count of 1 reserves the single LiveData slot used for the
     * status.
     */
    public FetchProgressBinding(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        super(
            bindingComponent,
            root,
            1,
            (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null)[0]
        );
        // Storing this under R.id.dataBinding on the root ties the binding to its view, so it can
        // be found again from the root.
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
    
        // The first pass runs from whatever state exists; with no view model yet, that gives
        // progress 0 and visibility GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the invalidateAll bit. Assigning it instead of OR-ing drops the other
            // pending bits, but executeBindings treats bits 0x1, 0x2 and 0x4 alike through its 0x7
            // mask.
            mDirtyFlags = 0x4L;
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
    public void setViewModel(
        @Nullable BrowserViewModel ViewModel
    ) {
        // Bit 0x2 records that the view model changed, and requestRebind then schedules
        // executeBindings to re-read the status from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of the view model variable
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // Local field 0 is the slot that executeBindings registers for viewModel.status; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus(
                    (LiveData<Status2>) object,
                    fieldId
                );
        }
        return false;
    }

    private boolean onChangeViewModelStatus(
        LiveData<Status2> ViewModelStatus,
        int fieldId
    ) {
        // Only the whole-object change sets bit 0x1 and returns true, which lets the base class
        // schedule a rebind; every other fieldId returns false.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean viewModelStatusInt0 = false;
        BrowserViewModel viewModel = mViewModel;
        int viewModelStatusBooleanViewVISIBLEViewGONE = 0;
        int viewModelStatusInt1IntegerProgress = 0;
        LiveData<Status2> viewModelStatus = null;
        Status2 viewModelStatusJavaLangObjectNull = null;

        // The 0x7 mask covers the status, view model and invalidateAll bits, so any one of them
        // triggers a full recompute.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.status;
            }
            // This re-points slot 0 at the current LiveData, or at nothing when it is null, so a
            // replaced view model's old status no longer triggers rebinds here.
            updateLiveDataRegistration(0, viewModelStatus);


            if (viewModelStatus != null) {
                // read viewModel.status.getValue()
                viewModelStatusJavaLangObjectNull = viewModelStatus.getValue();
            }


            // read viewModel.status.getValue() == Status.FETCHING
            viewModelStatusInt0 = ((viewModelStatusJavaLangObjectNull) == (Status2.FETCHING));
                // Bit 0x10 marks the FETCHING branch and 0x8 the other branch, matching flags 4
                // and 3 of the mapping below; only the local copy is changed.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStatusInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


            // read viewModel.status.getValue().progress()
            viewModelStatusInt1IntegerProgress = ((viewModelStatusJavaLangObjectNull != null) ? (viewModelStatusJavaLangObjectNull.progress()) : (0));

                // read viewModel.status.getValue() == Status.FETCHING ? View.VISIBLE : View.GONE
                viewModelStatusBooleanViewVISIBLEViewGONE = ((viewModelStatusInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a FETCHING status whose progress() is 40 gives setProgress(40) and VISIBLE; a
        // null status value gives progress 0 and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setProgress(viewModelStatusInt1IntegerProgress);
            this.progressBar.setVisibility(viewModelStatusBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.status.getValue() == Status.FETCHING ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.status.getValue() == Status.FETCHING ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the view model can only be supplied through setViewModel.
        return false;
    }
}
