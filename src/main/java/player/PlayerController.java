/*
 * Holds the observable state that a video player screen's data-binding layouts read, and reacts to
 * ExoPlayer events and seek-bar drags by updating that state. A main-thread handler repeats
 * updateProgress about once a second while playback runs. Each pass refreshes position and time
 * labels, advances the activity's ad scheduler, and checks stored preferences. Most user actions
 * cast the host to EasyPlexMainPlayer and work through its binding, view model and repositories,
 * mostly as RxJava requests on the io scheduler whose results land in LiveData. Request details
 * come from the PlaybackRequest held in adManager. Once the host reports playbackStarted, seekBy,
 * setPlaying, updateProgress and onStopTrackingTouch throw AssertionError if adManager is still
 * null.
 */
package player;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.appnext.base.Appnext;
import com.lorviria.android.EasyPlexApp;
import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.views.EasyPlexPlayerView;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import app.player.listeners.BasePlayerActivity;
import app.player.listeners.GenresFallbackObserver;
import app.player.listeners.GenresObserver;
import app.player.listeners.GenresObserver2;
import app.player.listeners.NextEpisodeObserver;
import app.player.listeners.NextLinkObserver;
import app.player.listeners.PlayerClickListener;
import app.player.listeners.PlayerControlClickListener;
import app.player.listeners.PlayerControlClickListener2;
import app.player.listeners.PlayerDataObserver;
import app.player.listeners.PlayerDataObserver2;
import app.player.listeners.PlayerHideClickListener;
import app.player.listeners.PlayerSeekClickListener;
import app.player.listeners.PlayerVisibilityClickListener;

import consumers.ErrorConsumer;
import consumers.GenresLiveDataPoster;

import app.ui.ViewUtils2;
import app.ui.observers.SwitchObserver;
import app.ui.listeners2.ChangeObserver;
import app.filemanager.ClickHandler;
import app.browse.TaggedClickListener;
import dialogs.SpeedSelectionListener;
import app.di.SchedulerTransforms;

import binders.LiveDataBinders;
import helpers.ResumeCalculator;
import playback.PlaybackRequest;
import rxcore.RxSingle;
import schedulers.IoSchedulers;
import mainthread.MainSchedulers;
import rxinternal.RxFunctions;
import rxobservers.RxLambdaObserver;
import media.viewmodel.MediaViewModelRepository;
import speed.PlaybackSpeed;
import adcore.AdEvent;
import adcore.AdState;
import adstates.AdPlayingState;
import adstates.AdStartedState;
import ads.AdScheduler;
import playercontract.PlayerHost;
import playercontract.PlayerState;
import playbackcontrol.PlaybackModeController;
import trackselection.PlaybackSettingsMenu;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Plays three roles: player state for the layouts (PlayerState), an ExoPlayer event listener, and
 * the seek bar's change listener. Every listener callback writes into the observable fields below,
 * which the bindings watch.
 */
public class PlayerController extends Observable implements PlayerState, Player.EventListener, SeekBar.OnSeekBarChangeListener {


    public static final String TAG = PlayerController.class.getSimpleName();
    /**
     * Mirrors ExoPlayer's playback state constants. It is refreshed by the timeline, discontinuity
     * and state-change callbacks, and updateProgress reads it to decide whether to schedule
     * another tick.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    public final ObservableBoolean playing = new ObservableBoolean();
    public final ObservableBoolean buffering = new ObservableBoolean();
    public final ObservableField<String> speedLabel = new ObservableField<>(
            EasyPlexApp.context.getString(R.string.speed_normal));
    public final ObservableBoolean error = new ObservableBoolean();
    public final ObservableFloat aspectRatio = new ObservableFloat();
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> quality = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableField<String> subtitleUrl = new ObservableField<>("");
    public final ObservableField<String> serverName = new ObservableField<>("");
    public final ObservableField<String> mediaType = new ObservableField<>("");
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    public final ObservableInt castState = new ObservableInt();
    public final ObservableField<Uri> imageUri = new ObservableField<Uri>();
    public final ObservableField<String> trailerUrl =
            new ObservableField<>(EasyPlexApp.context.getString(R.string.player_substitles));
    public final ObservableField<String> shareText =
            new ObservableField<>(EasyPlexApp.context.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> tmdbId =
            new ObservableField<>(EasyPlexApp.context.getString(R.string.select_subs_player));
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> downloadUrl = new ObservableField<>("");
    public final ObservableField<String> serverLabel = new ObservableField<>("");
    public final ObservableField<String> posterUrl = new ObservableField<>("");
    public final ObservableField<String> subtitleLanguage = new ObservableField<>("");
    public final ObservableField<Boolean> initialized = new ObservableField<>(false);
    private final ObservableField<Boolean> chromecastReady = new ObservableField<>(true);
    public final ObservableField<String> imdbId = new ObservableField<>("");
    private final ObservableField<String> extraInfo = new ObservableField<>();
    public final ObservableField<String> contentType = new ObservableField<>("");
    public final ObservableField<Uri> posterImageUri = new ObservableField<Uri>();
    /**
     * duration and position are in milliseconds and are written only by updateProgress, which
     * skips them while a seek-bar drag is under way.
     */
    public final ObservableField<Long> duration = new ObservableField<>(0L);
    public final ObservableField<Long> position = new ObservableField<>(0L);
    private final ObservableField<Long> playbackPosition = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedPosition = new ObservableField<>(0L);
    public final ObservableField<String> remainingTime = new ObservableField<>("");
    public final ObservableField<String> elapsedTime = new ObservableField<>("");
    public final ObservableField<Boolean> seekable = new ObservableField<>(false);
    public final ObservableField<Boolean> live = new ObservableField<>(false);
    public final ObservableField<String> streamUrl = new ObservableField<>("");
    public final ObservableField<Boolean> fullscreen = new ObservableField<>(false);
    private final ObservableField<Boolean> theaterMode = new ObservableField<>(false);
    public final ObservableField<Boolean> muted = new ObservableField<>(false);
    public final ObservableField<Boolean> locked = new ObservableField<>(false);
    private final ObservableField<Boolean> resizeEnabled = new ObservableField<>(false);
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> subtitleLabel = new ObservableField<>("");
    public final ObservableField<String> sourceLabel = new ObservableField<>("");
    public final ObservableInt selectedIndex = new ObservableInt();
    public final ObservableField<Boolean> subtitlesEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> adsEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> casting = new ObservableField<>(false);
    public final ObservableField<String> castName = new ObservableField<>("");
    public final ObservableInt qualityIndex = new ObservableInt(0);
    public final ObservableField<Boolean> autoPlayEnabled = new ObservableField<>(false);
    private final ObservableField<Boolean> countdownVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> inWatchlist = new ObservableField<>(false);
    public final ObservableField<Boolean> finished = new ObservableField<>(false);
    public final ObservableField<Boolean> controlsLocked = new ObservableField<>(false);
    private final ObservableField<Boolean> trailerAvailable = new ObservableField<>(false);
    public final ObservableField<String> nextUpLabel = new ObservableField<>("");
    public final ObservableField<String> nextEpisodeTitle = new ObservableField<>("");
    public final ObservableInt playbackSpeedIndex = new ObservableInt();
    public final ObservableInt introEndSeconds = new ObservableInt(0);
    public final ObservableField<Boolean> trailerShown = new ObservableField<>(false);
    public final ObservableField<Boolean> downloading = new ObservableField<>(false);
    public final ObservableField<Boolean> offline = new ObservableField<>(false);

