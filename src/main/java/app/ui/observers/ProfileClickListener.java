/*
 * Click handler for MainFragment that picks its behavior by the action number. Action 0 opens
 * EditProfileActivity, and action 1 shows a full-screen dialog of the "recommended" type through a
 * GridRecyclerObserver. Any other value signs out of Google and Facebook, clears the fragment's
 * managers and local repository, and restarts at SplashActivity. The sign-out path matches
 * LoginClickListener's, except that Google's completion goes to SignOutListener.COMPLETE_LISTENER.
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
import com.lorviria.android.ui.profile.EditProfileActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.callbacks.SignOutListener;
import app.ui.listeners2.DialogDismissListener2;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public ProfileClickListener(MainFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        // Declared outside the switch and assigned only in case 1; no other case uses it.
        Dialog on_now_showing;
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            case 1:
                on_now_showing = new Dialog(fragment.requireActivity());
                on_now_showing.requestWindowFeature(Window.FEATURE_NO_TITLE);
                on_now_showing.setContentView(R.layout.dialog_movies_by_genres);
                on_now_showing.setCancelable(false);
                on_now_showing.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(on_now_showing.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerViewStreaming = on_now_showing.findViewById(R.id.rv_movies_genres);
                TextView textView = on_now_showing.findViewById(R.id.movietitle);

                textView.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The type is written to the shared genres view model before its items are
                // observed, overwriting any type another handler set.
                fragment.genresViewModel.type.setValue("recommended");
                fragment.genresViewModel.getItems().observe(fragment.getViewLifecycleOwner(), new GridRecyclerObserver(fragment, recyclerViewStreaming, 1));
                on_now_showing.show();

                on_now_showing.getWindow().setAttributes(lp);

                // The dialog is not cancelable, so the close button with DialogDismissListener2
                // action 4 is its only way to close.
                on_now_showing.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(on_now_showing, 4));
                on_now_showing.show();
                on_now_showing.getWindow().setAttributes(lp);

                break;
            default:
                // The Google sign-out task is only started here, and the local clearing and
                // restart that follow do not wait for it to finish.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), SignOutListener.COMPLETE_LISTENER);
                LoginManager.getInstance().logOut();
                fragment.authManager.clear();
                fragment.userManager.clear();
                fragment.settingsManager.clear();
                fragment.sessionManager.clear();
                fragment.localRepository.clearAll();
                fragment.localRepository.clearCache();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the activity after starting SplashActivity removes the signed-in
                // screen from the back stack.
                fragment.requireActivity().finish();
        }
    }
}
