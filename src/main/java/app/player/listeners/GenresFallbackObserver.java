/*
 * Observes a genres response and loads it into the player's genre spinner. onNext casts the
 * emitted object to GenresByID, sets the list as the spinner items, selects position currentWindow
 * and attaches a GenreSortListener built on this observer. An empty list shows a short toast with
 * a literal message instead. The subscribe, error and completion callbacks do nothing, so a failed
 * load shows no message.
 */
package app.player.listeners;

import android.widget.Toast;

import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.GenreSortListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresFallbackObserver implements lk.j_2 {
    public final EasyPlexMainPlayer player;

    public GenresFallbackObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {

    }

    // Fills the genre spinner with the loaded genres
    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the source emits anything other than a GenresByID.
        GenresByID genresResponse = (GenresByID) o;
        List<Genre> genres = genresResponse.getGenres();
        if (!genres.isEmpty()) {
            player.binding.genreSpinner.setItem(genres);
            player.binding.genreSpinner.setSelection(player.currentWindow);
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreSortListener(this));
        } else {
            Toast.makeText(player, "Unable to Get Genres Lists", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