    /**
     * Seeks the activity's player, not the exoPlayer field.
     */
    public void seekToStart() {
        ((EasyPlexMainPlayer) activity).player.seekTo(0);    }

    /**
     * Does not stop the player itself; it asks the host activity to show its player chooser.
     */
    public void stopPlayback()  {
        EasyPlexMainPlayer playerA = ((EasyPlexMainPlayer) activity);
        playerA.showPlayerChooser();
    }

    /**
     * The screen hosting the player. Methods cast it to EasyPlexMainPlayer and to
     * BasePlayerActivity, so it must be an instance of both, or those casts throw
     * ClassCastException.
     */
    public PlayerHost activity;
    /**
     * The request being played. The detail getters below read its fields and details array, and
     * each of them returns null when it is unset.
     */
    public PlaybackRequest adManager;
    /**
     * Every method that uses it checks it for null, so the controller can exist before a player is
     * attached.
     */
    public SimpleExoPlayer exoPlayer;
    public PlaybackModeController modeController;
    /**
     * Width-to-height ratio of the displayed picture, as last computed by videoListener.
     */
    public float videoAspectRatio;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so that progress ticks do not
     * overwrite the position the user is dragging.
     */
    public boolean seeking;
    /**
     * updateProgress reads its context for the up-next label on every tick that is not seeking, so
     * it must be set before progress updates start.
     */
    public EasyPlexPlayerView playerView;
    public SharedPreferences preferences;


    /**
     * Opens the genres panel and wires its close and action buttons, then asks for the genre list
     * with the API key from the stored settings. The request runs on the io scheduler and its
     * result is posted into genresLiveData.
     */
    public void bindControls() {
        EasyPlexMainPlayer playerA = ((EasyPlexMainPlayer) activity);
        playerA.binding.genresLayout.setVisibility(View.VISIBLE);
        playerA.binding.closeGenresButton.setOnClickListener(
                new PlayerVisibilityClickListener(playerA,   0));
        playerA.binding.genresActionButton.setOnClickListener(
                new TaggedClickListener(playerA,   4));
        PlayerViewModel viewModel = playerA.viewModel;
        MediaViewModelRepository repository = viewModel.repository;
        // SchedulerTransforms wraps the io-scheduled request, and the disposable is added to the
        // view model's compositeDisposable so that clearing the view model cancels a fetch still
        // in flight.
        RxSingle request = SchedulerTransforms.apply(repository.repository
                .getGenresList(repository.profileStore.getSettings().apiKey).subscribeOn(IoSchedulers.io));
        viewModel.compositeDisposable.add(request.subscribe(
                new GenresLiveDataPoster(viewModel.genresLiveData, 3), new ErrorConsumer(viewModel, 1)));
        // Each call registers a new observer object on genresLiveData in addition to any
        // registered by earlier calls; it lives as long as the activity's lifecycle.
        playerA.viewModel.genresLiveData.observe(playerA,
                new PlayerDataObserver(playerA,   0));

    }

    /**
     * Delegates to the activity's track selection dialog.
     */
    public void openSettings() {
        ((EasyPlexMainPlayer) activity).showTrackSelectionDialog();
    }

    public void openPlayerMenu() {
        ((EasyPlexMainPlayer) activity).showPlayerMenu();
    }

    /**
     * Moves playback by millis, which may be negative, and clamps the target to 0 and to the
     * current duration. For example, at 5000 ms a jump of -10000 gives -5000, which becomes 0. At
     * 85000 ms a jump of +10000 in a 90000 ms item gives 95000, which becomes 90000.
     */
    public void seekBy(long millis) {
        if (exoPlayer == null) {
            return;
        }
        long position = exoPlayer.getCurrentPosition() + millis;
        if (position < 0) {
            position = 0;
        }
        position = Math.min(position, exoPlayer.getDuration());
        // Once the host reports playbackStarted, a request must be set; without one the method
        // throws before any seek happens.
        if (activity != null && ((BasePlayerActivity) activity).playbackStarted) {
            if (adManager == null) {
                throw new AssertionError();
            }
        }
        if (exoPlayer != null) {
            // Seeks within the current window, so a playlist stays on the same item.
            exoPlayer.seekTo(exoPlayer.getCurrentWindowIndex(), position);
        }
    }

    /**
     * Does nothing until playerView is set; videoAspectRatio is not updated here.
     */
    public void setAspectRatio(float aspectRatio) {
        if (playerView != null) {
            playerView.setAspectRatio(aspectRatio);
        }
    }

