package app.ui.listeners;

import android.app.Dialog;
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
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DownloadRecorder;
import app.databinding.DownloadSettingsBinding;
import app.download.DownloadItem2;
import dialogs.PermissionDeniedDialog;

/**
 * The add-download dialog: a form prefilled from its AddInitParams ("init_params"); its positive
 * button hands the download to the download manager, which fetches it into the chosen folder.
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

    public static AddDownloadDialog newInstance(AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        viewModel = new ViewModelProvider(this).get(AddUserAgentUseCase.class);
        initParams = requireArguments().getParcelable("init_params");
        if (initParams == null) {
            initParams = new AddInitParams();
        }
        ClipboardState params = viewModel.params;
        if (savedInstanceState == null) {
            params.url = initParams.url;
            params.fileName = initParams.fileName;
            params.referer = initParams.referer;
            if (initParams.dirPath != null) {
                params.savePath = initParams.dirPath.toString();
            }
            params.notifyChange();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_add_download, null, false);
        binding.bindViewModel(viewModel);
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (d, w) -> addDownload())
                .setNegativeButton(R.string.cancel, (d, w) -> dismiss())
                .create();
    }

    /** A new url names the file after it while the user has not named it. */
    public void handleUrlChanged() {
        ClipboardState params = viewModel.params;
        if (URLUtil.isValidUrl(params.url) && TextUtils.isEmpty(params.fileName)) {
            params.fileName = URLUtil.guessFileName(params.url, null, null);
            params.notifyChange();
        }
    }

    /** Hands the download to the download manager; an invalid url adds nothing. */
    public void addDownload() {
        ClipboardState params = viewModel.params;
        String dir = !TextUtils.isEmpty(params.savePath) ? params.savePath
                : initParams.dirPath != null ? initParams.dirPath.toString() : null;
        if (!URLUtil.isValidUrl(params.url) || dir == null) {
            return;
        }
        String name = TextUtils.isEmpty(params.fileName) ? URLUtil.guessFileName(params.url, null, null) : params.fileName;
        DownloadInfo info = new DownloadInfo(Uri.parse(dir), params.url, name);
        info.referer = params.referer;
        info.checksum = TextUtils.isEmpty(params.checksum) ? null : params.checksum;
        info.description = params.comment;
        info.userAgent = initParams.userAgent;
        info.mediaId = initParams.mediaId;
        DownloadRecorder.record(requireContext(), info);
        dismiss();
    }

    @Override
    public void onDestroy() {
        disposables.disposables.dispose();
        super.onDestroy();
    }
}
