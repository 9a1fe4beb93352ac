/*
 * One click listener serves many unrelated dialog buttons: kind is set at construction and selects
 * one of ten branches, and each branch casts owner and item to the types it expects. Branches 0,
 * 1, 2, 7 and 8 start a stream or episode and then hide the dialog, and branch 3 opens a link.
 * Branches 4, 5 and the default pass a task for the row's entity to the owning adapter's
 * compositeDisposable, and branch 6 shows an interstitial from the configured ad network. Branches
 * 3 to 6 and the default dismiss the dialog rather than hiding it.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import details.DownloadAdapter;
import app.favourites.AnimeActions;
import app.favourites.StreamingAdapter;
import settings.CallbackDispatcher;
import player.ads.AdLoadListenerB;
import player.ads.AppLovinHiddenListener;
import player.ads.AppnextErrorLogger;
import player.ads.AppodealMediaAdListener;
import player.ads.IronSourceInterstitialListener2;
import player.ads.MediaListAdapter;
import player.ads.RewardEndListener;
import player.ads.StartAppDisplayListener;
import app.stream.HistoryAdapter;
import app.ui.ViewUtils2;
import ads.moviedetails.AdClickedCallback;
import ads.moviedetails.AdClosedDispatcher;
import ads.moviedetails.AdLoadedListener;
import ads.moviedetails.AdOpenedCallback;
import comments.BoundTask;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;
import java.util.Random;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    /**
     * owner and item are typed Object so that one class can serve every branch; objects that don't
     * match the kind's expected types fail with ClassCastException on click, not at construction.
     */
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public DialogButtonListener(Object owner, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Branch 0: owner is an EpisodeSourceSubscriber and item is a LatestEpisodes; the
            // episode is played with its own link through the subscriber's holder.
            case 0: {
                EpisodeSourceSubscriber episodeSourceSubscriber = (EpisodeSourceSubscriber) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog = this.dialog;
                SettingsDialogActions.QueueMenuHolder.playEpisode(episodeSourceSubscriber.holder, latestEpisodes, latestEpisodes.getLink());
                dialog.hide();
                return;
            }
            // Branches 1, 2 and 8 share one shape: item is the link chosen in the dialog, and the
            // media and settings come from fields of the owning activity.
            case 1: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                String link = (String) this.item;
                Dialog dialog = this.dialog;
                // Only this branch uses startMovieStream, and it passes the activity's
                // appSettings.
                ViewUtils2.startMovieStream(movieDetailsActivity, link, movieDetailsActivity.media, movieDetailsActivity.appSettings);
                dialog.hide();
                return;
            }
            case 2: {
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.owner;
                String link = (String) this.item;
                Dialog dialog = this.dialog;
                ViewUtils2.startMediaStream(movieNotificationLaunchActivity, link, movieNotificationLaunchActivity.media, movieNotificationLaunchActivity.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                // Branch 3: owner is a DownloadViewHolder, and its outer() adapter supplies the
                // context, media and settings that openLink uses together with the link.
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.owner;
                String link = (String) this.item;
                Dialog dialog = this.dialog;
                DownloadAdapter downloadAdapter = downloadViewHolder.outer();
                ViewUtils2.openLink(downloadAdapter.context, link, true, downloadAdapter.media, downloadAdapter.settings);
                dialog.dismiss();
                return;
            }
            case 4: {
                AnimeActions.AnimeHolder animeHolder = (AnimeActions.AnimeHolder) this.owner;
                Animes animes = (Animes) this.item;
                Dialog dialog = this.dialog;
                mk.a_2 compositeDisposable = animeHolder.this$0.compositeDisposable;
                // BoundTask kind 4 binds this holder to the anime. The task is wrapped, and the
                // result of the chained calls is passed to the adapter's compositeDisposable.
                // Branch 5 and the default branch repeat this pattern.
                BoundTask task = new BoundTask(animeHolder, animes, 4);
                compositeDisposable.b(new sk.a_2(task).C1(cl.a_2.b).z1());
                dialog.dismiss();
                return;
            }
            case 5: {
                StreamingAdapter.StreamViewHolder streamViewHolder = (StreamingAdapter.StreamViewHolder) this.owner;
                Stream stream = (Stream) this.item;
                Dialog dialog = this.dialog;
                mk.a_2 compositeDisposable = streamViewHolder.this$0.compositeDisposable;
                // Same pattern as branch 4, except that the BoundTask gets kind 6 and carries the
                // Stream.
                BoundTask task = new BoundTask(streamViewHolder, stream, 6);
                compositeDisposable.b(new sk.a_2(task).C1(cl.a_2.b).z1());
                dialog.dismiss();
                return;
            }
            case 6: {
                // Branch 6: owner is a MediaListAdapter.MediaViewHolder and item is a Media. Each
                // ad listener built below receives this media together with the holder or its
                // adapter.
                MediaListAdapter.MediaViewHolder mediaHolder = (MediaListAdapter.MediaViewHolder) this.owner;
                Media media = (Media) this.item;
                // The player activity is marked paused before any ad is requested; the adapter's
                // activity must be the main player activity, or this cast throws.
                Dialog dialog = this.dialog;
                ((EasyPlexMainPlayer) mediaHolder.this$0.activity).isPaused = true;
                // The network name from the settings selects at most one branch. A name that
                // matches none of them shows no ad, but the dialog is still dismissed.
                String network = mediaHolder.this$0.configProvider.getSettings().getAdNetwork();
                // The first name is compared with the R.string.applovin resource rather than a
                // literal; in this branch the hidden listener is attached after showAd is called.
                if (mediaHolder.this$0.context.getString(R.string.applovin).equals(network)) {
                    mediaHolder.this$0.interstitialAd.showAd();
                    mediaHolder.this$0.interstitialAd.setListener(new AppLovinHiddenListener(mediaHolder, media));
                } else if ("Vungle".equals(network)) {
                    // Vungle loads and plays the same placement id back to back. The load gets an
                    // AdLoadListenerB for the holder, and the play gets a RewardEndListener that
                    // carries the media.
                    Vungle.loadAd(mediaHolder.this$0.configProvider.getSettings().getVunglePlacementId(), new AdLoadListenerB(mediaHolder));
                    Vungle.playAd(mediaHolder.this$0.configProvider.getSettings().getVunglePlacementId(), new AdConfig(), new RewardEndListener(mediaHolder, media));
                } else if ("Ironsource".equals(network)) {
                    // requireNonNull throws on a null adapter before loadInterstitial runs; the
                    // listener that carries the media is set after the load request.
                    MediaListAdapter adapter = mediaHolder.this$0;
                    Objects.requireNonNull(adapter);
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener2(adapter, media));
                } else if ("AppNext".equals(network)) {
                    MediaListAdapter adapter = mediaHolder.this$0;
                    // A new Appnext Interstitial is built on each click from the placement id,
                    // then loaded and shown. It gets shared callback constants plus an
                    // AdClosedDispatcher of kind 1 for this holder and media.
                    Interstitial interstitial = new Interstitial(adapter.context, adapter.configProvider.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedListener.WATCHLIST);
                    interstitial.setOnAdOpenedCallback(AdOpenedCallback.OTHER);
                    interstitial.setOnAdClickedCallback(AdClickedCallback.WATCHLIST);
                    interstitial.setOnAdClosedCallback(new AdClosedDispatcher(mediaHolder, media, 1));
                    interstitial.setOnAdErrorCallback(AppnextErrorLogger.INSTANCE);
                } else if ("StartApp".equals(network)) {
                    MediaListAdapter adapter = mediaHolder.this$0;
                    // startAppAd belongs to the adapter; only this branch and Auto choice 0 use
                    // it.
                    adapter.startAppAd.showAd(new StartAppDisplayListener(adapter, media));
                } else if ("UnityAds".equals(network)) {
                    // This branch and the next two delegate to static helpers on MediaListAdapter
                    // that take the adapter and the media.
                    MediaListAdapter.showUnityAd(mediaHolder.this$0, media);
                } else if ("Admob".equals(network)) {
                    MediaListAdapter.loadAdmobInterstitial(mediaHolder.this$0, media);
                } else if ("Facebook".equals(network)) {
                    MediaListAdapter.showFacebookInterstitial(mediaHolder.this$0, media);
                } else if ("Appodeal".equals(network)) {
                    MediaListAdapter adapter = mediaHolder.this$0;
                    Objects.requireNonNull(adapter);
                    // This branch registers an AppodealMediaAdListener carrying the media as the
                    // interstitial callbacks.
                    Appodeal.setInterstitialCallbacks(new AppodealMediaAdListener(adapter, media));
                } else if ("Auto".equals(network)) {
                    // Auto draws a value from 0 to 4 with equal odds: 0 uses startAppAd, 1
                    // showUnityAd, 2 loadAdmobInterstitial, 3 showFacebookInterstitial and 4 the
                    // Appodeal callbacks.
                    int nextInt = new Random().nextInt(5);
                    if (nextInt == 0) {
                        MediaListAdapter adapter = mediaHolder.this$0;
                        adapter.startAppAd.showAd(new StartAppDisplayListener(adapter, media));
                    } else if (nextInt == 1) {
                        MediaListAdapter.showUnityAd(mediaHolder.this$0, media);
                    } else if (nextInt == 2) {
                        MediaListAdapter.loadAdmobInterstitial(mediaHolder.this$0, media);
                    } else if (nextInt != 3) {
                        MediaListAdapter adapter = mediaHolder.this$0;
                        Objects.requireNonNull(adapter);
                        Appodeal.setInterstitialCallbacks(new AppodealMediaAdListener(adapter, media));
                    } else {
                        MediaListAdapter.showFacebookInterstitial(mediaHolder.this$0, media);
                    }
                }
                dialog.dismiss();
                return;
            }
            case 7: {
                // Branch 7: requireNonNull throws if owner is null, and then the activity's
                // playEpisode gets the episode with its own link.
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog = this.dialog;
                int flag = EpisodeDetailsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(episodeDetailsActivity);
                episodeDetailsActivity.playEpisode(latestEpisodes, latestEpisodes.getLink());
                dialog.hide();
                return;
            }
            case 8: {
                // Branch 8 mirrors branch 2 but takes the media and settings from the streaming
                // details activity.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                String link = (String) this.item;
                Dialog dialog = this.dialog;
                ViewUtils2.startMediaStream(streamingetailsActivity, link, streamingetailsActivity.media, streamingetailsActivity.settings);
                dialog.hide();
                return;
            }
            default: {
                // Every kind outside 0 to 8 lands here. owner must be a
                // HistoryAdapter.HistoryHolder and item a History; both go into a
                // CallbackDispatcher of kind 6 that is passed to the adapter's
                // compositeDisposable, as in branches 4 and 5.
                HistoryAdapter.HistoryHolder historyHolder = (HistoryAdapter.HistoryHolder) this.owner;
                History history = (History) this.item;
                Dialog dialog = this.dialog;
                mk.a_2 compositeDisposable = historyHolder.this$0.compositeDisposable;
                CallbackDispatcher dispatcher = new CallbackDispatcher(historyHolder, history, 6);
                compositeDisposable.b(new sk.a_2(dispatcher).C1(cl.a_2.b).z1());
                dialog.dismiss();
                return;
            }
        }
    }
}
