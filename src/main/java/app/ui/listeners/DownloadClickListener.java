/*
 * Handles two buttons of the add-download dialog. Selector 0 launches dirChooser with the current
 * save path. Any other selector validates the input and starts the download. Validation runs
 * checkInput, then accepts the file name only if the file system's valid-name form of it is
 * identical, showing any error on the name field. IOException and InvalidUrlException from
 * startDownload are shown in an error dialog, FreeSpaceException in a toast, and success shows a
 * ticker toast and closes the dialog. All values are read from the dialog's view model params and
 * binding.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.exceptions.FreeSpaceException;
import app.exceptions.InvalidUrlException;
import app.storage.FileSystemFacade;
import dialogs.DialogEvents;
import app.ui.dialogs.DialogResult;

import com.lorviria.android.R;

import java.io.IOException;

public final class DownloadClickListener implements View.OnClickListener {

    /**
     * Dialog whose view model, binding and launcher each branch reads and updates.
     */
    public final AddDownloadDialog target;

    /**
     * 0 opens the directory launcher. Every other value runs the submit path.
     */
    public final int selector;


    public DownloadClickListener(AddDownloadDialog dlg, int selector) {
        this.selector = selector;
        this.target = dlg;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                // Passes the dirPath already held in params as the launch input.
                target.dirChooser.launch(target.viewModel.params.dirPath, null);

                break;
            default:
                AddDownloadDialog dlg = target;

                // When checkInput returns false, nothing else runs, not even the name check.
                if (dlg.checkInput()) {
                    // Check if the filename is correct
                    boolean isFileNameCorrect;

                    String name = dlg.viewModel.params.fileName;

                    // A null or empty name gets the empty-name error, and focus moves to the
                    // field.
                    if (TextUtils.isEmpty(name)) {
                        dlg.binding.nameLayout.setErrorEnabled(true);
                        dlg.binding.nameLayout.setError(dlg.getString(R.string.download_error_empty_name));
                        dlg.binding.nameLayout.requestFocus();

                        isFileNameCorrect = false;
                    } else if (name.equals(((FileSystemFacade) dlg.viewModel.fs).buildValidFileName(name))) {
                        dlg.binding.nameLayout.setErrorEnabled(false);
                        // Clears any error a previous click left on the field.
                        dlg.binding.nameLayout.setError(null);

                        isFileNameCorrect = true;
                    } else {
                        dlg.binding.nameLayout.setErrorEnabled(true);
                        dlg.binding.nameLayout.setError(dlg.getString(R.string.download_error_name_is_not_correct, ((FileSystemFacade) dlg.viewModel.fs).buildValidFileName(name)));
                        dlg.binding.nameLayout.requestFocus();

                        isFileNameCorrect = false;
                    }

                    if (isFileNameCorrect) {

                        try {
                            // Start download
                            dlg.viewModel.startDownload();
                        } catch (IOException e) {
                            // getChildFragmentManager and getString need an attached fragment, so
                            // a detached dialog returns without showing anything.
                            if (!dlg.isAdded())
                                return;
                            FragmentManager fm = dlg.getChildFragmentManager();
                            // The tag lookup stops the error dialog from stacking on repeated
                            // failed clicks. IOException and InvalidUrlException share the
                            // create_file_error_dialog tag, so while one is shown the other is not
                            // added.
                            if (fm.findFragmentByTag("create_file_error_dialog") == null) {

                                DialogEvents.newInstance(dlg.getString(R.string.error), dlg.getString(R.string.unable_to_create_file), 0,
                                        dlg.getString(com.lorviria.android.R.string.ok), null, null, true).show(fm, "create_file_error_dialog");
                            }
                            // Leaving the switch here skips the ticker toast and close(), so the
                            // dialog stays open for another try.
                            break;
                        } catch (FreeSpaceException e) {
                            Context ctx = dlg.activity;

                            // Both sizes come from params and are formatted for display. The
                            // needed size goes first and the free space second into the message.
                            String availSpace = Formatter.formatFileSize(ctx, dlg.viewModel.params.storageFreeSpace);
                            String needSpace = Formatter.formatFileSize(ctx, dlg.viewModel.params.totalBytes);
                            Toast.makeText(ctx.getApplicationContext(), ctx.getString(R.string.download_error_no_enough_free_space, needSpace, availSpace), Toast.LENGTH_LONG).show();
                            break;
                        } catch (InvalidUrlException e) {
                            if (!dlg.isAdded())
                                return;
                            FragmentManager fm = dlg.getChildFragmentManager();
                            if (fm.findFragmentByTag("create_file_error_dialog") == null) {
                                DialogEvents.newInstance(dlg.getString(R.string.error), dlg.getString(R.string.add_download_error_invalid_url), 0,
                                        dlg.getString(com.lorviria.android.R.string.ok), null, null, true).show(fm, "create_file_error_dialog");
                            }
                            break;
                        }

                        // Show ticker notification
                        String message = dlg.getString(R.string.download_ticker_notify, dlg.viewModel.params.displayName);
                        // Reached only when startDownload returned without throwing. The toast
                        // uses the application context, so it does not depend on the dialog's
                        // lifetime.
                        Toast.makeText(dlg.activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        // Close dialog
                        Intent in = new Intent();
                        DialogResult result = DialogResult.OK;
                        // Closing ends the success path. Every error path above leaves the dialog
                        // open.
                        dlg.close();
                    }
                }
                break;
        }
    }
}
