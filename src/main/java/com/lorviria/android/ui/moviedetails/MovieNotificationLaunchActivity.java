/*
 * Opens a movie from its notification. onCreate reads the "movie" extra and asks
 * MovieDetailViewModel for details by its tmdb id. showMovie then replaces media with the loaded
 * movie, fills the views and wires the play button. playMedia, openMedia, continueWithMedia and
 * unlockMedia all funnel into loadStream, which routes a video through MovieActionClickListener
 * kind 1. Resolved links end in playAndRecord or startStreamingWithOptions, which both build a
 * PlaybackRequest and start the player named by ViewUtils2. Cast is set up only when
 * CastAvailability allows it, and every cast step checks castContext for null.
 */
package com.lorviria.android.ui.moviedetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import ads.moviedetails.ClickDispatcher;
import ads.moviedetails.MovieActionClickListener;
import app.databinding.MovieNotificationLaunchBinding;
import app.stream.StreamLink;
import app.ui.ViewUtils2;
import app.ui.listeners2.ClickDispatcher2;
import cast.CastAvailability;
import playback.PlaybackRequest;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import resolver.LinkLoader;
import settings.AppContainer;
import settings.SettingsManager;

/**
 * A new movie, opened from its notification: its details loaded by the notification's tmdb id,
 * its picture, title and overview, and a play button that counts down and then plays it through
 * the unlock checks of ClickDispatcher2 kind 11.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultFlag = 0;

    public MovieNotificationLaunchBinding binding;
    /**
     * First holds the intent extra, then is replaced by the loaded details in showMovie.
     */
    public Media media;
    /**
     * Passed as the server to playAndRecord. Nothing in this class assigns it, so it is null
     * unless set from outside.
     */
    public String selectedServer;
    /**
     * Passed as the options by startStreaming. Like selectedServer, it is never assigned in this
     * class.
     */
    public String playbackOptions;

    @Inject public SettingsManager settingsManager;
    @Inject public AppContainer settings;
    @Inject public AppContainer appSettings;
    @Inject public PlayerPrefs authManager;
    @Inject public DownloadPrefs tokenManager;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    /**
     * Never assigned in this class. The null checks in loadStream and onDestroy cover the case
     * where no countdown exists.
     */
    public CountDownTimer countDownTimer;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    // cast...
    public CastContext castContext;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem castButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_notification_launch);
        // castContext stays null when casting is unavailable, and the menu, resume and key
        // handling all test for that.
        if (CastAvailability.isAvailable(this)) {
            castContext = CastContext.getSharedInstance(this);
        }
        // The intent must carry a "movie" extra, because media.getTmdbId() reads it a few lines
        // below.
        media = getIntent().getParcelableExtra("movie");
        // The notification carries only the movie's tmdb id: the screen fills once its details arrive.
        MovieDetailViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // Every new value re-runs showMovie, so media and the views follow the latest details.
        viewModel.movieDetailMutableLiveData.observe(this, this::showMovie);
        viewModel.getMovieDetails(media.getTmdbId());
    }

    public final void showMovie(Media movie) {
        // From here on, play calls that read the media field use the loaded details, videos
        // included, rather than the notification extra.
        media = movie;
        binding.titleText.setText(movie.getTitle());
        binding.overviewText.setText(movie.getOverview());
        ViewUtils2.loadPoster(this, binding.backdropImage, movie.getBackdropPath());
        // The play button's kind 11 route is built with the loaded movie itself.
        binding.playButton.setOnClickListener(new ClickDispatcher2(this, movie, 11));
        // ClickDispatcher kind 0 counts five seconds down on upNextText, then clicks play.
        new ClickDispatcher(this, 0).onClick(binding.upNextText);
    }

    /**
     * Plays the movie: with several servers and the server dialog on, the server is picked
     * first; MovieActionClickListener kind 1 routes the chosen video.
     */
    public final void loadStream(Media media) {
        // Playback has begun either way, so any countdown still running is stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MovieActionClickListener router = new MovieActionClickListener(this, media, 1);
        // A setting of 1 shows the server dialog. Any other value goes straight to the first
        // video.
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            // One label per video in list order, so the dialog's index equals the video index. For
            // example, server "A" with lang "EN" shows as "A - EN".
            String[] servers = new String[media.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(servers, router)
                    .show();
        } else {
            // A null dialog with index 0 routes the first video, so media must hold at least one
            // video.
            router.onClick(null, 0);
        }
    }

    /** The unlock and ad paths end here once their check or ad is done. */
    public final void playMedia(Media media) {
        loadStream(media);
    }

    public final void openMedia(Media media) {
        loadStream(media);
    }

    public final void continueWithMedia(Media media) {
        loadStream(media);
    }

    public final void unlockMedia(Media media) {
        loadStream(media);
    }

    /** A rewarded ad comes before the movie; the stand-in networks have none, so it says so. */
    public final void showRewardedAd(Media media) {
        noAd();
    }

    public final void showAdmobAd(Media media) {
        noAd();
    }

    public final void showFacebookAd(Media media) {
        noAd();
    }

    public final void showUnityAd(Media media) {
        noAd();
    }

    private void noAd() {
        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
    }

    /** Resolves a supported host's link to its qualities; StreamOptionClickListener plays the pick. */
    public final void fetchServerLinks(Media media, int position) {
        // A new loader is made per request, and its callback is set before load starts.
        LinkLoader loader = new LinkLoader(this);
        loader.callback = new MovieNotificationLaunchActivity$StreamQualityCallback(this, media, position);
        // Resolves the link of the video at position. The callback keeps media and position so it
        // can play that same video.
        loader.load(media.getVideos().get(position).getLink());
    }

    /** Offers the external players for link; the app's player is the default. */
    public final void showStreamDialog(Media media, int position, String link, StreamLink source) {
        playAndRecord(media, position, selectedServer, link, source);
    }

    /** Plays link in the app's player as this movie. */
    public final void playAndRecord(Media media, int position, String server, String link, StreamLink source) {
        // Builds the player request with server in the third place. The fourth argument is always
        // "0" here and the last always null.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), media.getImdbExternalId(), server, "0",
                media.getTitle(), link, media.getPosterPath(), null);
        // The player is started by the class name in ViewUtils2.PLAYER_ACTIVITY within this app's
        // package, and the request is put under ViewUtils2.PLAYER_KEY.
        Intent intent = new Intent().setClassName(this, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        startActivity(intent);
    }

    /** The app-player row of the player sheet. */
    public final void playStream(Media media, int position, SettingsManager settings, String link, StreamLink source) {
        playAndRecord(media, position, selectedServer, link, source);
    }

    public final void startStreaming(Media media, int position, String quality, StreamLink streamLink) {
        // Fills in options from the activity's playbackOptions field.
        startStreamingWithOptions(media, position, playbackOptions, quality, streamLink);
    }

    /** Plays a resolved quality of the stream link at position. */
    public final void startStreamingWithOptions(Media media, int position, String options, String quality, StreamLink streamLink) {
        // Unlike playAndRecord, quality takes the server's place and the URL comes from streamLink
        // rather than a plain link string.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), media.getImdbExternalId(), quality, "0",
                media.getTitle(), streamLink.getUrl(), media.getPosterPath(), null);
        Intent intent = new Intent().setClassName(this, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        startActivity(intent);
    }

    public final void showCastIntroOverlay() {
        // Any overlay already shown is removed first, so at most one exists.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // castButton is set only in onCreateOptionsMenu, so the overlay needs the cast menu to
        // exist and its button to be visible.
        if (castButton != null && castButton.isVisible()) {
            // Posted to the main looper, so the overlay is built after the current menu setup has
            // returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                // setSingleTime makes the Cast framework show this introduction only once.
                introductoryOverlay = new IntroductoryOverlay.Builder(this, castButton)
                        .setTitleText(getString(R.string.introducing_cast))
                        .setSingleTime()
                        .build();
                introductoryOverlay.show();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The cast menu is inflated only when a castContext exists. Returning true shows the menu
        // in either case.
        if (castContext != null) {
            getMenuInflater().inflate(R.menu.menu, menu);
            castButton = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            showCastIntroOverlay();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (castContext != null) {
            // The current session is read again each time the screen resumes, since casting may
            // have started or ended while it was away.
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context sees volume keys first. When it doesn't handle the event, normal key
        // dispatch runs.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened from a notification, the screen has no parent: back goes to the main screen.
        startActivity(new Intent(this, BaseActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so it can't keep ticking into a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
