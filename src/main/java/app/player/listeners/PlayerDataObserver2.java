/*
 * Observes player data in one of three modes chosen by type. Mode 0 takes a Media and shows its
 * stream links in streamsRecycler through a new EpisodeAdapter2 kept in player.loadingState. Mode
 * 1 takes a Media, fills the season spinner without "Specials" and attaches a
 * SpinnerItemSelectedListener. Any other mode takes a HomeResponse and either starts the
 * next-episode countdown or leaves the player.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ShowEpisode;
import app.model2.Season;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import settings.AppContainer;
import home.response.HomeResponse;
import app.stream.StreamLink;
import player.PlayerController;
import player.ads.EpisodeAdapter2;
import player.ads.PlayerHost;

import java.util.Iterator;
import java.util.List;

public final class PlayerDataObserver2 implements Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerDataObserver2(EasyPlexMainPlayer player, int i) {
        this.type = i;
        this.player = player;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {

                Media media = (Media) value;
                EasyPlexMainPlayer player = this.player;

                player.binding.streamsRecycler.setLayoutManager(new LinearLayoutManager(player));
                player.binding.streamsRecycler.setHasFixedSize(true);
                EpisodeAdapter2 streamsAdapter = new EpisodeAdapter2();
                // The adapter is stored on the player before setAdapter, which reads it back from
                // that field.
                player.loadingState = streamsAdapter;
                List<StreamLink> streamLinks = media.getStreamLinks();
                PlayerHost playerHost = player.playerHost;
                AppContainer appContainer = player.playerConfigProvider;
                streamsAdapter.items = streamLinks;
                streamsAdapter.settings = appContainer;
                streamsAdapter.context = player;
                streamsAdapter.notifyDataSetChanged();
                streamsAdapter.player = playerHost;
                player.binding.streamsRecycler.setAdapter(player.loadingState);
                break;
            }
            case 1: {
                Media media = (Media) value;
                EasyPlexMainPlayer player = this.player;


                List<Season> seasonModelData = media.getSeasons();
                Iterator<Season> it = seasonModelData.iterator();
                while (it.hasNext()) {
                    // Removal goes through the iterator, since removing from the list during the
                    // loop would throw ConcurrentModificationException; the match is exact and
                    // case-sensitive.
                    if (it.next().getName().equals("Specials")) it.remove();
                }

                player.binding.seasonSpinner.setItem(seasonModelData);
                // currentWindow indexes the filtered list, so with [Specials, S1, S2] reduced to
                // [S1, S2], a value of 1 selects S2.
                player.binding.seasonSpinner.setSelection(player.currentWindow);
                player.binding.seasonSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(player, media));
                break;
            }
            default: {
                HomeResponse homeResponse = (HomeResponse) value;
                EasyPlexMainPlayer player = this.player;
                // When castState equals the last episode index, for example 4 with five episodes,
                // the player goes back instead of counting down.
                if (((PlayerController)player.getPlayerController()).castState.get() != homeResponse.getEpisodes().size() - 1) {
                    for (int i = 0; i < homeResponse.getEpisodes().size(); i++) {
                        // The server name is matched against each episode name, and the episode
                        // after the match (i + 1) becomes the timer's target.
                        if (((PlayerController)player.getPlayerController()).getServerName().equals(((ShowEpisode) homeResponse.getEpisodes().get(i)).getName())) {

                            // Cancelling first keeps a single countdown; if several episodes
                            // match, each restarts the timer and the last match wins.
                            if (player.countdownTimer != null) {
                                player.countdownTimer.cancel();
                            }
                            // Countdown seconds from config become milliseconds with one-second
                            // ticks, so 10 gives a 10000 ms timer ticking every 1000 ms.
                            player.countdownTimer = new NextEpisodeTimer(player, player.playerConfigProvider.getConfig().getCountdownSeconds() * 1000, 1000, homeResponse, i + 1);
                            player.countdownTimer.start();
                        }
                    }
                } else {
                    player.onBackPressed();
                }

                break;
            }
        }
    }
}
