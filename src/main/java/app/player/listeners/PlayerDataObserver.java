/*
 * One LiveData observer whose kind selects the handler: 0 fills the genres spinner, 1 seeks the
 * player to a saved resume position, and any other value loads suggested titles and requests
 * details of the first. That last path registers PlayerListObserver kind 1 on the view model's
 * media LiveData.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.PlayerGenreListener;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;

import home.response.HomeResponse;
import player.ads.EndedMoviesAdapter;
import app.ui.ViewUtils2;
import player.PlayerController;

import java.util.Collections;
import java.util.List;

public final class PlayerDataObserver implements Observer<Object> {
    private final int kind;
    private final EasyPlexMainPlayer player;

    public PlayerDataObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                GenresByID genresByID = (GenresByID) obj;
                List<Genre> genres = genresByID.getGenres();
                // An empty genre list leaves the spinner and its listener untouched.
                if (!genres.isEmpty()) {
                    player.binding.genresSpinner.setItem(genres);
                    player.binding.genresSpinner.setSelection(0);
                    player.binding.genresSpinner.setOnItemSelectedListener(new PlayerGenreListener(player));
                }
                return;
            }
            case 1: {
                Resume resume = (Resume) obj;
                if (resume != null) {
                    // The saved position is used only when both the media id and the device id
                    // match. For example, 120000 saved on this device for the current media seeks
                    // to 120000 ms. A negative position or any mismatch seeks to 0, and a null
                    // resume does not seek at all.
                    if (resume.getMediaId() != null) {
                        if (resume.getMediaId().equals(((PlayerController) player.getPlayerController()).getCurrentMediaId())
                                && ViewUtils2.getDeviceId(player).equals(resume.getDeviceId())) {
                            if (resume.getResumePosition() < 0) {
                                player.player.seekTo(0L);
                            } else {
                                player.player.seekTo(resume.getResumePosition());
                            }
                        } else {
                            player.player.seekTo(0L);
                        }
                    } else {
                        player.player.seekTo(0L);
                    }
                }
                return;
            }
            default: {
                HomeResponse response = (HomeResponse) obj;
                // A new adapter replaces any earlier one on each emission.
                EndedMoviesAdapter adapter = new EndedMoviesAdapter();
                player.endedMoviesAdapter = adapter;
                adapter.movies = response.getSuggested();
                adapter.notifyDataSetChanged();
                Collections.shuffle(response.getSuggested());
                PlayerViewModel viewModel = player.viewModel;
                List<Media> movies = player.endedMoviesAdapter.movies;
                // Requests details for the first suggested id as a string, for example "42", or
                // "0" when the list is null or empty.
                viewModel.loadMedia(String.valueOf(movies != null && !movies.isEmpty() ? (Object) movies.get(0).getId() : (Object) Integer.valueOf(0)),
                        player.playerConfigProvider.getSettings().apiKey);
                // Each emission on this path adds another observer on mediaLiveData.
                player.viewModel.mediaLiveData.observe(player, new PlayerListObserver(player, 1));
                return;
            }
        }
    }
}
