/*
 * Season spinner listener that, on each selection, records the position, shows the season name and
 * rebuilds the horizontal episode list. A fresh EpisodeAdapter is built per selection from the
 * show id, the season's id, number and name, and the player's shared services. It is then filled
 * with that season's episodes and attached.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Season;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import player.ads.EpisodeAdapter;

public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SpinnerItemSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored on the player; GenresObserver2 later reselects this index on the genres spinner.
        player.currentWindow = position;
        // Both selection and no selection hide the system UI with the same 5000 ms argument.
        ViewUtils2.hideSystemUi(player, true, 5000);

        // Assumes the spinner's adapter holds Season objects; any other type throws
        // ClassCastException.
        Season season = (Season) parent.getItemAtPosition(position);
        String seasonId = String.valueOf(season.getId());
        String seasonName = season.getName();
        String mediaId = String.valueOf(media.getShowId());
        String seasonNumber = season.getSeasonNumber();

        player.binding.seasonNameText.setText(season.getName());

        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        // Checking the count keeps repeated selections from stacking a new spacing decoration each
        // time.
        if (player.binding.episodesRecyclerView.getItemDecorationCount() == 0) {
            player.binding.episodesRecyclerView.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(player, 0), true));
        }

        player.binding.episodesRecyclerView.setItemViewCacheSize(20);

        player.episodeAdapter = new EpisodeAdapter(mediaId, seasonNumber, seasonId, seasonName,
                player.playerHost, player.subtitleProvider, player.playerConfigProvider,
                player.adsController, player.preferences, player.resumeRepository, player);

        player.episodeAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        EpisodeAdapter adapter = player.episodeAdapter;
        // Episodes are set and notified before the adapter is attached, so the list shows the new
        // season at once.
        adapter.episodes = season.getEpisodes();
        adapter.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ViewUtils2.hideSystemUi(player, true, 5000);
    }
}
