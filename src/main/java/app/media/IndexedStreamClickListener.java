/*
 * Click listener for one entry in a stream-quality dialog. It plays the quality option at its
 * stored index by passing that option's URL, the media and the stream link to
 * ViewUtils2.playStream, with the context reached through the callback's host owner, then hides
 * the dialog.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.stream.StreamLink;
import app.ui.ViewUtils2;
import app.quality.QualityOption;

public final class IndexedStreamClickListener implements View.OnClickListener {
    public final StreamQualityCallback parent;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final StreamLink link;
    public final Dialog dialog;

    public IndexedStreamClickListener(StreamQualityCallback parent, ArrayList links, int index, Media media, StreamLink link, Dialog dialog) {
        this.parent = parent;
        this.links = links;
        this.index = index;
        this.media = media;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamQualityCallback streamHolder = this.parent;
        ArrayList<QualityOption> streamLinks = this.links;
        // index must lie within the list: with three options, index 2 plays the third URL, and any
        // value outside 0 to 2 throws IndexOutOfBoundsException before the dialog is hidden.
        int i = this.index;
        Media currentMedia = this.media;
        StreamLink streamLink = this.link;
        Dialog streamDialog = this.dialog;
        ViewUtils2.playStream(streamHolder.host.owner.context, streamLinks.get(i).url,
                currentMedia, streamLink);
        streamDialog.hide();
    }

}
