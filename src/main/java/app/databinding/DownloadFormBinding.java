/*
 * Two-way binds a download form to an AddUserAgentUseCase view model. executeBindings copies
 * fields of its params object, its showProgress flag and its maxProgress count into text fields,
 * check boxes, a seek bar and two size labels, while the InverseBindingListener fields write user
 * edits back into params. Each dependency owns one bit of dirtyFlags: setViewModel, invalidateAll
 * and onFieldChange set bits under the instance lock and schedule a rebind, and executeBindings
 * takes and clears the bits and updates only the views whose masks match. The views are located
 * once by mapBindings and handed to DownloadSettingsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lorviria.android.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.AddUserAgentUseCase;
import app.ui.listeners.ClipboardState;
import ads.seriedetails.ValidationUtils;

public class DownloadFormBinding extends DownloadSettingsBinding
{
    /**
     * Bit 0 is the whole params object, bit 1 showProgress, bit 2 maxProgress, bit 3 the view
     * model reference, bits 4 to 15 single params properties and bit 16 a full rebind; after
     * construction it is set and cleared under the instance lock.
     */
    public long dirtyFlags;

    /** Views Bindings */
    public static final SparseIntArray viewIndexMap;

    static {
        // Maps layout ids to slots 16 to 37 of the array mapBindings fills; slot 0 is the
        // NestedScrollView and slots 1 to 15 are the views that carry binding expressions, found
        // by their layout tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.layout_link, 16);
        viewIndexMap.put(R.id.fetch_progress, 17);
        viewIndexMap.put(R.id.url_clipboard_button, 18);
        viewIndexMap.put(R.id.layout_name, 19);
        viewIndexMap.put(R.id.layout_save_path, 20);
        viewIndexMap.put(R.id.folder_chooser_button, 21);
        viewIndexMap.put(R.id.after_fetch_layout, 22);
        viewIndexMap.put(R.id.partial_support_warning, 23);
        viewIndexMap.put(R.id.partial_support_warning_img, 24);
        viewIndexMap.put(R.id.referer_title, 25);
        viewIndexMap.put(R.id.layout_referer, 26);
        viewIndexMap.put(R.id.expansion_header, 27);
        viewIndexMap.put(R.id.advanced_layout, 28);
        viewIndexMap.put(R.id.layout_description, 29);
        viewIndexMap.put(R.id.pieces_number, 30);
        viewIndexMap.put(R.id.user_agent_title, 31);
        viewIndexMap.put(R.id.user_agent, 32);
        viewIndexMap.put(R.id.add_user_agent, 33);
        viewIndexMap.put(R.id.checksum_title, 34);
        viewIndexMap.put(R.id.layout_checksum, 35);
        viewIndexMap.put(R.id.fetch_button, 36);
        viewIndexMap.put(R.id.directory_spinner, 37);
    }

    public DownloadFormBinding(DataBindingComponent bindingComponent, View root) {
        // 38 is the highest index (37) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIndexMap));
    }

    // Receives the views found in the layout, indexed as in viewIndexMap
    private DownloadFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding registers (params, showProgress and
        // maxProgress), matching localFieldId 0, 1 and 2 in onFieldChange; each cast must agree
        // with the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 3, (ImageButton) bindings[33], (ExpandableLayout) bindings[28],
                (LinearLayout) bindings[22], (FixHintTextInputEditText) bindings[14], (ImageButton) bindings[15],
                (TextView) bindings[34], (TextInputEditText) bindings[11], (ExpansionHeader) bindings[27],
                (ContentLoadingProgressBar) bindings[17], (ImageButton) bindings[21], (TextView) bindings[4],
                (TextInputLayout) bindings[35], (TextInputLayout) bindings[29], (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[19], (TextInputLayout) bindings[26], (TextInputLayout) bindings[20],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (RelativeLayout) bindings[23],
                (ImageView) bindings[24], (TextView) bindings[30], (AppCompatSeekBar) bindings[12],
                (TextInputEditText) bindings[13], (FixHintTextInputEditText) bindings[9], (ImageButton) bindings[10],
                (TextView) bindings[25], (CheckBox) bindings[7], (CheckBox) bindings[6], (TextInputEditText) bindings[3],
                (TextView) bindings[5], (CheckBox) bindings[8], (ImageButton) bindings[18], (Spinner) bindings[32],
                (TextView) bindings[31], (Button) bindings[36], (Spinner) bindings[37]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.nameInput.setTag(null);
        this.statusText.setTag(null);
        this.emailInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.phoneInput.setTag(null);
        this.seekBar.setTag(null);
        this.passwordInput.setTag(null);
        this.notesInput.setTag(null);
        this.deleteButton.setTag(null);
        this.autoPlayCheck.setTag(null);
        this.subtitleCheck.setTag(null);
        this.commentInput.setTag(null);
        this.counterText.setTag(null);
        this.rememberCheck.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil looks it
        // up.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(AddUserAgentUseCase viewModel) {
        // The field is assigned before the bit is set so the scheduled pass reads the new model;
        // bit 3 is in every view-model mask, so all params, progress and maximum views refresh and
        // the three observables are re-registered on the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 16 remains; every mask in executeBindings
            // contains 0x10000, so the next pass refreshes every view and also runs the one-time
            // listener setup.
            this.dirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including one set after the last pass took its
            // snapshot.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for params, 1 for showProgress,
        // 2 for maxProgress; returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInput ((ClipboardState) object, fieldId);
            case 1:
                return onChangeViewModelShowProgress ((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelProgressValue ((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each params property id to its own dirty bit, and id 0 to bit 0, which every params
     * mask includes so the whole object refreshes. For example, id 16 sets 16384 (bit 14), which
     * among the per-view masks only 0x14009 tests, updating the seek bar and its text. Unlisted
     * ids return false and cause no rebind.
     */
    private boolean onChangeViewModelInput(ClipboardState ClipboardState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only id 0 counts; it sets bit 1, which drives the visibility of clearButton and
        // deleteButton.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressValue(ObservableInt ObservableInt, int fieldId) {
        // Only id 0 counts; it sets bit 2, which resets the seek bar's maximum.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ClipboardState input;
        // These defaults are what the views receive when the view model or its params is null.
        String subDirectory = null;
        boolean autoSniff = false;
        int visibility = 0;
        long pieceSize = 0L;
        String password = null;
        boolean fileOverlap = false;
        String image = null;
        String name = null;
        String referer = null;
        int progressValue = 0;
        String progressText = null;
        String notes = null;
        boolean VIEMode = false;
        int rawProgressValue = 0;
        // Taking and clearing the flags under the lock, then binding outside it, lets changes made
        // during this pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long addressableItem = 0L;

        int upperProgressValue = 0;
        AddUserAgentUseCase viewModel = this.viewModel;
        // 0x1ffff covers bits 0 to 16, so any pending bit reads the view model.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // 0x1fff9 is every bit except 1 and 2, so a change to showProgress or maxProgress
            // alone skips reading params.
            if ((dirtyFlags & 0x1fff9L) != 0) {

                input = viewModel != null ? viewModel.params : null;
                // Re-registers slot 0 on the current params so its property changes reach
                // onFieldChange; a null value drops the old registration.
                updateRegistration(0, input);
                // Each mask is bit 0, bit 3 and bit 16 plus the property's own bit; for example
                // 0x10019 is 0x10000 + 0x10 + 0x8 + 0x1, where 0x10 is bit 4, set by property id
                // 26.
                if ((dirtyFlags & 0x10019L) != 0 && input != null) {
                    name = input.savePath;
                }
                if ((dirtyFlags & 0x18009L) != 0 && input != null) {
                    subDirectory = input.url;
                }
                if ((dirtyFlags & 0x10049L) != 0 && input != null) {
                    referer = input.comment;
                }
                if ((dirtyFlags & 0x10209L) != 0 && input != null) {
                    autoSniff = input.subtitles;
                }
                if ((dirtyFlags & 0x10809L) != 0 && input != null) {
                    VIEMode = input.remember;
                }
                if ((dirtyFlags & 0x10029L) != 0 && input != null) {
                    password = input.saveFolder;
                }
                if ((dirtyFlags & 0x10109L) != 0 && input != null) {
                    pieceSize = input.downloadSize;
                }
                if ((dirtyFlags & 0x10089L) != 0 && input != null) {
                    addressableItem = input.storageFreeSpace;
                }
                if ((dirtyFlags & 0x12009L) != 0 && input != null) {
                    notes = input.fileName;
                }
                if ((dirtyFlags & 0x10409L) != 0 && input != null) {
                    fileOverlap = input.autoPlay;
                }
                if ((dirtyFlags & 0x11009L) != 0 && input != null) {
                    image = input.referer;
                }
                // Example: progress 4 gives text "4" and seek position 3; with null params the
                // values are "0" and -1.
                if ((dirtyFlags & 0x14009L) != 0) {
                    if (input != null) {
                        upperProgressValue = input.progress;
                    }
                    progressText = String.valueOf(upperProgressValue);
                    progressValue = upperProgressValue - 1;
                }
            }

            // 0x1000a is bits 1, 3 and 16: showProgress changed, the view model changed, or a full
            // rebind.
            if ((dirtyFlags & 0x1000aL) != 0) {
                ObservableBoolean showProgress = viewModel != null ? viewModel.showProgress : null;
                updateRegistration(1, showProgress);
                boolean progressVisible = showProgress != null ? showProgress.get() : false;
                if ((dirtyFlags & 0x1000aL) != 0) {
                    dirtyFlags |= progressVisible ? 0x40000L : 0x20000L;
                }
                // The buttons are shown only when showProgress is true; otherwise 8 (View.GONE)
                // hides them without keeping their space.
                visibility = progressVisible ? 0 : 8;
            }

            if ((dirtyFlags & 0x1000cL) != 0) {
                ObservableInt progressValueObservable = viewModel != null ? viewModel.maxProgress : null;
                updateRegistration(2, progressValueObservable);
                // The seek bar maximum is maxProgress minus one, so 16 gives 15; a missing
                // observable gives -1.
                rawProgressValue = (progressValueObservable != null ? progressValueObservable.get() : 0) - 1;
            }
        }


        // Each view write is guarded by the same mask that computed its value, so a view is
        // written only when one of its own sources changed.
        if ((dirtyFlags & 0x18009L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, subDirectory);
        }

        // Bit 16 is set only by invalidateAll, so watchers and check listeners are attached on the
        // first pass and after each full invalidation, not on every change.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.urlListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.savePathListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.saveFolderListener);
            // The hint is the referer_description string formatted with the referer string.
            this.notesInput.setHint(this.notesInput.getResources().getString(R.string.referer_description, this.notesInput.getResources().getString(R.string.referer)));
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, this.userAgentListener);
            CompoundButtonBindingAdapter.setListeners(this.autoPlayCheck, null, this.layoutCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.subtitleCheck, null, this.optionCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheck, null, this.refererCheckListener);
        }

        if ((dirtyFlags & 0x1000aL) != 0) {
            // clearButton and deleteButton share the showProgress visibility.
            this.clearButton.setVisibility(visibility);
            this.deleteButton.setVisibility(visibility);
        }

        if ((dirtyFlags & 0x12009L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, notes);
        }

        if ((dirtyFlags & 0x10089L) != 0) {
            // Passes the storage free-space value and the storage_free_space label to
            // ValidationUtils.setFileSizeText for statusText.
            ValidationUtils.setFileSizeText(this.statusText, addressableItem, this.statusText.getResources().getString(R.string.storage_free_space));
        }
        if ((dirtyFlags & 0x10019L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, name);
        }
        if ((dirtyFlags & 0x10029L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, password);
        }
        if ((dirtyFlags & 0x14009L) != 0) {
            // Skipping an equal value avoids calling setProgress when the bar already shows it.
            if (progressValue != this.seekBar.getProgress()) {
                this.seekBar.setProgress(progressValue);
            }
            TextViewBindingAdapter.setText(this.passwordInput, progressText);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {
            this.seekBar.setMax(rawProgressValue);
        }
        if ((dirtyFlags & 0x11009L) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, image);
        }
        if ((dirtyFlags & 0x10409L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autoPlayCheck, fileOverlap);
        }
        if ((dirtyFlags & 0x10209L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.subtitleCheck, autoSniff);
        }
        if ((dirtyFlags & 0x10049L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, referer);
        }
        if ((dirtyFlags & 0x10109L) != 0) {
            ValidationUtils.setFileSizeText(this.counterText, pieceSize, this.counterText.getResources().getString(R.string.download_size));
        }
        if ((dirtyFlags & 0x10809L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheck, VIEMode);
        }
    }

    /**
     * Runs when searchInput's text changes. It stores the text as params.url and fires property id
     * 1, which returns through onFieldChange as bit 15 and rebinds searchInput. It does nothing
     * while the view model or params is null.
     */
    public InverseBindingListener urlListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(searchInput);
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.url = value;
                    input.notifyPropertyChanged(1);
                }
            }
        }
    };

    /**
     * Writes nameInput's text to params.fileName and fires id 3, which maps to bit 13 and rebinds
     * nameInput.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.fileName = value;
                    input.notifyPropertyChanged(3);
                }
            }
        }
    };

    /**
     * Goes through setSavePath instead of writing the field; whether a notification follows
     * depends on ClipboardState.
     */
    public InverseBindingListener savePathListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.setSavePath(text);
                }
            }
        }
    };

    /**
     * Stores phoneInput's text through setSaveFolder, the same field phoneInput is filled from.
     */
    public InverseBindingListener saveFolderListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.setSaveFolder(text);
                }
            }
        }
    };

    /**
     * Stores notesInput's text through setReferer; notesInput is also the view that displays
     * params.referer.
     */
    public InverseBindingListener userAgentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(notesInput);
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.setReferer(text);
                }
            }
        }
    };

    /**
     * Copies autoPlayCheck's state into params.autoPlay and fires id 18, which maps to bit 10, the
     * mask that sets autoPlayCheck.
     */
    public InverseBindingListener layoutCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = autoPlayCheck.isChecked();
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.autoPlay = checked;
                    input.notifyPropertyChanged(18);
                }
            }
        }
    };

    /**
     * Copies subtitleCheck's state into params.subtitles and fires id 19, which maps to bit 9.
     */
    public InverseBindingListener optionCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = subtitleCheck.isChecked();
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.subtitles = checked;
                    input.notifyPropertyChanged(19);
                }
            }
        }
    };

    /**
     * Copies rememberCheck's state into params.remember and fires id 25, which maps to bit 11.
     */
    public InverseBindingListener refererCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rememberCheck.isChecked();
            AddUserAgentUseCase viewModel = DownloadFormBinding.this.viewModel;
            if (viewModel != null) {
                ClipboardState input = viewModel.params;
                if (input != null) {
                    input.remember = checked;
                    input.notifyPropertyChanged(25);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
