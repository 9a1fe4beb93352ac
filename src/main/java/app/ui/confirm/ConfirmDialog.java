/*
 * Declares a dialog fragment whose public field holds a click listener for its confirm button.
 */
package app.ui.confirm;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/** A dialog whose confirm button hands the dialog to the listener before it closes. */
public class ConfirmDialog extends DialogFragment {

    public DialogInterface.OnClickListener listener;
}
