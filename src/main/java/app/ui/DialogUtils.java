/*
 * Builds and shows small notification dialogs, one static method per message, all following one
 * sequence. Each gets a Dialog by passing the context and a layout id to k_2.c, takes
 * WindowManager.LayoutParams from c_2.c for the dialog's window, and hands both to
 * UiHelpers.copyWindowAttributes. It then sets width and height to wrap content and attaches a
 * listener to the bt_getcode view. Finally it passes the dialog, its bt_close view and the params
 * to a show call. The methods vary in layout, in listener class, in the integers they pass and in
 * which show call ends them; showNoTrailerDialog attaches no listener, and showNoDownloadDialog
 * also fills in a text view.
 */
package app.ui;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import app.api.UiHelpers;
import app.listeners.DialogDismissListener;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.DialogCloseListener;
import app.ui.listeners2.DialogDismissClickListener;
import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.DismissClickListener2;
import app.ui.listeners2.DismissDialogListener;

import com.applovin.impl.sdk.c.f_2;
import com.appnext.ads.fullscreen.k_2;
import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;

public class DialogUtils
{
    public static boolean dialogShown = false;
    public static void showLoginErrorDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_error_login, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window sizes to its content; these
        // lines follow the copy call so any width or height it left in wmlp is replaced before
        // wmlp reaches the show call, and every method below repeats this order.
        wmlp.width = -2;
        wmlp.height = -2;
        // The layout must contain a bt_getcode view: findViewById returns null otherwise and
        // setOnClickListener then throws NullPointerException.
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        // The integers passed to each listener and to each show call differ from method to method
        // and carry no meaning visible in this class, so copy them together with the method when
        // adding a similar dialog.
        getCode.setOnClickListener(new DialogDismissListener(dialog_notification,12));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog_notification, 16, bt_close, wmlp);
    }

    public static void showPaymentErrorDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_error_payment, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        getCode.setOnClickListener(new DialogCloseListener(dialog_notification,12));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog_notification, 17, bt_close, wmlp);
    }

    public static void showAdsFailedDialog(Context context){
        // False is passed as the last argument here and in showPremiumDialog, while the other
        // dialogs pass true.
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_ads_failed, false);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        getCode.setOnClickListener(new DialogDismissListener2(dialog_notification,18));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog_notification, 14, bt_close, wmlp);
    }

    /**
     * setText replaces the whole text of download_message with showName, so the caller must pass
     * the full text to display.
     */
    public static void showNoDownloadDialog(Context context, String showName){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_about_no_download, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        TextView downloadText = dialog_notification.findViewById(R.id.download_message);
        downloadText.setText(showName);
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        getCode.setOnClickListener(new DismissClickListener2(dialog_notification, 18));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog_notification, 16, bt_close, wmlp);
    }

    public static void showNoStreamDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_about_no_stream, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        // The same listener class serves showNoStreamEpisodeDialog with 28, so the two stream
        // dialogs are told apart only by the integer.
        getCode.setOnClickListener(new DismissDialogListener(dialog_notification, 27));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        // Ends with a different show call than DialogShower.showDialog, taking the same arguments:
        // dialog, integer, close view and params.
        com.google.firebase.installations.c_2.d(dialog_notification, 16, bt_close, wmlp);
    }

    public static void showNoStreamEpisodeDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_about_no_stream_episode, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        getCode.setOnClickListener(new DismissDialogListener(dialog_notification, 28));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        com.google.firebase.installations.c_2.d(dialog_notification, 17, bt_close, wmlp);
    }

    /**
     * No bt_getcode listener is attached, so of the two button ids this layout needs only
     * bt_close.
     */
    public static void showNoTrailerDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_no_trailer, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog_notification, 15, bt_close, wmlp);
    }

    public static void showPremiumDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_premuim, false);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        getCode.setOnClickListener(new DialogDismissClickListener(dialog_notification,17));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        DialogShower.showDialog(dialog_notification, 13, bt_close, wmlp);
    }

    public static void showWifiDialog(Context context){
        final Dialog dialog_notification = k_2.c(context, 1, R.layout.dialog_about_wifi, true);
        final Window window = dialog_notification.getWindow();
        final WindowManager.LayoutParams wmlp = c_2.c(0, window);
        UiHelpers.copyWindowAttributes(dialog_notification, wmlp);
        wmlp.width = -2;
        wmlp.height = -2;
        View getCode = dialog_notification.findViewById(R.id.bt_getcode);
        // This is the only listener here that also receives the context alongside the dialog.
        getCode.setOnClickListener(new ClickDispatcher(context, dialog_notification, 19));
        View bt_close = dialog_notification.findViewById(R.id.bt_close);
        f_2.g(dialog_notification, 13, bt_close, wmlp);
    }
}
