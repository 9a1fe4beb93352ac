/*
 * Forwards a request's error to SerieDetailViewModel.handleError.
 */
package app.consumers;

import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;

/**
 * Error callback of a view model's request. Kind 1: the series details view model handles the
 * error of a report.
 */
public final class ErrorConsumer implements ok.c_2 {

    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // Every kind takes this path; target must be a SerieDetailViewModel and the error a
        // Throwable, or a cast throws ClassCastException.
        SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) error);
    }
}
