/*
 * Observer that fills the player's genres spinner from a genres-by-id result. Only onNext does
 * work. The subscription, error and completion callbacks are empty, so a failed request leaves the
 * spinner unchanged and shows nothing.
 */
package app.player.listeners;

import android.widget.Toast;

import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.ServerSpinnerListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresObserver2 implements lk.j_2 {
    public final EasyPlexMainPlayer player;

    public GenresObserver2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes every emitted item is a GenresByID; any other type throws
        // ClassCastException.
        GenresByID genresByID = (GenresByID) o;
        List<Genre> response = genresByID.getGenres();
        if (!response.isEmpty()) {
            player.binding.genresSpinner.setItem(response);
            // Reselects the index held in player.currentWindow, which SpinnerItemSelectedListener
            // also writes when a spinner item is chosen.
            player.binding.genresSpinner.setSelection(player.currentWindow);
            player.binding.genresSpinner.setOnItemSelectedListener(new ServerSpinnerListener(this));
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
