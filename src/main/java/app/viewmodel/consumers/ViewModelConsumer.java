/*
 * Sends a failed request's Throwable and the view model it holds to the movie details view model's
 * static error handler.
 */
package app.viewmodel.consumers;

import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;

/**
 * Error callback of a view model's request. Kind 0: the movie details view model handles a failed
 * filmography request.
 */
public final class ViewModelConsumer implements ok.c_2 {

    public final Object target;
    public final int kind;

    public ViewModelConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // target is kept as Object, so only this cast checks its type, and any other class fails
        // with ClassCastException on the first error.
        MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) error);
    }
}
