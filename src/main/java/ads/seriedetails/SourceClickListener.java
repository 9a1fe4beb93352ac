/*
 * Click handler for a player option in a source dialog. It launches the player with the URL of the
 * quality at the stored position, together with the history, HomeResponse and media, and then
 * hides the dialog.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SourcePicker;

import java.util.ArrayList;

import app.quality.QualityOption;
import home.response.HomeResponse;

public final class SourceClickListener implements View.OnClickListener {
    public final SourcePicker detailsFragment;
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final HomeResponse sourceOption;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SourcePicker sourcePicker = detailsFragment;
        ArrayList sources = this.sources;
        int position = index;
        History history = this.history;
        HomeResponse tmdbSource = sourceOption;
        Media media = this.media;
        Dialog easyplexDialog = dialog;
        // The element at position is cast to QualityOption, so sources must hold QualityOption
        // items and position must be in range. The activity is read through sourcePicker.owner at
        // click time, not when the listener was built.
        SerieDetailsActivity.launchPlayer(sourcePicker.owner.activity, ((QualityOption) sources.get(position)).url, history, tmdbSource, media);
        // hide() only stops showing the dialog; unlike dismiss it does not end it, so the same
        // dialog object could be shown again.
        easyplexDialog.hide();
    }

    public SourceClickListener(SourcePicker sourcePicker, ArrayList sources, int position, History history, HomeResponse tmdbSource, Media media, Dialog easyplexDialog) {
        this.detailsFragment = sourcePicker;
        this.sources = sources;
        this.index = position;
        this.history = history;
        this.sourceOption = tmdbSource;
        this.media = media;
        this.dialog = easyplexDialog;
    }
}
