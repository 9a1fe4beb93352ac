/*
 * Sends a click to one of three screens according to selector. 0 calls the add-download dialog's
 * onActionClick, 5 clicks the network genres fragment's spinner, and any other value opens the
 * start screen from the payment activity and finishes that activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.browse.NetworkGenresFragment;

import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.splash.SplashActivity;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code selector}:
 * 0 fetches the add-download form's link, 5 opens the network screen's category list, 10 leaves
 * the payment screen for the start screen.
 */
public final class EpisodeListHolder implements View.OnClickListener {

    public final Object target;

    public final int selector;

    public EpisodeListHolder(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target must be of the type its selector expects; otherwise the cast throws
        // ClassCastException.
        switch (selector) {
            case 0:
                ((AddDownloadDialog) target).onActionClick();
                break;
            case 5:
                ((NetworkGenresFragment) target).binding.planetsSpinner.performClick();
                break;
            default: {
                // Finishing after startActivity removes the payment screen from the back stack, so
                // back does not return to it.
                Activity activity = (Payment) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
        }
    }
}
