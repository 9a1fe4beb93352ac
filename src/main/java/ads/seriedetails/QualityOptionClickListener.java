/*
 * Click listener for one quality option in a dialog. It plays the chosen option's URL for the
 * episode through the holder's callback and then hides the dialog.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final ItemViewCallback.QualityHolder holder;

    public final ShowEpisode episode;

    public final int position;

    public final ArrayList qualities;

    public final int index;

    public final Dialog dialog;

    public QualityOptionClickListener(ItemViewCallback.QualityHolder qualityHolder, ShowEpisode showEpisode, int position, ArrayList qualities, int index, Dialog dialog) {
        this.holder = qualityHolder;
        this.episode = showEpisode;
        this.position = position;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ItemViewCallback.QualityHolder qualityHolder = this.holder;
        ShowEpisode videoModel = this.episode;
        int pos = this.position;
        ArrayList qualityOptions = this.qualities;
        int pos2 = this.index;
        Dialog dialog = this.dialog;
        // The URL comes from qualities at index, while the stream source is always the episode's
        // first video entry; position is only passed through to playStream. Example: index 1 plays
        // the second option's URL with getVideos().get(0) as the source.
        qualityHolder.callback.playStream(videoModel, pos, ((QualityOption) qualityOptions.get(pos2)).url, (StreamSource) videoModel.getVideos().get(0));
        dialog.hide();
    }

}
