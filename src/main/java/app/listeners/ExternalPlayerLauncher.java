/*
 * Observer that opens a bottom sheet of player choices for a row's finished download when the
 * Download record arrives. onChanged works out the link once: the local file's uri, or the item's
 * url when there is no file. It passes that link, the record and the dialog to each button's
 * listener. The listeners call back into playLocal, playStream or playExternal. holder and host
 * are the same row, and its adapter supplies the user agent for the external player.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.callbacks.DownloadHandler;
import app.model.MediaModel;

/**
 * Plays a finished download: once the download's media record arrives, a bottom sheet offers the
 * app's own player, VLC, MX Player and Web Video Caster for the downloaded file.
 */
public class ExternalPlayerLauncher implements Observer<Download> {
    public final DownloadListAdapter.DownloadHolder holder;
    /** The same row under the name the download-row listeners read it by. */
    public final DownloadListAdapter.DownloadHolder host;
    public final Context context;
    public final DownloadItem item;

    public ExternalPlayerLauncher(DownloadListAdapter.DownloadHolder holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.host = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(Download download) {
        File file = DownloadHandler.fileOf(item.info);
        // When fileOf gives null, the download's own url is played instead of a file uri.
        String url = file != null ? Uri.fromFile(file).toString() : item.info.url;
        Dialog dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE; the sheet fills the window from the bottom.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Because the dialog is not cancelable, back and outside taps do nothing; only a player
        // button or bt_close dismisses it.
        dialog.setCancelable(false);
        // A transparent background leaves only the sheet's own layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes, so only gravity, width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        // Every button's listener shares the same link, record and dialog. Kinds 0 and 1 of
        // DownloadActionListener serve the own-player and second external-player buttons.
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new DownloadActionListener(this, download, url, dialog, 0));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DownloadActionListener(this, download, url, dialog, 1));
        dialog.findViewById(R.id.webCast).setOnClickListener(new CastVideoListener(this, url, download, context, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The copied attributes take effect only here, after show.
        dialog.getWindow().setAttributes(lp);
    }

    /** The file in the app's own player, as the finished-downloads page plays it. */
    public void playLocal(Download download, String key) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // The record's title is used when there is one, and the file name when download is null.
        intent.putExtra("easyplex_media_key", MediaModel.create(item.info.mediaId, null, null, "0",
                download != null ? download.getTitle() : item.info.fileName, key, null, null));
        intent.putExtra("from_download", "yes");
        context.startActivity(intent);
    }

    /** A link of the download in the app's own player. */
    public void playStream(Download download, String key) {
        // Streams take the same path as local files, so the player is told "from_download" in both
        // cases.
        playLocal(download, key);
    }

    /** The file in MX Player, or its store page when it is not installed. */
    public void playExternal(Download download, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(key), "video/*");
        // The package makes the intent go only to that one player. If it is not installed,
        // startActivity throws ActivityNotFoundException and the store page opens instead.
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", download != null ? download.getTitle() : item.info.fileName);
        Bundle headers = new Bundle();
        // The user agent comes from the adapter's settings, which DownloadQueueFragment sets in
        // onCreateView. It is passed inside a headers bundle.
        headers.putString("User-Agent", holder.outer.settingsManager.getSettings().getUserAgent());
        intent.putExtra("headers", headers);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
        }
    }
}
