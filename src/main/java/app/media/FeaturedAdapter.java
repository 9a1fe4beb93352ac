/*
 * Recycler adapter for the home screen's featured slider. Each row shows an item's name and poster
 * and wires its card, play, trailer and favorite buttons to dispatcher listeners chosen by the
 * item's type and link. The adapter also serves as a shared state holder: its public fields carry
 * collaborators, alias copies of them, and playback state that listeners and dialogs write and
 * read across steps. The collaborator fields must be assigned before rows bind, because each bind
 * re-copies them into the aliases. The inner holder exposes the navigation, playback, cast and
 * rewarded-ad routines that the dispatchers call back into, each ending in a details screen or a
 * play start.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.app.Dialog;
import android.view.WindowManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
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
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import androidx.appcompat.app.AlertDialog;
import app.model.StreamSource;
import app.stream.StreamLink;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.featureds.Featured;
import app.model.ShowEpisode;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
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
import app.databinding.MovieItemBinding3;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener6;
import playback.PlaybackRequest;
import io.reactivex.disposables.CompositeDisposable;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;

/**
 * The featured slider of the home screen. The home screen's observer hands the featured list and
 * the collaborators to the public fields, then calls notifyDataSetChanged. A null list shows no
 * rows.
 */
public class FeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which featured item a row selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(Featured featured);
    }

    /**
     * Every intent, dialog and ad call below uses this context. The Unity and AdMob paths cast it
     * to Activity, so it must be an activity for those to work.
     */
    public final Context context;
    public FragmentActivity activity;
    /**
     * Null until the home screen assigns it. getItemCount reports 0 while it is null, so
     * onBindViewHolder never indexes a null list.
     */
    public List<Featured> featuredList;
    public SharedPreferences sharedPreferences;
    public MediaViewModelRepository mediaViewModelRepository;
    public PlayerPrefs playerPrefs;
    public AppContainer appContainer;
    public DownloadPrefs downloadPrefs;
    public MediaLookup mediaLookup;
    public MediaApiRepository mediaApiRepository;
    public ApiService api;
    /** AppLovin's rewarded ad that a premium item's reward dialog shows. */
    public MaxRewardedAd maxRewardedAd;
    /**
     * The same instance is exposed as compositeDisposable, so subscriptions added under either
     * name are cleared together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The dispatchers read the collaborators above under these names too; each row bind copies
     * them over, so they always match the fields the home screen assigned.
     */
    public MediaViewModelRepository repository;
    public MediaViewModelRepository viewModel;
    public MediaViewModelRepository watchlistStore;
    public MediaViewModelRepository movieRepository;
    public MediaViewModelRepository serieRepository;
    public AppContainer settingsManager;
    public AppContainer configProvider;
    public AppContainer userProvider;
    public SharedPreferences preferences;
    public AppContainer prefs;
    public AppContainer settingsProvider;
    public MediaViewModelRepository mediaRepository;
    public MediaViewModelRepository playbackRepository;
    public PlayerPrefs authManager;
    public PlayerPrefs appContext;
    public PlayerPrefs settings;
    public DownloadPrefs playbackHelper;
    public final CompositeDisposable compositeDisposable = disposables;

    /** The playback state the rows' dialogs and observers keep between steps. */
    public resolver.LinkLoader linkLoader;
    /**
     * Overwritten by each in-app player choice and read back from here when the player intent is
     * filled.
     */
    public PlaybackRequest playbackRequest;
    public PlaybackRequest playbackModel;
    public String mediaGenre;
    public String lastLink;
    public Media media;
    public History history;
    public CountDownTimer countDownTimer;
    public CountDownTimer countdownTimer;
    public boolean webViewLoaded;
    /** The web-view countdown of a series row, under the names its timer reads. */
    public boolean adLoaded;
    public CountDownTimer adTimer;
    public AppContainer adConfigProvider;
    /** The account and the session, under the names the play gates read. */
    public PlayerPrefs adCounter;
    public DownloadPrefs rewardManager;
    public DownloadPrefs playbackManager;
    public DownloadPrefs adManager;
    /** AppLovin's rewarded ad, reloaded while one is showing. */
    public MaxRewardedAd rewardAd;
    /** The player name a play request carries; none is set. */
    public String playerName;
    /** The settings a chosen quality is played with. */
    public AppContainer host;
    /** The request a chosen quality builds, and the links it carries. */
    public PlaybackRequest mediaKey;
    public String videoUrl;
    public String subtitleUrl;
    public MediaViewModelRepository animeRepository;
    /** Whether the shown item is in the local favorites; the favorite observer sets it. */
    public boolean favorite;
    public boolean inWatchlist;

    /** The entities the watchlist toggles save or delete locally. */
    public Series series;
    public Animes animes;
    public Animes anime;
    /** Whether the shown item is on the user's remote watchlist; decides add or remove. */
    public boolean inQueue;

    public OnItemSelectedListener listener;
    public Featured selected;

    public FeaturedAdapter(Context context, ApiService api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public int getItemCount() {
        // A list of 5 items gives 5 rows; a null list gives 0 rows, not an exception.
        return featuredList != null ? featuredList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the item_featured layout through data binding with no binding
        // component. There is a single view type, so viewType plays no part.
        MovieItemBinding3 binding = (MovieItemBinding3) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.lorviria.android.R.layout.item_featured, parent, false, null);
        // The holder is an inner class, so it keeps this adapter as its outer instance, and all
        // its alias fields point back here.
        return new AnimeStreamHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast always holds, because onCreateViewHolder creates only AnimeStreamHolder.
        AnimeStreamHolder holder = (AnimeStreamHolder) viewHolder;
        Featured featured = featuredList.get(position);
        // Chained assignment gives every alias the same repository instance. Redoing this on each
        // bind means a collaborator the home screen replaced reaches the dispatchers before this
        // row's listeners can fire.
        repository = viewModel = watchlistStore = movieRepository = serieRepository = mediaViewModelRepository;
        settingsManager = configProvider = userProvider = appContainer;
        preferences = sharedPreferences;
        prefs = settingsProvider = appContainer;
        mediaRepository = playbackRepository = animeRepository = mediaViewModelRepository;
        authManager = appContext = settings = playerPrefs;
        playbackHelper = rewardManager = playbackManager = adManager = downloadPrefs;
        adCounter = playerPrefs;
        // host and adConfigProvider are the same settings object as appContainer, so a chosen
        // quality and the ad gates read identical configuration.
        adConfigProvider = host = appContainer;
        rewardAd = maxRewardedAd;
        // Copies inQueue as it stands at bind time; a later change to inQueue reaches inWatchlist
        // only on the next bind.
        inWatchlist = inQueue;

        holder.binding.movietitle.setText(featured.getName());
        ViewUtils2.loadImage(context, holder.binding.itemMovieImage, featured.getPosterPath());
        // Each kind's card, play and trailer go through its own listeners; an item with a link opens
        // the link. A stream's trailer, and any other kind's buttons, keep the movie's play and
        // trailer and the series' card.
        String type = featured.getType() == null ? "" : featured.getType();
        // The link check comes before any type check. For example, a movie with a non-empty link
        // opens through FeaturedActionListener with flag 0, not through FeaturedClickListener4.
        if (featured.getLink() != null && !featured.getLink().isEmpty()) {
            holder.binding.rootLayout.setOnClickListener(new FeaturedActionListener(holder, featured, 0));
        } else if ("movie".equals(type)) {
            holder.binding.rootLayout.setOnClickListener(new FeaturedClickListener4(holder, featured, 0));
        } else if ("streaming".equals(type)) {
            holder.binding.rootLayout.setOnClickListener(new FeaturedActionListener(holder, featured, 1));
        } else if ("anime".equals(type)) {
            holder.binding.rootLayout.setOnClickListener(new FeaturedClickListener2(holder, featured, 1));
        } else {
            holder.binding.rootLayout.setOnClickListener(new FeaturedClickListener(holder, featured, 0));
        }
        // The buttons are wired apart from the card. A serie's play button goes through
        // FeaturedClickListener3 with flag 0, and its trailer through FeaturedClickListener with
        // flag 1.
        if ("serie".equals(type)) {
            holder.binding.playButtonIcon.setOnClickListener(new FeaturedClickListener3(holder, featured, 0));
            holder.binding.linearInfoTrailer.setOnClickListener(new FeaturedClickListener(holder, featured, 1));
        } else {
            // For non-series items, anime gets FeaturedClickListener2 with flag 1. Every other
            // type gets FeaturedClickListener4, flagged 1 for streaming and 0 otherwise; a movie's
            // play button, for example, uses flag 0.
            holder.binding.playButtonIcon.setOnClickListener("anime".equals(type) ? new FeaturedClickListener2(holder, featured, 1)
                    : new FeaturedClickListener4(holder, featured, "streaming".equals(type) ? 1 : 0));
            holder.binding.linearInfoTrailer.setOnClickListener("anime".equals(type)
                    ? new app.ui.listeners2.ClickDispatcher2(holder, featured, 5) : new FeaturedClickListener3(holder, featured, 1));
        }
        // The favorite toggle is the one button wired the same way for every type, differing only
        // by flag 1 for anime and 0 for the rest.
        holder.binding.linearAddFavorite.setOnClickListener(new app.media.WatchlistToggleListener(holder, featured, "anime".equals(type) ? 1 : 0));
    }

    /**
     * One featured row. The dispatchers reach the adapter through owner, outer, adapter, this$0,
     * host, controller, episodeController and activity alike.
     */
    public class AnimeStreamHolder extends RecyclerView.ViewHolder {

        public final MovieItemBinding3 binding;
        public final FeaturedAdapter owner = FeaturedAdapter.this;
        public final FeaturedAdapter outer = FeaturedAdapter.this;
        public final FeaturedAdapter adapter = FeaturedAdapter.this;
        public final FeaturedAdapter this$0 = FeaturedAdapter.this;

        public static final int DEFAULT_FLAG = 0;
        /**
         * Static, so a single value is shared by every holder of every adapter, not kept per row.
         */
        public static int index;
        public final FeaturedAdapter host = FeaturedAdapter.this;
        public final FeaturedAdapter controller = FeaturedAdapter.this;
        public final FeaturedAdapter episodeController = FeaturedAdapter.this;
        public final FeaturedAdapter activity = FeaturedAdapter.this;
        public final FeaturedAdapter parent = FeaturedAdapter.this;
        public static final int DEFAULT_STATE = 0;
        public static final int VIEW_TYPE = 0;
        public static int requestCode;

        public AnimeStreamHolder(MovieItemBinding3 binding) {
            // The binding's root becomes itemView, the view that the recycler measures, attaches
            // and recycles.
            super(binding.getRoot());
            this.binding = binding;
        }

        /*
         * A featured item behind a rewarded ad: the ad of the chosen network, then its details
         * screen by type (serie, anime, streaming, else movie), with the media under "movie".
         */
        public void openMovie(Media media) {
            openDetails(MovieDetailsActivity.class, media);
        }

        public void openSerie(Media media) {
            openDetails(SerieDetailsActivity.class, media);
        }

        public void openAnime(Media media) {
            openDetails(AnimeDetailsActivity.class, media);
        }

        public void openStreaming(Media media) {
            openDetails(StreamingetailsActivity.class, media);
        }

        /**
         * Any type other than serie, anime or streaming, including null, opens the movie details
         * screen.
         */
        public void openByType(Media media, String type) {
            if ("serie".equals(type)) {
                openSerie(media);
            } else if ("anime".equals(type)) {
                openAnime(media);
            } else if ("streaming".equals(type)) {
                openStreaming(media);
            } else {
                openMovie(media);
            }
        }

        /** After the premium and ad checks: movies and streams play, series and anime open their episodes. */
        public void startMovie(Media media) {
            playMovie(media);
        }

        public void startStreaming(Media media) {
            playStreaming(media);
        }

        public void startSerie(Media media) {
            playSerie(media);
        }

        public void startAnime(Media media) {
            playAnime(media);
        }

        /** An anime plays its first season's first episode; any other title its first video. */
        public void playMedia(Media media) {
            // A null or empty season list sends the title to startPlayback, which then checks its
            // own video list.
            if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                playFirstEpisode(media);
            } else {
                startPlayback(media);
            }
        }

        /** As the anime screen plays an episode: its servers are listed, and the chosen one plays or casts. */
        public void playFirstEpisode(Media media) {
            // Only season 0 is consulted. A null or empty episode list there ends with the
            // no-stream dialog, and the first episode's videos are checked the same way next.
            if (media.getSeasons().get(0).getEpisodes() == null || media.getSeasons().get(0).getEpisodes().isEmpty()) {
                DialogUtils.showNoStreamDialog(context);
                return;
            }
            List<StreamSource> videos = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogUtils.showNoStreamDialog(context);
                return;
            }
            // Each row reads server and language joined by " - ", built in the same order as
            // videos, so the index the dialog reports picks the matching stream. Two videos give
            // rows 0 and 1.
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            // The session is read when the dialog opens, not when a server is picked, and is
            // handed to the click listener unchanged. It is null when no cast session is
            // connected.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            new AlertDialog.Builder(context, com.lorviria.android.R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(com.lorviria.android.R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new app.ui.listeners2.StreamDialogClickListener(this, media, castSession, 1))
                    .show();
        }

        /**
         * Static entry point for dispatchers that hold only a holder reference; it delegates to
         * the instance method.
         */
        public static void openByType(AnimeStreamHolder holder, Media media, String type) {
            holder.openByType(media, type);
        }

        /**
         * Free items behind "watch ads to unlock": the watch-to-unlock dialog, whose watch button
         * shows the configured rewarded network and then opens the item by its type.
         */
        public static void showRewardedDialog(AnimeStreamHolder holder, Media media, String type) {
            Dialog dialog = new Dialog(holder.outer.context);
            // Feature 1 is Window.FEATURE_NO_TITLE, which drops the title bar. It has to be
            // requested before setContentView, or the window rejects it.
            dialog.requestWindowFeature(1);
            dialog.setContentView(com.lorviria.android.R.layout.watch_to_unlock);
            // Not cancelable, so back presses and outside taps leave it open; only the close
            // button or the watch listener ends it.
            dialog.setCancelable(false);
            // Color 0 is fully transparent, so the layout's own background shows instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // -2 is WRAP_CONTENT for both width and height, so the dialog takes the size of its
            // layout.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(com.lorviria.android.R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener6(holder, media, type, dialog, 1));
            dialog.findViewById(com.lorviria.android.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // Applied after show(), so these sizes replace whatever the window used when it was
            // first displayed.
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Both ad entry points open the same unlock dialog; neither shows an ad directly.
         */
        public static void playAfterAd(AnimeStreamHolder holder, Media media, String type) {
            showRewardedDialog(holder, media, type);
        }

        public static void requestReward(AnimeStreamHolder holder, Media media, String type) {
            showRewardedDialog(holder, media, type);
        }

        /** A chosen stream link of the item: in the app's player, or on the connected cast device. */
        public void playLink(Media media, int index, String url) {
            // HLS links, server choices and resolved qualities all converge here. The settings go
            // in under settingsManager, the alias that each bind copies from appContainer.
            ViewUtils2.startMediaStream(context, url, media, settingsManager);
        }

        public void playHls(Media media, int index, StreamLink link) {
            playLink(media, index, link.getLink());
        }

        public void castLink(Media media, CastSession session, String url) {
            castMedia(media, url);
        }

        public void startCast(Media media, CastSession session, String url) {
            castMedia(media, url);
        }

        public void castStream(ShowEpisode episode, CastSession session, String url, Media media) {
            castEpisode(episode, session, url, media);
        }

        public void openStream(Media media, int position, String url) {
            playLink(media, position, url);
        }

        public void startCast(ShowEpisode episode, CastSession session, String url, Media media) {
            castEpisode(episode, session, url, media);
        }

        /** A resolved quality of the item's stream, in the app's player. */
        public static void startStreaming(AnimeStreamHolder holder, Media media, String url, String quality, int position) {
            // Static form for dispatchers that hold only the holder. It plays the url through the
            // same playLink path as the instance methods.
            holder.playLink(media, position, url);
        }

        /** A featured serie's first episode, or a movie's link, on the connected cast device. */
        public void castEpisode(ShowEpisode episode, CastSession session, String link, Media media) {
            // Labels the cast with the media's name, whereas castMedia below labels it with
            // getTitle.
            ViewUtils2.startCast(context, episode, media.getName(), link, null);
        }

        public void startCasting(ShowEpisode episode, CastSession session, String link, Media media) {
            castEpisode(episode, session, link, media);
        }

        public void castMedia(Media media, String link) {
            ViewUtils2.startCast(context, media, media.getTitle(), link, null);
        }

        public void openEmbed(String link) {
            // The web embed receives only the link as an extra; the media is not attached.
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
        }

        /** A movie's chosen video in the app's player with its server and request headers. */
        public void playInApp(Media media, String link, String server, MediaStream video) {
            // The referer is read from video, so a null video fails here before the player starts.
            ViewUtils2.startPlayer(context, media, link, server, video.getReferer(), video);
        }

        private void openDetails(Class<?> screen, Media media) {
            Intent intent = new Intent(context, screen);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        /** After an interstitial closed: a movie or stream plays its first video; series and anime open their episodes. */
        public void playMovie(Media media) {
            startPlayback(media);
        }

        public void playStreaming(Media media) {
            startPlayback(media);
        }

        public void playSerie(Media media) {
            openSerie(media);
        }

        public void playAnime(Media media) {
            openAnime(media);
        }

        /** The first video plays in the app's player; a media without videos shows the no-stream dialog. */
        public void startPlayback(Media media) {
            // The null test runs before isEmpty, so a media without any video list reaches the
            // dialog instead of throwing.
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                DialogUtils.showNoStreamDialog(context);
                return;
            }
            // This passes appContainer directly rather than its settingsManager alias; after a
            // bind, both hold the same object.
            ViewUtils2.playMedia(context, media.getVideos().get(0).getLink(), media, appContainer);
        }

        public void loadVungleAds(Media media, String type) {
            // The placement is read once and reused for both load and play, so both calls refer to
            // the same ad.
            String placement = appContainer.getSettings().getVungleRewardPlacementId();
            Vungle.loadAd(placement, new LoadAdCallback() {
                @Override public void onAdLoad(String id) {
                    // Play is requested only inside onAdLoad, so the ad never plays before it has
                    // loaded. A load error ends the flow silently.
                    Vungle.playAd(placement, new AdConfig(), new PlayAdCallback() {
                        @Override public void onAdStart(String id) { }
                        // Only the three-argument end callback opens the item, whether or not the
                        // ad was completed. The one-argument variant does nothing.
                        @Override public void onAdEnd(String id, boolean completed, boolean isCTAClicked) { openByType(media, type); }
                        @Override public void onAdEnd(String id) { }
                        @Override public void onAdClick(String id) { }
                        @Override public void onAdRewarded(String id) { }
                        @Override public void onAdLeftApplication(String id) { }
                        @Override public void onError(String id, VungleException exception) { }
                        @Override public void onAdViewed(String id) { }
                        @Override public void creativeId(String creativeId) { }
                    });
                }
                @Override public void onError(String id, VungleException cause) { }
            });
        }

        public void loadAppNextAds(Media media, String type) {
            RewardedVideo rewardedVideo = new RewardedVideo(context, appContainer.getSettings().getAppNextPlacementId());
            rewardedVideo.loadAd();
            // The item opens from the close callback, which is registered after loadAd and showAd
            // have been issued.
            rewardedVideo.showAd();
            rewardedVideo.setOnAdClosedCallback(() -> openByType(media, type));
        }

        public void loadIronsourceAds(Media media, String type) {
            // The listener is registered after showRewardedVideo is called. The item opens on the
            // rewarded callback, not on close, so an ad closed without a reward leaves the item
            // unopened.
            IronSource.showRewardedVideo(appContainer.getSettings().getIronSourcePlacement());
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override public void onRewardedVideoAdOpened() { }
                @Override public void onRewardedVideoAdClosed() { }
                @Override public void onRewardedVideoAvailabilityChanged(boolean available) { }
                @Override public void onRewardedVideoAdStarted() { }
                @Override public void onRewardedVideoAdEnded() { }
                @Override public void onRewardedVideoAdRewarded(Placement placement) { openByType(media, type); }
                @Override public void onRewardedVideoAdShowFailed(IronSourceError error) { }
                @Override public void onRewardedVideoAdClicked(Placement placement) { }
            });
        }

        /** Plays on any completion state; nothing happens while the placement isn't ready. */
        public void loadUnityAds(Media media, String type) {
            if (UnityAdsImplementation.isReady()) {
                // UnityAds.show takes an Activity, hence the cast on context.
                UnityAds.show((Activity) context, appContainer.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                    @Override public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }
                    @Override public void onUnityAdsShowStart(String placementId) { }
                    @Override public void onUnityAdsShowClick(String placementId) { }
                    @Override public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) { openByType(media, type); }
                });
            }
        }

        public void loadAdmobAds(Media media, String type) {
            // A fresh ad is loaded on every call. A failed load ends silently and nothing is
            // opened.
            RewardedAd.load(context, appContainer.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // The item opens from the reward callback, so the details screen starts once
                    // the reward is earned, not when the ad is dismissed.
                    rewardedAd.show((Activity) context, rewardItem -> openByType(media, type));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            });
        }

        public void loadFacebookAds(Media media, String type) {
            InterstitialAd interstitialAd = new InterstitialAd(context, appContainer.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override public void onInterstitialDisplayed(Ad ad) { }
                // This path uses an interstitial, which carries no reward, so the item opens
                // whenever the ad is dismissed. onAdLoaded shows the ad as soon as it arrives.
                @Override public void onInterstitialDismissed(Ad ad) { openByType(media, type); }
                @Override public void onError(Ad ad, com.facebook.ads.AdError adError) { }
                @Override public void onAdLoaded(Ad ad) { interstitialAd.show(); }
                @Override public void onAdClicked(Ad ad) { }
                @Override public void onLoggingImpression(Ad ad) { }
            }).build());
        }

        /** StartApp: a rewarded video whose completion opens the item; a failed load does nothing. */
        public void loadStartAppAds(Media media, String type) {
            StartAppAd startAppAd = new StartAppAd(context);
            // Set before loadAd, so a completion that follows the show in onReceiveAd is always
            // caught.
            startAppAd.setVideoListener(() -> openByType(media, type));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) { startAppAd.showAd(); }
                @Override public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) { }
            });
        }
    }
}
