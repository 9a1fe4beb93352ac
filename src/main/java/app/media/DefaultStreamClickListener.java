/*
 * Click listener for a stream-quality dialog option that always plays the first quality in its
 * list. It reaches the context through the callback's host owner, hands the first option's URL,
 * the media and the stream link to ViewUtils2.playStream, then hides the dialog.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.stream.StreamLink;
import app.ui.ViewUtils2;
import app.quality.QualityOption;

public final class DefaultStreamClickListener implements View.OnClickListener {
    public final StreamQualityCallback parent;
    public final ArrayList links;
    public final Media media;
    public final StreamLink link;
    public final Dialog dialog;

    public DefaultStreamClickListener(StreamQualityCallback parent, ArrayList links, Media media, StreamLink link, Dialog dialog) {
        this.parent = parent;
        this.links = links;
        this.media = media;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamQualityCallback holder = this.parent;
        // The raw list is read as QualityOption entries; an empty list makes get(0) throw
        // IndexOutOfBoundsException before the dialog is hidden.
        ArrayList<QualityOption> list = this.links;
        Media anime = this.media;
        StreamLink stream = this.link;
        Dialog dialog = this.dialog;
        Context context = holder.host.owner.context;
        ViewUtils2.playStream(context, list.get(0).url,
                anime, stream);
        // hide() makes the dialog invisible without dismissing it.
        dialog.hide();
    }

}
