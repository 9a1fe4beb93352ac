/*
 * Handles a click on one option in a stream or quality dialog; the kind picks one of eight actions
 * and how the untyped owner, item and extra fields are cast. Most kinds take the QualityOption at
 * index from a list, start a stream of its url through ViewUtils2 with the owner's context and
 * settings manager, then hide the dialog. Kind 3 passes a link string to startEpisodeStream, and
 * kind 0 plays the index-th video link of a HomeResponse's first episode. Any other kind opens the
 * url in an external player app chosen by package name. The three constructors differ in which
 * field holds the list; the QualityPickerCallback one always sets kind 1.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import app.model.ShowEpisode;
import app.playback.QualityListListener;
import app.playback.QualitySelectionListener;
import app.quality.QualityOption;
import home.response.HomeResponse;
import ads.seriedetails.QualityListCallback;
import app.stream.DirectResolveCallback;
import app.ui.ViewUtils2;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogOptionClickListener
        implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Used where item is a LatestEpisodes; extra is then a HomeResponse for kind 0 or a link
     * String for kind 3.
     */
    public DialogOptionClickListener(Object owner, LatestEpisodes latestEpisodes, Object extra, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = latestEpisodes;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Used where item is the QualityOption list, which kinds 2, 4, 5 and 6 and the default case
     * read from item.
     */
    public DialogOptionClickListener(Object owner, ArrayList list, int index, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = list;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Stores the list in extra rather than item, which is where kind 1 reads it back; pairing this
     * layout with any other kind would cast the wrong field.
     */
    public DialogOptionClickListener(QualityPickerCallback owner, ArrayList list, int index, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.extra = list;
        this.index = index;
        this.item = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the fields to the types its constructor stored, so a kind that disagrees
        // with the constructor used fails with a ClassCastException when the user clicks.
        switch (this.kind) {

            case 6: {
                QualityListCallback qualityListCallback = (QualityListCallback)this.owner;
                ArrayList arrayList = (ArrayList)this.item;
                int position = this.index;
                ShowEpisode showEpisode = (ShowEpisode)this.extra;
                Dialog dialog = this.dialog;
                // index selects the chosen QualityOption; for example, index 2 streams the url of
                // the third option, and an index past the end of the list throws
                // IndexOutOfBoundsException.
                ViewUtils2.startSerieEpisodeStream(qualityListCallback.outerRef.outer.context, ((QualityOption)arrayList.get(position)).url, showEpisode, qualityListCallback.outerRef.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                QualityListListener qualityListListener = (QualityListListener)this.owner;
                ArrayList arrayList = (ArrayList)this.item;
                int position = this.index;
                Media media = (Media)this.extra;
                Dialog dialog = this.dialog;
                // The episode passed is always the first episode of the first season, so the media
                // must have at least one season holding at least one episode.
                ViewUtils2.startEpisodeStream(qualityListListener.handler.outer.context, ((QualityOption)arrayList.get(position)).url, (ShowEpisode)media.getSeasons().get(0).getEpisodes().get(0), qualityListListener.handler.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                QualitySelectionListener qualitySelectionListener = (QualitySelectionListener)this.owner;
                ArrayList arrayList = (ArrayList)this.item;
                int position = this.index;
                Media media = (Media)this.extra;
                Dialog dialog = this.dialog;
                ViewUtils2.startMediaEpisodeStream(qualitySelectionListener.handler.outer.context, ((QualityOption)arrayList.get(position)).url, (ShowEpisode)media.getSeasons().get(0).getEpisodes().get(0), qualitySelectionListener.handler.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                ChannelHost.ChannelHostCallback detailsHandler = (ChannelHost.ChannelHostCallback)this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
                String link = (String)this.extra;
                int position = this.index;
                Dialog dialog = this.dialog;
                int state = ChannelHost.ChannelHostCallback.DEFAULT_STATE;
                detailsHandler.startEpisodeStream(latestEpisodes, link, position);
                dialog.hide();
                break;
            }
            case 2: {
                QualitySelectionHandler qualitySelectionHandler = (QualitySelectionHandler)this.owner;
                ArrayList arrayList = (ArrayList)this.item;
                int position = this.index;
                Media media = (Media)this.extra;
                Dialog dialog = this.dialog;
                ViewUtils2.startEpisodeStream(qualitySelectionHandler.owner.outer.context, ((QualityOption)arrayList.get(position)).url, (ShowEpisode)media.getSeasons().get(0).getEpisodes().get(0), qualitySelectionHandler.owner.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback)this.owner;
                ArrayList arrayList = (ArrayList)this.extra;
                int position = this.index;
                LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
                Dialog dialog = this.dialog;
                ViewUtils2.startLatestEpisodeStream(qualityPickerCallback.parent.outer.context, ((QualityOption)arrayList.get(position)).url, latestEpisodes, qualityPickerCallback.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 0: {
                EpisodeSourceObserver2 episodeListHolder = (EpisodeSourceObserver2)this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
                HomeResponse homeResponse = (HomeResponse)this.extra;
                int position = this.index;
                Dialog dialog = this.dialog;
                // Here index addresses the videos of the response's first episode, not a
                // QualityOption list: index 1 plays the second video's link.
                ChannelHost.ChannelHostCallback.playEpisode(episodeListHolder.actionHelper, latestEpisodes, homeResponse.getEpisodes().get(0).getVideos().get(position).getLink());
                dialog.hide();
                break;
            }

            default: {
                DirectResolveCallback directResolveCallback = (DirectResolveCallback)this.owner;
                ArrayList arrayList = (ArrayList)this.item;
                int position = this.index;
                CharSequence[] charSequenceArray  = (CharSequence[])this.extra;
                Intent intent = new Intent("android.intent.action.VIEW");

                intent.setDataAndType(
                        Uri.parse(((QualityOption)arrayList.get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                // extra holds a CharSequence array, which is put as the title extra unchanged.
                intent.putExtra("title", charSequenceArray );

                // Throws NullPointerException before any launch if the reference chain from the
                // callback ends in null.
                Objects.requireNonNull(directResolveCallback.owner.middle.outer);
                try {
                    view.getContext().startActivity(intent);
                } catch (android.content.ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
                }
                // Reached after either startActivity call returns, so the dialog hides whether the
                // player or its store page was opened.
                this.dialog.hide();
                break;
            }

        }
    }
}
