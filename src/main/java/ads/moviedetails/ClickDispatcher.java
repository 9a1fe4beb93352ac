/*
 * One click listener class serves several unrelated screens, picking its action by kind and
 * casting the stored outer object to the type that kind expects. Kind 0 restarts the up-next
 * countdown, 1 leaves the registration screen for the base screen, 2 goes back, and 3 builds and
 * shows the about dialog. Kinds 4, 5 and any other value forward the click to static library
 * methods. An outer object of the wrong class for the kind throws ClassCastException on click.
 */
package ads.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.listener.AspectRatioClickListener;
import app.settings.listener.FontSizeClickListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.DismissDialogListener;

import com.lorviria.android.R;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.register.RegistrationSucess;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class ClickDispatcher implements View.OnClickListener {

    public ClickDispatcher(Object outer, int kind) {
        this.kind = kind;
        this.outer = outer;
    }

    public final int kind;
    public final Object outer;

    @Override
    public void onClick(View v) {
        switch (kind) {
            // A fresh 5000 ms timer with 1000 ms ticks is stored on the activity before it starts,
            // so the activity can later reach and cancel it through the same field.
            case 0:
                ((MovieNotificationLaunchActivity) outer).countDownTimer = new UpNextCountdownTimer(
                        (MovieNotificationLaunchActivity) outer,
                        5000,
                        1000);
                ((MovieNotificationLaunchActivity) outer).countDownTimer.start();
                break;
            case 1:
                // Finishing after startActivity takes the registration screen off the back stack,
                // so pressing back on the base screen does not return here.
                Intent intent = new Intent(((RegistrationSucess) outer), BaseActivity.class);
                ((RegistrationSucess) outer).startActivity(intent);
                ((RegistrationSucess) outer).finish();
                break;
            case 2:
                ((EpisodeDetailsActivity) outer).onBackPressed();
                break;
            case 3:
                // About dialog
                Dialog dialog = new Dialog(((SettingsActivity) outer));
                // The no-title feature must be requested before setContentView; requesting it
                // afterwards throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));

                ImageView img = dialog.findViewById(R.id.logo_aboutus);

                TextView version = dialog.findViewById(R.id.app_version);
                // The version text is the localized prefix followed directly by the version from
                // settings, because the format adds no separator between them.
                version.setText(String.format("%s%s", ((SettingsActivity) outer).getString(R.string.version), ((SettingsActivity) outer).settingsManager.getSettings()
                        .getVersion()));

                ViewUtils2.loadLogo(((SettingsActivity) outer),img);

                // These attributes are copied from the window and sized to wrap content, but they
                // are applied only after show() below, once the dialog is displayed.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The code and URL buttons reuse settings listeners created with kind 1, and the
                // close button is given the dismiss listener with kind 20.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new FontSizeClickListener(((SettingsActivity) outer), 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 20));
                dialog.findViewById(R.id.app_url).setOnClickListener(new AspectRatioClickListener(((SettingsActivity) outer), 1));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 4:
                // Kinds 4 to 6 hand the click and view to static methods on library classes, with
                // outer cast to each method's class; kind 6 and any unlisted kind take the default
                // branch.
                VideoPlayerView.i((VideoPlayerView) outer, v);
                break;
            case 5:
                PaymentSheetActivity.y((PaymentSheetActivity) outer, v);
                break;
            default:
                ChallengeFragment.p((ChallengeFragment) outer, v);
                break;
        }
    }
}
