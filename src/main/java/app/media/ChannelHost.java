/*
 * Binds the latest-episodes list into cards and routes each play tap through the gates to a
 * player. Each bind first copies the collaborators the host set (appContainer, downloadPrefs,
 * accountPrefs, the repository) onto their alias fields; the holder reaches them through its
 * aliases of the outer adapter. A play tap goes to onPlayClicked, then to the premium dialog, to
 * an unlock dialog whose ad ends in afterReward, or straight to afterReward. That method picks
 * series or single playback, resolving the link through the shared LinkLoader or handing it to
 * playEpisodeUrl. Set the collaborators before the first bind.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.List;

import app.api.ApiService;
import app.databinding.LatestEpisodeItemBinding;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.ClickDispatcher2;
import links.LinkLoader;
import managers.AccountPrefs;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;

/**
 * The latest episodes row: one card per LatestEpisodes with its poster, title and number. Tapping
 * the card opens the show's details (ClickDispatcher2 kind 4); the play area plays the episode,
 * behind the premium and watch-ads gates. The host sets the list and collaborators, then calls
 * notifyDataSetChanged; a null list shows no cards.
 */
public class ChannelHost extends RecyclerView.Adapter<ChannelHost.ChannelHostCallback> {

    /**
     * The host's context starts every screen, dialog and player, and the Unity and AdMob paths
     * cast it to Activity, so it must be one.
     */
    public Context context;
    /**
     * May stay null: getItemCount then reports no cards and no bind runs.
     */
    public List<LatestEpisodes> episodes;
    /**
     * The home screen's observers hand the list and the collaborators to the public fields, then
     * call notifyDataSetChanged; each bind copies them to the other names the dispatchers read.
     */
    public AppContainer appContainer;
    public AccountPrefs accountPrefs;
    public DownloadPrefs downloadPrefs;
    public MediaLookup mediaLookup;
    public ApiService apiService;
    /** The app settings, under each name the dispatchers read them by. */
    public AppContainer settingsManager;
    public AppContainer settings;
    public AppContainer configProvider;
    public AppContainer adConfig;
    public Context activity;
    public PlayerPrefs authManager;
    public DownloadPrefs playbackManager;
    /** AppLovin's rewarded ad of a card's unlock dialog, under both names. */
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd appLovinAd;
    public boolean isShowingAd;
    /** The countdown and web view of the ad-wait dialog. */
    public CountDownTimer countdown;
    public CountDownTimer countDownTimer;
    public CountDownTimer timer;
    public boolean webViewLoaded;
    public String genreName;
    public String mediaGenre;
    /** The settings a chosen link is played with. */
    public AppContainer host;
    public AppContainer settingsProvider;
    public DownloadPrefs tokenManager;
    public MediaViewModelRepository mediaRepository;
    public MediaViewModelRepository animeRepository;
    public MediaViewModelRepository repository;
    public AppContainer preferences;
    /**
     * One loader is shared by all cards and may stay null. startStream then plays the raw link,
     * while openSupportedHostLink creates one.
     */
    public LinkLoader linkLoader;
    public StartAppAd startAppAd;
    /** The ad markup the server answered for the cards. */
    public String adData;
    /** The entry a played episode leaves in the history. */
    public History history;

    /**
     * With this constructor, appContainer must be set before the first bind. Each bind copies it
     * over settingsManager, and a null there makes a non-premium play tap fail on
     * settingsManager.getSettings().
     */
    public ChannelHost() {
    }

    public ChannelHost(Context context, AppContainer settingsManager) {
        this.context = context;
        // One settings object under four names. Bind later copies appContainer over the rest, so
        // appContainer is the field to replace.
        this.appContainer = this.settingsManager = this.settings = this.configProvider = settingsManager;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads a null list.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public ChannelHostCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; the holder keeps
        // the binding to reach the card's views.
        LatestEpisodeItemBinding binding = (LatestEpisodeItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lastest_episodes, parent, false, null);
        return new ChannelHostCallback(binding);
    }

