/*
 * Shows a list of Media items as poster rows in a RecyclerView and turns a row choice into
 * playback, with ad SDKs set up around it. The first bind after attachment initializes the ad SDKs
 * that the app config selects, and adsInitialized blocks repeats until a detach callback resets
 * it. Row clicks and ad listeners reach openPlayer, which hides the banner, records history,
 * pauses playback and then either asks for a stream in a dialog or plays the first stream through
 * an embed screen, a link resolver or a direct playback request. The Context must be the main
 * player activity, since it is cast to it for ads and playback.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

import app.databinding.ItemBinding;
import app.filmography.ViewClickDispatcher;
import app.ui.AppConstants;
import app.ui.ViewUtils2;
import config.ConfigChecks;
import app.player.listeners.ShareClickListener;
import loader.LinkLoader;
import media.viewmodel.MediaViewModelRepository;
import app.media.MediaStream;
import playback.PlaybackRequest;
import player.PlayerController;
import helpers.ResumeCalculator;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter extends v3.b0_2 {
    /**
     * Shared by every adapter instance and passed to the superclass constructor.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        // Diff rules: contents compare whole items with equals, items compare only IDs.
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

    };
    public final MediaViewModelRepository repository;
    public final Context context;
    /**
     * The same object as activityHost; it is cast to the main player activity to hide the banner
     * ad.
     */
    public final PlayerController2 activity;
    public final PlayerPrefs settings;
    /**
     * Set once the first bind has initialized the ad SDKs and cleared by both detach callbacks, so
     * the next bind initializes them again.
     */
    public boolean adsInitialized = false;
    public final AppContainer configProvider;
    public final DownloadPrefs sessionManager;
    /**
     * Cleared on every detach.
     */
    public  InterstitialAd adMobInterstitial;
    /**
     * Loaded on the first bind when AppLovin is configured; appLovinInterstitial refers to the
     * same object.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * The request built by openPlayer's direct-play branch and handed to the player.
     */
    public PlaybackRequest playbackInfo;
    public StartAppAd startAppAd;
    /**
     * Left at the name of the last genre of the media most recently opened; media without genres
     * keep the previous value.
     */
    public String genreName;
    /** The model of the last quality chosen from a row, as the player receives it. */
    public app.model.MediaModel mediaModel;
    /** The row listeners read the player, the settings and AppLovin's interstitial under these names. */
    public final PlayerController2 activityHost;
    public final AppContainer appSettings;
    public final AppContainer appContainer;
    public MaxInterstitialAd appLovinInterstitial;


    /**
     * activityHost, appSettings and appContainer alias activity and configProvider, so the row
     * listeners see the same objects.
     */
    public MediaListAdapter(Context context, PlayerController2 activity, PlayerPrefs settings, AppContainer configProvider, DownloadPrefs sessionManager, SharedPreferences preferences, MediaViewModelRepository repository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.settings = settings;
        this.configProvider = configProvider;
        this.sessionManager = sessionManager;
        this.repository = repository;
        this.activityHost = activity;
        this.appSettings = configProvider;
        this.appContainer = configProvider;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media media = (Media) b(position);
        // Fails with NullPointerException when no item is present at this position.
        Objects.requireNonNull(media);
        ViewUtils2.loadImage(context, viewHolder.binding.posterImage, media.getPosterPath());
        // Ad SDK setup happens once per attachment, on the first bind, not once per row.
        if (!adsInitialized) {
            if (ResumeCalculator.matchesAdNetwork(this.configProvider, "AppLovin")) {
                // The context is cast to the main player activity because the MAX interstitial
                // needs a hosting Activity; loading now lets the ad be ready before any click.
                interstitialAd = new MaxInterstitialAd(configProvider.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
                appLovinInterstitial = interstitialAd;
            }
            if (ResumeCalculator.matchesAdNetwork(this.configProvider, "AppNext")) {
                Appnext.init(context);
            }
            if(ResumeCalculator.matchesAdNetwork(this.configProvider, "Ironsource")){
                // IronSource starts only for interstitials and only when an app key is configured.
                if(configProvider.getSettings().getIronsourceAppKey() != null){
                    IronSource.init(((EasyPlexMainPlayer) context), configProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                }
            }

            // StartApp and Appodeal exclude each other: Appodeal is checked only when StartApp is
            // not selected or has no ID. Example: StartApp selected with a null ID falls through
            // to the Appodeal check.
            if(ResumeCalculator.matchesAdNetwork(this.configProvider, "StartApp") && configProvider.getSettings().getStartappId() != null){
                if (configProvider.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);

                }
            } else  if(com.appodeal.ads.adapters.adcolony.a_2.h(this.configProvider, "Appodeal")){
                if(configProvider.getSettings().getAppodealKey() != null) {
                    com.appodeal.ads.api.a_2.i(this.configProvider, (EasyPlexMainPlayer) context, 3);
                }
            }

            // Set even when no network matched, so the config is not checked again until a detach.
            adsInitialized = true;
        }
        // Click handling for the row goes to a ViewClickDispatcher holding this holder and the
        // media.
        viewHolder.binding.itemLayout.setOnClickListener(new ViewClickDispatcher(viewHolder, media, 8));


    }
    /**
     * Holds a row's binding; every action method forwards to a static adapter method with the
     * enclosing adapter, and the several adapter fields all refer to that same instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemBinding binding;
        public final MediaListAdapter this$0 = MediaListAdapter.this;
        public final MediaListAdapter owner = MediaListAdapter.this;
        public final MediaListAdapter controller = MediaListAdapter.this;
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;
        public static final int INIT_MARKER = 0;
        public static final int INIT_FLAG = 0;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The ad listeners of a row: after the interstitial the chosen media plays. */
        public void openPlayer(Media media) {
            MediaListAdapter.openPlayer(MediaListAdapter.this, media);
        }

        /**
         * openMedia, onClosed and playMedia all lead to openPlayer; InterstitialCloseListener
         * calls playMedia when its ad is hidden.
         */
        public void openMedia(Media media) {
            openPlayer(media);
        }

        public void onClosed(Media media) {
            openPlayer(media);
        }

        public void playMedia(Media media) {
            openPlayer(media);
        }

        public void loadAdmobInterstitial(Media media) {
            MediaListAdapter.loadAdmobInterstitial(MediaListAdapter.this, media);
        }

        public void showUnityAd(Media media) {
            MediaListAdapter.showUnityAd(MediaListAdapter.this, media);
        }

        public void showFacebookInterstitial(Media media) {
            MediaListAdapter.showFacebookInterstitial(MediaListAdapter.this, media);
        }

        /** The row and media an AdMob interstitial opens once it is dismissed. */
        public class DismissHost {
            public final MediaViewHolder actionListener = MediaViewHolder.this;
            public final MediaViewHolder parent = MediaViewHolder.this;
            public final Media media;

            public DismissHost(Media media) {
                this.media = media;
            }
        }
    }

    /**
     * Hides the banner, records history and pauses current playback before a stream is chosen, so
     * these steps happen even when the quality dialog is later dismissed.
     */
    public static void openPlayer(MediaListAdapter mediaListAdapter, Media media) {
        ((EasyPlexMainPlayer) mediaListAdapter.activity).hideBannerAd(true);
        ((EasyPlexMainPlayer) mediaListAdapter.context).recordHistory();
        ((EasyPlexMainPlayer) mediaListAdapter.context).pausePlayback();

        // Quality selection value 1 lets the user pick a stream in a dialog; every other value
        // plays the first stream.
        if (mediaListAdapter.configProvider.getSettings().getQualitySelection() == 1) {

            // One dialog entry per stream in list order, as server and language: a stream with
            // server S1 and language EN shows as "S1 - EN".
            final String[] items = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {

                items[i] = ((MediaStream) media.getVideos().get(i)).getServer() + " - " + ((MediaStream) media.getVideos().get(i)).getLanguage();

            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mediaListAdapter.context, R.style.MyAlertDialogTheme);
            dialogBuilder.setTitle(mediaListAdapter.context.getString(R.string.select_qualities));
            // Cancelable, so dismissing the dialog starts no playback.
            dialogBuilder.setCancelable(true);
            // The chosen index goes to a ShareClickListener built with this adapter and media.
            ShareClickListener listener = new ShareClickListener(mediaListAdapter, media, 1);
            dialogBuilder.setItems(items, listener);
            dialogBuilder.show();
            return;
        } else {

            // Header and user agent go into static fields when non-empty and are cleared
            // otherwise, so the previous stream's values do not carry over.
            if (((MediaStream) media.getVideos().get(0)).getHeader() != null && !((MediaStream) media.getVideos().get(0)).getHeader().isEmpty()) {
                AppConstants.streamHeader = ((MediaStream) media.getVideos().get(0)).getHeader();

            } else {
                AppConstants.streamHeader = null;
            }

            if (((MediaStream) media.getVideos().get(0)).getUserAgent() != null && !((MediaStream) media.getVideos().get(0)).getUserAgent().isEmpty()) {

                AppConstants.streamUserAgent = ((MediaStream) media.getVideos().get(0)).getUserAgent();
            } else {
                AppConstants.streamUserAgent = null;
            }



            // The direct path needs at least one stream, since every value here comes from element
            // 0.
            String title = media.getTitle();
            String quality = ((MediaStream) media.getVideos().get(0)).getServer();
            String streamLink =  ((MediaStream) media.getVideos().get(0)).getLink();
            int subtitleStatus = ((MediaStream) media.getVideos().get(0)).getSubtitleStatus();

            // Leaves the last genre's name: genres Action then Drama give Drama.
            for (Genre genre : media.getGenres()) {
                mediaListAdapter.genreName = genre.getName();
            }
            // Embed value 1 opens the embed screen with the link and the whole media as extras;
            // the player is not prepared here.
            if ((((MediaStream) media.getVideos().get(0)).getEmbed() == 1)) {
                Intent intent = new Intent(mediaListAdapter.context, EmbedActivity.class);
                intent.putExtra("link", streamLink);
                intent.putExtra("movie", media);
                mediaListAdapter.context.startActivity(intent);
            }
            else {

                // Supported-hosts value 1 sends the link to LinkLoader, whose
                // MediaQualityListener2 callback receives the title, server and subtitle status.
                if ((((MediaStream) media.getVideos().get(0)).getSupportedHosts() == 1)) {
                    LinkLoader linkLoader = new LinkLoader(mediaListAdapter.context);
                    // The static token is replaced only by a non-null, non-empty configured token,
                    // otherwise the previous token stays; the key is set on every call.
                    if((mediaListAdapter.configProvider.getSettings().getLinkLoaderToken() !=null) && !ConfigChecks.isLinkLoaderTokenEmpty(mediaListAdapter.configProvider)) {
                        LinkLoader.token = mediaListAdapter.configProvider.getSettings().getLinkLoaderToken();
                    }

                    LinkLoader.key = AppConstants.linkLoaderKey;
                    linkLoader.callback = new MediaQualityListener2(mediaListAdapter, media,  quality, "0", title, subtitleStatus);
                    linkLoader.load(streamLink);

                } else {
                    // Other streams play at once: the request is stored in playbackInfo and handed
                    // to the activity's preparePlayback.
                    mediaListAdapter.playbackInfo = PlaybackRequest.create(media.getId(), null, quality, "0", media.getBackdropPath(), streamLink, title, null, null, null, null, null,
                            null, null, null, null, media.getTmdbId(), subtitleStatus, null, media.getImdbId(), media.getPosterPath(), media.getHasRecap(), media.getRecapStart(), mediaListAdapter.genreName, null, media.getVoteAverage());
                    ((EasyPlexMainPlayer) mediaListAdapter.context).preparePlayback(mediaListAdapter.playbackInfo);

                }
            }
        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Both detach callbacks reset the ad state the same way, so SDKs are set up again on the
        // next bind.
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Runs for each row leaving the window, such as during scrolling, so the ad reset can
        // happen many times while the list stays attached.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(3);
    }
    /** The media's playback after an ad, under the names the ad listeners call. */
    public static void playMedia(MediaListAdapter mediaListAdapter, Media media) {
        openPlayer(mediaListAdapter, media);
    }

    /**
     * loadMedia and continueWithMedia are further aliases for openPlayer.
     */
    public static void loadMedia(MediaListAdapter mediaListAdapter, Media media) {
        openPlayer(mediaListAdapter, media);
    }

    public static void continueWithMedia(MediaListAdapter mediaListAdapter, Media media) {
        openPlayer(mediaListAdapter, media);
    }

    /**
     * Hides the banner and starts an AdMob interstitial load with the configured unit ID;
     * MediaAdController gets the result along with the adapter and media.
     */
    public static void loadAdmobInterstitial(MediaListAdapter mediaListAdapter,  Media media ) {
        ((EasyPlexMainPlayer) mediaListAdapter.activity).hideBannerAd(true);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mediaListAdapter.context, mediaListAdapter.configProvider.getSettings().getAdmobInterstitialUnitId(), adRequest, new MediaAdController(mediaListAdapter, media));

    }

    public static void showUnityAd(MediaListAdapter mediaListAdapter, Media media) {
        ((EasyPlexMainPlayer) mediaListAdapter.activity).hideBannerAd(true);
        ((PlayerController) ((EasyPlexMainPlayer) mediaListAdapter.context).getPlayerController()).setPlaying(false);
        // Playback is stopped through the player controller first; the "inter" placement is shown
        // only when ready, while the finish listener is added on every call, shown or not.
        if (UnityAdsImplementation.isReady()) {
            UnityAds.show((EasyPlexMainPlayer) mediaListAdapter.context, "inter",new MxPlayerClickListener(mediaListAdapter) );
        }
        UnityAds.addListener(new UnityAdsFinishListener(mediaListAdapter,media));
    }
    public static void showFacebookInterstitial(MediaListAdapter mediaListAdapter, Media media) {
        // A new ad object is made on each call, and MediaInterstitialListener receives it with the
        // media to act on its events.
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(mediaListAdapter.context, mediaListAdapter.configProvider.getSettings().getFacebookInterstitialUnitId());
        MediaInterstitialListener interstitialAdListener = new MediaInterstitialListener(mediaListAdapter, interstitialAd, media);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }



}