    /**
     * Starts or pauses through playWhenReady, and keeps the bound playing flag in step only when a
     * player exists.
     */
    public void setPlaying(boolean playing) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(playing);
            if (playing != this.playing.get()) {
                this.playing.set(playing);
            }
        }
        // Runs after the play state change has been applied, so a missing request is reported only
        // after the player has already started or paused.
        if (activity != null && ((BasePlayerActivity) activity).playbackStarted) {
            if (adManager == null) {
                throw new AssertionError();
            }
        }
    }

    /**
     * Toggles the player view's subtitle overlay. INVISIBLE keeps the overlay's layout space,
     * where GONE would release it.
     */
    public void setSubtitleVisible(boolean visible) {
        if (playerView == null) {
            return;
        }
        View subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        // The flag is updated even when the view has no subtitle view, but not when playerView
        // itself is null, because of the early return.
        subtitlesEnabled.set(visible);
    }

    /**
     * Bound to the main looper, so progressUpdater always runs on the UI thread, where the
     * observable fields and views are touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks in updateProgress can cancel a tick that is already
     * queued.
     */
    public final Runnable progressUpdater = this::updateProgress;

    /**
     * Shows a single-choice dialog of every PlaybackSpeed value, anchored at the bottom of the
     * screen. It works through the activity's settings menu and that menu's player, not through
     * the exoPlayer field.
     */
    public void showPlaybackSpeedDialog() {
        if (activity == null) {
            return;
        }
        PlaybackSettingsMenu settingsMenu = ((EasyPlexMainPlayer) activity).settingsMenu;
        ArrayList<String> speedLabels = new ArrayList<>();
        ArrayList<Float> speedValues = new ArrayList<>();
        // Labels and speed values are filled in the same enum order, so a dialog position maps to
        // the value at the same index in speedValues.
        for (PlaybackSpeed playbackSpeed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            speedLabels.add(playbackSpeed.getText(settingsMenu.activity));
            speedValues.add(playbackSpeed.getSpeedValue());
        }
        String[] labels = speedLabels.toArray(new String[0]);
        // Pre-selects the row matching the menu player's current speed.
        int checkedPosition = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(
                settingsMenu.player.getPlaybackParameters().speed);
        AlertDialog.Builder builder = new AlertDialog.Builder(settingsMenu.activity);
        builder.setSingleChoiceItems(labels, checkedPosition,
                new SpeedSelectionListener(settingsMenu, speedValues, speedLabels, 2));
        Dialog dialog = builder.create();
        // Must run before create's window is shown; requesting a window feature after show is not
        // allowed by Android.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // Not focusable while showing, so the immersive system UI flags can be copied first
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        // Copies the activity's system UI visibility flags onto the dialog after it is shown, so
        // the dialog keeps the same fullscreen state.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                settingsMenu.activity.getWindow().getDecorView().getSystemUiVisibility());
        // Clearing the flag only after the copy returns normal input focus to the dialog so its
        // choices can be picked.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    public final VideoListener videoListener = new VideoListener() {

        @Override public void onRenderedFirstFrame() {

        }

        @Override public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                                 float pixelWidthHeightRatio) {
            // Display ratio is the pixel width scaled by the pixel aspect, divided by height. For
            // example, 1440 x 1080 with a pixel ratio of 1.0 gives 1.333. A height of 0 falls back
            // to 1 to avoid dividing by zero.
            videoAspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
            currentWidth.set(width);
            currentHeight.set(height);
        }
    };

    /**
     * Runs on every progress tick and from several player callbacks. It reads position, duration
     * and buffered position (0 when no player is attached), refreshes the labels, and then, once
     * playback has started, drives ad scheduling and the other checks before scheduling the next
     * tick.
     */
    public final void updateProgress() {
        long position = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
        long duration = exoPlayer == null ? 0 : exoPlayer.getDuration();
        long bufferedPosition = exoPlayer == null ? 0 : exoPlayer.getBufferedPosition();
        // While the user drags the seek bar, none of the progress fields or labels change, so the
        // drag is not fought.
        if (!this.seeking) {
            this.position.set(position);
            this.duration.set(duration);

            this.bufferedPosition.set(bufferedPosition);
            // Remaining time is duration minus position. For example, 600000 - 150000 = 450000 ms,
            // and the same figure feeds the up-next label.
            remainingTime.set(ViewUtils2.formatDuration(duration - position, true));
            nextUpLabel.set(playerView.getContext().getString(R.string.up_next) + ViewUtils2.formatDuration(duration - position, true));
            elapsedTime.set(ViewUtils2.formatDuration(position, false));
        }
        Objects.toString(this.position.get());
        // Everything below runs only after the host reports playbackStarted, and it needs
        // adManager to be set.
        if (activity != null && ((BasePlayerActivity) activity).playbackStarted) {
            EasyPlexMainPlayer activityA = (EasyPlexMainPlayer) activity;
            if (adManager == null) {
                throw new AssertionError();
            }
            AdScheduler adScheduler = activityA.adScheduler;
            AdState adState = adScheduler.adsController.currentState;
            // No fetch or show events are sent while an ad has started or is playing.
            if (!(adState instanceof AdStartedState)
                    && !(adState instanceof AdPlayingState)) {
                // fetchPending works as a one-shot latch: the first tick inside a fetch window
                // clears it and makes one ad call for the next break time. The call is skipped
                // when nextAdBreakIndex is negative.
                if (adScheduler.isWithinWindow(adScheduler.fetchTimes, position) && adScheduler.fetchPending) {
                    adScheduler.fetchPending = false;
                    if (adScheduler.nextAdBreakIndex >= 0) {
                        long preBreakTime =
                                adScheduler.adBreakTimes[adScheduler.nextAdBreakIndex];
                        adScheduler.adsController.setAdBreakTime(preBreakTime);
                        adScheduler.adsController.handleEvent(AdEvent.MAKE_AD_CALL);
                    }
                } else if (!adScheduler.isWithinWindow(adScheduler.fetchTimes, position)) {
                    // Re-arms the fetch latch once the position leaves every fetch window, so the
                    // next window can trigger again.
                    adScheduler.fetchPending = true;
                }
                // The same one-shot latch pattern, using showPending and the break times, sends a
                // single SHOW_ADS event each time a break window is entered.
                if (adScheduler.isWithinWindow(adScheduler.adBreakTimes, position) && adScheduler.showPending) {
                    adScheduler.showPending = false;
                    adScheduler.adsController.handleEvent(AdEvent.SHOW_ADS);
                } else if (!adScheduler.isWithinWindow(adScheduler.adBreakTimes, position)) {
                    adScheduler.showPending = true;
                }
            }

            // Applies only when the current item has both a media id and a content type.
            if (!((PlayerController) activityA.getPlayerController()).getMediaId().isEmpty() && !((PlayerController) activityA.getPlayerController()).getContentType().isEmpty()) {
                // introEndSeconds is in seconds and position in milliseconds. For example, 90
                // seconds becomes 90000 ms, and once the position passes that, inWatchlist is set
                // to false on every tick.
                if (((PlayerController) activityA.getPlayerController()).introEndSeconds.get() * 1000 < position) {
                    ((PlayerController) activityA.getPlayerController()).setInWatchlist(false);
                }

            }
            // After 6.5 seconds of position the logo image fades out over 500 ms. This is
            // re-issued on every later tick.
            if (6500 < position) {
                activityA.binding.logoImage.animate()
                        .translationZ(activityA.binding.logoImage.getHeight())
                        .alpha(0.0f)
                        .setDuration(500);
            }
            PlayerState playerState = activityA.getPlayerController();
            // finished becomes true only when the stored value under wifiCheckKey differs from
            // wifiCheckDefault.
            boolean isFinished = !activityA.preferences.getString(activityA.wifiCheckKey, activityA.wifiCheckDefault)
                    .equals(activityA.wifiCheckDefault);
            ((PlayerController) playerState).finished.set(isFinished);
            // When the stored value still equals the default, the activity finishes its whole task
            // on this tick.
            if (activityA.preferences.getString(activityA.wifiCheckKey, activityA.wifiCheckDefault)
                    .equals(activityA.wifiCheckDefault)) {
                activityA.finishAffinity();

            }
            // updateProgress is also called from player callbacks, so a pending tick is removed
            // first; otherwise two loops could run at once.
            handler.removeCallbacks(progressUpdater);
            int playbackState = this.playbackState.get();
            // Ticks keep going only while the player is neither idle nor ended and playback has
            // started.
            if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED
                    && ((BasePlayerActivity) activity).playbackStarted) {
                // A paused player stops the loop. It restarts when a later callback, such as a
                // state change, calls updateProgress again.
                boolean paused = exoPlayer != null && !exoPlayer.getPlayWhenReady();
                if (paused) {
                    return;
                }
                // The next tick comes about one second later.
                handler.postDelayed(progressUpdater, 1000);
            }
        }
    }

    public String getMediaId() {
        return mediaId.get();
    }

    public String getMediaType() {
        return mediaType.get();
    }

    public String getMediaTitle() {
        return mediaTitle.get();
    }


    /**
     * Returns the title field; the next-episode requests send this value as the episode id.
     */
    public String getEpisodeId() {
        return title.get();
    }

    public String getDescription() {
        return description.get();
    }

    public String getSubtitleLabel() {
        return subtitleLabel.get();
    }

    public String getSourceLabel() {
        return sourceLabel.get();
    }

    public String getQualityName() {
        return quality.get();
    }

    public String getAspectRatioLabel() {
        return aspectRatioLabel.get();
    }

    /**
     * Parses the streamUrl field on each call, so an empty field yields an empty Uri.
     */
    public Uri getStreamUrl() {
        return Uri.parse(streamUrl.get());
    }

    /**
     * Returns serverLabel's value, not the serverName field.
     */
    public String getServerName() {
        return serverLabel.get();
    }

    public String getPosterUrl() {
        return posterUrl.get();
    }

    public String getSubtitleUrl() {
        return subtitleUrl.get();
    }

    public String getImdbId() {
        return imdbId.get();
    }

    public String getContentType() {
        return contentType.get();
    }

    public String getNextEpisodeTitle() {
        return nextEpisodeTitle.get();
    }

    public String getTmdbId() {
        return tmdbId.get();
    }

    public Uri getImageUri() {
        return imageUri.get();
    }

    /**
     * Shows the episodes or related media panel for the current content type.
     */
    public void showEpisodesPanel() {
        // Records history and pauses before any panel opens, whatever the content type. A type
        // other than "0", "1" or "anime" opens no panel, but playback stays paused.
        EasyPlexMainPlayer playerA = ((EasyPlexMainPlayer) activity);
        playerA.recordHistory();
        playerA.pausePlayback();
        String type = ((PlayerController) playerA.getPlayerController()).getContentType();
        // Type "0" opens the movies layout; types "1" and "anime" share the episodes layout but
        // use different click listeners and result observers.
        if ("0".equals(type)) {
            playerA.binding.closeMoviesButton.setOnClickListener(
                    new PlayerControlClickListener2(playerA,    1));
            playerA.binding.moviesLayout.setVisibility(View.VISIBLE);
            playerA.binding.moviesBackButton.setOnClickListener(new PlayerHideClickListener(playerA, 2));
            // The genre lookup runs on the io scheduler, and its result is delivered on the main
            // thread so the observer can update views.
            playerA.resumeRepository.findGenres().subscribeOn(IoSchedulers.io)
                    .observeOn(MainSchedulers.mainThread()).subscribeWith(
                    new GenresObserver2(playerA));
        } else if ("1".equals(type)) {
            playerA.recordHistory();
            playerA.pausePlayback();
            playerA.binding.closeEpisodesButton.setOnClickListener(
                    new PlayerControlClickListener(playerA,    2));
            playerA.binding.episodesLayout.setVisibility(View.VISIBLE);
            playerA.binding.episodesBackButton.setOnClickListener(new PlayerSeekClickListener(playerA, 1));
            playerA.resumeRepository.findGenres().subscribeOn(IoSchedulers.io)
                    .observeOn(MainSchedulers.mainThread()).subscribeWith(
                    new GenresObserver(playerA));
        } else if ("anime".equals(type)) {
            playerA.recordHistory();
            playerA.pausePlayback();
            playerA.binding.closeEpisodesButton.setOnClickListener(new ClickHandler(playerA, 3));
            playerA.binding.episodesLayout.setVisibility(View.VISIBLE);
            playerA.binding.episodesBackButton.setOnClickListener(new PlayerClickListener(playerA,  0));
            playerA.resumeRepository.findGenres().subscribeOn(IoSchedulers.io)
                    .observeOn(MainSchedulers.mainThread()).subscribeWith(
                    new GenresFallbackObserver(playerA));
        }
    }

    public void setInWatchlist(boolean value) {
        inWatchlist.set(value);
    }

    public boolean isFinished() {
        return finished.get();
    }

    public Integer getSelectedIndex() {
        return selectedIndex.get();
    }

    /**
     * Handles next episode
     */
    public void playNextEpisode() {
        EasyPlexMainPlayer playerA = ((EasyPlexMainPlayer) activity);
        // While the stored value under wifiCheckKey equals its default, the activity finishes its
        // task instead of loading anything.
        if (playerA.preferences.getString(playerA.wifiCheckKey, playerA.wifiCheckDefault)
                .equals(playerA.wifiCheckDefault)) {
            playerA.finishAffinity();
        } else if (((PlayerController) playerA.getPlayerController()).getContentType().equals("1")) {
            // For type "1", fetches the series episode keyed by getEpisodeId and the config's API
            // key. "anime" uses the anime endpoint instead, and any other type does nothing.
            SchedulerTransforms.apply(playerA.resumeRepository.repository.getSeriesEpisodeShow(
                    ((PlayerController) playerA.getPlayerController()).getEpisodeId(),
                    playerA.playerConfigProvider.getSettings().apiKey).subscribeOn(IoSchedulers.io))
                    .subscribeWith(new NextEpisodeObserver(playerA));
        } else if (((PlayerController) playerA.getPlayerController()).getContentType().equals("anime")) {
            SchedulerTransforms.apply(playerA.resumeRepository.repository.getAnimesEpisodeShow(
                    ((PlayerController) playerA.getPlayerController()).getEpisodeId(),
                    playerA.playerConfigProvider.getSettings().apiKey).subscribeOn(IoSchedulers.io))
                    .subscribeWith(new NextLinkObserver(playerA));
        }
    }

    /**
     * Shows the media details panel
     */
    public void showMediaDetails() {
        // Pauses and records history before showing the details panel, then loads details for the
        // media id. Type "1" uses the series endpoint, and every other type uses the general
        // details endpoint.
        EasyPlexMainPlayer playerA = ((EasyPlexMainPlayer) activity);
        playerA.recordHistory();
        playerA.pausePlayback();
        playerA.binding.closeDetailsButton.setOnClickListener(new PlayerHideClickListener(playerA, 1));
        playerA.binding.mediaDetailsLayout.setVisibility(View.VISIBLE);
        playerA.binding.detailsBackButton.setOnClickListener(new PlayerControlClickListener(playerA,    1));
        if (((PlayerController) playerA.getPlayerController()).getContentType().equals("1")) {
            PlayerViewModel viewModel = playerA.viewModel;
            String id = ((PlayerController) playerA.getPlayerController()).getMediaId();
            RxSingle request = SchedulerTransforms.apply(
                    viewModel.repository.getSerieDetail(id).subscribeOn(IoSchedulers.io));
            // Results are written into mediaLiveData. The subscription is kept in
            // compositeDisposable so the view model can cancel it.
            viewModel.compositeDisposable.add(request.subscribe(
                    ResumeCalculator.updaterFor(viewModel.mediaLiveData, viewModel.mediaLiveData, 3),
                    new ErrorConsumer(viewModel, 0)));
            playerA.viewModel.mediaLiveData.observe(playerA,
                    new ChangeObserver(playerA, 9));
        } else  {
            PlayerViewModel viewModel = playerA.viewModel;
            String id = ((PlayerController) playerA.getPlayerController()).getMediaId();
            RxSingle request = SchedulerTransforms.apply(
                    viewModel.repository.getDetails(id).subscribeOn(IoSchedulers.io));
            viewModel.compositeDisposable.add(request.subscribe(
                    com.google.firebase.installations.c_2.b(viewModel.mediaLiveData, viewModel.mediaLiveData, 3),
                    new ErrorConsumer(viewModel, 1)));
            playerA.viewModel.mediaLiveData.observe(playerA,
                    new PlayerDataObserver2(playerA, 1));
        }

    }


    /**
     * The player's own state is read back rather than assumed, with idle when no player is
     * attached, before the progress fields are refreshed.
     */
    @Override public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        int playbackState = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        this.playbackState.set(playbackState);
        updateProgress();
    }


    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The state is captured before the update, so the end-of-item flow below can tell a new
        // arrival at ENDED from a repeated ENDED callback.
        int previousState = this.playbackState.get();
        if (playbackState != this.playbackState.get()) {
            this.playbackState.set(playbackState);
        }
        if (playWhenReady != this.playing.get()) {
            this.playing.set(playWhenReady);
        }
        // Runs on every state change, which also restarts the tick loop after a resume.
        updateProgress();
        // Prepare for next video
        if (!autoPlayEnabled.get() && playbackState == Player.STATE_ENDED) {
            EasyPlexMainPlayer activityA = ((EasyPlexMainPlayer) activity);
            // The end-of-item flow runs once per transition into ENDED, and only while
            // autoPlayEnabled is false.
            if (previousState != Player.STATE_ENDED) {
             // Requires the autoplay_check preference (true when unset), a media id, and a content
             // type of "0", "1" or "anime". Otherwise the else branch leaves through
             // onBackPressed.
             if (activityA.preferences.getBoolean("autoplay_check", true)
                    && !((PlayerController) activityA.getPlayerController()).getMediaId().isEmpty()
                    && !((PlayerController) activityA.getPlayerController()).getContentType().isEmpty()
                    && (((PlayerController) activityA.getPlayerController()).getContentType().equals("0")
             || ((PlayerController) activityA.getPlayerController()).getContentType().equals("1")
                            || ((PlayerController) activityA.getPlayerController()).getContentType().equals("anime"))) {
                        if (activityA.binding.episodesLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.episodesLayout.setVisibility(View.GONE);
                        }
                        if (activityA.binding.mediaDetailsLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.mediaDetailsLayout.setVisibility(View.GONE);
                        }
                        if (activityA.binding.moviesLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.moviesLayout.setVisibility(View.GONE);
                        }
                        if (activityA.binding.mediaDetailsLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.mediaDetailsLayout.setVisibility(View.GONE);
                        }
                        if (activityA.binding.genresLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.genresLayout.setVisibility(View.GONE);
                        }
                        if (activityA.binding.overlayLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.overlayLayout.setVisibility(View.GONE);
                        }
                        if (activityA.binding.secondaryOverlayLayout.getVisibility()== View.VISIBLE) {
                            activityA.binding.secondaryOverlayLayout.setVisibility(View.GONE);
                        }
                        // isPaused acts as a once-only latch here: the ad SDKs are initialised on
                        // the first end of an item only. StartApp is set up only when that network
                        // is enabled and an app id is configured.
                        if (!activityA.isPaused) {
                            IronSource.init(activityA, activityA.playerConfigProvider.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                            Appnext.init(activityA);
                            if (ResumeCalculator.isAdNetworkEnabled(activityA.playerConfigProvider, "StartApp")
                                    && activityA.playerConfigProvider.getSettings().getStartAppId() != null) {
                                activityA.startAppAd = new StartAppAd(activityA);
                            }
                            com.appodeal.ads.api.a_2.i(activityA.playerConfigProvider, activityA, 3);
                            activityA.isPaused =true;
                        }

                        // Each branch shows the next-episode card with a 500 ms fade-in and hides
                        // the controls and seek layout. It then loads follow-up content into
                        // suggestionsLiveData with a different request and observer per content
                        // type.
                        if (((PlayerController) activityA.getPlayerController()).getContentType().equals("1")) {
                            activityA.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                            AlphaAnimation animation1 =
                                    new AlphaAnimation(0.0f, 1.0f);
                            animation1.setDuration(500);
                            activityA.binding.nextEpisodeLayout.startAnimation(animation1);
                            activityA.binding.nextEpisodeButton.setOnClickListener(
                                    new PlayerControlClickListener2(activityA,  2));
                            activityA.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
                            activityA.binding.playerControls.setVisibility(View.GONE);
                            activityA.binding.seekLayout.setVisibility(View.GONE);
                            PlayerViewModel viewModel = activityA.viewModel;
                            String episodeId = ((PlayerController) activityA.getPlayerController()).getEpisodeId();
                            String apiKey = activityA.playerConfigProvider.getSettings().apiKey;
                            RxSingle request = SchedulerTransforms.apply(viewModel.repository.repository
                                    .getSeriesEpisodeShow(episodeId, apiKey).subscribeOn(IoSchedulers.io));
                            RxLambdaObserver observer = new RxLambdaObserver<>(
                                    LiveDataBinders.setterFor(viewModel.suggestionsLiveData, viewModel.suggestionsLiveData, 3),
                                    new ErrorConsumer(viewModel, 1), RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
                            request.subscribeWith(observer);
                            // The observer is both subscribed and added to compositeDisposable, so
                            // clearing the view model disposes the pending request.
                            viewModel.compositeDisposable.add(observer);
                            activityA.viewModel.suggestionsLiveData.observe(activityA,
                                    new PlayerDataObserver2(activityA, 2));


                        } else if ( ((PlayerController) activityA.getPlayerController()).getContentType().equals("anime"))  {
                            activityA.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                            AlphaAnimation animation1 =
                                    new AlphaAnimation(0.0f, 1.0f);
                            animation1.setDuration(500);
                            activityA.binding.nextEpisodeLayout.startAnimation(animation1);
                            activityA.binding.nextEpisodeButton.setOnClickListener(
                                    new PlayerClickListener(activityA,   1) );
                            activityA.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
                            activityA.binding.playerControls.setVisibility(View.GONE);
                            activityA.binding.seekLayout.setVisibility(View.GONE);
                            PlayerViewModel viewModel = activityA.viewModel;
                            String episodeId = ((PlayerController) activityA.getPlayerController()).getEpisodeId();
                            String apiKey = activityA.playerConfigProvider.getSettings().apiKey;
                            RxSingle request = SchedulerTransforms.apply(viewModel.repository.repository
                                    .getAnimesEpisodeShow(episodeId, apiKey).subscribeOn(IoSchedulers.io));
                            RxLambdaObserver observer = new RxLambdaObserver<>(
                                    LiveDataBinders.setterFor(viewModel.suggestionsLiveData, viewModel.suggestionsLiveData, 3),
                                    new ErrorConsumer(viewModel, 1), RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
                            request.subscribeWith(observer);
                            viewModel.compositeDisposable.add(observer);
                            activityA.viewModel.suggestionsLiveData.observe(activityA,
                                    new SwitchObserver(activityA, 6));

                        } else {
                            // Reached only for type "0", because of the condition above. It loads
                            // suggested media for the default list id from the profile settings.
                            activityA.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                            AlphaAnimation animation1 =
                                    new AlphaAnimation(0.0f, 1.0f);
                            animation1.setDuration(500);
                            activityA.binding.nextEpisodeLayout.startAnimation(animation1);
                            activityA.binding.nextEpisodeButton.setOnClickListener(
                                    new PlayerHideClickListener(activityA, 3));
                            activityA.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
                            activityA.binding.playerControls.setVisibility(View.GONE);
                            activityA.binding.seekLayout.setVisibility(View.GONE);
                            PlayerViewModel viewModel = activityA.viewModel;
                            MediaViewModelRepository repository = viewModel.repository;
                            RxSingle request = SchedulerTransforms.apply(repository.repository
                                    .getSuggestedMedia(repository.profileStore.getSettings().getDefaultListId())
                                    .subscribeOn(IoSchedulers.io));
                            RxLambdaObserver observer = new RxLambdaObserver<>(
                                    ResumeCalculator.updaterFor(viewModel.suggestionsLiveData, viewModel.suggestionsLiveData, 4),
                                    new ErrorConsumer(viewModel, 1), RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
                            request.subscribeWith(observer);
                            viewModel.compositeDisposable.add(observer);
                            activityA.viewModel.suggestionsLiveData.observe(activityA, new PlayerDataObserver(activityA, 2));

                        }
                    }
                else {
                 // Items that fail the autoplay conditions leave the player through the back
                 // action.
                 activityA.onBackPressed();
                }
            }
        }
    }

    /**
     * Handles seeks and automatic jumps the same way as timeline changes: it re-reads the state
     * and refreshes progress at once, without waiting for the next tick.
     */
    @Override public void onPositionDiscontinuity(int reason) {
        int playbackState = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        this.playbackState.set(playbackState);
        updateProgress();
    }

    /**
     * Freezes the progress fields for the length of the drag.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Do nothing.
    }

    /**
     * Converts the bar's progress to a time and seeks there. The seeking flag is cleared whether
     * or not a player exists.
     */
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();
            // A duration under 1 ms, including ExoPlayer's negative TIME_UNSET, counts as unknown,
            // and the seek then goes to 0.
            if (duration < 1) {
                duration = C.TIME_UNSET;
            }
            // Scales linearly. For example, duration 600000 ms at progress 250 of max 1000 gives
            // 600000 * 250 / 1000 = 150000 ms. The product is taken before dividing, so precision
            // is kept.
            long position = duration == C.TIME_UNSET ? 0 : (duration * seekBar.getProgress()) / seekBar.getMax();
            if (activity != null && ((BasePlayerActivity) activity).playbackStarted) {
                if (exoPlayer != null) {
                    exoPlayer.getCurrentPosition();
                }
                if (adManager == null) {
                    throw new AssertionError();
                }
            }
            if (exoPlayer != null) {
                exoPlayer.seekTo(exoPlayer.getCurrentWindowIndex(), position);
            }
        }
        // Cleared last, so the next tick reports the new position rather than the dragged one.
        seeking = false;
    }

    @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override public void onLoadingChanged(boolean isLoading) {
        // Do nothing.
    }


    @Override public void onTracksChanged(@NotNull TrackGroupArray trackGroups,
                                          @NotNull TrackSelectionArray trackSelections) {
        // Do nothing.
    }

    @Override public void onPlaybackParametersChanged(@NotNull PlaybackParameters params) {
        // Do nothing.
    }

    @Override public void onRepeatModeChanged(int repeatMode) {
        // Do nothing.
    }

    @Override public void onSeekProcessed() {
        // Do nothing.
    }

    @Override public void onPlayerError(@NotNull ExoPlaybackException e) {

        // Every player error raises the error flag. Only the live-window case below tries to
        // recover.
        error.set(true);
        // Falls behind a live window only for content type "streaming". The request is rebuilt
        // from the current media id, TMDB id, content type, quality, image and stream URL, with
        // every other argument left null or zero.
        if (e.getCause() instanceof BehindLiveWindowException && this.getContentType().equals("streaming")) {
            EasyPlexMainPlayer activityA = ((EasyPlexMainPlayer) activity);
            // Re-initialize player at the live edge.
            activityA.currentRequest = PlaybackRequest.create(
           ((PlayerController) activityA.getPlayerController()).getMediaId(), null,
                    ((PlayerController) activityA.getPlayerController()).getTmdbId(), ((PlayerController) activityA.getPlayerController()).getContentType(),
                    ((PlayerController) activityA.getPlayerController()).getQualityName(), String.valueOf(((PlayerController) activityA.getPlayerController()).getImageUri()),
                    String.valueOf(((PlayerController) activityA.getPlayerController()).getStreamUrl()), null, null, null, null
                    , null, null, null, null, null, null, 0, null,
                    null, null, 0, 0, null, null, 0.0f);
                activityA.prepareSource(activityA.mediaItem);
        }
    }

    // The current request's parts that the player, its lists and its resume and history steps read.
    // The named parts are the request's own fields; the others are the positions of its details
    // (the factory's ninth argument on), in the order the first commit's episode and movie
    // requests share: 0 episode number, 1 season number (an anime's season name), 2 episode id,
    // 3 season id, 4 episode name, 5 season number, 6 episode position, 7 episode id, 8 premium,
    // 9 HLS flag, 11 IMDb id, 12 poster path, 13 intro flag, 14 intro length, 15 genre name,
    // 16 serie TMDB id, 17 vote average.
    public final ObservableInt hasIntro = new ObservableInt(0);
    public final ObservableInt introDuration = new ObservableInt(0);
    public final ObservableInt episodePosition = new ObservableInt(0);
    public final ObservableFloat voteAverage = new ObservableFloat(0f);
    public final ObservableField<String> videoUrl = new ObservableField<>("");
    public final ObservableField<Boolean> loadingState = new ObservableField<>(false);
    public final ObservableBoolean hasSubtitles = new ObservableBoolean();

    /** Detail i of the current request, or null. */
    public String detail(int i) {
        // Returns null when there is no request, when it has no details, or when the index is out
        // of range. For example, with 12 details, detail(12) is null while detail(11) is the last
        // one.
        return adManager == null || adManager.details == null || adManager.details.length <= i ? null : adManager.details[i];
    }

    public String getSeasonId() {
        return detail(3);
    }

    public String getEpisodeName() {
        return detail(4);
    }

    public String getSeasonNumber() {
        return detail(5);
    }

    public String getSeasonName() {
        return detail(1);
    }

    public Integer getPremium() {
        String premium = detail(8);
        // A missing detail 8 counts as 0. Integer.valueOf throws NumberFormatException for any
        // non-numeric text.
        return premium == null ? 0 : Integer.valueOf(premium);
    }

    public String getImdbExternalId() {
        // Prefers detail 11 and falls back to the request's own imdbId field.
        return detail(11) != null ? detail(11) : adManager == null ? null : adManager.imdbId;
    }

    public String getPosterPath() {
        return detail(12);
    }

    public String getGenreName() {
        return detail(15);
    }

    public String getSerieTmdb() {
        return detail(16);
    }

    public String getMediaCover() {
        return adManager == null ? null : adManager.poster;
    }

    public String getTitle() {
        return adManager == null ? null : adManager.title;
    }

    public String getVideoUrl() {
        return adManager == null ? null : adManager.url;
    }

    public String getServer() {
        return adManager == null ? null : adManager.server;
    }

    public String getCurrentSeason() {
        return getSeasonNumber();
    }

    /**
     * Returns the same value as getPremium, detail 8.
     */
    public Integer getCurrentSeasonId() {
        return getPremium();
    }

    public String getCurrentLinkType() {
        return getImdbExternalId();
    }

    public String getCurrentOriginalName() {
        return getPosterPath();
    }

    public String getCurrentGenre() {
        return getGenreName();
    }

    public String getCurrentExtra() {
        return getSerieTmdb();
    }

    public String getCurrentMediaId() {
        return getMediaId();
    }

    public final ObservableField<Boolean> skipVisible = new ObservableField<>(false);

    /** Shows or hides the skip-intro button. */
    public void setSkipVisible(boolean visible) {
        skipVisible.set(visible);
    }

    public void setSkipIntroVisible(boolean visible) {
        setSkipVisible(visible);
    }

    public void showSpeedDialog() {
        showPlaybackSpeedDialog();
    }

    public final ObservableBoolean playerScaleEnabled = new ObservableBoolean();
    public final ObservableBoolean showControls = new ObservableBoolean(true);
    public final ObservableBoolean mediaAvailable = new ObservableBoolean();
    public final ObservableBoolean resumeOnReturn = new ObservableBoolean();
    public final ObservableBoolean isTrailer = new ObservableBoolean();

    /** The episode number, which episode requests carry as their first detail. */
    public String getEpisodeNumber() {
        return detail(0);
    }

    /** The size of the video being played, in pixels. */
    public final ObservableInt currentWidth = new ObservableInt();
    public final ObservableInt currentHeight = new ObservableInt();
    /** Whether an IMA ad plays now, and whether it can be skipped. */
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(false);

    // The control view binding reads these; several are the fields above under its names.
    public final ObservableField<Boolean> autoPlay = autoPlayEnabled;
    /**
     * These are the same ObservableField or ObservableInt objects as the fields they are assigned
     * from, not copies. Setting either name changes both and notifies every binding on either.
     */
    public final ObservableInt skipToSeconds = introEndSeconds;
    public final ObservableField<String> imageUrl = posterUrl;
    public final ObservableField<String> titleText = mediaTitle;
    public final ObservableField<String> positionText = elapsedTime;
    public final ObservableField<String> seekPositionText = remainingTime;
    public final ObservableField<String> movieExtraPanelLabel = trailerUrl;
    public final ObservableField<String> streamingSecondaryPanelLabel = tmdbId;
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> progressOverlayVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> infoVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> subtitlesAvailable = new ObservableField<>(false);
    /** The control view shows while both are true. */
    public final ObservableField<Boolean> controllerAttached = new ObservableField<>(true);
    public final ObservableField<Boolean> controllerVisible = new ObservableField<>(true);

    public void setSubtitlesEnabled(Boolean enabled) {
        setSubtitleVisible(enabled);
    }

    /** The request being played. */
    public PlaybackRequest getCurrentItem() {
        // Returns adManager itself, or null before a request is set.
        return adManager;
    }

    public String getSecondaryTitle() {
        return getEpisodeName();
    }

    public boolean isControllerEnabled() {
        return showControls.get();
    }

    // The control view's panels: the lists, details, tracks, speed and next episode of the item.
    public void onPrimaryPanelClicked() {
        showEpisodesPanel();
    }

    public void onMoviePanelClicked() {
        showMediaDetails();
    }

    public void onSeriesPanelClicked() {
        showMediaDetails();
    }

    public void onSecondaryPanelClicked() {
        showPlaybackSpeedDialog();
    }

    public void onMovieExtraPanelClicked() {
        openSettings();
    }

    public void onStreamingSecondaryPanelClicked() {
        openSettings();
    }

    public void onSeriesExtraPanelClicked() {
        playNextEpisode();
    }

    public void onStreamingPanelClicked() {
        bindControls();
    }

    public void onStreamingExtraPanelClicked() {
        bindControls();
    }

    // The same values under the names the player's lists and quality pickers read.
    public String getTvShowId() {
        // Each of these only forwards to an earlier getter. getTvShowId reads detail 16, while
        // getTvId reads the tmdbId field.
        return getSerieTmdb();
    }

    public String getTvId() {
        return getTmdbId();
    }

    public String getTvShowName() {
        return getMediaTitle();
    }

    public String getMediaName() {
        return getMediaTitle();
    }

    public String getLabel() {
        return getMediaTitle();
    }

    public String getMediaGenre() {
        return getGenreName();
    }

    public String getQuality() {
        return getQualityName();
    }

    public String getSeason() {
        return getSeasonNumber();
    }

    public String getVideoId() {
        return getMediaId();
    }

    public String getSubtitleType() {
        return getMediaType();
    }

    public String getArtworkUrl() {
        return getPosterUrl();
    }

    public String getPlaybackUrl() {
        return getVideoUrl();
    }

    /**
     * Returns the same parsed streamUrl as getStreamUrl.
     */
    public Uri getBackup() {
        return getStreamUrl();
    }

    /**
     * Reads the episodePosition field, not request detail 6.
     */
    public int getEpisodePosition() {
        return episodePosition.get();
    }

    /** The requests carry no DRM data: no scheme and no licence URL. */
    public String getMediaDrmUuid() {
        return null;
    }

    public String getMediaDrmLicense() {
        return null;
    }
}
