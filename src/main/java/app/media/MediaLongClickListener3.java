/*
 * Long-press handler shared by the view holders of four list adapters. The type chosen at
 * construction selects the holder class to cast to, and each case shows a short toast in that
 * adapter's context: the media id for type 0, the title for the others. Every case returns false.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaLongClickListener3 implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Media media;

    /**
     * The holder is kept only as a RecyclerView.ViewHolder, so the caller must pass the type that
     * matches its concrete class, or the cast on long press throws ClassCastException.
     */
    public MediaLongClickListener3(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // type tells which kind of view holder this listener was created for
        switch (this.type) {
                case 0:
                    MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.holder;
                    Media media = this.media;
                    // Concatenating with an empty string turns the id into text; 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(mediaViewHolder.adapter.context, "" + media.getId(), 0).show();
                    // Returning false reports the long press as not consumed.
                    return false;
                case 1:
                    MediaListAdapter.MediaViewHolder pinnedViewHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                    Media pinnedMedia = this.media;
                    // Types 1 and 2 differ from type 0 by showing the title instead of the id.
                    Toast.makeText(pinnedViewHolder.adapter.context, "" + pinnedMedia.getTitle(), 0).show();
                    return false;
                case 2:
                    MediaListAdapter2.MediaViewHolder mediaItemViewHolder = (MediaListAdapter2.MediaViewHolder) this.holder;
                    Media itemMedia = this.media;
                    Toast.makeText(mediaItemViewHolder.adapter.context, "" + itemMedia.getTitle(), 0).show();
                    return false;
                // Any type other than 0, 1 or 2 is treated as a pinned card holder. A different
                // holder throws ClassCastException.
                default:
                    PinnedMediaAdapter.PinnedViewHolder mediaCardViewHolder = (PinnedMediaAdapter.PinnedViewHolder) this.holder;
                    Media cardMedia = this.media;
                    Toast.makeText(mediaCardViewHolder.adapter.context, "" + cardMedia.getTitle(), 0).show();
                    return false;
            }
    }
}
