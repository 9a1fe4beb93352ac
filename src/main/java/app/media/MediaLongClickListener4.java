/*
 * Shows a short toast with a media title when a list row is long-pressed. Type 0 casts the holder
 * to a MediaListAdapter3 holder, and any other value casts it to a MediaListAdapter2 holder, so
 * the holder passed in must match the type. Both cases return false, leaving the long press
 * unconsumed.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaLongClickListener4 implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Media media;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.holder;
                Media media = this.media;
                // Duration 0 is Toast.LENGTH_SHORT; the "" + prefix shows a null title as "null".
                Toast.makeText(mediaViewHolder.owner.context, "" + media.getTitle(), 0).show();
                return false;
            default:
                MediaListAdapter2.MediaViewHolder mediaViewHolder2 = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media2 = this.media;
                Toast.makeText(mediaViewHolder2.owner.context, "" + media2.getTitle(), 0).show();
                return false;
        }
    }

    public MediaLongClickListener4(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.media = media;
    }
}
