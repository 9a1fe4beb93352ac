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

/**
 * Hands the "link" intent extra to the embedded YouTube player once that player reports it is
 * ready.
 */
public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView playerView;
    public qe.e_2 youTubePlayer;



    @Override
    public void onBackPressed() {
        // While playerView.b.a is set, back goes to the player view and the activity stays open.
        if (playerView.b.a) {
            playerView.a.e.b();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open player menu is closed whenever the configuration changes.
        playerView.getPlayerUiController().getMenu().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);

        String link = getIntent().getStringExtra("link");
        playerView = findViewById(R.id.youtube_player_view);

        ViewUtils2.configureWindow(this, true, 0);

        Window window = getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        getLifecycle().a(playerView);

        playerView.a.getYouTubePlayer$core_release().c(new re.a_2() {
            @Override
            public void i(qe.e_2 youTubePlayer) {
                // The ready player is kept in a field so it outlives this callback.
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                // Playback starts at 0 seconds. If the extra is missing, link is null here.
                youTubePlayer.e(link, 0f);
            }
        });
    }
}
