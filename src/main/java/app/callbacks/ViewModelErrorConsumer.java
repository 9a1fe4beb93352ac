/*
 * Error consumer that passes its target and the error to LoginViewModel's static logError.
 */
package app.callbacks;

import com.lorviria.android.ui.viewmodels.LoginViewModel;

/**
 * Error callback of a view model's request. Kind 3: the login view model logs the error.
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
        // Casts target to LoginViewModel and error to Throwable; a value of another type throws
        // ClassCastException.
        LoginViewModel.logError((LoginViewModel) target, (Throwable) error);
    }
}
