/*
 * onClick casts target and argument to the types the chosen kind expects, so whoever builds the
 * listener must pair them correctly: an AnimeDetailsActivity with a Dialog, a MovieDetailsActivity
 * with a Snackbar, or a download view holder with a StreamLink. Each branch performs one action
 * and then ends.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;

import app.stream.StreamLink;
import app.ui.ViewUtils2;
import details.DownloadAdapter;

/**
 * One click listener for three buttons; kind picks the button. 0: the go-pro button of the anime
 * screen's subscribe sheet opens the settings screen and closes the sheet. 9: the login button of
 * the movie screen's snackbar closes the snackbar and replaces the screen with the login screen.
 * 10: the external-downloader choice of a download row hands the link to that app.
 */
public final class InterstitialAds implements View.OnClickListener {

    public final Object target;
    public final Object argument;
    public final int kind;

    public InterstitialAds(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) argument).dismiss();
                return;
            }
            case 9: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                ((Snackbar) argument).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            default: {
                // Every kind other than 0 and 9 lands here, so kind 10 is never checked. The
                // adapter supplies the context, media and settings, and true is passed as
                // openLink's third argument.
                DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) target).outer();
                ViewUtils2.openLink(adapter.context, ((StreamLink) argument).getLink(), true, adapter.media, adapter.settings);
            }
        }
    }
}
