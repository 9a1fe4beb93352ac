/*
 * Routes one click to a handler picked by the selector given at construction, and casts the stored
 * target to the type that branch needs. Two branches build and show a custom Dialog. The first is
 * a latest-series movie list whose rows are filled from the genres view model's LiveData through a
 * SwitchingObserver. The second uses the clear_mylist layout and gives each of its two buttons its
 * own listener. The other branches open the referer clipboard dialog, leave payment details for
 * SplashActivity, send a button click to a ConfirmDialog's listener, or pass the view to a static
 * method on the target's class.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.listener.ClearDialogClickListener;
import app.ui.confirm.ConfirmDialog;
import app.ui.listeners2.DialogDismissListener;
import app.ui.listeners2.SwitchingObserver;
import app.ui.listeners2.DialogCloseListener;
import app.ui.observers.MainFragment;

import com.lorviria.android.R;
import com.lorviria.android.ui.payment.PaymentDetails;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;

import java.util.Objects;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code selector}.
 */

public final class DialogClickDispatcher implements View.OnClickListener {

    /**
     * Object the chosen branch acts on. A type that does not match the branch throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * Values 0 to 5 pick a named case. Any other value goes to the default branch.
     */
    public final int selector;

    public DialogClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {

            // Uses the referer_clipboard_dialog tag. ReferrerClickListener passes
            // url_clipboard_dialog, so the two requests reach showClipboardDialog with different
            // tags.
            case 0:
                ((AddDownloadDialog) target).showClipboardDialog("referer_clipboard_dialog");
                break;
            case 1: {
                MainFragment fragment = (MainFragment) target;
                // requireActivity throws IllegalStateException if MainFragment is no longer
                // attached, so this branch must only run while the fragment is attached.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // The dialog is not cancelable, so back presses and outside taps leave it open. It
                // closes through the listener put on bt_close.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Copies the window's current attributes first, so only gravity, width and height
                // differ from the defaults.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(fragment.requireActivity().getString(R.string.latest_series));
                // Sets the view model's type, then observes its items with the view lifecycle
                // owner. LiveData drops the observer when the fragment's view is destroyed.
                // SwitchingObserver with selector 1 gets the recycler view to fill.
                fragment.genresViewModel.type.setValue("latestseries");
                fragment.genresViewModel.getItems().observe(fragment.getViewLifecycleOwner(),
                        new SwitchingObserver(fragment, recyclerView, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // bt_close gets a DialogCloseListener with selector 0 for this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 2: {
                // Goes to SplashActivity and finishes PaymentDetails, taking it off the back
                // stack.
                Activity activity = (PaymentDetails) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 3: {
                ConfirmDialog ed = (ConfirmDialog) target;

                // Calls the ConfirmDialog's listener with its dialog and button id -1 before
                // dismiss(). The listener must have been set, or this throws NullPointerException.
                ed.listener.onClick(ed.getDialog(), -1);

                ed.dismiss();
                break;
            }
            case 4: {
                SettingsActivity settings = (SettingsActivity) target;
                Dialog dialog = new Dialog(settings);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // Fails with NullPointerException if the dialog has no window, before any
                // attributes are touched.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                // Unlike case 1, this uses -2 for both sizes rather than -1 and leaves gravity as
                // copied.
                params.width = -2;
                params.height = -2;
                // ClearDialogClickListener receives both the settings activity and this dialog.
                // bt_close gets a DialogDismissListener with selector 12.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearDialogClickListener(settings, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 12));
                dialog.show();
                // As in case 1, the attributes are applied after show().
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 5:
                VideoPlayerView.g((VideoPlayerView) target, v);
                break;
            // Every selector other than 0 to 5 lands here, so such a target must be a
            // PaymentSheetAddPaymentMethodFragment.
            default:
                PaymentSheetAddPaymentMethodFragment.p((PaymentSheetAddPaymentMethodFragment) target, v);
                break;
        }
    }
}
