/*
 * Opens a chosen stream quality in one of several ways, picked by the actionType fixed at
 * construction. Each case casts source and payload to the types that action expects and reads the
 * url of the QualityOption at index in qualities. Cases 0, 1, 3 and 5 pass the url to a ViewUtils2
 * helper with the matching context, item and settings. Case 2 passes it to the
 * QualityListListener's handler, case 4 sends it to MX Player, and any other value sends it to
 * VLC. Most cases hide the dialog afterwards; the MX Player store fallback and the VLC case leave
 * it showing.
 */
package app.media;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.seriedetails.DownloadRemovalTask;

import app.model.ShowEpisode;
import app.playback.QualityListListener;
import app.quality.QualityOption;
import app.stream.QualityResolveCallback;
import app.stream.CastQualityCallback;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the switch case; source and payload must be of the types that case casts to, or
     * onClick throws ClassCastException.
     */
    public final int actionType;
    public final Object source;
    public final ArrayList qualities;
    /**
     * Position of the chosen quality in qualities, taken from the tapped dialog item.
     */
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) this.source;
                ArrayList arrayList = this.qualities;
                int i = this.index;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialog = this.dialog;
                ViewUtils2.openLatestEpisodeStream(qualitySelectCallback.host.owner.context, ((QualityOption) arrayList.get(i)).url, latestEpisodes, qualitySelectCallback.host.owner.settings);
                dialog.hide();
                return;
            case 1:
                // Same action as case 0, but the context and settings are reached through parent
                // instead of host.
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.source;
                ArrayList arrayList2 = this.qualities;
                int i2 = this.index;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.payload;
                Dialog dialog2 = this.dialog;
                ViewUtils2.openLatestEpisodeStream(qualitySelectionCallback.parent.owner.context, ((QualityOption) arrayList2.get(i2)).url, latestEpisodes2, qualitySelectionCallback.parent.owner.settings);
                dialog2.hide();
                return;
            case 2:
                QualityListListener qualityListListener = (QualityListListener) this.source;
                Media media = (Media) this.payload;
                ArrayList arrayList3 = this.qualities;
                int i3 = this.index;
                Dialog dialog3 = this.dialog;
                // The media's external id is passed along with the chosen URL.
                qualityListListener.handler.openStream(media, ((QualityOption) arrayList3.get(i3)).url, media.getExternalId());
                dialog3.hide();
                return;
            case 3:
                DownloadRemovalTask.ItemViewCallback.QualityHolder episodeQualityCallback = (DownloadRemovalTask.ItemViewCallback.QualityHolder) this.source;
                ArrayList arrayList4 = this.qualities;
                int i4 = this.index;
                ShowEpisode showEpisode = (ShowEpisode) this.payload;
                Dialog dialog4 = this.dialog;
                // Episode streams use the owner's settingsManager instead of the settings object
                // used by the other cases.
                ViewUtils2.openEpisodeStream(episodeQualityCallback.parent.owner.context, ((QualityOption) arrayList4.get(i4)).url, showEpisode, episodeQualityCallback.parent.owner.settingsManager);
                dialog4.hide();
                return;
            case 4:
                com.lorviria.android.ui.seriedetails.EpisodeStreamHandler streamHandler = (com.lorviria.android.ui.seriedetails.EpisodeStreamHandler) this.source;
                ArrayList arrayList5 = this.qualities;
                int i5 = this.index;
                History history = (History) this.payload;
                Dialog dialog5 = this.dialog;
                Objects.requireNonNull(streamHandler);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) arrayList5.get(i5)).url), "video/*");
                // Restricting the intent to MX Player's package makes startActivity throw
                // ActivityNotFoundException when that app is missing, which the catch below
                // handles.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // One bundle carries the configured User-Agent and is attached under both header
                // extra keys.
                bundle.putString("User-Agent", streamHandler.holder.owner.settings.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    streamHandler.holder.owner.startActivity(intent);
                    dialog5.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // MX Player is not installed: open its store page
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    streamHandler.holder.owner.startActivity(intent2);
                    return;
                }
            case 5:
                CastQualityCallback choiceListener = (CastQualityCallback) this.source;
                ArrayList arrayList6 = this.qualities;
                int i6 = this.index;
                Media media2 = (Media) this.payload;
                Dialog dialog6 = this.dialog;
                ViewUtils2.openMediaStream(choiceListener.owner.holder.owner.context, ((QualityOption) arrayList6.get(i6)).url, media2, choiceListener.owner.holder.owner.settings);
                dialog6.hide();
                return;
            default:
                QualityResolveCallback qualityResolveCallback = (QualityResolveCallback) this.source;
                ArrayList arrayList7 = this.qualities;
                int i7 = this.index;
                // In this case the payload is a CharSequence array, and the whole array is put as
                // the "title" extra.
                CharSequence[] charSequenceArr = (CharSequence[]) this.payload;
                Objects.requireNonNull(qualityResolveCallback);
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(((QualityOption) arrayList7.get(i7)).url), "video/*");
                intent3.setPackage("org.videolan.vlc");
                intent3.putExtra("title", charSequenceArr);
                // Throws NullPointerException before launching if the owner reached through
                // listener.parent is null.
                Objects.requireNonNull(qualityResolveCallback.listener.parent.owner);
                try {
                    // The clicked view's context starts the activity, so this case needs no owner
                    // context.
                    view.getContext().startActivity(intent3);
                } catch (ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.videolan.vlc")));
                }
                return;
        }
    }

    /**
     * Arguments run source, list, index, payload, dialog, and the action type comes last.
     */
    public StreamChoiceClickListener(Object obj, ArrayList arrayList, int i, Object obj2, Dialog dialog, int i2) {
        this.actionType = i2;
        this.source = obj;
        this.qualities = arrayList;
        this.index = i;
        this.payload = obj2;
        this.dialog = dialog;
    }

    /**
     * Fixes the action type to 2 and takes the media before the list, unlike the general
     * constructor.
     */
    public StreamChoiceClickListener(QualityListListener qualityListListener, Media media, ArrayList arrayList, int i, Dialog dialog) {
        this.actionType = 2;
        this.source = qualityListListener;
        this.payload = media;
        this.qualities = arrayList;
        this.index = i;
        this.dialog = dialog;
    }
}
