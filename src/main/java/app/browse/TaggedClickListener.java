/*
 * Routes view clicks to one of several screens by an integer kind. The constructor stores the
 * target and the kind, and onClick casts the target per kind. Most kinds forward the click to
 * another control through performClick or navigate back. The login kind submits the typed code and
 * watches the result, keeping the observer it creates in this instance.
 */
package app.browse;

import android.view.View;

import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import app.ads.AdTracker;
import app.ui.listeners2.SwitchingObserver;
import app.player.listeners.BasePlayerActivity;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Observer from the latest kind-2 click; it is unregistered and replaced on each new click, so
     * only one observer watches the result at a time.
     */
    private SwitchingObserver loginObserver;

    public TaggedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                GenresFragment frag0 = (GenresFragment) target;
                frag0.binding.filterButton.performClick();
                break;
            case 1:
                TabbedGenresFragment frag1 = (TabbedGenresFragment) target;
                frag1.binding.planetsSpinner.performClick();
                break;
            case 2:
                LoginActivity act2 = (LoginActivity) target;
                String code = act2.til_password_code.getEditText().getText().toString();
                // The code is submitted first and the result is observed afterwards, with the code
                // handed to the new observer.
                act2.viewModel.submit(code);
                if (loginObserver != null) {
                    act2.viewModel.result.removeObserver(loginObserver);
                }
                loginObserver = new SwitchingObserver(act2, code, 2);
                act2.viewModel.result.observe(act2, loginObserver);
                break;
            case 3:
                int flag3 = MovieDetailsActivity.DEFAULT_INDEX;
                MovieDetailsActivity act3 = (MovieDetailsActivity) target;
                // Back navigation runs before AdTracker.track receives the activity.
                act3.onBackPressed();
                AdTracker.track(act3);
                break;
            // Any kind other than 0 to 3 opens the subtitle settings, so the target must be an
            // EasyPlexMainPlayer.
            default:
                int flag4 = EasyPlexMainPlayer.DEFAULT_FLAG;
                BasePlayerActivity act4 = (EasyPlexMainPlayer) target;
                act4.binding.subtitleSettingsButton.performClick();
                break;
        }
    }
}
