/*
 * Routes one click to a handler picked by the selector fixed at construction, and casts the shared
 * target to the type that branch needs. Some branches leave the current screen by starting
 * SplashActivity or LoginActivity and finishing the activity. Others re-fire the click on a button
 * in the target's view binding, so that button's own listener runs. The remaining ones pass the
 * clicked view to a static method on the target's class. Nothing is checked before the cast, so
 * the caller must pair each selector with a target of the matching type.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.browse.GenresFragment;
import app.browse.GenresFragment2;
import app.browse.NetworkGenresFragment;
import app.browse.TabbedGenresFragment;
import dialogs.DialogEvents;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.login.PasswordForget;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.payment.PaymentPaypal;
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code selector}.
 */

public final class ActivityClickDispatcher implements View.OnClickListener {

    /**
     * Object the chosen branch acts on. Its runtime type must match the branch for selector, or
     * the cast in onClick throws ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Read on every click. Values 0 to 15 pick a named case, and any other value, negative ones
     * included, goes to the default branch.
     */
    public final int selector;

    public ActivityClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (selector) {
            case 0:
                ((AddDownloadDialog) target).onActionClick();
                break;
            case 1: {
                FileManagerDialog fileManager = (FileManagerDialog) target;
                // The tag lookup keeps repeated taps from stacking a second new-folder dialog
                // while one is still in the fragment manager. The dialog is stored in
                // inputNameDialog and shown under the same tag the check uses.
                if (fileManager.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    (fileManager.inputNameDialog = DialogEvents.newInstance(
                            fileManager.getString(R.string.dialog_new_folder_title), null, R.layout.dialog_text_input,
                            fileManager.getString(com.lorviria.android.R.string.ok),
                            fileManager.getString(com.lorviria.android.R.string.cancel), null, false))
                            .show(fileManager.getSupportFragmentManager(), "input_name_dialog");
                }
                break;
            }
            case 2: {
                Fragment fragment = (Fragment) target;
                // Takes the application context from getActivity(), so the fragment must be
                // attached when the click arrives, or this throws NullPointerException.
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(335544320);
                // The intent is started through the fragment, and the hosting activity is not
                // finished here. The flags added above decide how the existing task is handled.
                fragment.startActivity(intent);
                break;
            }
            // Cases 3 to 6 do the same thing for four genre screens: each re-fires the click on
            // the filter button in the target's binding, so that button's listener runs as if it
            // had been tapped.
            case 3:
                ((GenresFragment) target).binding.filterButton.performClick();
                break;
            case 4:
                ((GenresFragment2) target).binding.filterButton.performClick();
                break;
            case 5:
                ((NetworkGenresFragment) target).binding.filterButton.performClick();
                break;
            case 6:
                ((TabbedGenresFragment) target).binding.filterButton.performClick();
                break;
            // Re-fires the login button's click, so the login logic bound to that button runs.
            case 7:
                ((LoginActivity) target).mLoginButton.performClick();
                break;
            // Goes back to LoginActivity and finishes the password screen, so back navigation does
            // not return to it.
            case 8: {
                Activity activity = (PasswordForget) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            case 9:
                ((MovieDetailsActivity) target).binding.actionButton.performClick();
                break;
            // Cases 10 and 11 send the user from the two payment screens to SplashActivity and
            // finish the payment screen, taking it off the back stack.
            case 10: {
                Activity activity = (Payment) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 11: {
                Activity activity = (PaymentPaypal) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 12: {
                Activity activity = (EditProfileActivity) target;
                // Only closes the edit-profile screen. No result is set and no other activity is
                // started.
                activity.finish();
                break;
            }
            // Cases 13 to 15 and the default hand both the target and the clicked view to a static
            // method of the target's own class.
            case 13:
                DialogMaker.k((DialogMaker) target, v);
                break;
            case 14:
                InterstitialAdActivity.a((InterstitialAdActivity) target, v);
                break;
            case 15:
                InformationZoneView.b((InformationZoneView) target, v);
                break;
            // Any selector outside 0 to 15 lands here, so such a target must be a
            // PaymentMethodsAdapter.
            default:
                PaymentMethodsAdapter.c((PaymentMethodsAdapter) target, v);
                break;
        }
    }
}
