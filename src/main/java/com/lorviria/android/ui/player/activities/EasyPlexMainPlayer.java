/*
 * Plays movies, series episodes, anime episodes and streams in one activity. Almost every branch
 * is chosen by the controller's media type string: "0", "1", "anime" or "streaming". Episode taps
 * pass a premium and unlock check, then either resolve the link through LinkLoader and a quality
 * dialog or build a PlaybackRequest directly. preparePlayback turns the request into a media
 * source, restarts the ExoPlayer held by playerController's positionTracker, seeks to a saved
 * resume point and records watch history. pausePlayback runs before each switch to save the
 * outgoing item's position, locally or remotely depending on the resumeOffline setting.
 * setupPlayerUi must wire playerController and positionTracker before any request is prepared, and
 * onBackPressed clears those references again.
 */
package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.EasyPlexApp;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.startapp.sdk.adsbase.StartAppAd;

import io.reactivex.functions.Action;

import adsutils.AdsChecker;

import app.ads.RoutingCallback;
import app.ui.listeners2.DispatchingListener;
import app.ui.listeners2.TypedCallback;

import app.ui.listeners.ViewClickDispatcher;

import compat.WebViewCheck;

import completables.ActionCompletable;

import player.PlayerController;

import app.controls.CastControllerView;

import dao.MediaDao;
import daos.QualityHelper;

import app.databinding.AbstractPlayerControllerBinding;
import app.databinding.DetailsActivityBinding;

import app.api.UiHelpers;

import disposables.DisposableBag;
import disposables.Subscription;

import functions.Callbacks;

import holders.PlayerComponents;
import holders.PositionTracker;

import hosts.LinkLoader;

import app.ui.listeners2.DialogOptionClickListener;
import app.ui.listeners2.DispatchingObserver;
import app.listeners.GoProClickListener;


import observers.CallbackObserver;

import androidx.paging.PagedList;

import playback.PlaybackController;

import app.player.listeners.QualityDialogClickListener;
import app.player.listeners.PlayerDataObserver;
import app.player.listeners.BasePlayerActivity;
import app.player.listeners.PlaySourceClickListener;
import app.player.listeners.ShareClickListener;
import app.player.listeners.HistorySaveTask;
import app.player.listeners.QualitySelectionListener;
import app.player.listeners.StreamOptionClickListener;
import app.player.listeners.PlayerDataObserver2;
import app.player.listeners.PlayerListObserver;

import player.ads.EpisodeAdapter;
import player.ads.EpisodeListAdapter;
import app.browse.GenreAdapter;
import player.ads.MediaAdapter;
import player.ads.MediaListAdapter;
import player.ads.PlaybackGate;
import playercomponents.PlayerAdsListener;
import prefs.PlayerPrefs;
import prefs.DownloadPrefs;
import settings.AppContainer;
import media.viewmodel.MediaLookup;
import player.ads.EpisodeAdapter2;
import player.ads.EpisodeListAdapter2;
import player.ads.EndedMoviesAdapter;
import player.ads.MediaAdapter2;
import app.player.adapters.StreamLinkAdapter;
import app.player.adapters.StreamLinkListener;
import javax.inject.Inject;
import ads.AdScheduler;

import playerui.PlayerUiListener;

import app.quality.QualityOption;

import reactive.Stream;
import reactive.StreamObserver;

import repositories.AuthRepository;
import media.viewmodel.MediaViewModelRepository;

import playback.PlaybackRequest;

import resultobservers.ResultObserver;
import app.browse.ScreenObserver;

import subscribers.RxSubscriber;

import schedulers.MainThreadScheduler;
import schedulers.SchedulerPool;

import screen.ScreenHelper;

import app.model.ShowEpisode;
import home.response.HomeResponse;

import settings.SettingsRepository;

import states.PlayerState;
import states.State;

import streamobservers.MediaDetailPoster;
import streamobservers.RequestErrorConsumer;
import streamobservers.SerieStreamPoster;

import app.media.MediaStream;

import app.ui.listeners2.TypedCallback;

import trackselection.PlaybackSettingsMenu;
import trackselection.SpeedItemAction;
import trackselection.TrackSelectionApplier;
import trackselection.TrackSelectionDialog;

import app.di.SchedulerTransforms;

import uisources.MediaSourceAdapter;
import uisources.QualityAdapter;

import unlock.UnlockManager;

import app.ui.DialogUtils;
import app.ui.ViewUtils2;

