/*
 * Closes the dialog it was built with when the view is clicked. kind only decides which related
 * class's static field, if any, is read first, and every branch, including kinds outside 0 to 15,
 * ends by calling dismiss on that same dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.settings.SettingsActivity;

import app.media.ChannelHost;
import app.media.FeaturedAdapter;
import app.favourites.WatchlistMediaAdapter;
import player.ads.MediaAdapter;
import app.playback.HistoryRecordHolder;
import ads.seriedetails.DownloadRemovalTask;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Values 0 to 15 have explicit cases; any other value reaches default, which dismisses as
     * well, so an unknown kind never leaves the dialog open.
     */
    public final int kind;
    /**
     * Supplied by the caller and dismissed on every click; a null dialog throws
     * NullPointerException at dismiss.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Some cases also read a static field of the related class before dismissing
        switch (kind) {
            case 0:
                // dismiss, not hide: the dialog is removed from its window and would have to be
                // shown again to reappear.
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                Dialog dialog1 = this.dialog;
                int i = ChannelHost.ChannelHostCallback.DEFAULT_FLAG;
                dialog1.dismiss();
                return;
            case 4:
                Dialog dialog2 = this.dialog;
                int i2 = FeaturedAdapter.AnimeStreamHolder.DEFAULT_FLAG;
                dialog2.dismiss();
                return;
            case 5:
                Dialog dialog3 = this.dialog;
                int i3 = ChannelHost.ChannelHostCallback.DEFAULT_FLAG;
                dialog3.dismiss();
                return;
            case 6:
                Dialog dialog4 = this.dialog;
                int i4 = WatchlistMediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog4.dismiss();
                return;
            case 7:
                Dialog dialog5 = this.dialog;
                int DEFAULT_FLAG = EasyPlexMainPlayer.DEFAULT_FLAG;
                dialog5.dismiss();
                return;
            case 8:
                Dialog dialog6 = this.dialog;
                int i6 = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog6.dismiss();
                return;
            case 9:
                Dialog dialog7 = this.dialog;
                int i7 = HistoryRecordHolder.DownloadSourceHolder.DEFAULT_FLAG;
                dialog7.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                Dialog dialog8 = this.dialog;
                int i8 = DownloadRemovalTask.ItemViewCallback.DEFAULT_FLAG;
                dialog8.dismiss();
                return;
            case 12:
                Dialog dialog9 = this.dialog;
                int i9 = SettingsActivity.DEFAULT_FLAG;
                dialog9.dismiss();
                return;
            case 13:
                Dialog dialog10 = this.dialog;
                int DEFAULT_FLAG2 = SettingsActivity.DEFAULT_FLAG;
                dialog10.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Neither argument is checked here, so the stored values only take effect when the click
     * arrives.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
