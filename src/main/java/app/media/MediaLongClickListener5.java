/*
 * Long-click handler that shows the media title in a short toast, using the context of the
 * MediaAdapter behind the stored view holder.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaLongClickListener5 implements View.OnLongClickListener {
    public final Media media;
    public final Object holder;

    public MediaLongClickListener5(RecyclerView.ViewHolder holder, Media media, int position) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(((MediaAdapter.MediaViewHolder) this.holder).adapter.context, this.media.getTitle()+"", Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
