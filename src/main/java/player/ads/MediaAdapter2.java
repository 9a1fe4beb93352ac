/*
 * Lists media rows on the player screen, prepares ad networks, and holds each row's ad and
 * playback flows. The first bind after attachment sets up whichever networks the settings select,
 * guarded by adsLoaded. Both detach callbacks reset that guard and release ad state. The Unity and
 * Audience Network flows in MediaViewHolder call openPlayer from their ad callbacks. openPlayer
 * hides the ended layout, fetches the media's details and starts the first episode: in
 * EmbedActivity, through LinkLoader, or directly through the player activity's preparePlayback.
 */
package player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.databinding.RowPlayerMediaBinding;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener4;
import checks.SettingsChecks;
import details.ShowDetails;
import helpers.ResumeCalculator;
import links.LinkLoader;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import player.PlayerController;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;

public class MediaAdapter2 extends v3.b0_2<Media, MediaAdapter2.MediaViewHolder> {
    /**
     * Rows are matched by id and redrawn when equals reports a change. getId must not return null,
     * because equals is called on the old id.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldMedia, @NotNull Media newMedia) {
        return oldMedia.equals(newMedia);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldMedia, @NonNull Media newMedia) {
            return oldMedia.getId().equals(newMedia.getId());
        }
    };

    public final Context context;
    public final ActivityHost activityHost;
    public final PlayerPrefs adSettings;
    public final AppContainer appSettings;
    public final DownloadPrefs providerSettings;
    public final MediaViewModelRepository mediaRepository;
    public final MediaLookup detailsRepository;
    public MaxInterstitialAd appLovinAd;
    public StartAppAd startAppAd;
    /**
     * Holds the interstitial from loadAdmobInterstitial until a failed load or a detach callback
     * clears it.
     */
    public InterstitialAd admobAd;
    /**
     * Shared across openPlayer calls. Each call overwrites it only when the fetched media has at
     * least one genre.
     */
    public String genreName;
    /**
     * Recreated for each supported-host episode in openPlayer; its static apiKey and apiBase are
     * set before load.
     */
    public LinkLoader videoPlayer;
    /**
     * Last request handed to preparePlayback on the direct-play path of openPlayer.
     */
    public PlaybackRequest currentVideo;
    /**
     * Guards the one-time ad SDK setup in onBindViewHolder and is cleared by both detach
     * callbacks.
     */
    public boolean adsLoaded;

    /**
     * The context must be the player activity, and activityHost must be castable to it, because
     * binds and ad flows cast both to that class.
     */
    public MediaAdapter2(
            Context context,
            ActivityHost activityHost,
            PlayerPrefs adSettings,
            AppContainer appSettings,
            DownloadPrefs providerSettings,
            SharedPreferences preferences,
            MediaViewModelRepository mediaRepository,
            MediaLookup detailsRepository)
    {
        super(DIFF_CALLBACK);
        this.adsLoaded = false;
        this.context = context;
        this.activityHost = activityHost;
        this.adSettings = adSettings;
        this.appSettings = appSettings;
        this.providerSettings = providerSettings;
        this.mediaRepository = mediaRepository;
        this.detailsRepository = detailsRepository;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder mediaViewHolder, int i) {
        Media media = b(i);
        // A null item throws NullPointerException here, before any image or ad work is done for
        // the row.
        Objects.requireNonNull(media);

        ViewUtils2.loadImage(context, mediaViewHolder.binding.itemImage, media.getPosterPath());

        // Ad SDK setup runs once per attachment: the first bound row does it and sets adsLoaded,
        // and a detach clears the flag so the next bind repeats it.
        if (!adsLoaded) {
            // The network checks are separate ifs, so each one is evaluated whatever the others
            // returned.
            if (ResumeCalculator.isDefaultNetwork(appSettings, "AppLovin")) {
                // Casts context to the player activity and starts the load at once; the instance
                // is kept in appLovinAd.
                appLovinAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                appLovinAd.loadAd();
            }

            if (ResumeCalculator.isDefaultNetwork(appSettings, "AppNext")) {
                Appnext.init(context);
            }

            // IronSource is initialised only when an app key is present, and only for the
            // interstitial unit.
            if (ResumeCalculator.isDefaultNetwork(appSettings, "Ironsource") && appSettings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, appSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            }

            // The Appodeal branch is the else of this check, so when StartApp matches with an id,
            // Appodeal is not set up here even if its own check would pass.
            if (ResumeCalculator.isDefaultNetwork(appSettings, "StartApp") && appSettings.getSettings().getStartappId() != null) {
                if (appSettings.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if (com.appodeal.ads.adapters.adcolony.a_2.h(appSettings, "Appodeal") && appSettings.getSettings().getAppodealAppKey() != null) {
                EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) context;
                com.appodeal.ads.api.a_2.i(appSettings, playerActivity, 3);
            }

            // Set even when no network matched, so later binds skip all the checks until a detach
            // resets it.
            adsLoaded = true;
        }

        // A new listener is attached on every bind, capturing this holder and media, so a recycled
        // row does not keep the previous item's listener.
        mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener4
                (mediaViewHolder, media, 10));
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowPlayerMediaBinding binding = RowPlayerMediaBinding
                .inflate(inflater, viewGroup, false);

        return new MediaViewHolder(binding);
    }


