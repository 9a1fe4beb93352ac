/*
 * Runs the up-next countdown in EasyPlexMainPlayer. Each tick refreshes the player's up-next panel
 * with the remaining seconds and the details of episodes.getEpisodes().get(episodeIndex). onFinish
 * hands the same episode to EasyPlexMainPlayer.handleEpisodeClick. The timer reads the player's
 * binding on every tick, so it must be canceled before those views go away.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import home.response.HomeResponse;
import player.PlayerController;

public class NextEpisodeTimer extends CountDownTimer {
    public final HomeResponse episodes;
    /**
     * Must be a valid index into episodes.getEpisodes(); every tick and the final click read that
     * entry.
     */
    public final int episodeIndex;
    public final EasyPlexMainPlayer player;

    public NextEpisodeTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, HomeResponse episodes, int episodeIndex) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }


    @Override
    public void onFinish() {
        // Plays the chosen episode once the countdown runs out with no cancel.
        EasyPlexMainPlayer.handleEpisodeClick(player, episodes, episodeIndex);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 9500 ms left shows "Up Next in : 9 s".
        player.binding.textViewDuration.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        player.binding.textViewLanguage.setText("\u0627\u0644\u0645\u0648\u0627\u0633\u0645: " + ((PlayerController) player.getPlayerController()).getPosterUrl());

        if (episodes.getEpisodes().get(episodeIndex).getVoteAverage() != null) {
            // The vote string is halved for the rating bar, so "8.4" gives 4.2 stars; a
            // non-numeric string makes parseFloat throw NumberFormatException.
            player.binding.ratingBar.setRating(Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getVoteAverage()) / 2);
            player.binding.textViewDownloadCount.setText(String.valueOf(episodes.getEpisodes().get(episodeIndex).getVoteAverage()));
        } else {
            // A missing vote shows zero stars and the text "0".
            player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2);
            player.binding.textViewDownloadCount.setText(String.valueOf(0));
        }

        player.binding.textViewYear.setText(episodes.getEpisodes().get(episodeIndex).getOverview());

        // The same still image goes to both the grid image, with a cross-fade, and the backdrop,
        // without one.
        Glide.with(player.getApplicationContext()).asBitmap().load(episodes.getEpisodes().get(episodeIndex).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(player.binding.gridItemImage);

        Glide.with(player.getApplicationContext()).asBitmap().load(episodes.getEpisodes().get(episodeIndex).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(player.binding.gridItemBackdrop);

        player.binding.textViewRating.setText("EP" + episodes.getEpisodes().get(episodeIndex).getEpisodeNumber() + " : " + episodes.getEpisodes().get(episodeIndex).getName());
        // Hides quality and loading progress and shows the genre row and the up-next frame on
        // every tick.
        player.binding.textViewQuality.setVisibility(View.GONE);
        player.binding.progressBar.setVisibility(View.GONE);
        player.binding.linearGenres.setVisibility(View.VISIBLE);
        player.binding.frameLoading.setVisibility(View.VISIBLE);
    }
}