    @Override
    public void onBindViewHolder(ChannelHostCallback holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        // The chain assigns right to left, so all seven settings names hold appContainer after
        // every bind, overwriting whatever was set under them.
        settingsManager = settings = configProvider = adConfig = preferences = host = settingsProvider = appContainer;
        // The download prefs also serve as token and playback manager, the account prefs as auth
        // manager, and activity is the same context.
        tokenManager = downloadPrefs;
        activity = context;
        authManager = accountPrefs;
        playbackManager = downloadPrefs;
        // The home observers set the repository under one name or the other (the anime row's
        // under repository): each name reads the same one.
        if (repository == null) {
            repository = mediaRepository;
        }
        // Example: if only mediaRepository was set, repository takes it and all three names then
        // hold it. If repository was set, it wins and overwrites mediaRepository.
        mediaRepository = animeRepository = repository;
        holder.binding.episodeTitle.setText(episode.getName());
        holder.binding.episodeNumber.setText(episode.getEpisodeName());
        ViewUtils2.loadImage(context, holder.binding.posterImage, episode.getPosterPath());
        holder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(holder, episode, 4));
        // The position is read when the play area is tapped, not at bind, so it follows moves made
        // since. A card already removed reports RecyclerView.NO_POSITION, which is -1.
        holder.binding.frame.setOnClickListener(v -> holder.onPlayClicked(episode, holder.getBindingAdapterPosition()));
    }

    /** One latest-episode card, and the ways it plays. */
    public class ChannelHostCallback extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0;
        public static final int CLASS_INIT = 0;
        public static final int ID = 0;

        /**
         * Every one of these names is the same enclosing adapter; the dispatchers reach the
         * adapter's fields through whichever name they use.
         */
        public final ChannelHost outer = ChannelHost.this;
        public final ChannelHost host = ChannelHost.this;
        public final ChannelHost this$0 = ChannelHost.this;
        public final ChannelHost owner = ChannelHost.this;
        public final ChannelHost controller = ChannelHost.this;
        public final ChannelHost detailsController = ChannelHost.this;
        public final ChannelHost clickListener = ChannelHost.this;
        public final ChannelHost activity = ChannelHost.this;
        public static final int DEFAULT_STATE = 0;
        public static int classInit;
        public static int viewType;
        public final LatestEpisodeItemBinding binding;
        public MaxInterstitialAd maxInterstitialAd;

        public ChannelHostCallback(LatestEpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Premium episodes open the premium dialog (nothing here knows of a subscription). With
         * watch-ads-to-unlock on, the others first offer a rewarded ad (ActionClickListener2 kind
         * 3); else they play.
         */
        public void onPlayClicked(LatestEpisodes episode, int position) {
            // The type is read once here and handed on, so afterReward chooses series or single
            // playback from it.
            String type = episode.getType();
            // Premium is checked first, so a premium episode shows the premium dialog even when
            // watch-ads-to-unlock is on. Only the exact value 1 counts as premium.
            if (episode.getPremium() == 1) {
                DialogUtils.showPremiumDialog(context);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                // The dialog is not cancelable, so the back key and outside taps leave it open;
                // only the close button or the watch-ads view act on it.
                dialog.setCancelable(false);
                // The dispatcher gets the dialog as well as the episode, position and type read
                // above.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener2(this, episode, position, type, dialog, 3));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                // No gate applies: the episode plays at once with the tapped position and type.
                afterReward(episode, position, type);
            }
        }

        /** A series episode plays at its position; any other type plays on its own. */
        public void afterReward(LatestEpisodes episode, int position, String type) {
            // Calling equals on the literal is null-safe, so a null or any other type plays as a
            // single episode through startStream.
            if ("serie".equals(type)) {
                startSerieStream(episode, position);
            } else {
                startStream(episode);
            }
        }

        /** After StartApp's ad was shown: a series episode at its position. */
        public void openSerieEpisode(LatestEpisodes episode, int position) {
            startSerieStream(episode, position);
        }

        /** After StartApp's ad was shown: an episode on its own. */
        public void openAnimeEpisode(LatestEpisodes episode) {
            startStream(episode);
        }

        /*
         * The card's dispatchers call these under the names they were written with: after the
         * reward the card plays by type; links play or cast as given.
         */
        public void onRewardFinished(LatestEpisodes episode, int position) {
            // These aliases read the type from the episode itself instead of taking it as an
            // argument, so playback is chosen exactly as in onPlayClicked.
            afterReward(episode, position, episode.getType());
        }

        public void unlockEpisode(LatestEpisodes episode, int position) {
            afterReward(episode, position, episode.getType());
        }

        public void rewardUser(LatestEpisodes episode) {
            // No position is given, so a series episode reached this way plays at position 0.
            afterReward(episode, 0, episode.getType());
        }

        public void playEpisode(LatestEpisodes episode) {
            // Goes straight to startStream whatever the type, so a series episode is played on its
            // own here.
            startStream(episode);
        }

        public void playEpisode(LatestEpisodes episode, int position) {
            afterReward(episode, position, episode.getType());
        }

        public void playEpisode(LatestEpisodes episode, String url, int position) {
            playEpisodeUrl(episode, url, position);
        }

        public void startEpisode(LatestEpisodes episode) {
            startStream(episode);
        }

        public void startEpisode(LatestEpisodes episode, int position) {
            afterReward(episode, position, episode.getType());
        }

        public void openEpisode(LatestEpisodes episode) {
            startStream(episode);
        }

        public void startEpisodeStream(LatestEpisodes episode, int position) {
            startSerieStream(episode, position);
        }

        public void startEpisodeStream(LatestEpisodes episode, String url, int position) {
            playEpisodeUrl(episode, url, position);
        }

        public void startEpisodePlayer(LatestEpisodes episode, String url, int position) {
            playEpisodeUrl(episode, url, position);
        }

        /**
         * The one-argument ad forms use position 0 and the two-argument forms keep the given
         * position; both read the type from the episode.
         */
        public void showAdmob(LatestEpisodes episode) { showAdmobAd(episode, 0, episode.getType()); }
        public void showAppNext(LatestEpisodes episode) { showAppNextAd(episode, 0, episode.getType()); }
        public void showFacebook(LatestEpisodes episode) { showFacebookAd(episode, 0, episode.getType()); }
        public void showIronSource(LatestEpisodes episode) { showIronsourceAd(episode, 0, episode.getType()); }
        public void showUnityAds(LatestEpisodes episode) { showUnityAd(episode, 0, episode.getType()); }
        public void showVungle(LatestEpisodes episode) { showVungleAd(episode, 0, episode.getType()); }
        public void showAdmobAd(LatestEpisodes episode, int position) { showAdmobAd(episode, position, episode.getType()); }
        public void showAppNextAd(LatestEpisodes episode, int position) { showAppNextAd(episode, position, episode.getType()); }
        public void showFacebookAd(LatestEpisodes episode, int position) { showFacebookAd(episode, position, episode.getType()); }
        public void showIronsourceAd(LatestEpisodes episode, int position) { showIronsourceAd(episode, position, episode.getType()); }
        public void showUnityAd(LatestEpisodes episode, int position) { showUnityAd(episode, position, episode.getType()); }
        public void showVungleAd(LatestEpisodes episode, int position) { showVungleAd(episode, position, episode.getType()); }

        /** Links that need resolving go through the link loader and its quality picker. */
        public void startStream(LatestEpisodes episode) {
            // The loader is used only when the episode asks for it and one has been set. Nothing
            // creates one here, so without it the raw link plays directly.
            if (episode.getUseLinkLoader() == 1 && linkLoader != null) {
                // The loader is one per adapter, so the callback is set just before each load and
                // replaces any earlier card's. Results go to this card's quality picker.
                linkLoader.callback = new QualityPickerCallback2(this, episode);
                linkLoader.load(episode.getLink());
            } else {
                playEpisodeUrl(episode, episode.getLink(), 0);
            }
        }

        public void startSerieStream(LatestEpisodes episode, int position) {
            // Same resolution rule as startStream; the position reaches only the direct path.
            if (episode.getUseLinkLoader() == 1 && linkLoader != null) {
                linkLoader.callback = new QualityPickerCallback2(this, episode);
                linkLoader.load(episode.getLink());
            } else {
                playEpisodeUrl(episode, episode.getLink(), position);
            }
        }

        /** An empty link shows the no-stream dialog; else the app's player plays it. */
        public void playEpisodeUrl(LatestEpisodes episode, String url, int position) {
            // Both null and empty links stop here with the no-stream dialog, so the player never
            // receives an empty URL.
            if (url == null || url.isEmpty()) {
                DialogUtils.showNoStreamDialog(context);
                return;
            }
            ViewUtils2.playLatestEpisode(context, url, episode, settingsManager);
        }

        /** A title's resolved link, in the app's player or on the connected cast device. */
        public void openStream(Media media, String url, String sourceId) {
            // The resolved link plays with the adapter's settings, as episode links do.
            ViewUtils2.startMediaStream(context, url, media, settingsManager);
        }

        public void playOnCast(Media media, String url) {
            // The cast takes its title from the media itself.
            ViewUtils2.startCast(context, media, media.getTitle(), url, null);
        }

        public void playSource(LatestEpisodes episode, String url, int position) {
            playEpisodeUrl(episode, url, position);
        }

        public void loadEpisodeStream(LatestEpisodes episode, String url, int position) {
            playEpisodeUrl(episode, url, position);
        }

        public void openEpisode(LatestEpisodes episode, String url, int position) {
            playEpisodeUrl(episode, url, position);
        }

        public void showVungleAd(LatestEpisodes episode, int position, String type) {
            // The same placement id is used for loading and for playing.
            String placement = settingsManager.getSettings().getVungleRewardPlacementId();
            // The load callbacks do nothing; playback depends only on the play callbacks below.
            Vungle.loadAd(placement, new LoadAdCallback() {
                @Override public void onAdLoad(String id) { }
                @Override public void onError(String id, VungleException cause) { }
            });
            Vungle.playAd(placement, new AdConfig(), new PlayAdCallback() {
                @Override public void onAdStart(String id) { }
                // Only this three-argument end callback plays the episode, and it plays whether or
                // not the ad was completed; errors play nothing.
                @Override public void onAdEnd(String id, boolean completed, boolean isCTAClicked) { afterReward(episode, position, type); }
                @Override public void onAdEnd(String id) { }
                @Override public void onAdClick(String id) { }
                @Override public void onAdRewarded(String id) { }
                @Override public void onAdLeftApplication(String id) { }
                @Override public void onError(String id, VungleException exception) { }
                @Override public void onAdViewed(String id) { }
                @Override public void creativeId(String creativeId) { }
            });
        }

        public void showAppNextAd(LatestEpisodes episode, int position, String type) {
            RewardedVideo rewardedVideo = new RewardedVideo(context, settingsManager.getSettings().getAppNextPlacementId());
            // A new RewardedVideo is created, loaded and shown on every tap.
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
            // Playback starts only once the ad is closed.
            rewardedVideo.setOnAdClosedCallback(() -> afterReward(episode, position, type));
        }

        public void showIronsourceAd(LatestEpisodes episode, int position, String type) {
            // Each tap registers a new rewarded-video listener on IronSource, replacing the
            // earlier one, so the reward goes to the latest tap's episode.
            IronSource.showRewardedVideo(settingsManager.getSettings().getIronSourcePlacement());
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override public void onRewardedVideoAdOpened() { }
                @Override public void onRewardedVideoAdClosed() { }
                @Override public void onRewardedVideoAvailabilityChanged(boolean available) { }
                @Override public void onRewardedVideoAdStarted() { }
                @Override public void onRewardedVideoAdEnded() { }
                // Only the reward callback plays; closing without a reward or a failed show plays
                // nothing.
                @Override public void onRewardedVideoAdRewarded(Placement placement) { afterReward(episode, position, type); }
                @Override public void onRewardedVideoAdShowFailed(IronSourceError error) { }
                @Override public void onRewardedVideoAdClicked(Placement placement) { }
            });
        }

        /** Plays on any completion state; nothing happens while the placement isn't ready. */
        public void showUnityAd(LatestEpisodes episode, int position, String type) {
            // isReady gates the show; when it is false the tap does nothing and no dialog or error
            // appears.
            if (UnityAdsImplementation.isReady()) {
                // context must be an Activity, or this cast throws.
                UnityAds.show((Activity) context, settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                    @Override public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }
                    @Override public void onUnityAdsShowStart(String placementId) { }
                    @Override public void onUnityAdsShowClick(String placementId) { }
                    @Override public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) { afterReward(episode, position, type); }
                });
            }
        }

        /** Plays once the reward is earned; a failed load plays nothing. */
        public void showAdmobAd(LatestEpisodes episode, int position, String type) {
            // Each tap loads a new rewarded ad with the unit id from the settings; nothing is kept
            // between taps.
            RewardedAd.load(context, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // The ad is shown as soon as it loads, and the episode plays from the reward
                    // callback, so leaving early plays nothing.
                    rewardedAd.show((Activity) context, rewardItem -> afterReward(episode, position, type));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            });
        }

        /** An interstitial that plays the episode when dismissed. */
        public void showFacebookAd(LatestEpisodes episode, int position, String type) {
            // Loading and showing are chained: onAdLoaded shows the ad. onError plays nothing, so
            // a failed load leaves the tap without effect.
            InterstitialAd interstitialAd = new InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override public void onInterstitialDisplayed(Ad ad) { }
                @Override public void onInterstitialDismissed(Ad ad) { afterReward(episode, position, type); }
                @Override public void onError(Ad ad, com.facebook.ads.AdError adError) { }
                @Override public void onAdLoaded(Ad ad) { interstitialAd.show(); }
                @Override public void onAdClicked(Ad ad) { }
                @Override public void onLoggingImpression(Ad ad) { }
            }).build());
        }

        /**
         * The static forms let code that holds only a card play a link through it; all but the one
         * taking a position play at position 0.
         */
        public static void playEpisode(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void playLink(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void playEpisode(ChannelHostCallback callback, LatestEpisodes episode, int position, String url) {
            callback.playEpisodeUrl(episode, url, position);
        }

        public static void openEpisode(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void playEpisodeLink(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void playLatestEpisode(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void playStream(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void startEpisodeStream(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void startPlayer(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        public static void startStreaming(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            callback.playEpisodeUrl(episode, url, 0);
        }

        /** An episode whose link needs resolving, through the link loader and its quality picker. */
        public static void resolveEpisode(ChannelHostCallback callback, LatestEpisodes episode) {
            openSupportedHostLink(callback, episode, episode.getLink());
        }

        public static void openSupportedHostLink(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            // Unlike startStream, this path creates the loader with the adapter's context when
            // none is set. It keeps the loader on the adapter, so later startStream calls also
            // resolve through it.
            if (callback.outer.linkLoader == null) {
                callback.outer.linkLoader = new LinkLoader(callback.outer.context);
            }
            // The callback is set before load so that this card's quality picker gets the results.
            callback.outer.linkLoader.callback = new QualityPickerCallback2(callback, episode);
            callback.outer.linkLoader.load(url);
        }

        /** An embed link opens in the app's web player. */
        public static void openEmbedLink(ChannelHostCallback callback, String url) {
            Intent intent = new Intent(callback.outer.context, EmbedActivity.class);
            // The URL travels under the "link" extra, not under "movie" as the details screens
            // use.
            intent.putExtra("link", url);
            callback.outer.context.startActivity(intent);
        }

        /** The link plays on the connected cast device. */
        public static void castEpisode(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            // The third argument, which carries the title in playOnCast, is null here.
            ViewUtils2.startCast(callback.outer.context, episode, null, url, null);
        }

        public static void castEpisode(ChannelHostCallback callback, LatestEpisodes episode, CastSession session, String url) {
            castEpisode(callback, episode, url);
        }

        /**
         * These cast aliases all lead to the same call.
         */
        public static void playOnCast(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            castEpisode(callback, episode, url);
        }

        public static void castLatestEpisode(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            castEpisode(callback, episode, url);
        }

        public static void startCast(ChannelHostCallback callback, LatestEpisodes episode, String url) {
            castEpisode(callback, episode, url);
        }
    }
}
