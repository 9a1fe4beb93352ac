/*
 * Finished-downloads page built on DownloadQueueFragment. It overrides shows to keep only complete
 * status codes, so the parent's refresh lists only these, and it replaces the click and long-click
 * actions. A click opens the file in the app's player. A long click remembers the item in
 * downloadToDelete and shows a dialog whose checkbox decides the first argument of deleteDownload.
 * The DownloadCoordinator is created on the first removal and reused afterwards.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.callback2.DownloadCoordinator;
import app.callbacks.DownloadHandler;
import app.model.MediaModel;
import ri.PieceChecks;

/**
 * The second page of the downloads tab: the finished downloads. A click plays the file in the
 * player ("from_download"); a long click asks whether to delete the download, with or without
 * its file.
 */
public class DeleteDownloadController extends DownloadQueueFragment {
    public static int defaultFlag;
    public DownloadInfo downloadToDelete;
    public DialogFragment deleteDownloadDialog;
    public DownloadCoordinator viewModel;

    @Override
    public boolean shows(DownloadInfo info) {
        return PieceChecks.isComplete(info.statusCode);
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        File file = DownloadHandler.fileOf(item.info);
        // A download whose status is not 200, or for which fileOf gives no file, is ignored.
        if (item.info.statusCode != 200 || file == null) {
            return;
        }
        Intent intent = new Intent(requireContext(), EasyPlexMainPlayer.class);
        // The file's uri string and the file name are passed to MediaModel.create along with the
        // download's media id.
        intent.putExtra("easyplex_media_key", MediaModel.create(item.info.mediaId, null, null, "0",
                item.info.fileName, Uri.fromFile(file).toString(), null, null));
        intent.putExtra("from_download", "yes");
        startActivity(intent);
    }

    @Override
    public void onRemove(DownloadItem item) {
        if (viewModel == null) {
            viewModel = new DownloadCoordinator(requireContext());
        }
        // When OK is pressed, this field is read rather than the item. Both buttons clear it, so a
        // later dialog starts fresh.
        downloadToDelete = item.info;
        CheckBox withFile = new CheckBox(requireContext());
        withFile.setId(R.id.delete_with_file);
        withFile.setText(item.info.fileName);
        new AlertDialog.Builder(requireContext())
                .setView(withFile)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    // Covers the field having been cleared before the OK handler runs.
                    if (downloadToDelete != null) {
                        viewModel.engine.deleteDownload(withFile.isChecked(), downloadToDelete);
                    }
                    downloadToDelete = null;
                })
                .setNegativeButton(R.string.cancel, (d, w) -> downloadToDelete = null)
                .show();
    }
}
