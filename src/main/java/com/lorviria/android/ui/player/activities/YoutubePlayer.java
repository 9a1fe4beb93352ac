/*
 * Plays a YouTube video in a YouTubePlayerView, using the value passed in the "link" intent extra
 * as the video to load. The view is registered as a lifecycle observer of the activity. Once the
 * player reports that it is ready, the callback stores the player and loads the video from its
 * start. Pressing back first leaves full screen and only closes the activity when the player is
 * not full screen.
 */
package com.lorviria.android.ui.player.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.ViewUtils2;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView playerView;
    /**
     * This stays null until onReady has run, so code that uses it must not run earlier.
     */
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;



    @Override
    public void onBackPressed() {
        // While the player is full screen, back leaves full screen and the activity stays open.
        if (playerView.isFullScreen()) {
            playerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player view of the served library version shows no menu of its own, so there is
        // none to close when the configuration changes.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);

        // The value is read once here and captured by the listener below; it is null if the extra
        // is missing.
        String link = getIntent().getStringExtra("link");
        playerView = findViewById(R.id.youtube_player_view);

        ViewUtils2.configureWindow(this, true, 0);

        Window window = getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Registering the view lets it follow the activity's lifecycle events.
        getLifecycle().addObserver(playerView);

        playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                // Loading starts at 0 seconds, and the link is passed through unchanged.
                youTubePlayer.loadVideo(link, 0f);
            }
        });
    }
}
