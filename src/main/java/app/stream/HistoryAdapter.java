/*
 * Shows watch history entries as cards and plays or removes them. A tap runs playHistory, which
 * checks the link, the premium flag and the watch-ads setting in that order; every path that
 * plays, directly or after an ad, ends in startPlayback or playUrl, both calling
 * ViewUtils2.playStream with the card's context and settings. The host assigns historyList,
 * repository and the ad objects before use. The nested static classes only keep a card, and
 * sometimes its entry, for the callbacks that need them.
 */
package app.stream;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.util.List;

import app.databinding.WatchHistoryItemBinding;
import app.media.DialogButtonListener;
import app.ui.DialogUtils;
import home.response.HomeResponse;
import app.ui.ViewUtils2;
import app.ui.listeners2.RewardedAdClickListener2;
import disposables.CompositeDisposable;
import media.viewmodel.MediaViewModelRepository;
import resolver.LinkLoader;
import schedulers.IoSchedulers;
import settings.AppContainer;
import tasks.SingleObserveTask;

/**
 * The watch history ("continue watching"): one card per History entry with its poster, title and
 * resume progress. A tap plays the entry's link again; the delete icon removes the entry from the
 * local history. The host sets the list and collaborators, then
 * calls notifyDataSetChanged; a null list shows no cards.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    /**
     * Also cast to Activity by the AdMob and Unity paths, so it must be an Activity for those to
     * run.
     */
    public final Context context;
    public List<History> historyList;
    /**
     * Must be set before saveHistory runs, which reads its streamDao.
     */
    public MediaViewModelRepository repository;
    /** The app settings, under each name the dispatchers read them by. */
    public final AppContainer settingsManager;
    public final AppContainer appSettings;
    public final AppContainer settings;
    public final AppContainer configProvider;
    public final AppContainer settingsHolder;
    /** The settings handed to the cast share, under the name the share reads. */
    public final AppContainer container;
    /** The screen and the settings a chosen link is played with. */
    public final Context activity;
    public final AppContainer host;
    public LinkLoader linkLoader;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Set by the host once loaded; read only by showRewardedAd.
     */
    public RewardedAd rewardedAd;
    /**
     * Collects the subscriptions saveHistory starts, one per call.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HistoryAdapter(Context context, AppContainer settingsManager) {
        this.context = context;
        // All seven settings fields name one object, so a change made to it is seen through every
        // name.
        this.settingsManager = this.appSettings = this.settings = this.configProvider = this.settingsHolder = this.container = this.host = settingsManager;
        this.activity = context;
    }

    @Override
    public int getItemCount() {
        return historyList != null ? historyList.size() : 0;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView adds it to the parent itself.
        WatchHistoryItemBinding binding = (WatchHistoryItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false, null);
        return new HistoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        // historyList is read without a null check; RecyclerView only binds positions below
        // getItemCount, which is zero for a null list.
        History history = historyList.get(position);
        // The display title wins when set; otherwise the plain title is shown.
        holder.binding.addMyListButton.setText(history.getDisplayTitle() != null ? history.getDisplayTitle() : history.getTitle());
        ViewUtils2.loadImage(context, holder.binding.detailImage, history.getPosterPath());
        // The stored position goes to the bar as is; how full it looks depends on the bar's
        // maximum.
        holder.binding.loadingBar.setProgress(history.getPosition());
        // Listeners are set on every bind, so a recycled card acts on the entry it shows now.
        holder.binding.movie_card_view.setOnClickListener(v -> holder.playHistory(history));
        holder.binding.backgroundImage.setOnClickListener(v -> holder.removeHistory(history));
    }

    /** One history card. The dispatchers reach the adapter through adapter, outer and this$0. */
    public class HistoryHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static int bannerCount;

        /**
         * adapter is the name openEmbed reads; the other four names hold the same adapter.
         */
        public final HistoryAdapter adapter = HistoryAdapter.this;
        public final HistoryAdapter outer = HistoryAdapter.this;
        public final HistoryAdapter this$0 = HistoryAdapter.this;
        public final HistoryAdapter owner = HistoryAdapter.this;
        public final HistoryAdapter controller = HistoryAdapter.this;
        public final WatchHistoryItemBinding binding;

        public HistoryHolder(WatchHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Premium entries open the premium dialog (nothing here knows of a subscription). With
         * watch-ads-to-unlock on, the other entries first offer the subscribe dialog; else they
         * play. An entry without a link shows the no-stream dialog.
         */
        public void playHistory(History history) {
            // The link check runs first: an entry with an empty link and premium 1 shows the
            // no-stream dialog, not the premium one.
            if (history.getLink() == null || history.getLink().isEmpty()) {
                DialogUtils.showNoStreamDialog(context);
            } else if (history.getPremium() == 1) {
                DialogUtils.showPremiumDialog(context);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                showSubscribeDialog(history);
            } else {
                startPlayback(history);
            }
        }

        public void startPlayback(History history) {
            // Plays the entry's stored link; the ad paths below call this when their ad ends or
            // rewards.
            ViewUtils2.playStream(context, history.getLink(), history, settingsManager);
        }

        /** Go pro, or watch a rewarded ad of the configured network (RewardedAdClickListener2). */
        public void showSubscribeDialog(History history) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable, so back presses and outside taps leave it open; bt_close dismisses
            // it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(this, history, dialog, 3));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** AppNext's rewarded video was closed: the entry plays. */
        public void onRewardedAdClosed(History history) {
            startPlayback(history);
        }

        /** A network granted the reward: the entry plays. */
        public void grantReward(History history) {
            startPlayback(history);
        }

        /** Keeps the entry in the local history, on the IO scheduler. */
        public void saveHistory(History history) {
            // The returned Disposable is kept in compositeDisposable; repository must be set by
            // now, or the lambda throws when it runs.
            compositeDisposable.add(new SingleObserveTask(() -> repository.streamDao.insertHistory(history)).subscribeOn(IoSchedulers.IO).subscribe());
        }

        /** AdMob: plays once the reward is earned; with no ad loaded, only a toast shows. */
        public void showRewardedAd(History history) {
            if (rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }
            // context is cast to Activity here; the entry plays only from the earned-reward
            // callback, so closing early plays nothing.
            rewardedAd.show((Activity) context, rewardItem -> startPlayback(history));
        }

        /** Facebook: an interstitial that plays the entry when dismissed. */
        public void showInterstitialAd(History history) {
            // A new interstitial is made on each call, with the placement id from the settings.
            InterstitialAd interstitialAd = new InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override public void onInterstitialDisplayed(Ad ad) { }
                // Dismissal plays the entry; onError is empty, so a failed load plays nothing.
                @Override public void onInterstitialDismissed(Ad ad) { startPlayback(history); }
                @Override public void onError(Ad ad, com.facebook.ads.AdError adError) { }
                // Shown from onAdLoaded, so it never shows before its load completes.
                @Override public void onAdLoaded(Ad ad) { interstitialAd.show(); }
                @Override public void onAdClicked(Ad ad) { }
                @Override public void onLoggingImpression(Ad ad) { }
            }).build());
        }

        /** StartApp: a rewarded video whose completion plays the entry; a failed load does nothing. */
        public void showStartAppRewardedAd(History history) {
            StartAppAd startAppAd = new StartAppAd(context);
            // The completion listener is set before loading, so it is in place by the time showAd
            // runs.
            startAppAd.setVideoListener(() -> startPlayback(history));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) { startAppAd.showAd(); }
                @Override public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) { }
            });
        }

        /** Unity: plays on any completion state; nothing happens while the placement isn't ready. */
        public void showUnityRewardedAd(History history) {
            if (UnityAdsImplementation.isReady()) {
                // context is cast to Activity, and the placement id comes from the settings; a
                // failed show plays nothing.
                UnityAds.show((Activity) context, settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                    @Override public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }
                    @Override public void onUnityAdsShowStart(String placementId) { }
                    @Override public void onUnityAdsShowClick(String placementId) { }
                    @Override public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) { startPlayback(history); }
                });
            }
        }

        /** Plays a resolved link of the entry in the app's player. */
        public void playUrl(History history, String url) {
            // Unlike startPlayback, plays the url given rather than the entry's stored link; the
            // static entry points below all land here.
            ViewUtils2.playStream(context, url, history, settingsManager);
        }

        /*
         * The resolver, quality and player-choice callbacks end in these: each plays the chosen
         * link of the entry (of a series or anime answer, or of a media), at the given position.
         */
        public static void startStream(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void startSourcePlayback(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void startSourcePlaybackDirect(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void playHomeLink(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void streamHomeLink(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void playHistoryEpisode(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void playSource(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        public static void startEpisodePlayback(HistoryHolder holder, HomeResponse response, History history, int position, String url) {
            holder.playUrl(history, url);
        }

        /**
         * The media overloads take the media first and the position second, the order
         * QualityChoiceListener uses for startMediaPlayback.
         */
        public static void playMediaLink(HistoryHolder holder, Media media, int position, History history, String url) {
            holder.playUrl(history, url);
        }

        public static void shareHistory(HistoryHolder holder, Media media, int position, History history, String url) {
            holder.playUrl(history, url);
        }

        /**
         * QualityChoiceListener calls this with position 0 and the tapped quality's url.
         */
        public static void startMediaPlayback(HistoryHolder holder, Media media, int position, History history, String url) {
            holder.playUrl(history, url);
        }

        /** An embed link opens in the embed screen. */
        public static void openEmbed(HistoryHolder holder, String url) {
            // The context is reached through the card's adapter field; the url goes under the
            // extra key "link".
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            holder.adapter.context.startActivity(intent);
        }

        /** Loads the link on the connected cast device, titled and pictured as the media. */
        public static void castLink(HistoryHolder holder, CastSession castSession, String url, Media media) {
            // Every cast is labelled a movie, whatever the media is; the poster is attached only
            // when its path isn't null.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            // Buffered stream type, so the receiver treats it as on-demand content rather than
            // live.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            // A session without a remote media client returns here without loading anything and
            // with no message.
            if (client != null) {
                client.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).build());
            }
        }

        /**
         * Asks before removing the entry; the dialog's delete button deletes it from the local
         * history (DialogButtonListener's history kind), and the history stream then refills the row.
         */
        public void removeHistory(History history) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Below, the label reads prompt, a space, the title, then the from-history string with
            // no space between, so any gap there must sit in that resource.
            dialog.setContentView(R.layout.dialog_remove_movie_from_history);
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(history.getTitle());
            ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.getTitle() + context.getString(R.string.from_your_history));
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogButtonListener(this, history, dialog, 9));
            // Cancel and close both just dismiss; only the delete view changes the history.
            dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /**
         * Lets the card's callbacks read string resources through the adapter's context.
         */
        public String getString(int resId) {
            return context.getString(resId);
        }
        /*
         * The callbacks of one history card's link, cast and player choices. Each keeps the card
         * (under the name its dispatchers read) and, where they read it, the entry.
         */

        /** A resolved link's share or play choice for the entry. */
        public static class ShareTarget {
            public final HistoryHolder holder;
            public final HistoryHolder outer;
            public final HistoryHolder middle;
            public final HistoryHolder outerHost;
            public final HistoryHolder parent;
            public final HistoryHolder host;
            public final History history;

            public ShareTarget(HistoryHolder holder, History history) {
                // All six names point at one card, whichever one a dispatcher reads.
                this.holder = this.outer = this.middle = this.outerHost = this.parent = this.host = holder;
                this.history = history;
            }
        }

        /**
         * Keeps the card under two names, holder and parent, both the same object.
         */
        public static class ActionHolder {
            public final HistoryHolder holder;
            public final HistoryHolder parent;

            public ActionHolder(HistoryHolder holder) {
                this.holder = this.parent = holder;
            }
        }

        public static class CastLinkHandler {
            public final HistoryHolder holder;

            public CastLinkHandler(HistoryHolder holder) {
                this.holder = holder;
            }
        }

        public static class CastOwner {
            public final HistoryHolder holder;
            public final HistoryHolder outer;
            public final HistoryHolder handler;

            public CastOwner(HistoryHolder holder) {
                this.holder = this.outer = this.handler = holder;
            }
        }

        /**
         * Like QualityOwner, keeps the entry beside the card for callbacks that need both.
         */
        public static class ClickHolder {
            public final HistoryHolder holder;
            public final History history;

            public ClickHolder(HistoryHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }
        }

        public static class QualityOwner {
            public final HistoryHolder holder;
            public final History history;

            public QualityOwner(HistoryHolder holder, History history) {
                this.holder = holder;
                this.history = history;
            }
        }

        public static class EpisodeChoiceListener {
            public final HistoryHolder parent;

            public EpisodeChoiceListener(HistoryHolder parent) {
                this.parent = parent;
            }
        }

        public static class ExternalPlayerListener {
            public final HistoryHolder parent;

            public ExternalPlayerListener(HistoryHolder parent) {
                this.parent = parent;
            }
        }

        public static class HistoryActions {
            public final HistoryHolder holder;

            public HistoryActions(HistoryHolder holder) {
                this.holder = holder;
            }
        }

        public static class HistoryClickListener {
            public final HistoryHolder middle;

            public HistoryClickListener(HistoryHolder middle) {
                this.middle = middle;
            }
        }

        public static class HistoryObserver {
            public final HistoryHolder outerHost;

            public HistoryObserver(HistoryHolder outerHost) {
                this.outerHost = outerHost;
            }
        }
    }
}
