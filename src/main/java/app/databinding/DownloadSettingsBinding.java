/*
 * Holds the views of a settings form as public final fields, plus a viewModel slot for an
 * AddUserAgentUseCase, for a concrete subclass to fill. That subclass finds the views, passes them
 * to the constructor in its parameter order and implements setViewModel. The constructor forwards
 * only dataBindingComponent, root and localFieldCount to ViewDataBinding and copies views into
 * fields, without lookup or checks.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.AddUserAgentUseCase;

import com.lorviria.android.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lorviria.android.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DownloadSettingsBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor, so it keeps whatever the subclass
     * passed, null included.
     */
    public final ImageButton backButton;

    public final ExpandableLayout expandableLayout;

    public final LinearLayout infoLayout;

    /**
     * searchInput and notesInput are FixHintTextInputEditText while the other inputs are plain
     * TextInputEditText, so the subclass must cast those two slots to the narrower type.
     */
    public final FixHintTextInputEditText searchInput;

    public final ImageButton clearButton;

    public final TextInputEditText nameInput;

    public final ExpansionHeader expansionHeader;

    /**
     * A ContentLoadingProgressBar delays its own show and hide calls, unlike a plain ProgressBar.
     */
    public final ContentLoadingProgressBar fetchProgress;

    public final ImageButton refreshButton;

    public final TextView statusText;

    public final TextInputLayout titleLayout;


    public final TextInputLayout linkLayout;

    public final TextInputLayout nameLayout;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final RelativeLayout contentLayout;

    public final AppCompatSeekBar seekBar;

    public final TextInputEditText passwordInput;

    public final FixHintTextInputEditText notesInput;

    public final ImageButton deleteButton;

    public final CheckBox autoPlayCheck;

    public final CheckBox subtitleCheck;

    public final TextInputEditText commentInput;

    public final TextView counterText;

    public final CheckBox rememberCheck;

    public final ImageButton moreButton;

    public final Spinner spinner;

    public final Button fetchButton;

    /**
     * spinner and directorySpinner share a type, so only argument order tells them apart.
     */
    public final Spinner directorySpinner;


    /**
     * Public and not final; nothing in this class reads or writes it, leaving assignment to the
     * subclass's setViewModel.
     */
    public AddUserAgentUseCase viewModel;

    /**
     * Arguments bind by position; runs of same-typed parameters (the ImageButtons, the
     * TextInputLayouts, the CheckBoxes, the Spinners) mean a swapped pair still compiles and puts
     * the wrong view in a field.
     */
    public DownloadSettingsBinding(Object dataBindingComponent, View root, int localFieldCount, ImageButton backButton, ExpandableLayout expandableLayout, LinearLayout infoLayout, FixHintTextInputEditText searchInput, ImageButton clearButton, TextView title, TextInputEditText nameInput, ExpansionHeader expansionHeader, ContentLoadingProgressBar fetchProgress, ImageButton refreshButton, TextView statusText, TextInputLayout titleLayout, TextInputLayout emailLayout, TextInputLayout linkLayout, TextInputLayout nameLayout, TextInputLayout messageLayout, TextInputLayout passwordLayout, TextInputEditText emailInput, TextInputEditText phoneInput, RelativeLayout contentLayout, ImageView icon, TextView messageLabel, AppCompatSeekBar seekBar, TextInputEditText passwordInput, FixHintTextInputEditText notesInput, ImageButton deleteButton, TextView progressLabel, CheckBox autoPlayCheck, CheckBox subtitleCheck, TextInputEditText commentInput, TextView counterText, CheckBox rememberCheck, ImageButton moreButton, Spinner spinner, TextView progressText, Button fetchButton, Spinner directorySpinner) {
        // localFieldCount is the number of observable fields the subclass watches; ViewDataBinding
        // sizes its listener storage from it.
        super(dataBindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.expandableLayout = expandableLayout;
        this.infoLayout = infoLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.nameInput = nameInput;
        this.expansionHeader = expansionHeader;
        this.fetchProgress = fetchProgress;
        this.refreshButton = refreshButton;
        this.statusText = statusText;
        this.titleLayout = titleLayout;
        this.linkLayout = linkLayout;
        this.nameLayout = nameLayout;

        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.contentLayout = contentLayout;
        this.seekBar = seekBar;
        this.passwordInput = passwordInput;
        this.notesInput = notesInput;
        this.deleteButton = deleteButton;


        this.autoPlayCheck = autoPlayCheck;
        this.subtitleCheck = subtitleCheck;
        this.commentInput = commentInput;
        this.counterText = counterText;
        this.rememberCheck = rememberCheck;
        this.moreButton = moreButton;
        this.spinner = spinner;
        this.fetchButton = fetchButton;
        this.directorySpinner = directorySpinner;

    }

    /**
     * Implementations receive the AddUserAgentUseCase for this form. viewModel is the public
     * field available to hold it.
     */
    public abstract void setViewModel(AddUserAgentUseCase viewModel);
}
