/*
 * Attaches a CancelDialogListener, built from the dialog and kind, to the given view, shows the
 * dialog and then applies the given layout parameters to the dialog's window.
 */
package ads.moviedetails;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.listeners2.CancelDialogListener;

public final class DialogShower
{

    public static void showDialog(Dialog dialog, int kind, View dialogView,
                                  WindowManager.LayoutParams layoutParams)
    {
        dialogView.setOnClickListener(new CancelDialogListener(dialog, kind));
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(layoutParams);
    }

}
