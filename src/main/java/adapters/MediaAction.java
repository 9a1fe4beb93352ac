/*
 * An RxJava Action whose run inserts the held Media through the view model's repository DAO. It
 * does no thread switching itself, so whatever wraps it decides by its scheduler where the insert
 * runs, and an exception from the DAO reaches that wrapper's error path.
 */
package adapters;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.functions.Action;

/**
 * Background steps of a details view model on one media; {@code kind} selects the step. Kind 2:
 * the movie goes into the local favourites (watchlist) table.
 */
public final class MediaAction implements Action {

    public final MovieDetailViewModel viewModel;
    public final Media media;
    public final int kind;

    public MediaAction(MovieDetailViewModel viewModel, Media media, int kind) {
        this.viewModel = viewModel;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.mediaRepository.mediaDao.addMedia(media);
    }
}
