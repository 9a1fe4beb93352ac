/*
 * Receives the qualities resolved for one source of an episode. With several qualities it lists
 * their labels in a dialog, and a ChoiceClickListener acts on the choice. Otherwise it passes the
 * first quality's URL and the source at index to the host's onLinkResolved.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;

import app.model.ShowEpisode;
import app.model.StreamSource;
import linkloader.LinkLoader;
import app.quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a quality picker when several qualities are available, otherwise uses the only one.
 */
public class QualitySelectCallback implements LinkLoader.QualityCallback {

  public final DownloadDialogHost owner;
  public final ShowEpisode media;
  /**
   * Sources of the episode; index picks the one being resolved.
   */
  public final List items;
  public final int index;

  public QualitySelectCallback(DownloadDialogHost owner, ShowEpisode media, List items, int index) {
    this.owner = owner;
    this.media = media;
    this.items = items;
    this.index = index;
  }

  @Override
  public void onQualities(ArrayList<QualityOption> qualities, boolean hasMultiple) {
    if (hasMultiple) {
      // A null list with hasMultiple true only shows a "NULL" toast.
      if (qualities != null) {
        CharSequence[] qualityArray = new CharSequence[qualities.size()];
        // Labels keep list order, so dialog row i matches qualities.get(i).
        for (int i = 0; i < qualities.size(); i++) {
          qualityArray[i] = qualities.get(i).quality;
        }
        // show dialog
        AlertDialog.Builder builder2 = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
        builder2.setTitle(owner.context.getString(R.string.select_qualities));
        builder2.setCancelable(true);
        builder2.setItems(qualityArray, new ChoiceClickListener(this, media, qualities, items, index));
        builder2.show();
      } else {
        Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      // Needs qualities to be non-null with at least one entry, and index to lie inside items.
      owner.onLinkResolved(media, qualities.get(0).url, (StreamSource) this.items.get(index));

    }
  }

  @Override
  public void onError() {
    // A failure only shows a toast, and nothing is retried.
    Toast.makeText(owner.context,
        "Error", Toast.LENGTH_SHORT).show();
  }
}
