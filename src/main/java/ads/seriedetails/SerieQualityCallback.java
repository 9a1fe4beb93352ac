/*
 * Playback twin of the download callback. With dual set, a cancelable dialog lists the quality
 * labels and StreamDialogClickListener, built with the number 1, handles the choice. Otherwise the
 * first quality's URL is played at once through DownloadRemovalTask.play, with the stream source
 * at index. A null list in the dual case and any error only show a toast in the handler's context.
 */
package ads.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import app.media.StreamDialogClickListener;
import links.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public class SerieQualityCallback implements LinkLoader.QualityCallback {
    public final DownloadRemovalTask dialogHandler;
    public final ShowEpisode qualityOption;
    /**
     * Raw list; element index is cast to StreamSource when playing directly, so it must be in
     * range and of that type.
     */
    public final List sources;
    public final int index;

    public SerieQualityCallback(DownloadRemovalTask dialogHandler, ShowEpisode qualityOption, List sources, int index) {
        this.dialogHandler = dialogHandler;
        this.qualityOption = qualityOption;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean dual) {
        if (dual) {
            if (qualities != null) {
                // One label per quality in list order, so the tapped position is also the index
                // into qualities.
                final CharSequence[] options = new CharSequence[qualities.size()];
                int counter = 0;
                for (int index1 = 0; index1 < qualities.size(); index1++) {
                    options[counter] = qualities.get(index1).label;
                    counter++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(dialogHandler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(dialogHandler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final ShowEpisode qualityRef = qualityOption;
                final List sourceRef = sources;
                final int indexRef = index;
                // The episode, qualities, sources and index are all passed on, so the dialog
                // listener has everything it needs to start the chosen stream.
                builder.setItems(options, new StreamDialogClickListener(this, qualityRef, qualities, sourceRef, indexRef, 1));
                builder.show();

            } else {

                Toast.makeText(dialogHandler.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Element 0 is read without a check, so this path expects a non-empty list. Any
            // further qualities are ignored.
            dialogHandler.play(qualityOption, qualities.get(0).url,
                    (StreamSource) sources.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(dialogHandler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
