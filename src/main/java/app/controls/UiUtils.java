/*
 * Small static helpers for building strings, showing dialogs and saving a boolean preference.
 */
package app.controls;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.listeners2.DismissDialogListener;

public final class UiUtils
{

    /**
     * Plain left-to-right string concatenation, for example ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatWithNumbers(String s, int first, String second, int rating)
    {
        return s + first + second + rating;
    }

    public static String concatStrings(String s, String s1, String s2)
    {
        // A null s throws NullPointerException in the StringBuilder constructor, while a null s1
        // or s2 is appended as "null".
        return new StringBuilder(s).append(s1).append(s2).toString();
    }

    /**
     * Same steps as DialogShower.showDialog, but puts a DismissDialogListener on the view.
     */
    public static void showDialog(Dialog dialog, int kind, View dialogView, WindowManager.LayoutParams layoutParams)
    {
        dialogView.setOnClickListener(new DismissDialogListener(dialog, kind));
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(layoutParams);
    }

    public static void saveBoolean(Context context, int kind, SharedPreferences.Editor editor, boolean enabled)
    {
        // kind is a string resource id used as the preference key; apply() commits the change
        // asynchronously.
        editor.putBoolean(context.getString(kind), enabled).apply();
    }
}
