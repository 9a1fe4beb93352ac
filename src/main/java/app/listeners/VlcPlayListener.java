/*
 * A click hands a stream URL to a fixed external player package through an explicit VIEW intent.
 * It carries title, poster and a header bundle with the User-Agent from the launcher's settings,
 * under both the platform HTTP_HEADERS key and a plain "headers" key. With a null download, the
 * title comes from the launcher's file name and no poster is sent. The picker is hidden only when
 * the player starts; if the package is missing, its store page opens and the picker stays visible.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Download;

/**
 * Opens the given stream in VLC, or the VLC store page when VLC is not installed.
 */
public final class VlcPlayListener implements View.OnClickListener {
    public final ExternalPlayerLauncher owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    /**
     * The download may be null; the title and poster fallbacks below cover that case.
     */
    public VlcPlayListener(ExternalPlayerLauncher owner, String url, Download download, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExternalPlayerLauncher launcher = this.owner;
        String url = this.url;
        Download item = this.download;
        Context context = this.context;
        Dialog picker = this.dialog;

        Intent intent = new Intent("android.intent.action.VIEW");
        // The explicit package means no chooser is shown, and a missing app raises
        // ActivityNotFoundException instead of opening another player.
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("org.videolan.vlc");
        // Without a media record the title falls back to the file name, as in playLocal.
        intent.putExtra("title", item != null ? item.getTitle() : launcher.item.info.fileName);
        intent.putExtra("poster", item != null ? item.getPosterPath() : null);
        Bundle bundle = new Bundle();
        // Read at click time, so the current setting is sent with each launch.
        bundle.putString("User-Agent", launcher.holder.outer.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Placed inside the try so the picker stays open when the store fallback runs instead.
            picker.hide();
        } catch (ActivityNotFoundException e) {
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            // Not guarded: if no app handles market: URIs, this throws out of onClick.
            context.startActivity(storeIntent);
        }
    }
}
