/*
 * A click listener that opens the stored media stream of the given type through
 * ViewUtils2.openStream, using the adapter's context, then hides the dialog it was built with.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import app.stream.StreamLink;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.Media;

public final class MediaDialogClickListener2 implements View.OnClickListener {
    public final FeaturedAdapter.AnimeStreamHolder holder;

    public final String type;

    public final Media media;

    public final StreamLink session;

    public final Dialog dialog;

    public MediaDialogClickListener2(FeaturedAdapter.AnimeStreamHolder episodesViewHolder, String type, Media media, StreamLink session, Dialog dialog) {
        this.holder = episodesViewHolder;
        this.type = type;
        this.media = media;
        this.session = session;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {

        final FeaturedAdapter.AnimeStreamHolder holder = this.holder;
        final String type = this.type;
        final Media media = this.media;
        final StreamLink session = this.session;
        final Dialog dialog = this.dialog;
        ViewUtils2.openStream(holder.outer.context, type, media, session);
        // hide keeps the dialog object in existence instead of dismissing it, after the stream has
        // already been requested.
        dialog.hide();
    }
}
