/*
 * Rebuilds the episode list whenever a season is picked from the season spinner. onItemSelected
 * reads the Season at the chosen position and creates a new RewardedAdManager adapter from the
 * media fields and the managers the activity holds. It then sets that season's episodes on the
 * adapter and installs it on the activity's recycler view, replacing the previous adapter.
 */
package ads.seriedetails;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import app.model2.Season;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSelectedListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        // Leave the app when access is not allowed
        if (!(activity.accessAllowed)){
            activity.finishAffinity();
        }
        // The spinner's items must be Season objects; the id is turned into a string and passed
        // with the name and number to the adapter.
        Season selectedSeries = (Season) parent.getItemAtPosition(position);
        String seasonsId = String.valueOf(selectedSeries.getId());
        String seasonName = selectedSeries.getName();
        String seasonNumber = selectedSeries.getSeasonNumber();
        // The layout manager and adapter are replaced on each selection, so nothing from the
        // previous season's adapter is kept.
        activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerView.setHasFixedSize(true);
        activity.episodeAdapter = new RewardedAdManager(media.getId(),seasonNumber, seasonsId, seasonName, activity.sharedPreferences, activity.sharedPreferencesEditor, activity.settingsManager,
                activity.authManager, media.getTitle(), media.getPremium(), activity.tokenManager, activity, media.getPosterPath(),activity.mediaRepository, activity.downloadRepository,activity.adsManager);
        activity.episodeAdapter.episodes = selectedSeries.getEpisodes();
        activity.episodeAdapter.notifyDataSetChanged();
        activity.binding.recyclerView.setAdapter(activity.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