import webstates.AdPlayerState;
import webstates.WebPlayerState;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity is its own PlayerUiListener and PlayerAdsListener, which setupPlayerUi hands to
 * PlayerComponents, and its own dismiss listener for the track selection dialog. The ad callbacks
 * at the end of the class are empty, so ad events reaching it change nothing here.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements PlayerUiListener, PlayerAdsListener, DialogInterface.OnDismissListener {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Cancelled and cleared by handleEpisodeClick on every call and by onBackPressed. Both check
     * it for null first, so it may be unset.
     */
    public CountDownTimer countdownTimer;
    public MediaAdapter mediaAdapter;
    /**
     * Holds the request last built by playMedia, playEpisodeWithQuality, playEpisodeAnime or
     * playMediaDirect. Each of them assigns it and then passes it to preparePlayback.
     */
    public PlaybackRequest currentRequest;
    /**
     * Cleared in onBackPressed together with the adapters.
     */
    public PlaybackGate playbackGate;
    /**
     * Written by playMedia and playMediaDirect, which loop over the media's genres and keep the
     * last name. An item without genres leaves the previous value, and that value then goes into
     * the next request.
     */
    public String genreName;
    public Object webCastListener;
    public StartAppAd startAppAd;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * A new instance is created on each showFacebookInterstitial call and replaces the previous
     * one. onBackPressed destroys whichever is current.
     */
    public InterstitialAd facebookInterstitial;
    /**
     * Overwritten by recordHistory and recordWatchHistory. Each fills every field for the current
     * media type before scheduling its background save task.
     */
    public History history;
    /**
     * Set when a Google interstitial loads, and cleared on a load failure or a back press.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;
    /**
     * Built in pausePlayback when resumeOffline is 1, and fully populated before its background
     * save task is scheduled.
     */
    public Resume resume;
    /**
     * The intent's "from_download" extra, read in onCreate. pausePlayback records watch history
     * only when it is non-null, non-empty and not "yes".
     */
    public String downloadSource;
    /**
     * Owns the current item's media and playback state. setupPlayerUi gives it the position
     * tracker, DAO, helpers, components and lifecycle, and preparePlayback and prepareSource drive
     * its ExoPlayer through positionTracker.
     */
    public PlaybackController playerController = new PlaybackController();
    /**
     * Shared with playerController by setupPlayerUi. It carries the player, the views and
     * resumePosition; preparePlayback and onNewIntent reset that to C.TIME_UNSET, and
     * pausePlayback fills it from the current position.
     */
    public PositionTracker positionTracker = new PositionTracker();
    public QualityAdapter qualityAdapter = new QualityAdapter();
    public MediaSourceAdapter sourceAdapter = new MediaSourceAdapter();
    public MediaDao mediaDao;
    public QualityHelper qualityHelper;
    public SettingsRepository settingsRepo;
    /**
     * Filled in setupPlayerUi with the adapters, this activity as both listeners, and
     * currentVideo. onBackPressed clears its fields and then the field itself.
     */
    public PlayerComponents playerComponents = new PlayerComponents();
    /**
     * Given to PlayerComponents as playbackInfo in setupPlayerUi.
     */
    public PlaybackRequest currentVideo;
    /**
     * Receives the player and this activity in setupPlayerUi, and is cleared on a back press.
     */
    public PlaybackSettingsMenu settingsMenu = new PlaybackSettingsMenu();
    /**
     * Reset when an episode tap passes the first premium test in handleEpisodeClick or
     * handleEpisodeAlternate.
     */
    public UnlockManager unlockManager = new UnlockManager();
    @Inject public SharedPreferences.Editor preferencesEditor;
    /**
     * Cleared in onBackPressed.
     */
    public PlayerController cachedController;
    @Inject public MediaViewModelRepository resumeRepository;
    public AuthRepository authRepository;
    public EpisodeAdapter episodeAdapter;
    public GenreAdapter genreAdapter;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> seasonAdapter;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> nextEpisodeAdapter;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> serieAdapter;
    public MaxInterstitialAd maxInterstitialAd;
    public MediaListAdapter mediaListAdapter;
    public EpisodeListAdapter episodeListAdapter;
    public boolean interstitialShown = false;
    /**
     * Collects the background history and resume-save subscriptions this activity schedules.
     * onBackPressed clears it.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Computed in getPlayerView from streamUrl and read in onCreate, where true hides the
     * controls.
     */
    public boolean isEmbedMode = false;
    /** The saved account, whose premium flag and user id the player reads. */
    @Inject public PlayerPrefs authManager;
    // The names the player's lists, observers and dispatchers read and write.
    @Inject public PlayerPrefs appSettings;
    @Inject public AppContainer providerSettings;
    @Inject public AppContainer appContainer;
    @Inject public AppContainer settingsProvider;
    @Inject public DownloadPrefs adsController;
    @Inject public SharedPreferences context;
    @Inject public MediaLookup favoriteRepository;
    /** The position last chosen in the player's season and genre spinners. */
    public int currentWindow;
    public EpisodeAdapter subtitleController;
    public EpisodeAdapter2 loadingState;
    public EndedMoviesAdapter endedMoviesAdapter;
    public StreamLinkAdapter streamLinkAdapter;
    public StreamLinkListener streamLinkListener;
    public MediaAdapter orientationHelper;
    public MediaAdapter2 subtitleSettings;
    public MediaListAdapter playlistAdapter;
    public EpisodeListAdapter adState;
    public PlaybackGate serverAdapter;
    public EpisodeListAdapter2 castState;
    /** "1" unless the item plays embedded, which hides the controls. */
    public String streamUrl = "1";
    /**
     * Built during field initialisation with the playerController declared above it, so both refer
     * to the same controller. Java runs field initialisers in textual order, so playerController
     * must stay declared before this field.
     */
    public final AdScheduler adScheduler = new AdScheduler(playerController);
    /** Set once the end-of-media ad networks are initialised. */
    public boolean isPaused;
    public int loadCount = 0;
    /**
     * This activity as its own PlayerAdsListener; cleared on a back press.
     */
    public PlayerAdsListener playerHost = this;
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * Paged list settings: six items per page, a prefetch distance of six, placeholders on, an
     * initial load of six and a maximum size of Integer.MAX_VALUE.
     */
    public final PagedList.Config bufferingPolicy = new PagedList.Config.Builder().setPageSize(6).setPrefetchDistance(6).setEnablePlaceholders(true).setInitialLoadSizeHint(6).setMaxSize(Integer.MAX_VALUE).build();
    /**
     * The same paged list settings, with four in place of six.
     */
    public final PagedList.Config secondaryBufferingPolicy = new PagedList.Config.Builder().setPageSize(4).setPrefetchDistance(4).setEnablePlaceholders(true).setInitialLoadSizeHint(4).setMaxSize(Integer.MAX_VALUE).build();

    /** A quality callback of this player; the quality choice it opens reaches the player through it. */
    public abstract class SourcesCallback implements LinkLoader.QualityCallback {
        /**
         * Inside an anonymous subclass, this refers to the callback, so this field is how code
         * that holds the callback reaches the activity.
         */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /**
     * The interstitial load callback of an episode click; the episode and position it holds are
     * played once the ad is dismissed.
     */
    public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
        /**
         * The episode list whose entry is played after the ad.
         */
        public final HomeResponse episode;
        /**
         * loadGoogleInterstitial passes the episode position into this field.
         */
        public final int quality;

        public InterstitialLoadCallback(HomeResponse episode, int quality) {
            this.episode = episode;
            this.quality = quality;
        }
    }

    /** The anime counterpart of SourcesCallback; its quality choice reaches the player as owner. */
    public abstract class PlayerQualityCallback implements LinkLoader.QualityCallback {
        /**
         * As in SourcesCallback, gives code holding this callback a route back to the activity,
         * because this inside the anonymous subclass is the callback itself.
         */
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /**
     * Decides whether a tapped series episode may play. Let p be the controller's premium flag, u
     * the value com.applovin.impl.sdk.c.f_2.a returns for authManager, and w the
     * watch-ads-to-unlock setting. The tests run in order: p 1 and u 1 plays; w 1, p not 1 and u 0
     * opens the unlock dialog; w 0 and p 0 plays; u 1 and p 0 plays; anything else shows the
     * premium dialog. For example, p 0, u 0, w 1 opens the unlock dialog, while p 1, u 0 reaches
     * the premium dialog.
     */
    public static void handleEpisodeClick(EasyPlexMainPlayer player, HomeResponse episodes, int position) {

        // An episode needs a non-empty video list; otherwise the no-stream dialog is shown. The
        // position must be a valid index into the episode list, or get throws.
        if (episodes.getEpisodes().get(position).getVideos() != null &&
                !episodes.getEpisodes().get(position).getVideos().isEmpty()) {
            // The only branch that resets the unlock manager before playing.
            if (((PlayerController) player.getController()).getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(player.authManager) == 1) {
                player.unlockManager.reset();
                player.playEpisodeWithQuality(episodes, position);
            } else if (player.playerConfigProvider.getSettings().getWatchAdsToUnlock() == 1
                    && ((PlayerController) player.getController()).getPremium() != 1
                    && com.applovin.impl.sdk.c.f_2.a(player.authManager) == 0) {
                // The unlock dialog receives the episode list and position so it can start the
                // same episode later.
                player.showWatchToUnlockDialog(episodes, position);
            } else if (player.playerConfigProvider.getSettings().getWatchAdsToUnlock() == 0
                    && ((PlayerController) player.getController()).getPremium() == 0) {
                // With the watch-ads setting off and a premium flag of 0, the episode plays
                // whatever the account value is.
                player.playEpisodeWithQuality(episodes, position);
            } else if (com.applovin.impl.sdk.c.f_2.a(player.authManager) == 1
                    && ((PlayerController) player.getController()).getPremium() == 0) {
                // An account value of 1 also plays items with a premium flag of 0 when the
                // watch-ads setting is on.
                player.playEpisodeWithQuality(episodes, position);
            } else if (!player.isFinishing()) {
                DialogUtils.showPremiumDialog(player);
            }
        } else {
            if (!player.isFinishing()) {
                DialogUtils.showNoStreamEpisodeDialog(player);
            }
        }
        // Runs after every branch, including the no-stream and premium cases, so a pending
        // countdown does not fire after an episode was tapped.
        if (player.countdownTimer != null) {
            player.countdownTimer.cancel();
            player.countdownTimer = null;
        }
    }

    /**
     * Applies the same decision table as handleEpisodeClick, but plays through playEpisodeAnime
     * and leaves countdownTimer untouched.
     */
    public static void handleEpisodeAlternate(EasyPlexMainPlayer player, HomeResponse episodes, int position) {

        if (episodes.getEpisodes().get(position).getVideos() != null &&
                !episodes.getEpisodes().get(position).getVideos().isEmpty()) {
            if (((PlayerController) player.getController()).getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(player.authManager) == 1) {
                player.unlockManager.reset();
                player.playEpisodeAnime(episodes, position);
            } else if (player.playerConfigProvider.getSettings().getWatchAdsToUnlock() == 1
                    && ((PlayerController) player.getController()).getPremium() != 1
                    && com.applovin.impl.sdk.c.f_2.a(player.authManager) == 0) {
                player.showWatchToUnlockDialog(episodes, position);
            } else if (player.playerConfigProvider.getSettings().getWatchAdsToUnlock() == 0
                    && ((PlayerController) player.getController()).getPremium() == 0) {
                player.playEpisodeAnime(episodes, position);
            } else if (com.applovin.impl.sdk.c.f_2.a(player.authManager) == 1
                    && ((PlayerController) player.getController()).getPremium() == 0) {
                player.playEpisodeAnime(episodes, position);
            } else if (!player.isFinishing()) {
                DialogUtils.showPremiumDialog(player);
            }
        } else {
            if (!player.isFinishing()) {
                DialogUtils.showNoStreamEpisodeDialog(player);
            }
        }
    }

    /**
     * Starts a movie from its details. pausePlayback saves the outgoing item's position and
     * recordHistory stores its history before any new request exists. The media must have at least
     * one video, because the path without the dialog reads index 0.
     */
    public static void playMedia(EasyPlexMainPlayer player, Media media) {

        player.pausePlayback();

        player.recordHistory();

        if (player.binding.frameShare.getVisibility() == View.VISIBLE) {
            player.binding.frameShare.setVisibility(View.GONE);
        }

        // With server dialog selection set to 1 the user picks a video. Each entry reads "server -
        // lang", for example "S1 - EN", and the chosen index goes to StreamOptionClickListener kind 0.
        if (player.playerConfigProvider.getSettings().getServerDialogSelection() == 1) {

            // One label per video; an empty video list gives a dialog with no entries.
            String[] items = new String[media.getVideos().size()];

            for (int i = 0; i < media.getVideos().size(); i++) {
                items[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
            builder.setTitle(player.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamOptionClickListener(player, media, 0));
            builder.show();
        } else {

            // Outside the dialog only the first video is used, and its embed and supported-hosts
            // flags pick the route below.
            String link = media.getVideos().get(0).getLink();

            String server = media.getVideos().get(0).getServer();
            int hls = media.getVideos().get(0).getHls();

            // Keeps the last genre's name. A movie with three genres ends with the third one's
            // name in genreName.
            for (Genre genre : media.getGenres()) {
                player.genreName = genre.getName();
            }

            // Three routes, tested in order. Embedded videos open EmbedActivity with the link
            // under "link". Supported hosts are resolved asynchronously and continue in
            // QualitySelectionListener. Only the remaining case builds and prepares the request here.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(player, EmbedActivity.class);
                intent.putExtra("link", link);
                player.startActivity(intent);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                LinkLoader linkLoader = new LinkLoader(player);
                linkLoader.callback = new QualitySelectionListener(player, media, server, hls);
                linkLoader.load(link);
            } else {

                // Request type "0" marks a movie. The media id and TMDB id are passed as strings,
                // and the intro flag and length come from the controller rather than from the
                // media. The request is stored in currentRequest before preparation.
                player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()),
                        String.valueOf(media.getTmdbId()),
                        server,
                        "0",
                        media.getTitle(),
                        link,
                        media.getBackdropPath(), null, null, null, null,
                        null, null, null, null, null, null, hls,
                        null,
                        media.getImdbExternalId(),
                        media.getPosterPath(),
                        ((PlayerController) player.getController()).hasIntro.get(),
                        ((PlayerController) player.getController()).introDuration.get(),
                        player.genreName,
                        null, media.getVoteAverage());

                player.preparePlayback(player.currentRequest);
            }
        }
    }

    /**
     * Plays a series episode. The title joins "S0", the controller's season number, "E", the
     * episode number and the name: season "2", episode 5, name "Pilot" gives "S02E5 : Pilot", and
     * season "10" gives "S010E5 : Pilot". Only the episode's first video is used, and getSeasonId
     * must hold a decimal integer, or parseInt throws NumberFormatException.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playEpisodeWithQuality(HomeResponse episode, int position) {

        // Runs first so the current item's resume position is saved before currentRequest is
        // replaced.
        pausePlayback();

        if (binding.frameShare.getVisibility() == View.VISIBLE) {
            binding.frameShare.setVisibility(View.GONE);
        }

        final String imdb = episode.getEpisodes().get(position).getImdbId();
        final String still = episode.getEpisodes().get(position).getStillPath();
        final String server = episode.getEpisodes().get(position).getVideos().get(0).getServer();
        final String title = "S0" + ((PlayerController) getController()).getSeasonNumber() + "E"
                + episode.getEpisodes().get(position).getEpisodeNumber() + " : "
                + episode.getEpisodes().get(position).getName();
        final String link = episode.getEpisodes().get(position).getVideos().get(0).getLink();
        final int hls = episode.getEpisodes().get(position).getVideos().get(0).getHls();
        // The episode number is also what the request receives as its tmdbId.
        final Integer tmdbId = Integer.valueOf(episode.getEpisodes().get(position).getEpisodeNumber());
        final int seasonId = Integer.parseInt(episode.getEpisodes().get(position).getSeasonId());
        // The episode's own TMDB id goes into the request next to the season id.
        final int episodeTmdb = episode.getEpisodes().get(position).getTmdbId();

        // Links on supported hosts are resolved asynchronously, and playback continues in the
        // callback below once LinkLoader reports its qualities.
        if (episode.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            LinkLoader linkLoader = new LinkLoader(this);
            linkLoader.callback = new SourcesCallback() {
                @Override
                public void onQualities(ArrayList<QualityOption> qualities, boolean isAPIKEY) {
                    // With the flag set, the user picks from the resolved qualities.
                    // PlaySourceClickListener receives the callback, the chosen index and every
                    // value needed to build the request. A null list only shows a toast.
                    if (isAPIKEY) {
                        if (qualities != null) {
                            CharSequence[] items = new CharSequence[qualities.size()];

                            for (int i = 0; i < qualities.size(); ++i) {
                                items[i] = qualities.get(i).quality;
                            }

                            // The dialog is skipped if the activity is finishing.
                            if (!isFinishing()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                                builder.setTitle(getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                builder.setItems(items, new PlaySourceClickListener(this, server, "1",
                                        title, qualities, still, tmdbId, episode, position, imdb,
                                        hls, seasonId, episodeTmdb));
                                builder.show();
                            }
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        // Without the flag, the first resolved URL plays directly, so this path
                        // needs a non-empty list. The season number appears twice and the episode
                        // id twice, and the list position is stored in the request.
                        currentRequest = PlaybackRequest.create(((PlayerController) getController()).getMediaId(),
                                null,
                                server,
                                "1",
                                title,
                                qualities.get(0).url,
                                still,
                                null,
                                tmdbId,
                                ((PlayerController) getController()).getSeasonNumber(),
                                String.valueOf(episode.getEpisodes().get(position).getId()),
                                imdb,
                                episode.getEpisodes().get(position).getName(),
                                ((PlayerController) getController()).getSeasonNumber(),
                                position,
                                String.valueOf(episode.getEpisodes().get(position).getId()),
                                ((PlayerController) getController()).getPremium(),
                                hls,
                                null,
                                ((PlayerController) getController()).getImdbExternalId(),
                                ((PlayerController) getController()).getPosterPath(),
                                seasonId,
                                episodeTmdb,
                                ((PlayerController) getController()).getGenreName(),
                                ((PlayerController) getController()).getSerieTmdb(),
                                (episode.getEpisodes().get(position).getVoteAverage() != null ? Float.parseFloat(episode.getEpisodes().get(position).getVoteAverage()) : 0f));

                        preparePlayback(currentRequest);

                    }
                }

                @Override
                public void onError() {
                    // A resolution failure only shows a toast; no request is built or prepared.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            // The callback is assigned before load starts, so the result has a receiver.
            linkLoader.load(link);
        } else {
            // Links that need no resolution build the same request around the raw link. A null
            // vote average becomes 0f, "7.5" becomes 7.5f, and a non-numeric value makes
            // Float.parseFloat throw NumberFormatException.
            currentRequest = PlaybackRequest.create(((PlayerController) getController()).getMediaId(),
                    null,
                    server,
                    "1",
                    title,
                    link,
                    still,
                    null,
                    tmdbId,
                    ((PlayerController) getController()).getSeasonNumber(),
                    String.valueOf(episode.getEpisodes().get(position).getId()),
                    imdb,
                    episode.getEpisodes().get(position).getName(),
                    ((PlayerController) getController()).getSeasonNumber(),
                    position,
                    String.valueOf(episode.getEpisodes().get(position).getId()),
                    ((PlayerController) getController()).getPremium(),
                    hls,
                    null,
                    ((PlayerController) getController()).getImdbExternalId(),
                    ((PlayerController) getController()).getPosterPath(),
                    seasonId,
                    episodeTmdb,
                    ((PlayerController) getController()).getGenreName(),
                    ((PlayerController) getController()).getSerieTmdb(),
                    (episode.getEpisodes().get(position).getVoteAverage() != null ? Float.parseFloat(episode.getEpisodes().get(position).getVoteAverage()) : 0f));

            preparePlayback(currentRequest);
        }

    }

    /**
     * Saves a history record for the controller's current item, chosen by media type. Types other
     * than "0", "1" and "anime", such as "streaming", save nothing. Each branch schedules a
     * different save task object.
     */
    public void recordHistory() {

        String settings = ((PlayerController) getController()).getMediaType();

        if ("0".equals(settings)) {

            // The movie record passes the media id as both of its first two arguments. It has no
            // link until the next assignment sets one from the video URL.
            this.history = new History(((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getPosterPath(),
                    ((PlayerController) getController()).getTitle(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    null);
            this.history.link = String.valueOf(((PlayerController) getController()).getVideoUrl());
            this.history.type = "0";
            this.history.setPosterPath(((PlayerController) getController()).getPosterPath());
            this.history.imdbExternalId = ((PlayerController) getController()).getImdbExternalId();
            this.history.setPremium(((PlayerController) getController()).getPremium());

            // The completable runs the task on SchedulerPool.io. Its subscription joins
            // disposables, which onBackPressed clears.
            RxSubscriber.subscribeInBackground(new ActionCompletable(new DispatchingListener(this, 8)), SchedulerPool.io, disposables);

        } else if ("1".equals(settings)) {

            // Series records pass the episode id as the second argument and the cover where the
            // movie record passes the poster path.
            this.history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    ((PlayerController) getController()).getTitle(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    String.valueOf(((PlayerController) getController()).getVideoUrl()));
            this.history.seasonId = ((PlayerController) getController()).getSeasonId();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonName();
            this.history.position = ((PlayerController) getController()).episodePosition.get();
            this.history.type = "1";
            this.history.setPosterPath(((PlayerController) getController()).getPosterPath());
            this.history.currentEpisodeId = ((PlayerController) getController()).getSeasonId();
            this.history.episodeName = ((PlayerController) getController()).getEpisodeName();
            this.history.episodeId = ((PlayerController) getController()).getEpisodeId();
            this.history.serieId = ((PlayerController) getController()).getMediaId();
            this.history.episodeNumber = ((PlayerController) getController()).getEpisodeNumber();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonNumber();
            this.history.seasonName = ((PlayerController) getController()).getSeasonName();
            this.history.setImdbExternalId(((PlayerController) getController()).getImdbExternalId());
            this.history.setPremium(((PlayerController) getController()).getPremium());

            RxSubscriber.subscribeInBackground(new ActionCompletable(new com.stripe.android.googlepaylauncher.a_2(this, 5)), SchedulerPool.io, disposables);

        } else if ("anime".equals(settings)) {
            // Built from the same fields as the series record, tagged with type "anime".
            this.history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    ((PlayerController) getController()).getTitle(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    String.valueOf(((PlayerController) getController()).getVideoUrl()));
            this.history.seasonId = ((PlayerController) getController()).getSeasonId();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonName();
            this.history.position = ((PlayerController) getController()).episodePosition.get();
            this.history.type = "anime";
            this.history.setPosterPath(((PlayerController) getController()).getPosterPath());
            // Here the season and episode ids are passed through String.valueOf.
            this.history.currentEpisodeId = String.valueOf(((PlayerController) getController()).getSeasonId());
            this.history.episodeName = ((PlayerController) getController()).getEpisodeName();
            this.history.episodeId = String.valueOf(((PlayerController) getController()).getEpisodeId());
            this.history.serieId = ((PlayerController) getController()).getMediaId();
            this.history.episodeNumber = ((PlayerController) getController()).getEpisodeNumber();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonNumber();
            this.history.seasonName = ((PlayerController) getController()).getSeasonName();
            this.history.setImdbExternalId(((PlayerController) getController()).getImdbExternalId());
            this.history.setPremium(((PlayerController) getController()).getPremium());

            RxSubscriber.subscribeInBackground(new ActionCompletable(new HistorySaveTask(this, 1)), SchedulerPool.io, disposables);

        }
    }

    /**
     * Loads a Google interstitial for an episode tap, using the ad unit id from settings. Once
     * loaded, the ad is shown at once and given an AdFullScreenCallback built from the load
     * callback, which carries the episode list and position. A failed load only clears
     * googleInterstitial, so nothing plays from this path.
     */
    public final void loadGoogleInterstitial(HomeResponse episodes, int position) {

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, playerConfigProvider.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialLoadCallback(episodes, position) {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                googleInterstitial = null;
            }

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitial) {
                // Kept in googleInterstitial so onBackPressed can drop it.
                googleInterstitial = interstitial;
                googleInterstitial.show(EasyPlexMainPlayer.this);
                googleInterstitial.setFullScreenContentCallback(new AdFullScreenCallback(this));
            }
        });
    }

    /**
     * Seeks an anime episode to its saved position. With resumeOffline 1, the record is read
     * locally by the episode id, which must parse as an integer, and PlayerDataObserver kind 1
     * handles it. Otherwise the remote record is fetched and handled in the observer below.
     */
    public final void seekToSavedPosition() {

        if (playerConfigProvider.getSettings().getResumeOffline() == 1) {
            resumeRepository.getResumeById(Integer.parseInt(((PlayerController) getController()).getEpisodeId())).observe(this, new PlayerDataObserver(this, 1));
        } else {

            // Subscribed on the io scheduler and observed on the main thread, so the seek calls
            // below reach the player on the main thread.
            resumeRepository.findResume(((PlayerController) getController()).getEpisodeId(), playerConfigProvider.getSettings().apiKey)
                    .subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get())
                    .subscribe(new StreamObserver<Object>() {

                        @Override
                        public void onSubscribe(@NonNull Subscription d) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {

                            Resume resume = (Resume) o;

                            // A record counts only when its id equals this episode's id and its
                            // device id equals this device's. A mismatch, a missing id or an error
                            // starts from 0.
                            if (resume.getTmdb() != null && resume.getTmdb().equals(((PlayerController) getController()).getEpisodeId()) &&
                                    ViewUtils2.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {

                                // A saved position equal to the duration restarts from 0. With a
                                // duration of 1,200,000 ms, a saved 1,200,000 seeks to 0, while a
                                // saved 600,000 seeks to 600,000.
                                if (resume.getResumePosition() == player.getDuration()) {
                                    player.seekTo(0);

                                } else {
                                    player.seekTo(resume.getResumePosition());
                                }

                            } else {
                                player.seekTo(0);
                            }

                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(@NonNull Throwable e) {
                            player.seekTo(0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Loads a com.facebook.ads interstitial for an episode tap and shows it as soon as it loads.
     * When it is dismissed, the tapped episode plays through playEpisodeWithQuality for media type
     * "1" and through playEpisodeAnime for any other type. onError has an empty body, so on a load
     * error the episode does not play.
     */
    public final void showFacebookInterstitial(HomeResponse episodes, int position) {

        // Created with the unit id from settings; each call replaces the previous ad object.
        facebookInterstitial = new InterstitialAd(this, playerConfigProvider.getSettings().getAdUnitIdFacebookInterstitial());

        InterstitialAdListener listener = new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                facebookInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // getMediaType must return non-null here, because equals is called on it.
                if (((PlayerController) getController()).getMediaType().equals("1")) {
                    playEpisodeWithQuality(episodes, position);
                } else {
                    playEpisodeAnime(episodes, position);
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        };

        // The listener is attached through the load config, so it has to exist before loadAd is
        // called.
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build());
    }

    /** Opens the player's actions sheet, as the control view's more button does. */
    public void showPlayerMenu() {
        // Nothing happens unless the control is a CastControllerView with a binding.
        View control = binding.playerView.playerControl;
        if (control instanceof CastControllerView && ((CastControllerView) control).binding != null) {
            ((CastControllerView) control).binding.moreButton.performClick();
        }
    }

    /**
     * Offers three fixed external player names in a dialog. ShareClickListener kind 0 receives the
     * same list and the tapped index.
     */
    public void showPlayerChooser() {
        ArrayList<String> list = new ArrayList<>();
        list.add("VLC");
        list.add("MX PLAYER");
        list.add("Web Video Caster");

        // The list is copied into an array because AlertDialog.Builder.setItems takes an array.
        String[] items = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            items[i] = String.valueOf(list.get(i));
        }

        // Cancelable, so the chooser can be dismissed without a choice.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setTitle(getString(R.string.choose_your_launch_player));
        builder.setCancelable(true);
        builder.setItems(items, new ShareClickListener(this, list, 0));
        builder.show();
    }

    /**
     * Saves the fuller history record used when a new item is prepared. Movies add the intro flag
     * and length, genre and vote average; series and anime add the series TMDB id, genre and vote
     * average. A movie record gets an empty link and uses the cover as its poster. Types other
     * than "0", "1" and "anime" save nothing.
     */
    public final void recordWatchHistory() {

        String current = ((PlayerController) getController()).getMediaType();
        if ("0".equals(current)) {
            this.history = new History(((PlayerController) getController()).getMediaId(),
                    ((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    ((PlayerController) getController()).getTitle(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    "");
            this.history.setMediaId(((PlayerController) getController()).getMediaId());
            this.history.type = "0";
            this.history.setPosterPath(String.valueOf(((PlayerController) getController()).getMediaCover()));
            this.history.imdbExternalId = ((PlayerController) getController()).getImdbExternalId();
            this.history.setPremium(((PlayerController) getController()).getPremium());
            this.history.setHasIntro(((PlayerController) getController()).hasIntro.get());
            this.history.setIntroDuration(((PlayerController) getController()).introDuration.get());
            this.history.genreName = ((PlayerController) getController()).getGenreName();
            this.history.setVoteAverage(((PlayerController) getController()).voteAverage.get());
            this.history.genreName = ((PlayerController) getController()).getGenreName();

            // Each media type schedules its own save task on the io scheduler, tracked by
            // disposables.
            RxSubscriber.subscribeInBackground(new ActionCompletable(new HistorySaveTask(this, 0)), SchedulerPool.io, disposables);

        } else if ("1".equals(current)) {

            // The series record keeps the episode id as its second argument and the video URL as
            // its link.
            this.history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    ((PlayerController) getController()).getTitle(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    String.valueOf(((PlayerController) getController()).getVideoUrl()));
            this.history.serieTmdb = ((PlayerController) getController()).getSerieTmdb();
            this.history.seasonId = ((PlayerController) getController()).getSeasonId();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonName();
            this.history.position = ((PlayerController) getController()).episodePosition.get();
            this.history.type = "1";
            this.history.setMediaId(((PlayerController) getController()).getMediaId());
            this.history.setPosterPath(String.valueOf(((PlayerController) getController()).getMediaCover()));
            this.history.currentEpisodeId = ((PlayerController) getController()).getEpisodeId();
            this.history.episodeName = ((PlayerController) getController()).getEpisodeName();
            this.history.episodeId = ((PlayerController) getController()).getEpisodeId();
            this.history.serieId = ((PlayerController) getController()).getMediaId();
            this.history.episodeNumber = ((PlayerController) getController()).getEpisodeNumber();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonNumber();
            this.history.seasonName = ((PlayerController) getController()).getSeasonName();
            this.history.setImdbExternalId(((PlayerController) getController()).getImdbExternalId());
            this.history.setPremium(((PlayerController) getController()).getPremium());
            this.history.genreName = ((PlayerController) getController()).getGenreName();
            this.history.setVoteAverage(((PlayerController) getController()).voteAverage.get());

            RxSubscriber.subscribeInBackground(new ActionCompletable(new RoutingCallback(this, 4)), SchedulerPool.io, disposables);

        } else if ("anime".equals(current)) {
            // Built from the same fields as the series record, tagged with type "anime".
            this.history = new History(((PlayerController) getController()).getMediaId(),
                    String.valueOf(((PlayerController) getController()).getEpisodeId()),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    ((PlayerController) getController()).getTitle(),
                    String.valueOf(((PlayerController) getController()).getMediaCover()),
                    String.valueOf(((PlayerController) getController()).getVideoUrl()));
            this.history.serieTmdb = ((PlayerController) getController()).getSerieTmdb();
            this.history.seasonId = ((PlayerController) getController()).getSeasonId();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonName();
            this.history.position = ((PlayerController) getController()).episodePosition.get();
            this.history.type = "anime";
            this.history.setMediaId(((PlayerController) getController()).getMediaId());
            this.history.setPosterPath(String.valueOf(((PlayerController) getController()).getMediaCover()));
            this.history.currentEpisodeId = ((PlayerController) getController()).getEpisodeId();
            this.history.episodeName = ((PlayerController) getController()).getEpisodeName();
            this.history.episodeId = ((PlayerController) getController()).getEpisodeId();
            this.history.serieId = ((PlayerController) getController()).getMediaId();
            this.history.episodeNumber = ((PlayerController) getController()).getEpisodeNumber();
            this.history.seasonNumber = ((PlayerController) getController()).getSeasonNumber();
            this.history.seasonName = ((PlayerController) getController()).getSeasonName();
            this.history.setImdbExternalId(((PlayerController) getController()).getImdbExternalId());
            this.history.setPremium(((PlayerController) getController()).getPremium());
            this.history.genreName = ((PlayerController) getController()).getGenreName();
            this.history.setVoteAverage(((PlayerController) getController()).voteAverage.get());

            RxSubscriber.subscribeInBackground(new ActionCompletable(new com.stripe.android.googlepaylauncher.b_2(this, 9)), SchedulerPool.io, disposables);
        }

    }

    /**
     * Seeks a movie to its saved position. With resumeOffline 1, the record is read locally by the
     * media id, which must parse as an integer, and ResultObserver kind 5 handles it. Otherwise
     * the remote record is fetched on the io scheduler and handled on the main thread below.
     */
    public final void seekToResumePosition() {

        if (playerConfigProvider.getSettings().getResumeOffline() == 1) {
            resumeRepository.getResumeById(Integer.parseInt(((PlayerController) getController()).getMediaId())).observe(this, new ResultObserver(this, 5));
        } else {

            resumeRepository.findResume(((PlayerController) getController()).getMediaId(), playerConfigProvider.getSettings().apiKey)
                    .subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get())
                    .subscribe(new StreamObserver<Object>() {

                        @Override
                        public void onSubscribe(@NonNull Subscription d) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {

                            Resume resume = (Resume) o;

                            // A record without an id starts the movie from 0.
                            if (resume.getTmdb() != null) {

                                // When the user id is 0, the record must match both this movie and
                                // this device's id. Otherwise the user id must equal the
                                // record's user resume id, and the device is not checked.
                                if (EasyPlexMainPlayer.this.authManager.getUserInfo().getId().intValue() == 0) {

                                    if (resume.getTmdb().equals(((PlayerController) getController()).getMediaId())
                                            && ViewUtils2.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {

                                        // With user id 0, a saved position equal to the duration
                                        // restarts the movie. For example, 5,400,000 of 5,400,000
                                        // ms seeks to 0.
                                        if (resume.getResumePosition() == player.getDuration()) {
                                            player.seekTo(0);

                                        } else {
                                            player.seekTo(resume.getResumePosition());
                                        }

                                    } else {
                                        player.seekTo(0);
                                    }

                                } else {

                                    if (EasyPlexMainPlayer.this.authManager.getUserInfo().getId().intValue() == resume.getUserResumeId()
                                            && resume.getTmdb().equals(((PlayerController) getController()).getMediaId())) {

                                        // With a non-zero user id, the saved position is compared
                                        // with the current position instead. A saved 0 with the
                                        // player at 0 seeks to 0, and a saved 300,000 with the
                                        // player at 0 seeks to 300,000.
                                        if (resume.getResumePosition() == player.getCurrentPosition()) {
                                            player.seekTo(0);

                                        } else {
                                            player.seekTo(resume.getResumePosition());
                                        }

                                    } else {
                                        player.seekTo(0);
                                    }

                                }

                            } else {
                                player.seekTo(0);
                            }

                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Any error starts the movie from 0.
                            player.seekTo(0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Plays a movie's first video directly. It skips the server dialog, host resolution,
     * pausePlayback and recordHistory that playMedia runs. The TMDB id is the request's first id,
     * no poster path is passed, and the genre loop keeps the last genre name as in playMedia.
     */
    public final void playMediaDirect(Media media) {

        String label;

        if (binding.frameShare.getVisibility() == View.VISIBLE) {
            binding.frameShare.setVisibility(View.GONE);
        }

        for (Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }

        label = media.getBackdropPath();

        this.currentRequest = PlaybackRequest.create(media.getTmdbId(),
                null,
                media.getVideos().get(0).getServer(),
                "0",
                media.getTitle(),
                media.getVideos().get(0).getLink(),
                label, null, null,
                null, null, null,
                null, null, null,
                null, null,
                media.getVideos().get(0).getHls(), null,
                media.getImdbExternalId(),
                null,
                ((PlayerController) getController()).hasIntro.get(),
                ((PlayerController) getController()).introDuration.get(),
                this.genreName,
                null, media.getVoteAverage());

        preparePlayback(currentRequest);

    }

    /**
     * Shows the rating frame, wires the logo click and loads details for the current item by media
     * type. Movies go through the view model's loadMovieDetails and mediaDetail. Series and anime
     * episodes are fetched here and posted into streamDetail, and streams are fetched only when
     * the streaming setting is 1. Each LiveData is observed with this activity as lifecycle owner,
     * so observation ends when the activity is destroyed.
     */
    public void loadMediaData() {

        binding.frameRate.setVisibility(View.VISIBLE);
        binding.imageLogo.setOnClickListener(new ViewClickDispatcher(this, 4));

        String name = ((PlayerController) getController()).getMediaType();

        if ("0".equals(name)) {

            // The details arrive in viewModel.mediaDetail, which the next line observes.
            viewModel.loadMovieDetails(((PlayerController) getController()).getMediaId(), playerConfigProvider.getSettings().apiKey);

            viewModel.mediaDetail.observe(EasyPlexMainPlayer.this, new PlayerDataObserver2(this, 0));

        } else if ("1".equals(name)) {

            PlayerViewModel playerViewModel = viewModel;
            String episodeId = ((PlayerController) getController()).getEpisodeId();
            String apiKey = playerConfigProvider.getSettings().apiKey;
            DisposableBag compositeDisposable = playerViewModel.compositeDisposable;
            // The episode request is subscribed on SchedulerPool.io and wrapped as a Stream. The
            // observer passes successes to the poster for streamDetail, sends errors to
            // RequestErrorConsumer and runs an empty action on completion.
            Stream stream = SchedulerTransforms.toStream(playerViewModel.repository.repository
                    .getSeriesEpisode(episodeId, apiKey).subscribeOn(SchedulerPool.io));
            MutableLiveData<MediaStream> streamDetail = playerViewModel.streamDetail;
            SerieStreamPoster poster = com.google.firebase.installations.c_2.b(streamDetail, streamDetail, 2);
            RequestErrorConsumer errorConsumer = new RequestErrorConsumer(playerViewModel, 0);
            Action emptyAction = Callbacks.EMPTY_ACTION;
            CallbackObserver observer = new CallbackObserver<>(poster, errorConsumer, emptyAction, Callbacks.EMPTY_CONSUMER);
            stream.subscribe(observer);
            // Kept in the view model's compositeDisposable rather than in this activity's
            // disposables.
            compositeDisposable.add(observer);

            // PlayerListObserver kind 0 reacts to the episode detail posted into streamDetail.
            viewModel.streamDetail.observe(EasyPlexMainPlayer.this, new PlayerListObserver(this, 0));
        } else if ("anime".equals(name)) {

            PlayerViewModel playerViewModel = viewModel;
            String episodeId = ((PlayerController) getController()).getEpisodeId();
            String apiKey = playerConfigProvider.getSettings().apiKey;
            DisposableBag compositeDisposable = playerViewModel.compositeDisposable;
            // The same pipeline as the series branch, with the anime episode endpoint.
            Stream stream = SchedulerTransforms.toStream(playerViewModel.repository.repository
                    .getAnimesEpisode(episodeId, apiKey).subscribeOn(SchedulerPool.io));
            MutableLiveData<MediaStream> streamDetail = playerViewModel.streamDetail;
            SerieStreamPoster poster = com.google.firebase.installations.c_2.b(streamDetail, streamDetail, 2);
            RequestErrorConsumer errorConsumer = new RequestErrorConsumer(playerViewModel, 0);
            Action emptyAction = Callbacks.EMPTY_ACTION;
            CallbackObserver observer = new CallbackObserver<>(poster, errorConsumer, emptyAction, Callbacks.EMPTY_CONSUMER);
            stream.subscribe(observer);
            compositeDisposable.add(observer);

            viewModel.streamDetail.observe(EasyPlexMainPlayer.this, new PlayerListObserver(this, 0));
        } else if ("streaming".equals(name)) {
            // The stream branch does nothing unless streaming is enabled in settings.
            if (playerConfigProvider.getSettings().getStreaming() == 1) {

                PlayerViewModel playerViewModel = viewModel;
                String mediaId = ((PlayerController) getController()).getMediaId();
                String apiKey = playerConfigProvider.getSettings().apiKey;
                DisposableBag compositeDisposable = playerViewModel.compositeDisposable;
                Stream stream = SchedulerTransforms.toStream(playerViewModel.repository.repository
                        .getStreamShow(mediaId, apiKey).subscribeOn(SchedulerPool.io));
                MutableLiveData<Media> mediaDetail = playerViewModel.mediaDetail;
                // MediaDetailPoster kind 2 receives results for mediaDetail, which ScreenObserver
                // kind 6 observes.
                MediaDetailPoster poster = new MediaDetailPoster(mediaDetail, 2);
                RequestErrorConsumer errorConsumer = new RequestErrorConsumer(playerViewModel, 0);
                Action emptyAction = Callbacks.EMPTY_ACTION;
                CallbackObserver observer = new CallbackObserver<>(poster, errorConsumer, emptyAction, Callbacks.EMPTY_CONSUMER);
                stream.subscribe(observer);
                compositeDisposable.add(observer);

                viewModel.mediaDetail.observe(EasyPlexMainPlayer.this, new ScreenObserver(this, 6));
            }

        }
    }

    /**
     * Seeks a series episode. It matches seekToSavedPosition except that a local record goes to
     * DispatchingObserver kind 4. The episode id must parse as an integer when resumeOffline is 1.
     */
    public final void seekToSavedPositionLegacy() {

        if (playerConfigProvider.getSettings().getResumeOffline() == 1) {
            resumeRepository.getResumeById(Integer.parseInt(((PlayerController) getController()).getEpisodeId())).observe(this, new DispatchingObserver(this, 4));
        } else {

            resumeRepository.findResume(((PlayerController) getController()).getEpisodeId(), playerConfigProvider.getSettings().apiKey)
                    .subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get())
                    .subscribe(new StreamObserver<Object>() {

                        @Override
                        public void onSubscribe(@NonNull Subscription d) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {

                            Resume resume = (Resume) o;

                            // The same rule as for anime: matching episode and device ids, with a
                            // saved position equal to the duration restarting at 0.
                            if (resume.getTmdb() != null && resume.getTmdb().equals(((PlayerController) getController()).getEpisodeId()) &&
                                    ViewUtils2.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {

                                if (resume.getResumePosition() == player.getDuration()) {
                                    player.seekTo(0);

                                } else {
                                    player.seekTo(resume.getResumePosition());
                                }

                            } else {
                                player.seekTo(0);
                            }

                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(@NonNull Throwable e) {
                            player.seekTo(0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Shows the bottom dialog that offers watching an ad to unlock an episode. Appodeal is
     * initialised on each call with the unit id from settings and 3, the same value onBackPressed
     * passes to Appodeal.destroy. Nothing is shown while the activity is finishing.
     */
    public final void showWatchToUnlockDialog(HomeResponse episodes, int position) {

        Appodeal.initialize(this, playerConfigProvider.getSettings().getAdUnitIdAppodeal(), 3);

        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Back presses and outside taps do not dismiss it; only its own views' listeners act
            // on it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
            UiHelpers.copyWindowAttributes(dialog, params);
            // Bottom gravity and a wrapping size are set on params before they are handed over
            // together with the close button below.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogOptionClickListener(this,
                    episodes, position, dialog, 3));

            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(this, dialog, 9));

            com.google.firebase.installations.c_2.d(dialog, 9, dialog.findViewById(R.id.bt_close), params);

        }

    }

    /**
     * The argument is ignored; each call hides the trailer frame.
     */
    public void hideBannerAd(boolean b) {
        this.binding.frameTrailer.setVisibility(View.GONE);
    }

    /**
     * Only a true argument hides the rating frame; false leaves it as it is.
     */
    public void hideWebView(boolean isTrailer) {
        if (isTrailer) {
            binding.frameRate.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a tabbed dialog for choosing tracks, with one tab per renderer that has content. Each
     * tab starts from the selector's current parameters: the renderer's disabled flag and at most
     * one override, with adaptive selection allowed and multiple overrides not.
     * TrackSelectionApplier is the dialog's click listener and applies the choices to the
     * selector, and this activity handles dismissal.
     */
    public void showTrackSelectionDialog() {
        MappingTrackSelector selector = trackSelector;
        int dialogTheme = TrackSelectionDialog.theme;
        // ExoPlayer returns null here until tracks have been mapped for the current source, and
        // then no dialog opens.
        MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = selector.getCurrentMappedTrackInfo();

        // Only open the dialog when at least one renderer has tracks to choose from
        boolean hasContent = false;
        if (currentMappedTrackInfo != null) {
            for (int i = 0; i < currentMappedTrackInfo.getRendererCount(); i++) {
                if (TrackSelectionDialog.willHaveContent(currentMappedTrackInfo, i)) {
                    hasContent = true;
                    break;
                }
            }
        }

        if (hasContent) {
            DefaultTrackSelector defaultTrackSelector = trackSelector;
            // Not null at this point, because hasContent can only be true when the mapped track
            // info was non-null above.
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = Assertions.checkNotNull(defaultTrackSelector.getCurrentMappedTrackInfo());
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            DefaultTrackSelector.Parameters parameters = defaultTrackSelector.getParameters();
            // Works from the parameters read here and applies the result to defaultTrackSelector.
            TrackSelectionApplier applier = new TrackSelectionApplier(parameters, mappedTrackInfo, trackSelectionDialog, defaultTrackSelector);
            trackSelectionDialog.titleId = R.string.track_selection_title;
            trackSelectionDialog.onClickListener = applier;
            trackSelectionDialog.onDismissListener = this;
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (TrackSelectionDialog.willHaveContent(mappedTrackInfo, i)) {
                    int trackType = mappedTrackInfo.getRendererType(i);
                    TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(i);
                    TrackSelectionDialog.TrackSelectionViewFragment tabFragment = new TrackSelectionDialog.TrackSelectionViewFragment();
                    boolean isDisabled = parameters.getRendererDisabled(i);
                    DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(i, trackGroupArray);
                    tabFragment.mappedTrackInfo = mappedTrackInfo;
                    tabFragment.rendererIndex = i;
                    tabFragment.isDisabled = isDisabled;
                    // A null override becomes an empty list, so the tab starts with no forced
                    // selection.
                    tabFragment.overrides = override == null ? Collections.emptyList()
                            : Collections.singletonList(override);
                    tabFragment.allowAdaptiveSelections = true;
                    tabFragment.allowMultipleOverrides = false;
                    // Tabs are keyed by renderer index, and track types are appended in the same
                    // loop, so the two stay in the same order.
                    trackSelectionDialog.tabFragments.put(i, tabFragment);
                    trackSelectionDialog.tabTrackTypes.add(trackType);
                }
            }
            trackSelectionDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Prepares a new item from its start. The request gets its media source and becomes the
     * controller's media, the player is stopped and set not to play when ready, the previous state
     * and saved resume position are cleared, and the source is prepared with position and state
     * reset. Then the labels are reset, a resume seek starts for the media type, the skip-intro
     * button follows hasIntro, and watch history is recorded. setupPlayerUi must have run first,
     * or positionTracker.player is null.
     */
    public void preparePlayback(PlaybackRequest media) {

        media.mediaSource = buildMediaSource(media);

        PlaybackController controller = playerController;
        controller.media = media;
        // Stopped before the new source is prepared, so the old item does not keep playing.
        controller.positionTracker.player.stop();
        SimpleExoPlayer exoPlayer = controller.positionTracker.player;
        exoPlayer.setPlayWhenReady(false);
        controller.state = null;
        PositionTracker tracker = controller.positionTracker;
        // Cleared so a position saved for the previous item does not carry over to this one.
        tracker.resumePosition = C.TIME_UNSET;
        // The two true arguments reset position and state, unlike prepareSource, which keeps the
        // position.
        tracker.player.prepare(controller.media.mediaSource, true, true);
        controller.setState(PlayerState.INITIALIZE);

        ((PlayerController) getController()).loadingState.set(Boolean.TRUE);
        ((PlayerController) getController()).speedLabel.set(EasyPlexApp.context.getString(R.string.speed_normal));

        // Set only when subtitles exist; otherwise the label keeps its previous text.
        if (((PlayerController) getController()).hasSubtitles.get()) {
            ((PlayerController) getController()).subtitleLabel.set(getString(R.string.player_substitles));
        }

        String name = ((PlayerController) getController()).getMediaType();

        // The seek helpers look the position up asynchronously, so the seek lands after
        // preparation has begun. "streaming" and other types start at 0.
        if ("0".equals(name)) {
            seekToResumePosition();
        } else if ("1".equals(name)) {
            seekToSavedPositionLegacy();
        } else if ("anime".equals(name)) {
            seekToSavedPosition();
        }

        ((PlayerController) getController()).setSkipIntroVisible(((PlayerController) getController()).hasIntro.get() == 1);

        // Runs last, after the request and the seek are set up.
        recordWatchHistory();
    }

    /** Plays another source of the current item from the current position. */
    public void loadSource(PlaybackRequest media) {
        prepareSource(media);
    }

    /**
     * Works the same as loadSource: keeps the position and skips the resume lookup and history.
     */
    public void reloadSource(PlaybackRequest media) {
        prepareSource(media);
    }

    /** Plays a new item from its start, as preparePlayback does. */
    public void updateMedia(PlaybackRequest media) {
        preparePlayback(media);
    }

    /**
     * Writes the inherited playbackStarted flag.
     */
    public void setPlaybackStarted(boolean started) {
        playbackStarted = started;
    }

    /** Marks playback as paused while an ad shows. */
    public void setPausedForAd(boolean paused) {
        playbackPaused = paused;
    }

    /**
     * Switches the source without restarting the item. The player is stopped and the new source
     * prepared with resetPosition false, so playback keeps its current position. No resume lookup,
     * history record or label change happens here.
     */
    public void prepareSource(PlaybackRequest media) {
        media.mediaSource = buildMediaSource(media);
        PlaybackController controller = playerController;
        controller.media = media;
        controller.positionTracker.player.stop();
        controller.positionTracker.player.setPlayWhenReady(false);
        controller.state = null;
        controller.positionTracker.player.prepare(controller.media.mediaSource, false, true);
        controller.setState(PlayerState.INITIALIZE);
    }

    /**
     * Returns the controller overlay for the player, or null. If the preference under wifiCheckKey
     * still equals wifiCheckDefault, the whole task is finished and no view is returned. Otherwise
     * isEmbedMode is refreshed from streamUrl and a CastControllerView bound to the controller is
     * returned; a null controller also gives null.
     */
    @Override
    public View getPlayerView() {

        String hasChoice = preferences.getString(wifiCheckKey, wifiCheckDefault);

        // getString returns wifiCheckDefault when the key is absent, so an unset preference also
        // finishes the activity.
        if (hasChoice.equals(wifiCheckDefault)) {
            finishAffinity();
            return null;
        } else {
            // Any streamUrl other than "1" switches to embed mode.
            isEmbedMode = !streamUrl.equals("1");
            CastControllerView controllerView = new CastControllerView(getBaseContext());
            PlayerController controller = (PlayerController) getController();
            if (controller != null) {
                controllerView.playerState = controller;
                AbstractPlayerControllerBinding controllerBinding = controllerView.binding;
                if (controllerBinding != null) {
                    // The binding may be null, and then the view is returned unbound.
                    controllerBinding.setViewModel(controller);
                }
                return controllerView;
            }
        }

        return null;

    }

    /**
     * After the base setup, the stored mediaItem gets its media source and is sought to its saved
     * position by media type, as preparePlayback does. mediaItem must already be set. Unlike
     * preparePlayback, no history is recorded.
     */
    @Override
    public void initializePlayer() {
        super.initializePlayer();

        attachMediaSource(mediaItem);

        String current = ((PlayerController) getController()).getMediaType();
        if ("0".equals(current)) {
            seekToResumePosition();
        } else if ("1".equals(current)) {
            seekToSavedPositionLegacy();
        } else if ("anime".equals(current)) {
            seekToSavedPosition();
        }

        ((PlayerController) getController()).setSkipIntroVisible(((PlayerController) getController()).hasIntro.get() == 1);

    }

    /**
     * Runs the base back handling first, then drops the references held by this activity, its
     * controller, components and tracker, clears disposables and releases ad objects. After it
     * returns, playerController, positionTracker and settingsMenu can no longer drive playback, so
     * no playback method may run afterwards.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        cachedController = null;
        genreAdapter = null;
        episodeAdapter = null;
        seasonAdapter = null;
        nextEpisodeAdapter = null;
        serieAdapter = null;
        mediaListAdapter = null;
        episodeListAdapter = null;
        mediaAdapter = null;
        playbackGate = null;
        playerHost = null;
        bottomSheetBehavior = null;

        playerController.lifecycle = null;
        playerController.listener = null;
        playerController.qualityHelper = null;
        playerController.components = null;
        playerController.media = null;

        // Clears the history and resume-save subscriptions.
        disposables.clear();

        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }

        googleInterstitial = null;

        binding.webViewTrailer.clearHistory();

        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
            adsLoader = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        playerComponents.adsListener = null;
        playerComponents.uiListener = null;
        playerComponents.sourceAdapter = null;
        playerComponents.qualityAdapter = null;
        playerComponents.playbackInfo = null;
        playerComponents = null;
        qualityAdapter = null;
        // With no player or views left in the tracker, preparePlayback and prepareSource would
        // fail on positionTracker.player.
        positionTracker.playerView = null;
        positionTracker.player = null;
        positionTracker.webView = null;
        positionTracker.overlay = null;
        settingsMenu = null;

        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
            adsLoader = null;
        }

        // mediaItem must be non-null here, because its source is cleared before the field itself.
        mediaItem.mediaSource = null;

        mediaItem = null;

        // In a web player state, the description web view is stepped back instead of being left on
        // its page.
        if (playerController != null && playerController.state instanceof WebPlayerState) {
            if (binding.webViewDescription != null && binding.webViewDescription.canGoBack()) {

                boolean hasBlankUrlBack = false;

                // Check for the typical blank URL request that happens when the real page
                // is meant to load, but not the default request.
                if (binding.webViewDescription != null) {
                    // copyBackForwardList returns a snapshot, so reading it leaves the web view's
                    // history unchanged.
                    final WebBackForwardList currentList = binding.webViewDescription.copyBackForwardList();
                    if (currentList != null) {
                        // The entry just before the current one. getItemAtIndex returns null for
                        // an index out of range, and the null check covers that.
                        final WebHistoryItem item = currentList.getItemAtIndex(currentList.getCurrentIndex() - 1);
                        if (item != null) {
                            final String url = item.getUrl();
                            if (url != null && url.equalsIgnoreCase("about:blank")) {
                                hasBlankUrlBack = true;
                            }

                        }
                    }
                }

                // When the previous page is about:blank, the base back handling runs a second time
                // and the method returns before the player view is emptied and Appodeal is
                // destroyed.
                if (hasBlankUrlBack) {
                    super.onBackPressed();
                    return;
                }
                // Otherwise the web view goes back one page and cleanup continues.
                binding.webViewDescription.goBack();
            }
        }

        // Removes the controller overlay and any other children from the player view.
        binding.playerView.removeAllViews();
        binding.playerView.removeAllViewsInLayout();

        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
        }

        // Uses the same value, 3, that showWatchToUnlockDialog passes to Appodeal.initialize.
        Appodeal.destroy(3);

    }

    /**
     * ScreenHelper.prepare runs before super.onCreate. After that, the controller flags follow
     * settings and isEmbedMode, the bottom sheet behavior is taken from rootFrame, the view model
     * is created, and the download source is read from the intent. An AppLovin MAX interstitial is
     * loaded when a unit id exists and ads are not skipped.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        ScreenHelper.prepare(this);
        super.onCreate(savedInstanceState);

        ((PlayerController) getController()).playerScaleEnabled.set(playerConfigProvider.getSettings().getEnablePlayerScale() == 1);
        // BottomSheetBehavior.from throws unless rootFrame is a child of a CoordinatorLayout with
        // a bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.rootFrame);
        ((PlayerController) getController()).showControls.set(!isEmbedMode);
        ((PlayerController) getController()).mediaAvailable.set(hasMedia);

        String hasChoice = preferences.getString(wifiCheckKey, wifiCheckDefault);

        // finishAffinity does not stop this method; the rest of setup still runs while the
        // activity finishes.
        if (hasChoice.equals(wifiCheckDefault)) {
            finishAffinity();
        }

        // viewModel is assigned here, and loadMediaData reads it, so loadMediaData must not run
        // before this point.
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);

        // Null when the activity was started without this extra.
        downloadSource = getIntent().getStringExtra("from_download");

        // The MAX ad is only loaded here, not shown.
        if (playerConfigProvider.getSettings().getApplovinInterstitialUnitid() != null
                && !AdsChecker.shouldSkipAds(playerConfigProvider)) {
            maxInterstitialAd = new MaxInterstitialAd(playerConfigProvider.getSettings().getApplovinInterstitialUnitid(), this);
            maxInterstitialAd.loadAd();
        }

    }

    /**
     * Used as the track selection dialog's dismiss listener; it only dismisses the dialog
     * interface it receives.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * A new intent clears the saved resume position, so a position stored for the earlier item is
     * not reused.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (positionTracker != null) {
            positionTracker.resumePosition = C.TIME_UNSET;
        }

    }

    /**
     * When resumeOnReturn is set, rebuilds mediaItem from the controller and calls prepareSource,
     * which keeps the player's position, so returning to the activity continues the same item.
     * Movies and episodes build different requests, other media types do nothing, and both
     * requests pass 0 in the hls slot.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (((PlayerController) getController()).resumeOnReturn.get()) {

            if (((PlayerController) getController()).getMediaType().equals("0")) {

                String id = ((PlayerController) getController()).getMediaId();
                String tmdbId = ((PlayerController) getController()).getTmdbId();
                String name = ((PlayerController) getController()).getMediaType();
                String server = ((PlayerController) getController()).getServer();
                String cover = String.valueOf(((PlayerController) getController()).getMediaCover());
                String type = ((PlayerController) getController()).getTitle();
                String link = String.valueOf(((PlayerController) getController()).getVideoUrl());
                String source = String.valueOf(((PlayerController) getController()).videoUrl.get());
                Integer premium = ((PlayerController) getController()).getPremium();

                // The first eight arguments are the media id, TMDB id, server, media type, title,
                // video URL, cover and the raw videoUrl value, in that order.
                mediaItem = PlaybackRequest.create(id, tmdbId, server, name, type, link, cover, source,
                        null, null, null, null, null, null, null, null, premium,
                        0,
                        null,
                        ((PlayerController) getController()).getImdbExternalId(),
                        ((PlayerController) getController()).getPosterPath(),
                        ((PlayerController) getController()).hasIntro.get(),
                        ((PlayerController) getController()).introDuration.get(),
                        ((PlayerController) getController()).getGenreName(),
                        null, ((PlayerController) getController()).voteAverage.get());

                prepareSource(mediaItem);

            } else if (((PlayerController) getController()).getMediaType().equals("1")
                    || ((PlayerController) getController()).getMediaType().equals("anime")) {

                String name = ((PlayerController) getController()).getMediaId();
                String trailer = ((PlayerController) getController()).getImdbExternalId();
                String id = ((PlayerController) getController()).getMediaType();
                String season = ((PlayerController) getController()).getServer();
                String episode = String.valueOf(((PlayerController) getController()).getMediaCover());
                String subtitle = ((PlayerController) getController()).getTitle();
                String tracker = String.valueOf(((PlayerController) getController()).getVideoUrl());
                String source = String.valueOf(((PlayerController) getController()).videoUrl.get());
                // The request's first detail, the episode number. parseInt throws
                // NumberFormatException when it is null or not numeric.
                Integer seasonsId = Integer.parseInt(((PlayerController) getController()).getEpisodeNumber());
                String episodeId = ((PlayerController) getController()).getEpisodeId();
                String status = ((PlayerController) getController()).getSeasonNumber();
                String duration = ((PlayerController) getController()).getEpisodeName();
                String poster = ((PlayerController) getController()).getSeasonNumber();
                Integer seasonId = ((PlayerController) getController()).episodePosition.get();
                String seasonTitle = ((PlayerController) getController()).getEpisodeId();
                Integer premium = ((PlayerController) getController()).getPremium();

                // The request gets the media id, IMDb external id, server, media type, title,
                // video URL, cover and raw videoUrl. Then come the episode number, episode id,
                // season number, episode name, season number again, episode position and episode
                // id again.
                mediaItem = PlaybackRequest.create(name, trailer, season, id, subtitle, tracker, episode, source,
                        seasonsId, null, episodeId, status, duration, poster, seasonId,
                        seasonTitle, premium, 0,
                        null,
                        ((PlayerController) getController()).getImdbExternalId(),
                        ((PlayerController) getController()).getPosterPath(),
                        ((PlayerController) getController()).hasIntro.get(),
                        ((PlayerController) getController()).introDuration.get(),
                        ((PlayerController) getController()).getGenreName(),
                        ((PlayerController) getController()).getSerieTmdb(),
                        ((PlayerController) getController()).voteAverage.get());

                prepareSource(mediaItem);

            }
        }
    }

    /**
     * Wires the shared objects before any request is prepared. The tracker gets the player, player
     * view and description web view. The controller gets the tracker, mediaItem, DAO, quality
     * helper, settings repository, components and lifecycle, and the menu gets the player and this
     * activity. mediaItem must be set, because its title fills genresText.
     */
    @Override
    public void setupPlayerUi() {

        // The tracker is filled before the controller takes it, so the controller receives a
        // complete tracker.
        PositionTracker tracker = positionTracker;
        tracker.player = player;
        tracker.overlay = null;
        DetailsActivityBinding activityBinding = this.binding;
        tracker.playerView = activityBinding.playerView;
        tracker.webView = activityBinding.webViewDescription;
        PlaybackController controller = playerController;
        controller.positionTracker = tracker;
        PlaybackRequest request = controller.media = mediaItem;
        controller.mediaDao = mediaDao;
        controller.qualityHelper = qualityHelper;
        controller.settingsRepository = settingsRepo;
        activityBinding.genresText.setText(request.title);
        PlayerComponents components = playerComponents;
        components.qualityAdapter = qualityAdapter;
        components.uiListener = this;
        components.adsListener = this;
        components.sourceAdapter = sourceAdapter;
        components.playbackInfo = currentVideo;
        playerController.components = components;
        playerController.lifecycle = getLifecycle();
        PlaybackSettingsMenu menu = settingsMenu;
        menu.player = player;
        menu.activity = this;
        new ArrayList<>()
                .add(new PlaybackSettingsMenu.Item(menu.activity.getString(R.string.playback_setting_speed_title),
                        new SpeedItemAction(menu)));
        PlaybackController current = playerController;
        // A resumed controller reapplies its saved state, if it has one, and hides the system UI;
        // otherwise it starts in INITIALIZE.
        if (current.isResumed) {
            State state = current.state;
            if (state != null) {
                state.apply(current);
            }
            ViewUtils2.hideSystemUi(this, true, 5000);
        } else {
            current.setState(PlayerState.INITIALIZE);
        }

    }

    @Override
    public void releasePlayer() {
        super.releasePlayer();

        // The web view is used only when WebViewCheck reports that web views are available.
        if (!WebViewCheck.isUnavailable()) {
            if (binding.webViewDescription != null) {
                binding.webViewDescription.loadUrl("about:blank");
                binding.webViewDescription.clearHistory();
            }
        }
        pausePlayback();
    }

    /**
     * Saves where the current item stopped, and trailers skip the save entirely. The tracker's
     * resumePosition is updated whenever the player is not idle. A resume record is written only
     * when the media id and type are non-empty and the player is neither idle nor ended. Watch
     * history is recorded afterwards when downloadSource is non-empty and not "yes".
     */
    @Override
    public void pausePlayback() {

        if (!((PlayerController) getController()).isTrailer.get()) {

            if (player != null && positionTracker != null && player.getPlaybackState() != Player.STATE_IDLE) {
                player.getCurrentWindowIndex();
                // A non-seekable window stores C.TIME_UNSET, and a negative position is clamped to
                // 0.
                positionTracker.resumePosition = player.isCurrentWindowSeekable()
                        ? Math.max(0L, player.getCurrentPosition()) : C.TIME_UNSET;
            }

            boolean isAdState = playerController.state instanceof AdPlayerState;

            // getMediaId and getMediaType must return non-null values, because isEmpty is called
            // on both.
            if (!((PlayerController) getController()).getMediaId().isEmpty()
                    && !((PlayerController) getController()).getMediaType().isEmpty()) {
                if (player != null && positionTracker != null && player.getPlaybackState() != Player.STATE_IDLE
                        && player.getPlaybackState() != Player.STATE_ENDED) {

                    final int window = player.getCurrentWindowIndex();
                    // Duration and position are cast to int milliseconds; a position of 754,321 ms
                    // is saved as 754321.
                    final int duration = (int) player.getDuration();
                    final int position = (int) (player.isCurrentWindowSeekable()
                            ? Math.max(0L, player.getCurrentPosition()) : C.TIME_UNSET);

                    // Movies are saved under the media id, and every other type under the episode
                    // id.
                    if (((PlayerController) getController()).getMediaType().equals("0")) {

                        // The offline mode builds a local Resume with this device's id and the
                        // user id and saves it through a background task. The online mode sends
                        // the same values to the server.
                        if (playerConfigProvider.getSettings().getResumeOffline() == 1) {

                            // The record's id and tmdb are both the media id, and the device id is
                            // read through getBaseContext.
                            resume = new Resume(((PlayerController) getController()).getMediaId());
                            resume.setTmdb(((PlayerController) getController()).getMediaId());
                            resume.setDeviceId(ViewUtils2.getDeviceId(getBaseContext()));
                            resume.setMovieDuration(duration);
                            resume.setResumePosition(position);
                            // The user id is stored as returned, while the remote save sends its
                            // int value.
                            resume.setUserResumeId(authManager.getUserInfo().getId());
                            resume.setResumeWindow(window);

                            // TypedCallback kind 11 is the save task for both movie and episode
                            // records.
                            RxSubscriber.subscribeInBackground(new ActionCompletable(new TypedCallback(this, 11)), SchedulerPool.io, disposables);

                        } else {

                            // The remote record is keyed by the media id and sent with the API key
                            // from settings.
                            resumeRepository.saveResume(playerConfigProvider.getSettings().apiKey,
                                    authManager.getUserInfo().getId().intValue(),
                                    ((PlayerController) getController()).getMediaId(),
                                    window,
                                    position,
                                    duration,
                                    ViewUtils2.getDeviceId(getBaseContext()))
                                    .subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get())
                                    .subscribe(new StreamObserver<Object>() {

                                        @Override
                                        public void onSubscribe(@NonNull Subscription d) {

                                        }

                                        @Override
                                        public void onNext(@NonNull Object o) {

                                            Resume resume = (Resume) o;

                                        }

                                        @SuppressLint("ClickableViewAccessibility")
                                        @Override
                                        public void onError(@NonNull Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }

                    } else if (playerConfigProvider.getSettings().getResumeOffline() == 1) {

                        // The same local record as for movies, keyed by the episode id.
                        resume = new Resume(((PlayerController) getController()).getEpisodeId());
                        resume.setTmdb(((PlayerController) getController()).getEpisodeId());
                        resume.setDeviceId(ViewUtils2.getDeviceId(getBaseContext()));
                        resume.setMovieDuration(duration);
                        resume.setResumePosition(position);
                        resume.setUserResumeId(authManager.getUserInfo().getId());
                        resume.setResumeWindow(window);

                        RxSubscriber.subscribeInBackground(new ActionCompletable(new TypedCallback(this, 11)), SchedulerPool.io, disposables);

                    } else {

                        // The same remote save as for movies, keyed by the episode id.
                        resumeRepository.saveResume(playerConfigProvider.getSettings().apiKey,
                                authManager.getUserInfo().getId().intValue(),
                                ((PlayerController) getController()).getEpisodeId(),
                                window,
                                position,
                                duration,
                                ViewUtils2.getDeviceId(getBaseContext()))
                                .subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get())
                                .subscribe(new StreamObserver<Object>() {

                                    @Override
                                    public void onSubscribe(@NonNull Subscription d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull Object o) {

                                        Resume resume = (Resume) o;

                                    }

                                    @SuppressLint("ClickableViewAccessibility")
                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }
            }
        }

        // Runs for trailers too, because it sits outside the trailer check.
        if (downloadSource != null) {
            if (!downloadSource.isEmpty() && !downloadSource.equals("yes")) {
                recordWatchHistory();
            }
        }
    }

    /**
     * Gives the request its media source without preparing the player; initializePlayer calls it
     * for mediaItem.
     */
    public void attachMediaSource(PlaybackRequest request) {
        request.mediaSource = buildMediaSource(request);
    }

    /**
     * Plays an anime episode the way playEpisodeWithQuality plays a series one, with request type
     * "anime", no episode IMDb id, and QualityDialogClickListener for the quality choice. The
     * title format and the integer parsing of the season id follow the same rules.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playEpisodeAnime(HomeResponse episode, int position) {

        pausePlayback();

        if (binding.frameShare.getVisibility() == View.VISIBLE) {
            binding.frameShare.setVisibility(View.GONE);
        }

        final String still = episode.getEpisodes().get(position).getStillPath();
        final String server = episode.getEpisodes().get(position).getVideos().get(0).getServer();
        final String title = "S0" + ((PlayerController) getController()).getSeasonNumber() + "E"
                + episode.getEpisodes().get(position).getEpisodeNumber() + " : "
                + episode.getEpisodes().get(position).getName();
        final String link = episode.getEpisodes().get(position).getVideos().get(0).getLink();
        final int hls = episode.getEpisodes().get(position).getVideos().get(0).getHls();
        final Integer tmdbId = Integer.valueOf(episode.getEpisodes().get(position).getEpisodeNumber());
        final int seasonId = Integer.parseInt(episode.getEpisodes().get(position).getSeasonId());
        final int episodeTmdb = episode.getEpisodes().get(position).getTmdbId();

        // Links on supported hosts are resolved first, and the callback continues the episode once
        // qualities arrive.
        if (episode.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            LinkLoader linkLoader = new LinkLoader(this);
            linkLoader.callback = new PlayerQualityCallback() {
                @Override
                public void onQualities(ArrayList<QualityOption> qualities, boolean isAPIKEY) {
                    // With the flag set, the user chooses a quality; a null list only shows a
                    // toast.
                    if (isAPIKEY) {
                        if (qualities != null) {
                            CharSequence[] items = new CharSequence[qualities.size()];

                            for (int i = 0; i < qualities.size(); ++i) {
                                items[i] = qualities.get(i).quality;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            // QualityDialogClickListener receives the callback and every value
                            // needed to build the anime request.
                            builder.setItems(items, new QualityDialogClickListener(this, server, "anime",
                                    title, qualities, still, tmdbId, episode, position,
                                    hls, seasonId, episodeTmdb));
                            builder.show();
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        // Without the flag, the first resolved URL plays directly, so the list
                        // must be non-empty. A null vote average becomes 0f.
                        currentRequest = PlaybackRequest.create(((PlayerController) getController()).getMediaId(),
                                null,
                                server,
                                "anime",
                                title,
                                qualities.get(0).url,
                                still,
                                null,
                                tmdbId,
                                ((PlayerController) getController()).getSeasonNumber(),
                                String.valueOf(episode.getEpisodes().get(position).getId()),
                                null,
                                episode.getEpisodes().get(position).getName(),
                                ((PlayerController) getController()).getSeasonNumber(),
                                position,
                                String.valueOf(episode.getEpisodes().get(position).getId()),
                                ((PlayerController) getController()).getPremium(),
                                hls,
                                null,
                                ((PlayerController) getController()).getImdbExternalId(),
                                ((PlayerController) getController()).getPosterPath(),
                                seasonId,
                                episodeTmdb,
                                ((PlayerController) getController()).getGenreName(),
                                ((PlayerController) getController()).getSerieTmdb(),
                                (episode.getEpisodes().get(position).getVoteAverage() != null ? Float.parseFloat(episode.getEpisodes().get(position).getVoteAverage()) : 0f));

                        preparePlayback(currentRequest);

                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            linkLoader.load(link);
        } else {
            // Links that need no resolution play as given, through the same request shape.
            currentRequest = PlaybackRequest.create(((PlayerController) getController()).getMediaId(),
                    null,
                    server,
                    "anime",
                    title,
                    link,
                    still,
                    null,
                    tmdbId,
                    ((PlayerController) getController()).getSeasonNumber(),
                    String.valueOf(episode.getEpisodes().get(position).getId()),
                    null,
                    episode.getEpisodes().get(position).getName(),
                    ((PlayerController) getController()).getSeasonNumber(),
                    position,
                    String.valueOf(episode.getEpisodes().get(position).getId()),
                    ((PlayerController) getController()).getPremium(),
                    hls,
                    null,
                    ((PlayerController) getController()).getImdbExternalId(),
                    ((PlayerController) getController()).getPosterPath(),
                    seasonId,
                    episodeTmdb,
                    ((PlayerController) getController()).getGenreName(),
                    ((PlayerController) getController()).getSerieTmdb(),
                    (episode.getEpisodes().get(position).getVoteAverage() != null ? Float.parseFloat(episode.getEpisodes().get(position).getVoteAverage()) : 0f));

            preparePlayback(currentRequest);
        }

    }

    /**
     * The ads listener callbacks below do nothing in this activity.
     */
    @Override
    public void onAdClicked() {
    }

    /**
     * Ad load errors are neither reported nor retried here.
     */
    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    /**
     * Changes in ad playback state are not tracked here.
     */
    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {
    }

    @Override
    public void onAdTapped() {
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Reports the player as ready on every call, whatever its state.
     */
    @Override
    public boolean isPlaybackReady() {
        return true;
    }

}
