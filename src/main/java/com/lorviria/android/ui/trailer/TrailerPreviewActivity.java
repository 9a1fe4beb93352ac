/*
 * Shows a trailer preview for the Media passed in the "movie" intent extra. It picks a movie,
 * anime or series view model for that media, fills title, type label, genres and backdrop when the
 * detail arrives, and wires the play button to playTrailer. playTrailer either hands the trailer
 * id straight to EasyPlexMainPlayer or, with hasLink true, builds a YouTube URL, runs LinkLoader
 * and reacts in its QualityCallback with a quality dialog or a direct player launch.
 * playTrailerWithFallback takes the extraction path, plays a given URL on error and keeps the
 * activity open.
 */
package com.lorviria.android.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import animation.Transitions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import config.ConfigChecks;

import databinding.UpcomingTitlesOverviewBinding;

import extractors.LinkLoader;

import injection.AndroidInjector;
import injection.DispatchingInjector;
import injection.ThemedActivity;
import com.lorviria.android.di.Injectable;

import playback.PlaybackRequest;

import quality.QualityPicker;
import quality.QualitySelector;

import settings.SettingsManager;

import app.quality.QualityOption;

import app.ui.AppConstants;
import util.UiUtils;

public class TrailerPreviewActivity extends AppCompatActivity implements ThemedActivity, Injectable {

    @Inject
    public DispatchingInjector<Object> injector;
    public UpcomingTitlesOverviewBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsProvider;
    /**
     * Replaced by a new LinkLoader on every extraction call, so it always refers to the most
     * recent load.
     */
    public LinkLoader youtubeExtractor;

    @Override
    public AndroidInjector<Object> androidInjector() {
        // The injected dispatcher is returned as is, so injection requests made through this
        // activity go to it.
        return injector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);

        UiUtils.applyFullscreen(this, true, 0);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect, and colour
        // 0 is fully transparent ARGB, so the backdrop shows under the status bar.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);

