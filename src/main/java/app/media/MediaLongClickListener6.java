/*
 * Long-click handler for a media list item that shows a short toast with the media's poster path,
 * using the context of the holder's adapter.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaLongClickListener6 implements View.OnLongClickListener{
    public final Object holder;
    public final Media media;

    public MediaLongClickListener6(RecyclerView.ViewHolder holder, Media media, int n) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object object = this.holder;
        Media media = this.media;
        // The holder is stored as Object but must be a MediaAdapter.MediaViewHolder at click time,
        // or the cast throws ClassCastException.
        Toast.makeText(((MediaAdapter.MediaViewHolder)object).adapter.context, "" + media.getPosterPath(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
