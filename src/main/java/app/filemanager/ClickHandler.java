/*
 * Handles clicks for many unrelated screens with a single View.OnClickListener: the int kind
 * chosen at construction picks the branch onClick runs, and target is cast to the type that branch
 * expects, so pairing a kind with a target of another type fails with ClassCastException on click.
 * Kind 0 opens the system document picker for the file manager dialog. Kinds 1 to 5 drive the
 * login, payment, player, streaming and details screens. Kinds 6 and 7, and any other value, pass
 * the target and the clicked view to static methods of library classes.
 */
package app.filemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.ads.AdTracker;
import app.player.listeners.BasePlayerActivity;
import app.streaming.StreamingFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value above 7 or below 0 falls to the default branch.
     */
    public final int kind;
    /**
     * Held untyped; each branch casts it, so it must match what kind expects.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final FileManagerDialog fmd = (FileManagerDialog) target;
                Intent intent = null;
                // Request code for opening an existing document; the save branch sets 1 and the
                // directory branch 3, so the dialog's result handling can tell which action
                // returned.
                int requestCode = 2;
                final FileManagerConfig config = fmd.viewModel.config;
                final String mimeType = config.mimeType;
                switch (config.mode) {
                    // pick a file
                    case 0:
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // A null MIME type in config lets the picker offer every type.
                        intent.setType(mimeType == null ? "*/*" : mimeType);
                        break;
                    // save a file
                    case 2:
                        // When the dialog refuses creation, intent stays null and the click does
                        // nothing.
                        if (fmd.canCreateFile()) {
                            intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType(mimeType == null ? "application/octet-stream" : mimeType);
                            // The name typed into the dialog becomes the suggested document title.
                            intent.putExtra(Intent.EXTRA_TITLE, fmd.binding.fileNameInput.getText().toString());
                            requestCode = 1;
                        }
                        break;
                    // pick a directory
                    case 1:
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        requestCode = 3;
                        break;
                }
                // Reached for any mode other than 0, 1 or 2, and for a save the dialog refused.
                if (intent == null) {
                    return;
                }
                // Requests read, write and persistable grants on the returned URI, so access can
                // be kept after this result is handled.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                try {
                    fmd.startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    Snackbar.make(fmd.binding.rootView, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show();
                }
                break;
            case 1:
                final LoginActivity loginActivity;
                loginActivity = ((LoginActivity) this.target);
                // Request code 9002 is how the sign-in result is recognized when it comes back to
                // the login activity.
                loginActivity.startActivityForResult(loginActivity.signInClient.getSignInIntent(),
                        9002);
                break;
            case 2:
                final Payment payment;
                payment = ((Payment) this.target);
                // Starts SplashActivity and then finishes the payment screen, so back does not
                // return to it.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            case 3:
                final BasePlayerActivity mBasePlayerActivity;
                mBasePlayerActivity = ((EasyPlexMainPlayer) this.target);
                // Forwards the click to the orientation helper view, reusing whatever click
                // handling that view has.
                mBasePlayerActivity.binding.orientationHelper.performClick();
                break;
            case 4:
                final StreamingFragment streamingFragment;
                streamingFragment = ((StreamingFragment) this.target);
                // The view model is observed first, then the spinner is opened as if tapped.
                streamingFragment.observeViewModel();
                streamingFragment.binding.planetsSpinner.performClick();
                break;
            case 5:
                final StreamingetailsActivity streamingetailsActivity;
                streamingetailsActivity = ((StreamingetailsActivity) this.target);
                streamingetailsActivity.onBackPressed();
                // Back is handled first, then the exit is tracked with the same activity.
                AdTracker.trackExit(streamingetailsActivity);
                break;
            case 6:
                ClosableView.a((ClosableView) this.target, view);
                break;
            case 7:
                BaseSheetActivity.s((BaseSheetActivity) this.target, view);
                break;
            default:
                PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.target, view);
        }
    }
}
