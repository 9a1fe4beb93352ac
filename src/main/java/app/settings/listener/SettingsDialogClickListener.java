/*
 * A dialog item handler shared by two unrelated dialogs, chosen by mode, which is why owner and
 * payload are typed Object and cast in each branch. Mode 0 saves the picked background colour
 * under "subs_background" and updates its label on the settings screen. Any other mode passes the
 * factory, the payment method, the dialog and the click to DeletePaymentMethodDialogFactory.c.
 */
package app.settings.listener;

import android.content.DialogInterface;

import com.lorviria.android.R;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import java.util.ArrayList;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must be a SettingsActivity for mode 0 and a DeletePaymentMethodDialogFactory otherwise; a
     * wrong pairing throws ClassCastException on click.
     */
    public final Object owner;
    public final Object payload;

    public SettingsDialogClickListener(Object owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                ArrayList _myList = (ArrayList) payload;
                // which is the tapped row, so the payload list must hold the row labels in the
                // same order. The label then shows the stored value, falling back to "Transparent"
                // only when nothing was saved.
                settingsActivity.editor.putString("subs_background", (String) _myList.get(which)).apply();
                settingsActivity.sharedPreferences.getString("subs_background", "Transparent");
                settingsActivity.binding.currentBackgroundColor.setText(String.format(settingsActivity.getString(R.string.current_color), settingsActivity.sharedPreferences.getString("subs_background", "Transparent")));
                dialog.dismiss();
                break;
            default:
                DeletePaymentMethodDialogFactory dialogFactory = (DeletePaymentMethodDialogFactory) owner;
                PaymentMethod payload1 = (PaymentMethod) payload;
                DeletePaymentMethodDialogFactory.c(dialogFactory, payload1, dialog, which);
                break;

        }
    }
}
