/*
 * Routes a click in a quality or source picker dialog to one of a dozen actions, chosen by the
 * kind code fixed at construction. Each constructor stores a target, a data payload, an index and
 * an extra object untyped. onClick casts them back to the types its kind expects, so the caller
 * must pair each kind with matching objects or the click ends in a ClassCastException. Most kinds
 * read the URL of the quality at the index, pass it with the extra item to a player helper reached
 * through the target's outer context and settings manager, then hide the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.playback.HistoryRecordHolder;
import app.playback.QualitySelectionListener;

import com.appodeal.ads.Appodeal;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import app.stream.HistoryAdapter;
import app.stream.DirectResolveCallback;

import app.model.ShowEpisode;
import home.response.HomeResponse;

import app.ui.ViewUtils2;

import app.media.ChannelHost;
import app.media.EpisodeAdDisplayListener;
import app.media.EpisodeSourceSubscriber;
import app.media.QualityCallback;
import app.media.QualityPickerCallback;
import app.media.RewardedVideoListener2;

import ads.seriedetails.EpisodeQualityCallback;
import ads.seriedetails.QualityListCallback;

import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Holds no mutable state: all six fields are final and set once, so one instance performs the same
 * action on every click.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Object whose nested outer references supply the context and settings manager; its class
     * depends on kind, e.g. QualityCallback for kind 1 or the ad host callback for kind 3.
     */
    public final Object target;
    /**
     * Usually the ArrayList of QualityOption that index selects from; for kinds 2 and 10 a
     * HomeResponse, and for kind 3 the LatestEpisodes.
     */
    public final Object data;
    /**
     * Position chosen in the dialog; it must be below the size of the list it selects from, or get
     * throws IndexOutOfBoundsException. In kind 3 it is only passed on to the ad helpers.
     */
    public final int index;
    /**
     * The item to play (an episode, Media or History), the URL string for kind 3, or the title
     * array for the default kind.
     */
    public final Object extra;
    /**
     * Hidden after most actions; kind 3 dismisses it instead, and the default kind leaves it as it
     * is.
     */
    public final Dialog dialog;
    /**
     * Selects the switch branch in onClick; values outside 0 to 10 take the default branch.
     */
    public final int kind;

    /**
     * The caller picks kind, and the other arguments must match the types that kind's branch casts
     * to.
     */
    public ActionClickListener2(Object target, Object data, int index, Object extra, Dialog dialog, int kind) {
        this.target = target;
        this.data = data;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Same fields in another parameter order, with data typed as ArrayList; the int versus
     * ArrayList in third place keeps the two overloads apart.
     */
    public ActionClickListener2(Object target, Object extra, ArrayList data, int index, Dialog dialog, int kind) {
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Fixes kind to 10, the history replay branch, so these typed arguments cannot be paired with
     * another kind.
     */
    public ActionClickListener2(HistoryAdapter.HistoryHolder.ShareTarget target, HomeResponse data, History extra, int index, Dialog dialog) {
        this.target = target;
        this.data = data;        // HomeResponse
        this.extra = extra;      // History
        this.index = index;
        this.dialog = dialog;
        this.kind = 10;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DownloadDialogHost.DetailsHost.StreamHostCallbackItem listener = (DownloadDialogHost.DetailsHost.StreamHostCallbackItem) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                ShowEpisode episode = (ShowEpisode) extra;
                Dialog dlg = dialog;
                // Index picks the quality and its url goes to the episode player helper with the
                // ShowEpisode; hide keeps the Dialog object so it can be shown again, unlike
                // dismiss.
                ViewUtils2.playAnimeEpisode(listener.parent.outer.context, options.get(i).url, episode, listener.parent.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 1: {
                QualityCallback callback = (QualityCallback) target;
                LatestEpisodes episode = (LatestEpisodes) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                Dialog dlg = dialog;
                // The URL and episode go to a static opener on the owner held by the callback.
                ChannelHost.ChannelHostCallback.openEpisode(callback.owner, episode, options.get(i).url);
                dlg.hide();
                return;
            }
            case 2: {
                EpisodeSourceSubscriber subscriber = (EpisodeSourceSubscriber) target;
                HomeResponse response = (HomeResponse) data;
                int i = index;
                LatestEpisodes episode = (LatestEpisodes) extra;
                Dialog dlg = dialog;
                // Here index picks a video of the first episode in the response, not a
                // QualityOption; an empty episode list or an index past the videos throws.
                ViewUtils2.playLatestEpisodeStream(subscriber.parent.outer.context, response.getEpisodes().get(0).getVideos().get(i).getLink(), episode, subscriber.parent.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 3: {
                // Show a rewarded ad from the configured network; "Auto" picks one at random
                ChannelHost.ChannelHostCallback callback = (ChannelHost.ChannelHostCallback) target;
                LatestEpisodes episode = (LatestEpisodes) data;
                int i = index;
                String url = (String) extra;
                Dialog dlg = dialog;
                // A null or unmatched network name fails every equals check, so no ad is shown but
                // the dialog is still dismissed below.
                String channel = callback.outer.settingsManager.getSettings().getRewardedAdNetwork();
                if ("Vungle".equals(channel)) {
                    callback.showVungleAd(episode, i, url);
                } else if ("AppNext".equals(channel)) {
                    callback.showAppNextAd(episode, i, url);
                } else if ("Ironsource".equals(channel)) {
                    callback.showIronsourceAd(episode, i, url);
                } else if ("StartApp".equals(channel)) {
                    callback.outer.startAppAd.showAd(new EpisodeAdDisplayListener(callback, url, episode, i));
                } else if ("UnityAds".equals(channel)) {
                    callback.showUnityAd(episode, i, url);
                } else if ("Admob".equals(channel)) {
                    callback.showAdmobAd(episode, i, url);
                } else if ("Facebook".equals(channel)) {
                    callback.showFacebookAd(episode, i, url);
                } else if ("Appodeal".equals(channel)) {
                    // Show is called first and the rewarded callbacks carrying the episode, index
                    // and URL are registered right after it.
                    Appodeal.show((BaseActivity) callback.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(callback, url, episode, i));
                } else if ("Auto".equals(channel)) {
                    // nextInt(7) yields 0 to 6 with equal chance, each value picking one case; for
                    // example 2 takes the Appodeal path.
                    int randomNumber = new Random().nextInt(7);
                    switch (randomNumber) {
                        case 0:
                            callback.outer.startAppAd.showAd(new EpisodeAdDisplayListener(callback, url, episode, i));
                            break;
                        case 1:
                            callback.showUnityAd(episode, i, url);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) callback.outer.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(callback, url, episode, i));
                            break;
                        case 3:
                            callback.showFacebookAd(episode, i, url);
                            break;
                        case 4:
                            callback.showVungleAd(episode, i, url);
                            break;
                        case 5:
                            callback.showAppNextAd(episode, i, url);
                            break;
                        case 6:
                            callback.showIronsourceAd(episode, i, url);
                            break;
                        default:
                            callback.showAdmobAd(episode, i, url);
                            break;
                    }
                }
                // Dismiss rather than hide, whichever branch ran.
                dlg.dismiss();
                return;
            }
            case 4: {
                QualityPickerCallback callback = (QualityPickerCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                LatestEpisodes episode = (LatestEpisodes) extra;
                Dialog dlg = dialog;
                // Same pattern as kind 0, but for a LatestEpisodes item.
                ViewUtils2.playLatestEpisode(callback.parent.outer.context, options.get(i).url, episode, callback.parent.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 5: {
                QualitySelectionListener listener = (QualitySelectionListener) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                Media media = (Media) extra;
                Dialog dlg = dialog;
                // Index only chooses the quality; the episode played is always the first episode
                // of the first season, so an empty season or episode list throws.
                ViewUtils2.playFirstEpisode(listener.handler.outer.context, options.get(i).url, media.getSeasons().get(0).getEpisodes().get(0), listener.handler.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 6: {
                HistoryRecordHolder.DownloadSourceHolder.ActionHandler handler = (HistoryRecordHolder.DownloadSourceHolder.ActionHandler) target;
                Media media = (Media) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                Dialog dlg = dialog;
                // Opens the stream through the outer host, labelled with the media title.
                handler.outer.openStream(media, options.get(i).url, media.getTitle());
                dlg.hide();
                return;
            }
            case 7: {
                HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler handler = (HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                Media media = (Media) extra;
                Dialog dlg = dialog;
                // Plays the whole Media item rather than one episode, through the doubly nested
                // outer context.
                ViewUtils2.playMedia(handler.outer.outer.context, options.get(i).url, media, handler.outer.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 8: {
                QualityListCallback callback = (QualityListCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                ShowEpisode episode = (ShowEpisode) extra;
                Dialog dlg = dialog;
                // Same pattern as kind 0 with the series player helper.
                ViewUtils2.playSerieEpisode(callback.outerRef.outer.context, options.get(i).url, episode, callback.outerRef.outer.settingsManager);
                dlg.hide();
                return;
            }
            case 9: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) target;
                LatestEpisodes episode = (LatestEpisodes) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                Dialog dlg = dialog;
                EpisodeDetailsActivity ac = callback.activity;
                int defaultIndex = EpisodeDetailsActivity.DEFAULT_INDEX;
                // Playback is handed to the details activity itself rather than to a helper.
                ac.playEpisode(episode, options.get(i).url);
                dlg.hide();
                return;
            }
            case 10: {
                HistoryAdapter.HistoryHolder.ShareTarget holder = (HistoryAdapter.HistoryHolder.ShareTarget) target;
                HomeResponse response = (HomeResponse) data;
                History history = (History) extra;
                int i = index;
                Dialog dlg = dialog;
                // The history entry and index go to the replay helper with the link of video i of
                // the first episode, so both refer to the same video list.
                HistoryAdapter.HistoryHolder.playHistoryEpisode(holder.outer, response, history, i, response.getEpisodes().get(0).getVideos().get(i).getLink());
                dlg.hide();
                return;
            }
            default: {
                // Any kind outside 0 to 10 lands here and hands the chosen URL to an external
                // player instead of an in-app one.
                DirectResolveCallback callback = (DirectResolveCallback) target;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) data;
                int i = index;
                CharSequence[] titles = (CharSequence[]) extra;
                // Throws NullPointerException at once if target was null, before any intent is
                // built.
                Objects.requireNonNull(callback);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(options.get(i).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                // The extra holds the whole title array, not the title at index.
                intent.putExtra("title", titles);
                // Throws NullPointerException if any link of this owner chain is null.
                Objects.requireNonNull(callback.owner.outer.outer);
                try {
                    // If the package is not installed, startActivity throws
                    // ActivityNotFoundException, caught below.
                    view.getContext().startActivity(intent);
                } catch (android.content.ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.videolan.vlc")));
                }
                return;
            }
        }
    }
}
