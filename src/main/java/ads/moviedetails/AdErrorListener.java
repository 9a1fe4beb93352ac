/*
 * Appnext error callback that shows the SDK's error message as a short toast on the screen that
 * requested the ad. The activity is stored as Object and cast back per kind, so the kind passed in
 * must match the activity's class.
 */
package ads.moviedetails;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.core.callbacks.OnAdError;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

public final class AdErrorListener implements OnAdError {

    public final int kind;
    public final Object target;

    public AdErrorListener(AppCompatActivity outer, int kind) {
        this.kind = kind;
        this.target = outer;
    }

    @Override
    public void adError(String s) {
        switch (kind) {
            case 0: // MovieDetailsActivity callback
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null to makeText.
                Toast.makeText(((MovieDetailsActivity) target), "" + s, Toast.LENGTH_SHORT).show();
                break;
            case 1: // MovieNotificationLaunchActivity callback
                Toast.makeText(((MovieNotificationLaunchActivity) target), "" + s, Toast.LENGTH_SHORT).show();
                break;
            // Kind 2 or any other value expects an EpisodeDetailsActivity; the branches differ
            // only in the cast, since each shows the same toast.
            default: // EpisodeDetailsActivity callback
                Toast.makeText(((EpisodeDetailsActivity) target), "" + s, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
