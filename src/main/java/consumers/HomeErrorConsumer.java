/*
 * Request error callback that hands each failure to a static logging method of the home view
 * model, along with the stored target.
 */
package consumers;

import com.lorviria.android.ui.viewmodels.HomeViewModel;

/**
 * Error callback of a view model's request. Kind 3: the home view model logs a failed suggestion
 * search.
 */
public final class HomeErrorConsumer implements ok.c_2 {

    public final Object target;
    public final int kind;

    public HomeErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // Both casts are unchecked. A target that is not a HomeViewModel, or an error that is not
        // a Throwable, throws ClassCastException here.
        HomeViewModel.logError((HomeViewModel) target, (Throwable) error);
    }
}
