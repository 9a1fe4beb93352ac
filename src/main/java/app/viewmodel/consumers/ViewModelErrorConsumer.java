/*
 * Bridges a request's error callback to MovieDetailViewModel.handleError, passing the view model
 * given at construction.
 */
package app.viewmodel.consumers;

import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;

/**
 * Error callback of a view model's request. Kind 1: the movie details view model handles a failed
 * cast or resume request.
 */
public final class ViewModelErrorConsumer implements ok.c_2 {

    public final Object target;
    public final int kind;

    public ViewModelErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // Nothing is caught here, so a wrong target type or an exception inside handleError
        // propagates to whatever delivered the error.
        MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) error);
    }
}
