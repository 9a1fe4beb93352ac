/*
 * Reacts to a season choice in the spinner by rebuilding the player's episode list. The chosen
 * position is saved in player.currentWindow, controls are shown, the title is set to the season
 * name, and episodesRecycler is configured as a horizontal list. A new EpisodeAdapter built from
 * the season and the player's services replaces player.subtitleController and is attached with the
 * season's episodes.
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

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SeasonSelectedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EasyPlexMainPlayer player = this.player;
        player.currentWindow = position;
        ViewUtils2.showControls(player, true, 5000);
        Season selectedSeason = (Season) parent.getItemAtPosition(position);
        // The season id and number are passed to the adapter as strings, together with the media
        // id.
        String seasonNameValeur = String.valueOf(selectedSeason.getId());
        String seasonNameTitle = selectedSeason.getName();
        String mediaId = String.valueOf(media.getId());
        String number = selectedSeason.getSeasonNumber();

        // Set the title text to the selected season's name
        player.binding.titleView.setText(selectedSeason.getName());

        // Prepare the Episode RecyclerView
        player.binding.episodesRecycler.setHasFixedSize(true);
        player.binding.episodesRecycler.setNestedScrollingEnabled(false);
        player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        // The listener runs on every selection against the same recycler, so the count check stops
        // spacing decorations from stacking on repeat choices.
        if (player.binding.episodesRecycler.getItemDecorationCount() == 0) {
            player.binding.episodesRecycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(player, 0), true));
        }


        player.binding.episodesRecycler.setItemViewCacheSize(8);
        // Prepare the Episode Adapter
        player.subtitleController = new EpisodeAdapter(mediaId, number, seasonNameValeur, seasonNameTitle, player.playerHost, player.subtitleProvider, player.playerConfigProvider, player.adsController, player.preferences, player.resumeRepository, player);
        // A fresh adapter is built on every selection and replaces the one in subtitleController;
        // PREVENT_WHEN_EMPTY holds back restoring its scroll state until it has items.
        player.subtitleController.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);


        EpisodeAdapter episodeAdapter = player.subtitleController;
        episodeAdapter.episodes = selectedSeason.getEpisodes();
        // Episodes are set before setAdapter, so the adapter is attached already filled.
        episodeAdapter.notifyDataSetChanged();

        player.binding.episodesRecycler.setAdapter(player.subtitleController);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
