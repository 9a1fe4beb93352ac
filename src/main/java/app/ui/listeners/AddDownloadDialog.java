/*
 * Runs the add-download form as a dialog fragment on top of a view model (AddUserAgentUseCase)
 * that outlives recreation. newInstance puts the AddInitParams into the arguments. onCreate
 * registers the permission and folder-picker launchers and copies those params into the view
 * model's ClipboardState, but only on first creation. onCreateDialog inflates the data-bound
 * layout, wires its views to small listener objects that call back into this fragment, and builds
 * the AlertDialog. onActionClick checks the link before the view model fetches it, and the fetch
 * views are reset through hideFetchProgress and resetFetchViews.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadSettingsBinding;
import app.download.DownloadItem2;
import app.events.ClipboardEvents;
import dialogs.PermissionDeniedDialog;

/**
 * The add-download dialog: a form prefilled from its AddInitParams ("init_params"). Fetch asks the
 * link's server for the file's name and size; Add hands the download to the download manager,
 * which fetches it into the chosen folder.
 */
public class AddDownloadDialog extends DialogFragment {
    public static final int REQUEST_CODE = 1;

    public DownloadSettingsBinding binding;
    public AddUserAgentUseCase viewModel;
    public AddInitParams initParams;
    public DialogFragment addUserAgentDialog;
    public PermissionDeniedDialog permDeniedDialog;
    public ActivityResultLauncher<String> storagePermissionRequest;
    public final sj.b_2 disposables = new sj.b_2();
    public final List<DownloadItem2> directories = new ArrayList<>();
    public AlertDialog alertDialog;
    public FragmentActivity activity;
    public ActivityResultLauncher<Uri> dirChooser;

    /**
     * The params travel in the arguments Bundle, so they are still there when the system recreates
     * the fragment; onCreate reads them back under the same "init_params" key.
     */
    public static AddDownloadDialog newInstance(AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Keeps the host activity when it is a FragmentActivity. onCreateDialog falls back to
     * requireActivity when it is not.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment starts.
        storagePermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        // The picked tree Uri goes into both dirPath and savePath. saveDir prefers dirPath, and
        // setSavePath announces the change so the form shows the path. A cancelled pick gives
        // null, which is ignored. viewModel is only assigned below, but this callback runs after a
        // pick, by which time it is set.
        dirChooser = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
            if (uri != null) {
                viewModel.params.dirPath = uri;
                viewModel.params.setSavePath(uri.toString());
            }
        });
        // The view model is scoped to this fragment, so the form's values survive a configuration
        // change along with it.
        viewModel = new ViewModelProvider(this).get(AddUserAgentUseCase.class);
        initParams = requireArguments().getParcelable("init_params");
        // With no params in the arguments, an empty AddInitParams is used, so every prefilled
        // field starts as null.
        if (initParams == null) {
            initParams = new AddInitParams();
        }
        ClipboardState params = viewModel.params;
        // The copy runs only when there is no saved state. After recreation the view model already
        // holds what the user typed, and copying again would overwrite it.
        if (savedInstanceState == null) {
            params.url = initParams.url;
            params.fileName = initParams.fileName;
            params.referer = initParams.referer;
            if (initParams.dirPath != null) {
                params.savePath = initParams.dirPath.toString();
            }
            // The fields were written directly, so one notifyChange refreshes every bound view.
            params.notifyChange();
        }
        // Unlike the form fields, these are copied on every creation because they come only from
        // the arguments and the user never edits them.
        viewModel.userAgent = initParams.userAgent;
        viewModel.mediaId = initParams.mediaId;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = requireActivity();
        }
        // The layout is inflated with no parent because the AlertDialog takes the root view
        // through setView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_add_download, null, false);
        binding.setViewModel(viewModel);
        binding.fetchButton.setOnClickListener(new ActivityClickDispatcher(this, 0));
        binding.moreButton.setOnClickListener(new ReferrerClickListener(this, 0));
        binding.refreshButton.setOnClickListener(new DownloadClickListener(this, 0));
        binding.expansionHeader.setOnClickListener(new ViewClickDispatcher(this, 0));
        binding.backButton.setOnClickListener(new MiscClickDispatcher(this, 0));
        binding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        // The buttons get their listeners once the dialog shows (DialogShowListener), so a click
        // does not dismiss the dialog before the form is checked.
        alertDialog = new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.fetch, null)
                .setNegativeButton(R.string.add, null)
                .setNeutralButton(R.string.cancel, null)
                .create();
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnKeyListener(new BackKeyListener(this));
        return alertDialog;
    }

    /** Fetches the name and size of the file the link points at. */
    public void onActionClick() {
        if (checkInput()) {
            viewModel.fetchLink();
        }
    }

    /** A link that is no web address is marked on the link field. */
    public boolean checkInput() {
        String url = viewModel.params.url;
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            binding.linkLayout.setErrorEnabled(true);
            binding.linkLayout.setError(getString(R.string.add_download_error_invalid_url));
            binding.linkLayout.requestFocus();
            return false;
        }
        binding.linkLayout.setErrorEnabled(false);
        binding.linkLayout.setError(null);
        return true;
    }

    /** The fetch ended: the progress goes, the fetched details show. */
    public void hideFetchProgress() {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE: the spinner hides, the fetch button is
        // usable again and the details area shows.
        binding.fetchProgress.setVisibility(8);
        binding.fetchButton.setEnabled(true);
        binding.infoLayout.setVisibility(0);
    }

    /** Nothing fetched yet: the fetch can start and no details show. */
    public void resetFetchViews() {
        binding.fetchProgress.setVisibility(8);
        binding.fetchButton.setEnabled(true);
        binding.infoLayout.setVisibility(8);
    }

    /** Lists the clipboard's texts; the one picked fills the field the tag names. */
    public void showClipboardDialog(String tag) {
        // The tag lookup stops a second clipboard list from opening on a double tap, and the
        // isAdded check skips fragments no longer attached.
        if (isAdded() && getChildFragmentManager().findFragmentByTag(tag) == null) {
            ClipboardEvents.newInstance().show(getChildFragmentManager(), tag);
        }
    }

    public void handleBackPressed() {
        close();
    }

    public void close() {
        dismiss();
    }

    /** A new url names the file after it while the user has not named it. */
    public void handleUrlChanged() {
        ClipboardState params = viewModel.params;
        // A typed name is never replaced. For example, a valid link whose path ends in video.mp4
        // fills an empty name with video.mp4.
        if (URLUtil.isValidUrl(params.url) && TextUtils.isEmpty(params.fileName)) {
            params.fileName = URLUtil.guessFileName(params.url, null, null);
            params.notifyChange();
        }
    }

    @Override
    public void onDestroy() {
        // The held subscriptions are disposed before the fragment is torn down.
        disposables.disposables.dispose();
        super.onDestroy();
    }
}
