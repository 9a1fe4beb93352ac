/*
 * Starts the quality player for one chosen quality entry, then hides the dialog that listed it.
 * The click reads the url of the entry at position, takes the Context from the handler's source
 * holder, and passes that url with the media and the chosen stream link to
 * ViewUtils2.startQualityPlayer.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import settings.AppContainer;

/**
 * Click handler for one quality entry. sources must hold app.quality.QualityOption items, and position
 * must be a valid index into it, or get throws before anything starts.
 */
public final class MediaSourceClickListener implements View.OnClickListener {

    /**
     * The Context is reached through sourceHolder.recordHolder, so that chain must be set before
     * any click arrives.
     */
    public final HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler holder;

    public final ArrayList sources;

    public final int position;

    public final Media media;

    /**
     * The stream link this quality list belongs to; it is passed unchanged to the player.
     */
    public final app.stream.StreamLink source;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler streamItemDialogHandler = this.holder;
        ArrayList MOVIEQUALITYOPTIONS = this.sources;
        int itemId = this.position;
        Media media = this.media;
        app.stream.StreamLink movieServer = this.source;
        Dialog dialog = this.dialog;
        Context context = streamItemDialogHandler.sourceHolder.recordHolder.context;
        String label = ((app.quality.QualityOption) MOVIEQUALITYOPTIONS.get(itemId)).url;
        AppContainer appContainer = streamItemDialogHandler.sourceHolder.recordHolder.appContainer;
        app.ui.ViewUtils2.startQualityPlayer(context, label, media, movieServer);
        // This runs only after the player call returns, so a failed start leaves the dialog
        // showing.
        dialog.hide();
    }

    public MediaSourceClickListener(HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler streamItemDialogHandler, ArrayList arrayList, int i, Media media, app.stream.StreamLink movieServer, Dialog dialog) {
        this.holder = streamItemDialogHandler;
        this.sources = arrayList;
        this.position = i;
        this.media = media;
        this.source = movieServer;
        this.dialog = dialog;
    }
}
