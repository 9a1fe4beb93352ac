/*
 * Receives the quality list found for an episode and either plays the first entry's URL at once
 * or, when dual is set, shows a cancelable dialog of quality labels. A choice in that dialog goes
 * to ActionClickListener2, built with this callback, the list, the episodes and the number 3. A
 * null list in the dual case and any error only raise a short toast.
 */
package ads.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;

import app.media.ActionClickListener2;
import links.LinkLoader;
import app.quality.QualityOption;

import java.util.ArrayList;

public class EpisodeQualityCallback implements LinkLoader.QualityCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeQualityCallback(EpisodeDetailsActivity activity, LatestEpisodes epi) {
        this.activity = activity;
        episodes = epi;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean dual) {
        if (dual) {
            if (qualities != null) {
                // One slot per quality, in list order, so a tapped dialog position is the same
                // index into qualities; three qualities give items 0, 1 and 2.
                final CharSequence[] options = new CharSequence[qualities.size()];
                int counter = 0;
                for (int index = 0; index < qualities.size(); index++) {
                    options[counter] = qualities.get(index).label;
                    counter++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final LatestEpisodes epiRef = episodes;
                builder.setItems(options, new ActionClickListener2(this, qualities, epiRef, 3));
                builder.show();

            } else {

                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the first quality is used in this branch. It reads element 0 without a check,
            // so the list must be non-null and non-empty here.
            activity.startPlaybackWithUrl(episodes, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
