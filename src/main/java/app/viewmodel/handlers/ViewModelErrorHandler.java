/*
 * Hands a request's failure, together with the stored view model, to
 * StreamingDetailViewModel.handleError.
 */
package app.viewmodel.handlers;

import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;

/**
 * Error callback of a view model's request. Kind 7: the streaming details view model handles a
 * failed report.
 */
public final class ViewModelErrorHandler implements ok.c_2 {

    public final Object target;
    public final int kind;

    public ViewModelErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // This casts target to StreamingDetailViewModel, so a movie details view model passed here
        // would fail with ClassCastException.
        StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) error);
    }
}
