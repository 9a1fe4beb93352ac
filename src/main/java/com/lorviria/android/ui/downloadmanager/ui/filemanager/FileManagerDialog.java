/*
 * Activity that lets the user pick a file, pick a folder or name a new file, then finishes with
 * RESULT_OK and a Uri. onCreate reads the config, using file picking when it is absent, builds
 * FileManagerViewModel from it, and mirrors the view model's node stream into the list adapter and
 * the path label. A tap on a folder entry navigates. A tap on a file, or the select button, checks
 * access according to the mode, closes open dialogs through prepareSelection and returns the
 * result. Permission problems show a snackbar and I/O failures a dialog, and the node subscription
 * is disposed on destroy.
 */
package com.lorviria.android.ui.downloadmanager.ui.filemanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.lorviria.android.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.filemanager.ClickHandler;
import app.filemanager.FileManagerNode;
import app.filemanager.FileManagerViewModel;
import app.filemanager.FileManagerViewModelFactory;
import app.ui.listeners.ActivityClickDispatcher;
import dialogs.DialogEvents;
import io.reactivex.disposables.Disposable;

/**
 * The downloads' own file manager: it lists the folder of the view model's current path, opens
 * folders, makes new ones (ActivityClickDispatcher kind 1), and answers the pick of a file, a
 * folder or a new file's place with RESULT_OK and its uri. ClickHandler kind 0 hands the choice to
 * the system's file manager instead. The config comes in the intent's "config" extra.
 */
public class FileManagerDialog extends AppCompatActivity {

    public static final String TAG_CONFIG = "config";
    public static final int REQUEST_CODE = 0;

    /** The views the dispatchers read. */
    public static final class Binding {
        public final View rootView;
        public final EditText fileNameInput;

        Binding(View rootView, EditText fileNameInput) {
            this.rootView = rootView;
            this.fileNameInput = fileNameInput;
        }
    }

