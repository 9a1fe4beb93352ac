/*
 * Click handler for the built-in player row of the chooser dialog. It streams the picked quality
 * through the holder and then hides the dialog.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class MediaClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final Media media;
    public final ArrayList links;
    public final int position;
    public final int quality;
    public final Dialog dialog;

    public final void onClick(View it) {
        StreamQualityCallback callback = this.owner;
        Media seriesDetails = this.media;
        ArrayList qualities = this.links;
        int pos = this.position;
        int qual = this.quality;
        Dialog dialog0 = this.dialog;
        // pos indexes the quality list for both URL and label, while qual is passed through
        // unchanged as the last argument. From the stream dialog, pos is the tapped item and qual
        // is that listener's position. An index past the end throws before the dialog is hidden.
        FeaturedAdapter.AnimeStreamHolder.startStreaming(callback.holder,
                seriesDetails, ((QualityOption) qualities.get(pos)).url,
                ((QualityOption) qualities.get(pos)).quality, qual);
        // hide leaves the dialog object undismissed, unlike dismiss.
        dialog0.hide();
    }

    public MediaClickListener(StreamQualityCallback callback, Media seriesDetails, ArrayList qualities, int pos, int qual, Dialog dialog0) {
        this.owner = callback;
        this.media = seriesDetails;
        this.links = qualities;
        this.position = pos;
        this.quality = qual;
        this.dialog = dialog0;
    }
}
