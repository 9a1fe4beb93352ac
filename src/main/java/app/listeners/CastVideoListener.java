/*
 * A click on a picker entry hands a stream URL to one fixed external cast app. It builds a VIEW
 * intent pinned to that app's package, adds the title, the poster and a header bundle carrying the
 * User-Agent from the launcher's settings, and starts it from the stored context. If the app is
 * not installed, the ActivityNotFoundException branch opens its store page instead. Both outcomes
 * then hide the picker dialog.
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

public final class CastVideoListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 accepts a null download and falls back to the launcher's file
     * name, while any other value reads the download directly and so needs it to be non-null.
     */
    public final int kind;
    /**
     * Gives access to the settings chain for the User-Agent and, in kind 0, to the file name used
     * when there is no download.
     */
    public final ExternalPlayerLauncher owner;
    public final String url;
    public final Download download;
    public final Context context;
    /**
     * Only hidden after a click, never dismissed, so the caller still owns the dialog instance.
     */
    public final Dialog dialog;

    public CastVideoListener(ExternalPlayerLauncher owner, String url, Download download, Context context, Dialog picker, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExternalPlayerLauncher launcher = this.owner;
                String url = this.url;
                Download download = this.download;
                Context context = this.context;
                Dialog picker = this.dialog;
                // Without a media record the title falls back to the file name, as in playLocal.
                Intent intent = new Intent("android.intent.action.VIEW");
                // Setting a package makes the intent explicit to that one app, so no chooser
                // appears and a missing app raises ActivityNotFoundException instead of failing
                // silently.
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download != null ? download.getTitle() : launcher.item.info.fileName);
                intent.putExtra("poster", download != null ? download.getPosterPath() : null);
                Bundle bundle = new Bundle();
                // The setting is read at click time, so a changed User-Agent takes effect on the
                // next click without rebuilding the listener.
                bundle.putString("User-Agent", launcher.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same bundle goes under the platform's HTTP_HEADERS key and under a plain
                // "headers" key, so the receiver can read either one.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context.startActivity(intent2);
                }
                // Runs after either the player or the store page has started.
                picker.hide();
                break;

            // Unlike kind 0, title and poster come straight from download2, so a null download
            // throws NullPointerException before any intent is sent.
            default:
                ExternalPlayerLauncher launcher2 = this.owner;
                String url2 = this.url;
                Download download2 = this.download;
                Context context2 = this.context;
                Dialog dialog2 = this.dialog;

                Intent castIntent = new Intent("android.intent.action.VIEW");
                castIntent.setDataAndType(Uri.parse(url2), "video/*");
                castIntent.setPackage("com.instantbits.cast.webvideo");
                castIntent.putExtra("title", download2.getTitle());
                castIntent.putExtra("poster", download2.getPosterPath());
                Bundle headers = new Bundle();
                headers.putString("User-Agent", launcher2.holder.outer.settingsManager.getSettings().getUserAgent());
                castIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                castIntent.putExtra("headers", headers);
                castIntent.putExtra("secure_uri", true);
                try {
                    context2.startActivity(castIntent);
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context2.startActivity(storeIntent);
                }

                // Hides the picker on both the player and store paths, as in kind 0.
                dialog2.hide();
                break;
        }
    }
}
