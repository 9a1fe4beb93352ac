/*
 * Handles a pick in the stream quality dialog. The chosen row selects a QualityOption whose url is
 * cast when a cast session is connected; otherwise either a bottom sheet of player choices is
 * shown or the url is opened directly through openStreamLink. The row position which picks the
 * quality, while index picks the stream link whose extra is used and is also passed to the
 * easyplexPlayer listener. All state comes from the constructor fields; the dialog supplies only
 * the row.
 */
package app.playback;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.api.UiHelpers;
import app.quality.QualityOption;
import app.stream.StreamLink;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.DialogActionClickListener;
import app.ui.listeners2.DialogActionListener2;

/**
 * Listener for source link click
 */
public final class StreamSourceClickListener implements DialogInterface.OnClickListener {

    /**
     * Gives access to the holder, whose host supplies the context, the settings and the cast
     * target.
     */
    public final HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler owner;
    public final Media media;
    /**
     * A raw list of QualityOption, cast on every read; its order must match the rows of the dialog
     * that fired this click.
     */
    public final ArrayList qualities;
    public final StreamLink streamOption;
    /**
     * Position in media.getStreamLinks(), separate from the clicked row position which.
     */
    public final int index;

    public StreamSourceClickListener(HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler owner, Media media, ArrayList qualities, StreamLink streamOption, int index) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.streamOption = streamOption;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // The cast session is looked up on each click, so connecting or disconnecting between
        // dialogs is picked up.
        Session session =
                com.google.android.gms.cast.framework.CastContext.getSharedInstance(owner.holder
                                .host
                                .context).getSessionManager().getCurrentCastSession();
        if (session != null
                && session
                .isConnected()) {
            owner.holder
                    .castStreamUrl(media,
                            ((QualityOption) qualities
                                    .get(
                                            which)).url);
        } else {
            // A setting of 1 shows the player chooser; any other value opens the url straight
            // away.
            if (owner.holder
                    .host
                    .appSettings
                    .getSettings()
                    .getShowPlayerChooser() == 1) {
                Dialog dialog =
                        new Dialog(
                                owner.holder
                                        .host
                                        .context);
                WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0,
                        com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                UiHelpers.copyWindowAttributes(dialog,
                        params);


                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window.
                params.gravity = 80;
                params.width = -1;

                params.height = -1;


                // These view ids must exist in dialog_bottom_stream, or findViewById returns null
                // and setOnClickListener throws.
                LinearLayout local =
                        dialog.findViewById(
                                R.id.vlc);
                LinearLayout mxPlayer =
                        dialog.findViewById(
                                R.id.mxPlayer);
                LinearLayout easyplexPlayer =
                        dialog.findViewById(
                                R.id.easyplexPlayer);
                LinearLayout webCast =
                        dialog.findViewById(
                                R.id.webCast);

                // Each option's listener receives the clicked row which and the dialog. Only this
                // one also gets streamOption, and only the easyplexPlayer one gets index.
                local.setOnClickListener(new MediaSourceClickListener(owner,
                        qualities,
                        which,
                        media,
                        streamOption,
                        dialog));


                mxPlayer
                        .setOnClickListener(
                                new DialogActionListener2(owner,
                                        qualities,
                                        which,
                                        media,
                                        dialog,
                                        7));
                webCast.setOnClickListener(
                        new ActionClickListener2(owner,
                                qualities, which,
                                media,
                                dialog, 7));
                easyplexPlayer.setOnClickListener(
                        new DialogActionClickListener(owner,
                                media,
                                qualities, which,
                                index,
                                dialog));
                // show() comes before setAttributes, and getWindow() must be non-null at that
                // point.
                dialog.show();
                dialog.getWindow().setAttributes(params);

                View closeButton = dialog.findViewById(R.id.bt_close);
                DialogShower.showDialog(dialog, 10, closeButton, params);
            } else if (session != null
                    && session
                    .isConnected()) {
                owner.holder
                        .castStreamUrl(media,
                                ((QualityOption) qualities
                                        .get(
                                                which)).url);
            } else {
                // The url comes from the clicked quality row but the extra comes from the stream
                // link at index, so index must be within media.getStreamLinks().
                HistoryRecordHolder.DownloadSourceHolder
                        .openStreamLink(owner.holder,
                                media,
                                ((QualityOption) qualities
                                        .get(
                                                which)).url,
                                ((StreamLink) media.getStreamLinks()
                                        .get(
                                                index)).getLinkExtra());
            }
        }
    }
}
