/*
 * A PlayerView that creates a PlayerController in its constructor, links it back to this view and
 * to a PlaybackModeController, and then fills it in two steps. setPlayer attaches the player and
 * the activity and registers the controller for player and video events. setMediaModel copies one
 * PlaybackRequest into the controller's observable fields. Because the controller exists from
 * construction, getPlayerController and getPlayerState can hand it out before any player is set.
 * setAspectRatio reaches the content frame inside this view's own layout.
 */
package com.lorviria.android.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorviria.android.R;

import app.player.listeners.BasePlayerActivity;
import playback.PlaybackRequest;
import playbackcontrol.PlaybackModeController;
import player.PlayerController;
import playercontract.PlayerState;

/**
 * The player's video view. It owns the PlayerController that the custom control view binds to,
 * and playerControl is that control view once the activity has put it in the controller's
 * placeholder.
 */
public class EasyPlexPlayerView extends PlayerView {

    /**
     * Null until something assigns it; getControlView returns it as it stands.
     */
    public View playerControl;
    public PlayerController playerController;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The controller exists from the start: the activity binds the control view to it before
        // the player is built.
        playerController = new PlayerController();
        playerController.playerView = this;
        playerController.modeController = new PlaybackModeController(this);
    }

    /**
     * This and getPlayerState return the same controller instance, typed as PlayerState.
     */
    public PlayerState getPlayerController() {
        return playerController;
    }

    public PlayerState getPlayerState() {
        return playerController;
    }

    public View getControlView() {
        return playerControl;
    }

    /** Shows player's video here and lets the controller follow its events. */
    public void setPlayer(SimpleExoPlayer player, BasePlayerActivity activity) {
        // The view gets the player first so it renders the video. The controller's exoPlayer and
        // activity are then filled before it is registered as a listener, so its callbacks always
        // find both set.
        setPlayer(player);
        playerController.exoPlayer = player;
        playerController.activity = activity;
        player.addListener(playerController);
        player.addVideoListener(playerController.videoListener);
    }

    /** The request being played: what the controller reports as the current media. */
    public void setMediaModel(PlaybackRequest request) {
        // The request itself is kept in adManager, and each later line copies one request field.
        // Some values go to two fields: mediaType fills both mediaType and contentType, and url
        // fills both streamUrl and videoUrl.
        playerController.adManager = request;
        playerController.mediaId.set(request.mediaId);
        playerController.imdbId.set(request.imdbId);
        playerController.serverLabel.set(request.server);
        playerController.mediaType.set(request.mediaType);
        playerController.contentType.set(request.mediaType);
        playerController.mediaTitle.set(request.title);
        playerController.streamUrl.set(request.url);
        playerController.posterUrl.set(request.poster);
        playerController.subtitleUrl.set(request.subtitleUrl);
        playerController.videoUrl.set(request.url);
        // Any non-null subtitleUrl counts as having subtitles, even an empty one.
        playerController.hasSubtitles.set(request.subtitleUrl != null);
        // getEpisodeId reads the title field.
        playerController.title.set(playerController.detail(2) != null ? playerController.detail(2) : request.mediaId);
        // Each numbered detail goes through number, so a missing or non-numeric value is stored as
        // 0 instead of throwing.
        playerController.episodePosition.set(number(playerController.detail(6)));
        playerController.hasIntro.set(number(playerController.detail(13)));
        playerController.introDuration.set(number(playerController.detail(14)));
        try {
            // A null vote gives 0f; a value such as "n/a" throws NumberFormatException, is caught,
            // and also gives 0f.
            String vote = playerController.detail(17);
            playerController.voteAverage.set(vote == null ? 0f : Float.parseFloat(vote));
        } catch (NumberFormatException e) {
            playerController.voteAverage.set(0f);
        }
    }

    /**
     * Parses value as a decimal int. Null, "", "12a" and values beyond the int range all give 0.
     */
    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setAspectRatio(float aspectRatio) {
        // The frame is looked up on every call; if the layout has no content frame, the call does
        // nothing.
        AspectRatioFrameLayout contentFrame = findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setAspectRatio(aspectRatio);
        }
    }
}
