/*
 * Handles a click in a download or quality dialog with two paths chosen by kind, then hides the
 * dialog. Kind 0 casts its fields to a launcher, a download and a key and calls playStream. Any
 * other kind treats them as a quality callback, a list of quality options and media details, and
 * opens the first option's URL as the first episode in an external app. The fields are untyped, so
 * a wrong pairing fails only at click time with a ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.media.QualitySelectCallback2;
import app.quality.QualityOption;
import app.utils.PlaybackUtils;

public final class DownloadDialogListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object download;
    public final Object third;
    public final Dialog dialog;

    /**
     * The parameter named download holds a Download for kind 0 and a list of quality options for
     * every other kind.
     */
    public DownloadDialogListener(Object owner, Object download, Object third, Dialog picker, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.download = download;
        this.third = third;
        this.dialog = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) this.owner;
                Download download = (Download) this.download;
                String key = (String) this.third;
                Dialog dialog = this.dialog;

                // If playStream throws, the hide below never runs.
                launcher.playStream(download, key);
                dialog.hide();
                break;

            default:
                QualitySelectCallback2 qualitySelectCallback2 = (QualitySelectCallback2) this.owner;
                ArrayList<QualityOption> urls = (ArrayList<QualityOption>) this.download;
                Media details = (Media) this.third;
                Dialog b2 = this.dialog;
                // Takes index 0 at each level: the first quality's URL and the first season's
                // first episode. Any empty list throws IndexOutOfBoundsException and the dialog
                // stays visible.
                PlaybackUtils.playEpisodeInExternalApp(qualitySelectCallback2.holder.outer.context, urls.get(0).url,
                        details.getSeasons().get(0).getEpisodes().get(0), qualitySelectCallback2.holder.outer.media);
                b2.hide();
                break;
        }
    }
}