    /**
     * Resets the same state as onViewDetachedFromWindow: setup repeats on the next bind, the AdMob
     * ad is dropped, and Appodeal.destroy runs for each of the three values.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        admobAd = null;

        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    /**
     * Runs for every row that leaves the window, so scrolling a row off-screen also forces ad
     * setup to repeat on the next bind.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsLoaded = false;
        admobAd = null;

        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

        /**
         * Inner class, so its methods read the adapter's context, settings, repositories and
         * shared fields such as admobAd and genreName directly.
         */
        public class MediaViewHolder extends RecyclerView.ViewHolder {
            public static final int ITEM_TYPE = 0;
            public final RowPlayerMediaBinding binding;
            /**
             * Both fields reference the enclosing adapter, for code that holds only the holder.
             */
            public final MediaAdapter2 adapter = MediaAdapter2.this;
            public final MediaAdapter2 outer = MediaAdapter2.this;

            public MediaViewHolder(RowPlayerMediaBinding media) {
                super(media.getRoot());
                this.binding = media;
            }

            /**
             * Hides the banner and pauses the player controller before the "inter" placement. The
             * show is attempted only when Unity reports ready, while the legacy listener below is
             * registered on every call. That listener's finish event opens the player, and any
             * Unity error shows the failure dialog instead.
             */
            public final void showUnityAd(Media media) {
                ((EasyPlexMainPlayer)activityHost).hideBannerAd(true);
                ((PlayerController) ((EasyPlexMainPlayer)context).getPlayerController()).setPlaying(false);

                if (UnityAdsImplementation.isReady()) {
                    // Every callback on this show listener is empty. Moving on to the player
                    // depends on the IUnityAdsListener added below.
                    UnityAds.show((EasyPlexMainPlayer)context, "inter", new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

                        }

                        @Override
                        public void onUnityAdsShowStart(String s) {

                        }

                        @Override
                        public void onUnityAdsShowClick(String s) {

                        }

                        @Override
                        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                        }
                    });
                }

                UnityAds.addListener(new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String placementId) {

                    }

                    @Override
                    public void onUnityAdsStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                        // On this path the player is not opened; only the dialog appears.
                        DialogUtils.showAdsFailedDialog(context);
                    }

                    @Override
                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                        // Calls the holder's own openPlayer, so a finished ad of any finish state
                        // starts the details fetch for this media.
                        openPlayer(media);
                    }
                });
            }

            /**
             * Loads an Audience Network interstitial for the configured unit and shows it from
             * onAdLoaded. Dismissal opens the player, and errors do nothing, so a failed load
             * leaves the media unopened. Unlike the Unity and AdMob paths, this path does not hide
             * the banner.
             */
            public final void showFacebookInterstitial(Media media) {
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appSettings.getSettings().getFacebookInterstitialUnitId());
                InterstitialAdListener listener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        openPlayer(media);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig configBuilder = interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build();
                // The load is asynchronous, so this method returns before the ad appears;
                // everything after it happens in the listener.
                interstitialAd.loadAd(configBuilder);
            }

            /**
             * Hides the banner, then requests an interstitial with a default AdRequest. On load
             * the ad is stored in admobAd, shown over the player activity and given an
             * AdmobDismissCallback for this holder and media. A failed load only clears admobAd.
             */
            public final void loadAdmobInterstitial(Media media) {
                ((EasyPlexMainPlayer)activityHost).hideBannerAd(true);
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context,appSettings.getSettings().getAdmobInterstitialUnitId(), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull Object interstitialAd) {
                                // The callback parameter is declared as Object here, so it is cast
                                // back to InterstitialAd before use.
                                InterstitialAd localAd = (InterstitialAd) interstitialAd;
                                admobAd = localAd;
                                admobAd.show((EasyPlexMainPlayer) context);

                                // The full-screen callback is attached after show(), in the same
                                // order as AdmobInterstitialLoadCallback.
                                admobAd.setFullScreenContentCallback(new AdmobDismissCallback(MediaViewHolder.this, media));
                            }
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                admobAd = null;
                            }
                        });
            }

            /**
             * Hides the ended layout, records history and pauses before fetching details by TMDB
             * id. The episode data used below is read from the fetched details.
             */
            public final void openPlayer(Media media) {
                ((EasyPlexMainPlayer)activityHost).binding.playerEndedLayout.setVisibility(View.GONE);
                ((EasyPlexMainPlayer)context).recordHistory();
                ((EasyPlexMainPlayer)context).pausePlayback();
                
                // Every value read in onNext comes from the first season, its first episode and
                // that episode's first video. An empty seasons, episodes or videos list makes
                // get(0) throw inside onNext.
                mediaRepository.getDetails(media.getTmdbId())
                        .g(cl.a_2.b)
                        .d(kk.b_2.a())
                        .b(new lk.j_2<Media>() {
                            @SuppressLint("StaticFieldLeak")
                            @Override
                            public void onNext(@NonNull Media show) {
                                Media media = show;
                                String seasonId = String.valueOf(media.getSeasons().get(0).getId());
                                Integer episodeNumber = Integer.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                                String episodeTmdbId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());

                                // Both this and seasonNumber below come from getSeasonNumber, so
                                // they hold the same string.
                                String seasonName = media.getSeasons().get(0).getSeasonNumber();
                                String seasonNumber = media.getSeasons().get(0).getSeasonNumber();

                                String seasonTmdbId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                                String thumbUrl = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                                String selectedServer = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                                // With season number "1", episode number 3 and name "Pilot", this
                                // builds "S01E3 : Pilot".
                                String episodeTitle = new StringBuilder("S0").append(seasonName).append("E")
                                        .append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                                        .append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                                String filmToLoad = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                                // Read from the current player controller, not from the fetched
                                // details.
                                String nextEpisodeTitle = ((PlayerController)((EasyPlexMainPlayer)context).getPlayerController()).getNextEpisodeTitle();
                                Integer hasRecap = media.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
                                Integer recapStartIn = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();

                                int hls = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();

                                // A null vote average becomes 0f; "7.5" parses to 7.5f, and a
                                // non-numeric string throws NumberFormatException.
                                float voteAverage = ( media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage() != null ? Float.parseFloat( media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage()) : 0f);
                                // The loop leaves genreName holding the last genre's name; with no
                                // genres it keeps the value from an earlier call.
                                for (Genre genre : media.getGenres()) {
                                    genreName = genre.getName();
                                }

                                // Embed value 1 sends the link to EmbedActivity under the "link"
                                // extra and skips the player. Otherwise, supportedHosts value 1
                                // resolves the link through LinkLoader, and any other value plays
                                // it directly.
                                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                                    Intent embedIntent = new Intent(context, EmbedActivity.class);
                                    embedIntent.putExtra("link",filmToLoad);
                                    context.startActivity(embedIntent);
                                } else {
                                    if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {

                                        videoPlayer = new LinkLoader(context);

                                        // The key is set only when it is present and
                                        // SettingsChecks reports it non-empty; otherwise the
                                        // static LinkLoader.apiKey keeps its earlier value.
                                        if (appSettings.getSettings().getLinkApiKey() != null) {
                                            if (!SettingsChecks.isLinkApiKeyEmpty(appSettings)) {
                                                LinkLoader.apiKey = appSettings.getSettings().getLinkApiKey();
                                            }
                                        }
                                        // apiBase is static, so it is set on every call before
                                        // load.
                                        LinkLoader.apiBase = AppConstants.LINK_API_BASE;
                                        // The callback receives the episode fields but not
                                        // filmToLoad, which goes to load instead.
                                        videoPlayer.callback = new EpisodeStreamListener(MediaViewHolder.this, media, selectedServer, "anime", episodeTitle,
                                                thumbUrl, episodeNumber, seasonName, seasonTmdbId, seasonId, episodeName, seasonNumber,
                                                episodeTmdbId, hls, nextEpisodeTitle, hasRecap, recapStartIn, voteAverage);
                                        videoPlayer.load(filmToLoad);

                                    } else {
                                        // The direct path builds a request with the media id, the
                                        // raw link and "anime" as the type label, keeps it in
                                        // currentVideo and hands it to preparePlayback.
                                        currentVideo = PlaybackRequest.create(media.getId(), null, selectedServer,
                                        "anime", episodeTitle, filmToLoad, thumbUrl, null,
                                                episodeNumber, seasonName, seasonTmdbId, seasonId,
                                                episodeName, seasonNumber, null, episodeTmdbId,
                                         media.getPremium(), hls, null, null,nextEpisodeTitle,
                                                hasRecap, recapStartIn, genreName, media.getBackdropPath(), voteAverage);
                                        ((EasyPlexMainPlayer)context).preparePlayback(currentVideo);
                                    }
                                }
                            }

                            @Override
                            public void a(@NonNull mk.b_2 d) {}

                            // On error the ended layout hidden above is shown again, so the
                            // player is not left stopped with nothing loaded.
                            @Override
                            public void onError(Throwable e) {
                                ((EasyPlexMainPlayer)activityHost).binding.playerEndedLayout.setVisibility(View.VISIBLE);
                            }

                            // Empty on purpose: all the work happens in onNext.
                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
}