        Media media = getIntent().getParcelableExtra("movie");
        // Without the extra the activity closes at once; the return keeps the view model setup
        // below from running with a null media.
        if (media == null) {
            finish();
            return;
        }
        // All three view models are obtained up front, but only the one matching the branch below
        // is loaded and observed.
        MovieDetailViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        SerieDetailViewModel serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        AnimeViewModel animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);

        // Branch order: movie details present loads a movie; otherwise media type 1 loads an anime
        // through search; anything else loads a series. For example, a media with null movie
        // details and type 2 goes to loadSerie.
        if (media != null && media.getMovieDetails() != null) {
            viewModel.loadMovie(media.getId());
            // LiveData can deliver more than once; each delivery repeats the setup and replaces
            // the play listener with one bound to the newest detail.
            viewModel.movieLiveData.observe(this, movieDetail -> {
                showTitle(movieDetail.getTitle());
                showSubtitle("");
                showMediaType(media);
                setupToolbar();
                setupPlayButton();
                loadImage(movieDetail.getPosterPath());

                // The trailer id is the video's key. hasLink is false, so the key goes straight
                // to the player without extraction. Movie and series pass the media's poster,
                // while the anime branch passes the detail's poster.
                this.binding.playButton.setOnClickListener(view -> playTrailer(movieDetail.getTrailerId(), media.getPosterPath(), movieDetail.getTitle(), false));
                showGenres(movieDetail.getGenres());

            });
        }

        else   if (media.getMediaType()==1){
            animeViewModel.search(media.getId());
            // Anime details use getNom and getPoster instead of getTitle and getPosterPath, and
            // the same poster feeds both the backdrop and the player.
            animeViewModel.media.observe(this, animeDetail -> {
                showTitle(animeDetail.getNom());
                showSubtitle("");
                showMediaType(media);
                setupToolbar();
                setupPlayButton();
                loadImage(animeDetail.getPoster());

                this.binding.playButton.setOnClickListener(view -> playTrailer(animeDetail.getTrailerId(),animeDetail.getPoster(),animeDetail.getNom(),false));
                showGenres(animeDetail.getGenres());

            });
        }
        else {
            serieDetailViewModel.loadSerie(media.getId());
            serieDetailViewModel.serieDetailMutableLiveData.observe(this, serieDetail -> {
                showTitle(serieDetail.getTitle());
                showSubtitle("");
                showMediaType(media);
                setupToolbar();
                setupPlayButton();
                loadImage(serieDetail.getPosterPath());

                this.binding.playButton.setOnClickListener(view -> playTrailer(serieDetail.getTrailerId(), media.getPosterPath(), serieDetail.getTitle(), false));
                showGenres(serieDetail.getGenres());

            });
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // LiveData observers bound to this activity are removed when it is destroyed, so the
        // detail callbacks that write to binding do not run after this point.
        this.binding = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen is re-applied each time the window regains focus, such as after the quality
        // dialog closes.
        if (hasFocus) {
            UiUtils.applyFullscreen(this, true, 0);
        }
    }

    public final void loadImage(String path) {

        // Loading through the application context ties the request to the application lifecycle,
        // not this activity's.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(path)
                .centerCrop()
                .transition(Transitions.standard())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this.binding.backdropImage);
    }

    public final void showTitle(String title) {
        binding.titleText.setText(title);
    }

    public final void showSubtitle(String subtitle) {
        binding.subtitleText.setText(subtitle);
    }

    /**
     * Type 1 wins even when seasons exist; otherwise non-null seasons give SERIE and everything
     * else MOVIE.
     */
    public final void showMediaType(Media media) {

        if (media.getMediaType() == 1) {
            binding.typeText.setText("ANIME");
        } else if (media.getSeasons() != null) {
            binding.typeText.setText("SERIE");
        } else {
            binding.typeText.setText("MOVIE");
        }

    }

    public final void setupToolbar() {
        UiUtils.attachToolbar(this, binding.toolbar);
    }

    public final void setupPlayButton() {
        UiUtils.attachButton(this, binding.playButton, null);
    }

    /**
     * Names are joined with ", " and null entries are skipped; for [Action, Drama] the result is
     * "Action, Drama", and a null or empty list clears the text to "".
     */
    public final void showGenres(List<Genre> genres) {

        String gen = "";
        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    if (i == genres.size() - 1) {
                        gen = gen.concat(genres.get(i).getName());
                    } else {
                        gen = gen.concat(genres.get(i).getName() + ", ");
                    }
                }
            }
        }
        binding.genresText.setText(gen);
    }

    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String trailerId, String image, String title,boolean hasLink) {

        String url;

        // With a link, an id lacking the substring "youtube" is appended to the YouTube watch
        // prefix, so "abc123" becomes a full watch URL, while an id already containing "youtube"
        // is used as the URL unchanged.
        if (hasLink){

            if (!trailerId.contains("youtube")) {
                url = "https://www.youtube.com/watch?v=" + trailerId;
            } else {
                url = trailerId;
            }

            youtubeExtractor = new LinkLoader(this);

            // sessionHelper is static and is only overwritten when a non-empty key exists, so
            // otherwise it keeps whatever an earlier call set; apiKey is set on every call.
            if (settingsProvider.getSettings().getExtractorKey()!=null &&
                    !ConfigChecks.isExtractorKeyEmpty(settingsProvider)) {
                LinkLoader.sessionHelper = settingsProvider.getSettings().getExtractorKey();
            }

            LinkLoader.apiKey = AppConstants.API_KEY;
            youtubeExtractor.callback = new LinkLoader.QualityCallback() {
                @Override
                public void onQualities(ArrayList<QualityOption> qualityOptions, boolean isYoutube) {

                    if (isYoutube) {
                        if (qualityOptions != null) {
                            // Labels are built in list order, so the index the dialog reports
                            // matches the position in the qualityOptions list passed alongside.
                            CharSequence[] quals = new CharSequence[qualityOptions.size()];
                            for (int i = 0; i < qualityOptions.size(); i++) {
                                quals[i] = qualityOptions.get(i).label;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            // Inside the anonymous callback, this is the QualityCallback itself,
                            // not the activity, and that is the object QualitySelector receives.
                            builder.setItems(quals, new QualitySelector(this, image, qualityOptions, title));
                            builder.show();
                        } else {
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-YouTube result plays the first option's URL, which requires at
                        // least one option, and then closes this preview.
                        Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", image, qualityOptions.get(0).url, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F));
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError() {

                }
            };
            youtubeExtractor.load(url);

        } else {

            Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
            // Without a link, trailerId itself is the playable URL given to the player, with type
            // "4" and kind "trailer".
            intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", image, trailerId, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F));
            startActivity(intent);
            finish();
        }


    }

    /**
     * Same URL building, static key setup and YouTube quality dialog as playTrailer, but the
     * dialog uses QualityPicker, neither launch finishes this activity, and onError plays keyUrl.
     */
    public final void playTrailerWithFallback(String trailerId, String image, String title,String keyUrl) {


            String url;
            if (!trailerId.contains("youtube")) {
                url = "https://www.youtube.com/watch?v=" + trailerId;
            } else {
                url = trailerId;
            }

            youtubeExtractor = new LinkLoader(this);

            if (settingsProvider.getSettings().getExtractorKey()!=null &&
                    !ConfigChecks.isExtractorKeyEmpty(settingsProvider)) {
                LinkLoader.sessionHelper = settingsProvider.getSettings().getExtractorKey();
            }

            LinkLoader.apiKey = AppConstants.API_KEY;
            youtubeExtractor.callback = new LinkLoader.QualityCallback() {
                @Override
                public void onQualities(ArrayList<QualityOption> qualityOptions, boolean isYoutube) {

                    if (isYoutube) {
                        if (qualityOptions != null) {
                            CharSequence[] quals = new CharSequence[qualityOptions.size()];
                            for (int i = 0; i < qualityOptions.size(); i++) {
                                quals[i] = qualityOptions.get(i).label;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            // As above, this refers to the callback instance, which QualityPicker
                            // receives along with the options.
                            builder.setItems(quals, new QualityPicker(this, image, qualityOptions, title));
                            builder.show();
                        } else {
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", image, qualityOptions.get(0).url, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F));
                        // No finish here, so returning from the player lands back on this preview.
                        startActivity(intent);
                    }
                }

                // Extraction failed: play the given fallback link directly
                @Override
                public void onError() {

                    // Extraction failure falls back to keyUrl with the same request shape as a
                    // successful direct launch.
                    Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", image, keyUrl, title, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F));
                    startActivity(intent);
                }
            };
            youtubeExtractor.load(url);
    }
}
