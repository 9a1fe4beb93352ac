/*
 * Rebuilds the episode list of the anime details screen whenever a season is picked in the
 * spinner. The season at the chosen position supplies the id, name and number for a new
 * DownloadDialogHost adapter, which also takes the media fields and the activity's shared
 * managers. The season's episodes are then set on that adapter, and it replaces the one on the
 * list.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import app.model2.Season;

/**
 * Spinner selected listener for anime details activity.
 * Updates the season adapter when the user selects a different season.
 */
public class AnimeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeSpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // When the activity's verified flag is false, finishAffinity closes this activity and
        // those below it in the task; the method goes on after this call.
        if (!activity.verified) {
            activity.finishAffinity();
        }

        // Expects the spinner adapter to hold Season objects; any other item throws
        // ClassCastException.
        Season season = (Season) parent.getItemAtPosition(position);
        String selectedId = String.valueOf(season.getId());
        String selectedName = season.getName();
        String selectedSeasonNumber = season.getSeasonNumber();

        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);

        // Create new adapter and attach
        activity.episodeAdapter = new DownloadDialogHost(
                media.getId(),
                selectedSeasonNumber,
                selectedId,
                selectedName,
                activity.sharedPreferences,
                activity.authManager,
                activity.settingsManager,
                activity.tokenManager,
                media.getPosterPath(),
                media.getBackdropPath(),
                activity.mediaRepository,
                activity,
                media.getOriginalName(),
                media,
                activity.castContext,
                media.getTitle()
        );

        // Episodes are assigned after construction, so the list shows this season only once
        // notifyDataSetChanged runs.
        activity.episodeAdapter.episodes = season.getEpisodes();
        activity.episodeAdapter.notifyDataSetChanged();

        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
