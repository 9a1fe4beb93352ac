/*
 * RxJava calls run as an Action on whatever thread the chain that invokes it is scheduled on.
 * Whatever the kind, run inserts the captured anime through the repository's genreDao.
 */
package app.ui.listeners2;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;

import io.reactivex.functions.Action;

/**
 * Background steps of the anime details view model on one anime; {@code kind} selects the step.
 * Kind 2: the anime goes into the local favourites (watchlist) table.
 */
public final class PlayerController2 implements Action {

    public final AnimeViewModel viewModel;
    public final Animes anime;
    public final int kind;

    public PlayerController2(AnimeViewModel viewModel, Animes anime, int kind) {
        this.viewModel = viewModel;
        this.anime = anime;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.repository.genreDao.insert(anime);
    }
}
