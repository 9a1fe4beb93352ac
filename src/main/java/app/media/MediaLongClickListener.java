/*
 * Shows the media name in a short toast when a row is long-pressed.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final Media media;

    /**
     * kind is accepted but not stored, so every instance behaves the same way.
     */
    public MediaLongClickListener(RecyclerView.ViewHolder viewHolder, Media media, int kind) {
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder)this.holder;
        Media media = this.media;
        // Concatenating with an empty string turns a null name into the text "null".
        Toast.makeText(holder.outer.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
