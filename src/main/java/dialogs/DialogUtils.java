/*
 * Holds static helpers only; the private constructor stops the class from being instantiated.
 */
package dialogs;

import android.app.Dialog;
import android.view.WindowManager;

/** Dialog window helpers. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Copies the dialog window's current attributes into the given ones. */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        // copyFrom overwrites the given params with the window's values, so they can be changed
        // and applied back.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
    }
}
