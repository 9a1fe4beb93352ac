/*
 * Turns a tapped row of the dialog into a one-element quality list for the callback. The row order
 * must match qualities, because onClick picks the entry by the dialog's index.
 */
package quality;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Collections;

import app.quality.QualityOption;
import loader.LinkLoader;

/**
 * The trailer's quality dialog: the picked quality goes back to the link callback as the one link
 * to play.
 */
public class QualityPicker implements DialogInterface.OnClickListener {

    public final LinkLoader.QualityCallback callback;
    public final String image;
    public final ArrayList<QualityOption> qualities;
    public final String title;

    public QualityPicker(LinkLoader.QualityCallback callback, String image, ArrayList<QualityOption> qualities, String title) {
        this.callback = callback;
        this.image = image;
        this.qualities = qualities;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // singletonList is fixed-size, so the choice is copied into a new ArrayList the callback
        // can change. An index outside qualities throws IndexOutOfBoundsException.
        callback.onQualities(new ArrayList<>(Collections.singletonList(qualities.get(which))), false);
    }
}
