/*
 * Handles the quality list found for an episode download. With dual set, it shows a cancelable
 * dialog of quality labels and hands the choice to ActionDialogClickListener; otherwise it
 * downloads straight from the first quality's URL. The DownloadRemovalTask supplies both the
 * context for dialogs and toasts and the download method. sources and index pick the stream source
 * passed along with each download.
 */
package ads.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import links.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import ads.moviedetails.ActionDialogClickListener;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public class SerieDownloadQualityCallback implements LinkLoader.QualityCallback {
    public final DownloadRemovalTask dialogHandler;
    public final ShowEpisode qualityOption;
    /**
     * Raw list: the element at index is cast to StreamSource, so index must be in range and that
     * element must be a StreamSource.
     */
    public final List sources;
    public final int index;

    public SerieDownloadQualityCallback(DownloadRemovalTask dialogHandler, ShowEpisode episode, List sources, int index) {
        this.dialogHandler = dialogHandler;
        this.qualityOption = episode;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean dual) {
        if (dual) {
            if (qualities != null) {
                // Labels keep list order, so a dialog position maps straight to the same position
                // in qualities.
                final CharSequence[] options = new CharSequence[qualities.size()];
                int counter = 0;
                for (int i = 0; i < qualities.size(); i++) {
                    options[counter] = qualities.get(i).label;
                    counter++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(dialogHandler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(dialogHandler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final ShowEpisode qualityRef = qualityOption;
                final List sourceRef = sources;
                final int indexRef = index;
                // The listener gets the same episode, list, sources and index, so a choice in the
                // dialog can reach the matching source.
                builder.setItems(options, new ActionDialogClickListener(this, qualityRef, qualities, sourceRef, indexRef));
                builder.show();

            } else {

                Toast.makeText(dialogHandler.context, "NULL",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch reads element 0 without a check, so qualities must be non-null and
            // non-empty here. The cast runs at call time and fails if sources.get(index) is not a
            // StreamSource.
            dialogHandler.download(qualityOption, qualities.get(0).url,
                    (StreamSource) sources.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(dialogHandler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
