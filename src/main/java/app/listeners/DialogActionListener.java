/*
 * Sends a dialog button click to one of five playback paths chosen by kind, then hides the dialog.
 * The four untyped fields are cast at click time to the types that kind expects, so callers must
 * fill them in the order that branch reads them; a mismatch appears only as a ClassCastException
 * on click. Kind 0 launches the external cast app with a header bundle and a store fallback. Kinds
 * 1 and 2 start playback through PlaybackUtils, kind 3 replays a history entry, and any other kind
 * plays locally in the streaming details screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import settings.AppContainer;
import app.playback.HistoryRecordHolder;
import app.quality.QualityOption;
import app.sources.VideoSource;
import app.stream.StreamLink;
import app.utils.PlaybackUtils;

import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

/**
 * Click handler for the playback options of a dialog; the action is selected by {@code kind}.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 is the cast app, 1 a direct URL, 2 the first of a quality list, 3 history replay; every
     * other value takes the local-play default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Dialog dialog;

    /**
     * Argument order depends on kind: for example, kind 0 expects launcher, URL, download and
     * context, and kind 3 expects callback, history, source and media.
     */
    public DialogActionListener(Object first, Object second, Object third, Object fourth, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.dialog = dialog;
    }

    /**
     * Fixes kind at 4 and stores the URL in second and the media in third, which is where the
     * default branch reads them, even though the parameters come in the opposite order.
     */
    public DialogActionListener(StreamingetailsActivity streamingetailsActivity, Media media, String url, StreamLink streamLink, Dialog dialog) {
        this.kind = 4;
        this.first = streamingetailsActivity;
        this.third = media;
        this.second = url;
        this.fourth = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) this.first;
                String url = (String) this.second;
                Download download = (Download) this.third;
                Context context = (Context) this.fourth;
                Dialog picker = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                // This branch has no null check, so kind 0 needs a non-null download.
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", launcher.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    context.startActivity(intent2);
                }
                picker.hide();
                break;
            case 1:
                HistoryRecordHolder.DownloadSourceHolder downloadSourceHolder = (HistoryRecordHolder.DownloadSourceHolder) this.first;
                String url1 = (String) this.second;
                Media media1 = (Media) this.third;
                StreamLink streamLink1 = (StreamLink) this.fourth;
                Dialog dialog1 = this.dialog;
                // The holder's outer context is used rather than the clicked view's, so playback
                // starts from that screen's context.
                PlaybackUtils.startPlayback(downloadSourceHolder.outer.context, url1, media1, streamLink1);
                dialog1.hide();
                break;
            case 2:
                HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler streamItemDialogHandler = (HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler) this.first;
                ArrayList<QualityOption> urls2 = (ArrayList<QualityOption>) this.second;
                Media provider = (Media) this.third;
                StreamLink subtitleLink = (StreamLink) this.fourth;
                Dialog dialog2 = this.dialog;
                Context context2 = streamItemDialogHandler.holder.outer.context;
                // Only the first quality option is played: a list of three options plays the URL
                // at index 0, and an empty list throws IndexOutOfBoundsException before the dialog
                // is hidden.
                String url2 = urls2.get(0).url;
                AppContainer appContainer = streamItemDialogHandler.holder.outer.appContainer;
                PlaybackUtils.startPlayback(context2, url2, provider, subtitleLink);
                dialog2.hide();
                break;
            case 3:
                SerieDetailsActivity.EpisodeActionCallback episodeActionCallback = (SerieDetailsActivity.EpisodeActionCallback) this.first;
                History history = (History) this.second;
                VideoSource source = (VideoSource) this.third;
                Media media3 = (Media) this.fourth;
                Dialog dialog3 = this.dialog;
                // playFromHistory is static, so the activity is taken from the callback's outer
                // reference and passed in explicitly.
                SerieDetailsActivity.playFromHistory(episodeActionCallback.outer, history, source, media3);
                dialog3.hide();
                break;
            default:
                // Catches every kind other than 0 to 3, not only the 4 set by the convenience
                // constructor.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.first;
                Media item4 = (Media) this.third;
                String url4 = (String) this.second;
                StreamLink streamLink4 = (StreamLink) this.fourth;
                Dialog dialog4 = this.dialog;
                streamingetailsActivity.playLocally(item4, url4, streamLink4, streamLink4);
                dialog4.hide();
                break;
        }
    }
}
