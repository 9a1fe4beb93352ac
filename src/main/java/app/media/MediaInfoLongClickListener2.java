/*
 * Shows a short toast with a media item's name when a list row is long-pressed, serving view
 * holders from several adapters. The type given at construction selects the holder class the
 * stored holder is cast to. Types 0, 2 and 3 map to three adapters and show getTitle(). Any other
 * value, including 1, is cast to a pinned holder and shows getName(). Every case returns false, so
 * the long press is not reported as consumed.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaInfoLongClickListener2 implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Media media;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.holder;
                Media media = this.media;
                // The "" + prefix turns a null title into the text "null"; duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(mediaViewHolder.owner.context, "" + media.getTitle(), 0).show();
                return false;
            case 2:
                MediaListAdapter2.MediaViewHolder mediaViewHolder2 = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media2 = this.media;
                Toast.makeText(mediaViewHolder2.owner.context, "" + media2.getTitle(), 0).show();
                return false;
            case 3:
                MediaAdapter2.MediaViewHolder mediaViewHolder3 = (MediaAdapter2.MediaViewHolder) this.holder;
                Media media3 = this.media;
                Toast.makeText(mediaViewHolder3.owner.context, "" + media3.getTitle(), 0).show();
                return false;
            default:
                PinnedMediaAdapter.PinnedViewHolder pinnedViewHolder = (PinnedMediaAdapter.PinnedViewHolder) this.holder;
                Media media4 = this.media;
                Toast.makeText(pinnedViewHolder.owner.context, "" + media4.getName(), 0).show();
                return false;
        }
    }

    /**
     * The holder must be of the class that i selects, or onLongClick throws ClassCastException.
     */
    public MediaInfoLongClickListener2(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.media = media;
    }
}
