/*
 * Click handler for MainFragment whose action number picks one of four behaviors. Action 0 starts
 * SplashActivity, and action 1 opens the developer URL or, if that is blank, a URL from a string
 * resource. Action 2 shows a full-screen dialog of the "animesdubbed" type, and any other value
 * handles subscription for a user with an access token. The dialog path writes the type into the
 * genres view model, then observes its items with a PaymentViewObserver bound to the dialog's
 * RecyclerView.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.splash.SplashActivity;

import app.ui.listeners2.DismissDialogListener;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public HomeClickListener(MainFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The current activity is not finished here, so SplashActivity is stacked on top
                // of it.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;
            case 1:
                if (fragment.settingsManager.getSettings().getDeveloperUrl() != null && !fragment.settingsManager.getSettings().getDeveloperUrl().trim().isEmpty()) {


                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getDeveloperUrl())));
                } else {

                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;
            case 2:
                Dialog animesdubbed = new Dialog(fragment.requireActivity());
                animesdubbed.requestWindowFeature(Window.FEATURE_NO_TITLE);
                animesdubbed.setContentView(R.layout.dialog_movies_by_genres);
                animesdubbed.setCancelable(false);
                animesdubbed.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp1 = new WindowManager.LayoutParams();
                lp1.copyFrom(animesdubbed.getWindow().getAttributes());
                lp1.gravity = Gravity.BOTTOM;

                lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp1.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerViewStreaming1 = animesdubbed.findViewById(R.id.rv_movies_genres);
                TextView textView = animesdubbed.findViewById(R.id.movietitle);

                textView.setText("الأعمال المدبلجة");
                // The genres view model is shared with the other click handlers, so this write
                // replaces whatever type they set before.
                fragment.genresViewModel.type.setValue("animesdubbed");
                fragment.genresViewModel.getItems().observe(fragment.getViewLifecycleOwner(), new PaymentViewObserver(fragment, recyclerViewStreaming1, 0));
                animesdubbed.show();

                animesdubbed.getWindow().setAttributes(lp1);

                // The dialog is not cancelable, so the close button with DismissDialogListener
                // action 4 is its only exit.
                animesdubbed.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(animesdubbed, 4));
                animesdubbed.show();
                animesdubbed.getWindow().setAttributes(lp1);

                break;
            default:
                // A null access token is treated as signed out, and only a toast is shown.
                if (fragment.sessionManager.getToken().getAccessToken() == null) {
                    Toast.makeText(fragment.requireActivity(), R.string.login_to_subscribe, Toast.LENGTH_SHORT).show();
                } else {
                    // This does not subscribe right away. It replaces the subscribe button's click
                    // listener with a SettingsClickListener of action 1, so that action runs on
                    // the next tap.
                    fragment.binding.subscribeButton.setOnClickListener(new SettingsClickListener(fragment, 1));
                }
        }
    }
}