    public FileManagerViewModel viewModel;
    public Binding binding;
    public DialogEvents inputNameDialog;
    public DialogEvents errorReportDialog;
    /**
     * Backing list of listAdapter. It is changed in place, so the adapter, which holds this same
     * list, sees each new listing.
     */
    public final List<FileManagerNode> nodes = new ArrayList<>();
    public ArrayAdapter<FileManagerNode> listAdapter;
    public Disposable nodesSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager_dialog);
        FileManagerConfig config = getIntent().getParcelableExtra(TAG_CONFIG);
        if (config == null) {
            // Without a config the dialog opens in file-picking mode with startPath null.
            config = new FileManagerConfig(null, FileManagerConfig.FILE_CHOOSER_MODE);
        }
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(getApplicationContext(), config, null))
                .get(FileManagerViewModel.class);
        binding = new Binding(findViewById(R.id.file_manager_root), findViewById(R.id.file_name_input));
        // The name field only matters for saving. In save mode it starts with defaultName when one
        // was given.
        if (config.mode != FileManagerConfig.SAVE_FILE_MODE) {
            binding.fileNameInput.setVisibility(View.GONE);
        } else if (config.defaultName != null) {
            binding.fileNameInput.setText(config.defaultName);
        }

        TextView pathView = findViewById(R.id.file_manager_path);
        ListView listView = findViewById(R.id.file_manager_list);
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nodes);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onNodeClick(nodes.get(position)));
        // Each emitted listing replaces the whole list, and the path label is refreshed at the
        // same moment so it matches the shown entries.
        nodesSubscription = io.reactivex.Observable.wrap(viewModel.nodes).subscribe(list -> {
            nodes.clear();
            nodes.addAll(list);
            listAdapter.notifyDataSetChanged();
            pathView.setText(viewModel.currentPath.get());
        });

        findViewById(R.id.file_manager_new_folder).setOnClickListener(new ActivityClickDispatcher(this, 1));
        findViewById(R.id.file_manager_system).setOnClickListener(new ClickHandler(this, 0));
        findViewById(R.id.file_manager_select).setOnClickListener(v -> onSelect());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the view model's stream from updating views of a destroyed activity.
        if (nodesSubscription != null) {
            nodesSubscription.dispose();
        }
    }

    /** ".." and folders are opened; a file, in file-picking mode, is the answer. */
    public void onNodeClick(FileManagerNode node) {
        // Entries with nodeType 0 are entered by name. A SecurityException shows the permission
        // snackbar and an IOException the error dialog, and the current folder stays as it was.
        if (node.nodeType == 0) {
            try {
                viewModel.navigateTo(node.name);
            } catch (SecurityException e) {
                showPermissionError();
            } catch (IOException e) {
                showIoError(e);
            }
        } else if (node.enabled && viewModel.config.mode == FileManagerConfig.FILE_CHOOSER_MODE) {
            prepareSelection();
            File file = new File(viewModel.currentPath.get(), node.name);
            // Readability is checked after the dialogs are closed, so a refusal leaves only the
            // snackbar on screen.
            if (!file.canRead()) {
                showPermissionError();
                return;
            }
            // The result is a file Uri built from the current path and the entry's name.
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        }
    }

    /** The OK button: the current folder, or the new file in save mode. */
    public void onSelect() {
        if (viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            createFile(false);
        } else if (viewModel.config.mode == FileManagerConfig.DIR_CHOOSER_MODE) {
            prepareSelection();
            File dir = new File(viewModel.currentPath.get());
            // A folder the app cannot write to is refused with the permission snackbar instead of
            // being returned.
            if (!dir.canWrite()) {
                showPermissionError();
                return;
            }
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
            finish();
        }
    }

    /** A new file needs a name; an empty field is marked. */
    public boolean canCreateFile() {
        // The name is trimmed before the check, so whitespace alone counts as empty. createFile
        // uses the same trimmed text.
        if (binding.fileNameInput.getText().toString().trim().isEmpty()) {
            binding.fileNameInput.setError(getString(R.string.file_name));
            return false;
        }
        // Clears a mark left by an earlier failed attempt.
        binding.fileNameInput.setError(null);
        return true;
    }

    /** Makes the named file in the current folder; an existing one is replaced only when asked. */
    public void createFile(boolean replace) {
        if (!canCreateFile()) {
            return;
        }
        String name = binding.fileNameInput.getText().toString().trim();
        // With replace false, an existing file stops the save and asks first. The dialog tag keeps
        // a second copy from opening when OK is pressed again while the first is up.
        if (!replace && new File(viewModel.currentPath.get(), name).exists()) {
            if (getSupportFragmentManager().findFragmentByTag("replace_file_dialog") == null) {
                DialogEvents.newInstance(getString(R.string.dialog_new_folder_title), getString(R.string.file_manager_replace),
                        0, getString(R.string.ok), getString(R.string.cancel), null, true)
                        .show(getSupportFragmentManager(), "replace_file_dialog");
            }
            return;
        }
        // Dialogs are closed before the file is made, because the activity finishes right after a
        // success.
        prepareSelection();
        try {
            Uri uri = viewModel.createFile(name);
            // A null Uri from the view model is reported as a permission failure.
            if (uri == null) {
                showPermissionError();
                return;
            }
            setResult(Activity.RESULT_OK, new Intent().setData(uri));
            finish();
        } catch (SecurityException e) {
            showPermissionError();
        }
    }

    /** Closes the name and report dialogs before an answer is given. */
    public void prepareSelection() {
        if (inputNameDialog != null && inputNameDialog.isAdded()) {
            inputNameDialog.dismiss();
        }
        if (errorReportDialog != null && errorReportDialog.isAdded()) {
            errorReportDialog.dismiss();
        }
    }

    public void showPermissionError() {
        Snackbar.make(binding.rootView, R.string.permission_denied, Snackbar.LENGTH_SHORT).show();
    }

    public void showIoError(IOException e) {
        showErrorDialog(e);
    }

    /** Keeps the error for the report and shows it. */
    public void showErrorDialog(Exception e) {
        // The exception is stored on the view model, which outlives configuration changes.
        viewModel.error = e;
        // Only one error dialog shows at a time. While it is up, a later error only replaces
        // viewModel.error.
        if (getSupportFragmentManager().findFragmentByTag("error_report_dialog") == null) {
            errorReportDialog = DialogEvents.newInstance(getString(R.string.error),
                    getString(R.string.file_manager_error, e.getMessage()), 0,
                    getString(R.string.ok), null, null, true);
            errorReportDialog.show(getSupportFragmentManager(), "error_report_dialog");
        }
    }

    /** The system file manager's answer (ClickHandler kind 0) is passed on as it is. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer leaves this dialog open for another choice.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
