/*
 * Reads a LatestEpisodes from the intent extra "movie", fetches the full episode of that anime or
 * series, and passes it to showEpisode, which fills the views, sets the play button and starts the
 * countdown. Playback goes through loadStream, which picks one of three routes from the embed flag
 * and the supported-hosts value. The routes are the embed page, LinkLoader with an
 * EpisodeQualityCallback, or playEpisode with the raw link. playEpisode cancels any countdown and
 * opens the player activity named in ViewUtils2 with a PlaybackRequest. The one-line methods only
 * forward to loadStream or playEpisode. onDestroy disposes the pending request and cancels the
 * timer.
 */
package com.lorviria.android.ui.seriedetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ads.seriedetails.EpisodeQualityCallback;
import app.databinding.EpisodeDetailsBinding;
import app.ui.ViewUtils2;
import app.ui.listeners.MiscClickDispatcher;
import app.ui.listeners2.ClickDispatcher2;
import links.LinkLoader;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;
import settings.SettingsManager;

/**
 * A new episode, opened from its notification: its picture, name and overview, and a play
 * button that counts down and then plays it through the unlock checks of ClickDispatcher2 kind 15.
 */
public class EpisodeDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_CODE = 0;
    public static final int defaultFlag = 0;

    public EpisodeDetailsBinding binding;
    public LatestEpisodes episode;

    @Inject public SettingsManager settingsManager;
    @Inject public AppContainer settings;
    @Inject public AppContainer preferences;
    @Inject public PlayerPrefs authManager;
    @Inject public DownloadPrefs tokenManager;
    @Inject public MediaViewModelRepository mediaRepository;

    /**
     * playEpisode and onDestroy cancel it whenever it is non-null.
     */
    public CountDownTimer countDownTimer;
    public RewardedAd admobRewardedAd;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    /**
     * Kept so onDestroy can dispose the request and its answer never reaches a destroyed screen.
     */
    private Disposable episodeRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode_details);
        // The extra must be present, because episode.getType() is called right below.
        episode = getIntent().getParcelableExtra("movie");
        startAppAd = new StartAppAd(this);
        // The notification carries only the episode's type and id: the episode itself is asked of
        // the server, then shown.
        String code = settingsManager.getSettings().getDetailParam();
        // equals is called on the constant, so a null type does not throw; it falls to the series
        // branch, as does any value other than "anime".
        episodeRequest = ("anime".equals(episode.getType())
                ? mediaRepository.repository.getAnimeShowEpisodeNotif(String.valueOf(episode.getAnimeId()), code)
                : mediaRepository.repository.getSeriesShowEpisodeNotif(String.valueOf(episode.getSerieId()), code))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> showEpisode(answer.getLatestEpisodes().get(0)),
                        e -> Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show());
    }

    /** Shows the episode and counts down to its play. */
    public final void showEpisode(LatestEpisodes loaded) {
        // Replaces the partial episode from the notification, so continueToEpisode and later plays
        // use the loaded one.
        episode = loaded;
        binding.titleText.setText(episode.getName());
        binding.overviewText.setText(episode.getOverview());
        ViewUtils2.loadPoster(this, binding.backdropImage, episode.getPosterPath());
        // ClickDispatcher2 kind 15 receives the loaded episode, not the one from the intent.
        binding.nextEpisodeButton.setOnClickListener(new ClickDispatcher2(this, episode, 15));
        // MiscClickDispatcher kind 6 counts five seconds down on upNextText, then clicks play.
        new MiscClickDispatcher(this, 6).onClick(binding.upNextText);
    }

    /**
     * Plays the episode: an embed link opens in the embed page, a supported host is resolved to
     * its qualities first, any other link plays as it is.
     */
    public final void loadStream(LatestEpisodes episode) {
        // Embed is a string flag: only exactly "1" opens the embed page, while null or "0" falls
        // through.
        if ("1".equals(episode.getEmbed())) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", episode.getLink());
            startActivity(intent);
        } else if (episode.getSupportedHosts() == 1) {
            LinkLoader loader = new LinkLoader(this);
            // The callback is set before load, so EpisodeQualityCallback receives the resolved
            // qualities for this episode.
            loader.callback = new EpisodeQualityCallback(this, episode);
            loader.load(episode.getLink());
        } else {
            playEpisode(episode, episode.getLink());
        }
    }

    /** The ad paths end here once their ad is done. */
    public final void playEpisode(LatestEpisodes episode) {
        loadStream(episode);
    }

    public final void startPlayback(LatestEpisodes episode) {
        loadStream(episode);
    }

    public final void playLatestEpisode(LatestEpisodes episode) {
        loadStream(episode);
    }

    public final void continueWithEpisode(LatestEpisodes episode) {
        loadStream(episode);
    }

    /**
     * Uses the field, so it plays whichever episode showEpisode stored last.
     */
    public final void continueToEpisode() {
        loadStream(episode);
    }

    /** Plays url in the app's player as this episode. */
    public final void playEpisode(LatestEpisodes episode, String url) {
        // The countdown is stopped first so it does not fire again once playback has started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The series id is the media id; "1" and the null slots are passed to create as they
        // stand.
        PlaybackRequest request = PlaybackRequest.create(String.valueOf(episode.getSerieId()), null, null, "1",
                episode.getName(), url, episode.getPosterPath(), null);
        // The player activity is addressed by its class-name string from ViewUtils2, inside this
        // app's package, and the request travels under PLAYER_KEY.
        Intent intent = new Intent().setClassName(this, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        startActivity(intent);
    }

    public final void playEpisodeStream(LatestEpisodes episode, String url) {
        playEpisode(episode, url);
    }

    public final void startPlaybackWithUrl(LatestEpisodes episode, String url) {
        playEpisode(episode, url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened from a notification, the screen has no parent: back goes to the main screen.
        startActivity(new Intent(this, BaseActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate ended before the request was made.
        if (episodeRequest != null) {
            episodeRequest.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
