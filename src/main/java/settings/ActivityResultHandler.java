/*
 * Routes activity results to one of four targets chosen by kind, casting both the stored target
 * and the incoming result to the types that branch expects. Kind 0 finishes the notification-sound
 * picker for the settings fragment: an OK result that carries a picked ringtone URI updates the
 * preference summary with the ringtone title and stores the URI string in shared preferences.
 * Kinds 1 and 2 and the default branch forward payment results to the payment launcher view model,
 * the payment-sheet callback and the flow controller.
 */
package settings;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.lorviria.android.R;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import prefs.ResolvedSource;

import java.util.Objects;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; any value other than 0, 1 or 2 falls through to the
     * flow-controller branch.
     */
    public final int kind;
    /**
     * Receives the result; its runtime type must match kind, or the cast in that branch throws
     * ClassCastException.
     */
    public final Object target;
    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onActivityResult(Object o1) {
        switch (kind) {
            case 0:
            SettingsFragment settingsFragment = (SettingsFragment) target;
            ActivityResult sunroomActivityResult = (ActivityResult) o1;
            int value = SettingsFragment.DEFAULT_REQUEST;
            Objects.requireNonNull(settingsFragment);
            Intent data = sunroomActivityResult.getData();
            // A cancelled picker, or a result without data, leaves both the summary and the stored
            // sound unchanged.
            if (sunroomActivityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                android.net.Uri ringtone = (android.net.Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // A null picked URI skips both the summary update and the save.
                if (ringtone != null) {
                    // The key resource is resolved through the fragment, so the fragment must
                    // still be attached when the result arrives.
                    final Preference preference = settingsFragment.findPreference(settingsFragment.getString(R.string.pref_key_notify_sound));
                    if (preference != null) {
                        android.content.Context context = settingsFragment.getActivity().getApplicationContext();
                        android.media.Ringtone ringtoneObj = RingtoneManager.getRingtone(context, ringtone);
                        preference.setSummary(ringtoneObj.getTitle(context));
                    }
                    // The URI is saved even when the preference is not found, so the stored
                    // setting does not depend on the summary update succeeding.
                    ResolvedSource souyCaptcha = (ResolvedSource) settingsFragment.settings;
                    souyCaptcha.sharedPreferences.edit().putString(souyCaptcha.context.getString(R.string.pref_key_notify_sound), ringtone.toString()).apply();
                }
            }
            break;
            case 1:
            PaymentLauncherViewModel paymentLauncherViewModel = (PaymentLauncherViewModel) target;
            PaymentFlowResult.Unvalidated unvalidated = (PaymentFlowResult.Unvalidated) o1;
            paymentLauncherViewModel.onPaymentFlowResult$payments_core_release(unvalidated);
            break;
            case 2:
            DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback) target, (PaymentSheetResult) o1);
            break;
            default:
            DefaultFlowController defaultFlowController = (DefaultFlowController) target;
            PaymentOptionResult readytab8 = (PaymentOptionResult) o1;
            defaultFlowController.onPaymentOptionResult$paymentsheet_release(readytab8);
            break;
        }
    }
}
