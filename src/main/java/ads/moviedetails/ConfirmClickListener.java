/*
 * Click listener for a confirmation dialog. It starts streaming the given URL for the activity's
 * current media with its app settings, then hides the dialog.
 */
package ads.moviedetails;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils2;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

public final class ConfirmClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final String url;
    public final Dialog dialog;

    public ConfirmClickListener(MovieDetailsActivity activity, String url, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils2.startStream(this.activity,this.url,this.activity.media,this.activity.appSettings);
        // hide only makes the dialog invisible; the dialog stays attached and can be shown again.
        this.dialog.hide();
    }
}
