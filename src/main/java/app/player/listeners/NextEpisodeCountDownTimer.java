/*
 * Countdown for the next episode. Each tick fills the up-next panel from the episode at nextIndex
 * in the response's episode list. Finishing hands that response and index to the player's episode
 * handler. The timer then clears the player's shared countdownTimer field, so the click listeners
 * in this package find nothing left to cancel.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import app.model.ShowEpisode;
import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import home.response.HomeResponse;
import player.PlayerController;

public class NextEpisodeCountDownTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final HomeResponse episode;
    /**
     * Index of the episode to show and play, passed unchanged to handleEpisodeAlternate on finish.
     */
    private final int nextIndex;

    public NextEpisodeCountDownTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, HomeResponse episode, int i) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.episode = episode;
        this.nextIndex = i;
    }

    @Override
    public void onFinish() {
        // The next episode is handed over before the timer reference is cleared.
        EasyPlexMainPlayer.handleEpisodeAlternate(player, episode, nextIndex);
        // Cancelling and nulling match the dismiss listeners' handling, so later checks see no
        // active timer.
        if (player.countdownTimer != null) {
            player.countdownTimer.cancel();
            player.countdownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // Remaining milliseconds are truncated to whole seconds; for example, 10400 ms shows 10 s.
        player.binding.upNextCountdownText.setText("Up Next in : " + l / 1000 + " s");
        // The details line shows the current season from the player controller rather than a
        // release year.
        player.binding.nextDetailsText.setText("المواسم: " + ((PlayerController) player.getPlayerController()).getCurrentSeason());
        // The next episode is read from the index after the current one, so the list needs an
        // entry there or the first tick throws. The bar gets half the value: "7.6" shows 3.8.
        player.binding.nextRatingBar.setRating((((ShowEpisode) episode.getEpisodes().get(nextIndex)).getVoteAverage() != null ? Float.parseFloat(((ShowEpisode) episode.getEpisodes().get(nextIndex)).getVoteAverage()) : 0f) / 2);
        // The raw vote string is shown as is; a null vote prints "null" through String.valueOf.
        player.binding.nextRatingText.setText(String.valueOf(((ShowEpisode) episode.getEpisodes().get(nextIndex)).getVoteAverage()));
        player.binding.nextOverviewText.setText(((ShowEpisode) episode.getEpisodes().get(nextIndex)).getOverview());
        // Thumbnail and backdrop load the same still image; only the thumbnail request has a
        // cross-fade.
        com.bumptech.glide.Glide.with(player.getApplicationContext())
                .asBitmap()
                .load(((ShowEpisode) episode.getEpisodes().get(nextIndex)).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .into(player.binding.nextThumbnailImage);

        com.bumptech.glide.Glide.with(player.getApplicationContext())
                .asBitmap()
                .load(((ShowEpisode) episode.getEpisodes().get(nextIndex)).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(player.binding.nextBackdropImage);

        // The title is built as "EP", the number, " : " and the name; for example, episode 3 named
        // Pilot gives "EP3 : Pilot".
        player.binding.nextTitleText.setText("EP" + ((ShowEpisode) episode.getEpisodes().get(nextIndex)).getEpisodeNumber() + " : " + ((ShowEpisode) episode.getEpisodes().get(nextIndex)).getName());
        // Episodes have no genre line, so that text is hidden rather than filled.
        player.binding.nextGenreText.setVisibility(View.GONE);
        player.binding.nextPlaceholderLayout.setVisibility(View.GONE);
        player.binding.nextContentLayout.setVisibility(View.VISIBLE);
        player.binding.nextActionsLayout.setVisibility(View.VISIBLE);
    }
}
