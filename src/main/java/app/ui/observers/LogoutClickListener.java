/*
 * Click handler for MainFragment that selects its behavior by the action number. Action 0 closes
 * the task's activities with finishAffinity. Action 1 shows a full-screen dialog of the
 * "animeschinese" type from the genres view model through a RecyclerSetupObserver. Any other value
 * performs the same sign-out and restart as LoginClickListener.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.ui.listeners2.DialogCloseListener;

import listeners.CallbackDispatcher;

public final class LogoutClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public LogoutClickListener(MainFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, so it closes more than the current screen.
                fragment.requireActivity().finishAffinity();
                break;
            case 1:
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

                textView.setText("الأنميات الصينية");
                fragment.genresViewModel.type.setValue("animeschinese");
                // Observation is bound to the fragment's view lifecycle rather than to the dialog,
                // and each click adds a new observer to the same LiveData.
                fragment.genresViewModel.getItems().observe(fragment.getViewLifecycleOwner(), new RecyclerSetupObserver(fragment, recyclerViewStreaming1, 1));
                animesdubbed.show();

                animesdubbed.getWindow().setAttributes(lp1);

                // The dialog is not cancelable, so the close button with DialogCloseListener
                // action 4 is its only exit.
                animesdubbed.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(animesdubbed, 4));
                animesdubbed.show();
                animesdubbed.getWindow().setAttributes(lp1);

                break;
            default:
                // Sign-out runs in order: the Google sign-out starts asynchronously, then Facebook
                // login is cleared, then the fragment's managers and local repository. Finally
                // SplashActivity is started and this activity is finished.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), CallbackDispatcher.COMPLETE_LISTENER);
                LoginManager.getInstance().logOut();
                fragment.authManager.clear();
                fragment.userManager.clear();
                fragment.settingsManager.clear();
                fragment.sessionManager.clear();
                fragment.localRepository.clearAll();
                fragment.localRepository.clearCache();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
        }
    }
}
