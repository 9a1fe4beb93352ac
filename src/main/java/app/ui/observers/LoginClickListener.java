/*
 * Click handler for MainFragment with three behaviors chosen by the action number. Action 0 opens
 * LoginActivity, action 1 shows a full-screen dialog of latest episodes, and any other value signs
 * out and restarts at SplashActivity. Unlike the sibling handlers, the dialog path reads from the
 * streaming genres view model. It builds its own LiveData with Transformations.switchMap over the
 * model's type and a SourceLoaderFunction, then feeds the result to a RecyclerSetupObserver.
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

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.login.LoginManager;

import app.player.listeners.SourceLoaderFunction;
import app.ui.listeners2.DialogCloseListener;

import listeners.CallbackDispatcher;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public LoginClickListener(MainFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            case 1:
                Dialog latest_animes = new Dialog(fragment.requireActivity());
                latest_animes.requestWindowFeature(Window.FEATURE_NO_TITLE);
                latest_animes.setContentView(R.layout.dialog_movies_by_genres);
                latest_animes.setCancelable(false);
                latest_animes.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                lp2.copyFrom(latest_animes.getWindow().getAttributes());
                lp2.gravity = Gravity.BOTTOM;

                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerViewStreaming2 = latest_animes.findViewById(R.id.rv_movies_genres);
                TextView textView2 = latest_animes.findViewById(R.id.movietitle);

                textView2.setText(fragment.requireActivity().getString(R.string.latest_animes));
                fragment.streamingGenresViewModel.type.setValue("animesEpisodesAll");
                StreamingGenresViewModel model = fragment.streamingGenresViewModel;
                // switchMap creates a new derived LiveData on every click, each observed until the
                // fragment's view is destroyed. The type is set first, so once observed, the
                // derived stream starts from "animesEpisodesAll".
                Transformations.switchMap(model.type, new SourceLoaderFunction(model, 1)).observe(fragment.getViewLifecycleOwner(), new RecyclerSetupObserver(fragment, recyclerViewStreaming2, 0));
                latest_animes.show();

                latest_animes.getWindow().setAttributes(lp2);

                // The dialog is not cancelable, so the close button with DialogCloseListener
                // action 3 is its only exit.
                latest_animes.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(latest_animes, 3));
                latest_animes.show();
                latest_animes.getWindow().setAttributes(lp2);

                break;
            default:
                // Google sign-out is asynchronous and reports completion to
                // CallbackDispatcher.COMPLETE_LISTENER. The steps below run without waiting for
                // it.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), CallbackDispatcher.COMPLETE_LISTENER);
                LoginManager.getInstance().logOut();
                // Every manager held by the fragment and its local repository are cleared before
                // SplashActivity starts.
                fragment.authManager.clear();
                fragment.userManager.clear();
                fragment.settingsManager.clear();
                fragment.sessionManager.clear();
                fragment.localRepository.clearAll();
                fragment.localRepository.clearCache();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing this activity after starting SplashActivity removes the signed-in
                // screen from the back stack.
                fragment.requireActivity().finish();
        }
    }
}
