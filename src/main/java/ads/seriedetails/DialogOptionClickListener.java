/*
 * Click handler that passes a stored episode, label and stream source to a DownloadRemovalTask's
 * download method, then dismisses the stored dialog.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.model.StreamSource;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final DownloadRemovalTask qualityDialogHandler;
    public final ShowEpisode qualityOption;
    public final String qualityLabel;
    public final StreamSource sourceOption;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadRemovalTask handler = qualityDialogHandler;
        ShowEpisode episode = qualityOption;
        String label = qualityLabel;
        StreamSource streamSource = sourceOption;
        Dialog dialog = this.dialog;
        // Download runs before dismiss, so the dialog stays open until download returns. All five
        // values are fixed in the constructor, so every tap on this view sends the same episode,
        // label and source.
        handler.download(episode, label, streamSource);
        dialog.dismiss();
    }

    public DialogOptionClickListener(DownloadRemovalTask handler, ShowEpisode episode, String label, StreamSource streamSource, Dialog dialog) {
        this.qualityDialogHandler = handler;
        this.qualityOption = episode;
        this.qualityLabel = label;
        this.sourceOption = streamSource;
        this.dialog = dialog;
    }
}
