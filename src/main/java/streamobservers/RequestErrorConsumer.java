/*
 * Routes each request error to PlayerViewModel.logError.
 */
package streamobservers;

import com.lorviria.android.ui.viewmodels.PlayerViewModel;

/**
 * Error callback of a view model's request. Kind 0: the player view model logs a failed stream
 * request.
 */
public final class RequestErrorConsumer implements ok.c_2 {

    public final Object target;
    public final int kind;

    public RequestErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // Both casts are unconditional whatever kind holds: a target that is not a
        // PlayerViewModel, or an error that is not a Throwable, throws ClassCastException.
        PlayerViewModel.logError((PlayerViewModel) target, (Throwable) error);
    }
}
