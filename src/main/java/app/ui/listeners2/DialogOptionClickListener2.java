/*
 * Handles a tap on one row of a quality or source picker dialog. The constructor stores the
 * calling screen or callback as owner, the chosen index, one or two payloads and an action code.
 * onClick casts those untyped fields back according to that code and starts playback of the
 * selected entry. Most branches pick the entry at position, pass it with an episode, media or
 * history item and the owner's context and settings to a playback helper or owner method, then
 * hide the dialog. Because the fields are Object, the owner and payload types given to the
 * constructor must match the casts of the chosen action's branch, or onClick throws
 * ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.seriedetails.DownloadRemovalTask;
import hostlinks.VideoLink;
import app.media.EpisodeSourceObserver2;
import app.media.ChannelHost;
import app.media.QualityCallback;
import app.media.QualityPickerCallback2;
import app.media.QualitySelectCallback;
import app.media.QualitySelectCallback2;
import app.media.QualitySelectionCallback;
import app.model.ShowEpisode;
import app.ui.ViewUtils2;
import ads.seriedetails.EpisodeQualityCallback;
import home.response.HomeResponse;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.animes.QualityChoiceCallback;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * position is fixed at construction, so each row of a dialog needs its own instance.
 */
public final class DialogOptionClickListener2 implements View.OnClickListener {
    /**
     * Second payload: a History, ShowEpisode, LatestEpisodes, Media, title String or HomeResponse,
     * depending on action.
     */
    public final Object extra;
    /**
     * Main payload: the VideoLink list for most actions, a HomeResponse for action 6, and a Media
     * for action 8 and the default branch.
     */
    public final Object data;
    /**
     * Index of the tapped row; picks from the link list, or from the response's or media's video
     * list in actions 6 and 8.
     */
    public final int position;
    /**
     * Hidden by onClick once playback starts; case 0 leaves it showing when no player activity is
     * found.
     */
    public final Dialog dialog;
    /**
     * Screen or callback that receives the selection; each action casts it to its own type.
     */
    public final Object owner;
    // Selects which dialog this listener serves in onClick.
    public final int action;
    /**
     * Builds the listener for the streaming screen's local-quality dialog. Action 12 has no case
     * in onClick, so taps go to the default branch, which calls playLocallyWithQuality with this
     * media, title and position.
     */
    public DialogOptionClickListener2(StreamingetailsActivity owner, Media getmedia, String title, int position, Dialog dialog) {
        this.owner = owner;
        this.data = getmedia;
        this.extra = title;
        this.position = position;
        this.dialog = dialog;
        this.action = 12;
    }
    /**
     * The second argument is stored in extra and the link list in data, matching the casts of the
     * link-list actions such as 0 to 5, 7, 9 and 10.
     */
    public DialogOptionClickListener2(Object owner, Object data, ArrayList<VideoLink> links, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.extra = data;
        this.data = links;
        this.position = position;
        this.dialog = dialog;
    }
    /**
     * Every argument goes to the field of the same name, as needed where data is not a link list,
     * such as actions 6 and 8.
     */
    public DialogOptionClickListener2(Object owner, Object data, int position, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch(action){
            case 0:{
                QualityChoiceCallback callback = (QualityChoiceCallback) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                History history = (History) extra;
                Dialog dialog = this.dialog;
                // Fails fast with NullPointerException if no owner was given, before any intent is
                // built.
                Objects.requireNonNull(callback);
                // Asks one specific external player package to open the selected URL as video;
                // setPackage keeps the system from offering other apps.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(links.get(position).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPoster());
                Bundle bundle = new Bundle();
                // The user agent from settings is sent as an HTTP header, and the same bundle goes
                // under two extra keys so a player reading either one gets it.
                bundle.putString("User-Agent", callback.host.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after the launch succeeds.
                try {
                    callback.host.outer.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intentcv = new Intent("android.intent.action.VIEW");
                    intentcv.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    callback.host.outer.startActivity(intentcv);
                }
                break;
            }
            case 1:{
                QualityListCallback callback = (QualityListCallback) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                ShowEpisode episode = (ShowEpisode) this.extra;
                Dialog dialog = this.dialog;
                // Same link selection as case 0 but handed to ViewUtils2 with a ShowEpisode;
                // actions 1 to 4, 9 and 10 differ only in owner type, episode type and the helper
                // called.
                ViewUtils2.playEpisodeStream(callback.owner.outer.context, links.get(position).url, episode, callback.owner.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 2:{
                QualityCallback callback = (QualityCallback) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                Dialog dialog = this.dialog;
                ViewUtils2.playLatestEpisodeStream(callback.owner.outer.context, links.get(position).url, episode, callback.owner.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3:{
                QualityPickerCallback2 callback = (QualityPickerCallback2) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                Dialog dialog = this.dialog;
                ViewUtils2.startLatestEpisodeStream(callback.parent.outer.context, links.get(position).url, episode, callback.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4:{
                QualitySelectCallback2 callback = (QualitySelectCallback2) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                Media media = (Media) this.extra;
                Dialog dialog = this.dialog;
                // Only the first episode of the first season is used, so the media needs at least
                // one season holding one episode, or get throws IndexOutOfBoundsException.
                ViewUtils2.startEpisodeStream(callback.holder.outer.context, links.get(position).url, media.getSeasons().get(0).getEpisodes().get(0), callback.holder.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 5:{
                QualitySelectCallback callback = (QualitySelectCallback) this.owner;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Playback goes through a static helper on ChannelHost's callback class with the
                // owner's host, rather than through ViewUtils2.
                ChannelHost.ChannelHostCallback.playEpisodeLink(callback.host, episode, links.get(position).url);
                dialog.hide();
                break;
            }
            case 6:{
                EpisodeSourceObserver2 callback = (EpisodeSourceObserver2) this.owner;
                // Here data is a HomeResponse, not a link list.
                HomeResponse responsel = (HomeResponse) data;
                int position = this.position;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                Dialog dialog = this.dialog;
                // position indexes the videos of the first episode in the response; e.g. position
                // 2 plays the link of that episode's third video.
                ViewUtils2.openLatestEpisodeStream(callback.owner.outer.context, responsel.getEpisodes().get(0).getVideos().get(position).getLink(), episode, callback.owner.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 7:{
                QualitySelectionCallback callback = (QualitySelectionCallback) this.owner;
                LatestEpisodes episode = (LatestEpisodes) this.extra;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                Dialog dialog = this.dialog;
                // Playback is delegated to the owner's parent with the selected URL.
                callback.parent.startEpisodePlayer(episode, links.get(position).url, 0);
                dialog.hide();
                break;
            }
            case 8:{
                MovieNotificationLaunchActivity callback = (MovieNotificationLaunchActivity) this.owner;
                Media getmedia = (Media) data;
                int position = this.position;
                String title = (String) extra;
                Dialog dialog = this.dialog;
                // position is used twice, as the index passed on and to fetch the matching video;
                // e.g. 1 passes 1 together with getVideos().get(1).
                callback.playStream(getmedia, position, callback.settingsManager, title, getmedia.getVideos().get(position));
                dialog.hide();
                break;
            }
            case 9: {
                DownloadRemovalTask.ItemViewCallback.QualityHolder callback = (DownloadRemovalTask.ItemViewCallback.QualityHolder) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                Media media = (Media) this.extra;
                Dialog dialog = this.dialog;
                ViewUtils2.playEpisodeStream(callback.parent.outer.context, links.get(position).url, media.getSeasons().get(0).getEpisodes().get(0), callback.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 10: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) this.owner;
                ArrayList<VideoLink> links = (ArrayList<VideoLink>) data;
                int position = this.position;
                LatestEpisodes episodes = (LatestEpisodes) this.extra;
                Dialog dialog = this.dialog;
                ViewUtils2.playLatestEpisodeStream(callback.activity, links.get(position).url, episodes, callback.activity.settingsManager);
                dialog.hide();
                break;
            }
            case 11:{
                // In this action extra holds the HomeResponse and data the link list.
                com.lorviria.android.ui.seriedetails.SeasonLinkCallback callback = (com.lorviria.android.ui.seriedetails.SeasonLinkCallback) this.owner;
                HomeResponse extra = (HomeResponse) this.extra;
                ArrayList<VideoLink> data = (ArrayList<VideoLink>) this.data;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(callback);
                // Each episode in the response is opened with the same selected link and the
                // dialog is hidden on every pass; with no episodes nothing opens and the dialog
                // stays.
                for (ShowEpisode episode : extra.getEpisodes()) {
                    ViewUtils2.openEpisodeStream(callback.host.outer, data.get(position).url, episode, callback.host.outer.settingsManager);
                    dialog.hide();
                }
                break;
            }
            default:{
                // Reached by action 12 from the first constructor and by any other value without a
                // case.
                StreamingetailsActivity callback = (StreamingetailsActivity) this.owner;
                Media media = (Media) this.data;
                String extra = (String) this.extra;
                int position = this.position;
                Dialog dialog = this.dialog;
                callback.playLocallyWithQuality(media, extra, position);
                dialog.hide();
                break;
            }
        }
    }
}
