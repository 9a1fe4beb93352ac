/*
 * Passes each error given to accept to the static logError of the view model it was built with,
 * choosing the view model by the target's runtime type.
 */
package consumers;

import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;

/**
 * Error callback of a view model's request. The player's (kinds 0 and 1) and the login view
 * model's (kind 1) requests log the error.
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
        // Any target that is not a PlayerViewModel is cast to LoginViewModel, so a target of
        // another type throws ClassCastException. The error must be a Throwable for the same
        // reason.
        if (target instanceof PlayerViewModel) {
            PlayerViewModel.logError((PlayerViewModel) target, (Throwable) error);
        } else {
            LoginViewModel.logError((LoginViewModel) target, (Throwable) error);
        }
    }
}
