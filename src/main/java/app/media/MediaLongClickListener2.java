/*
 * Shows the media title in a short toast when a list row is long-pressed, with type choosing which
 * of two adapters' view holders supplies the Context. Returning false reports the long press as
 * not consumed.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    public final int type;
    public final Object holder;
    public final Object media;

    /**
     * Type 0 expects a MediaListAdapter holder and any other value a MediaListAdapter2 holder; a
     * mismatch throws ClassCastException on the long press.
     */
    public MediaLongClickListener2(RecyclerView.ViewHolder holder, Media media, int i) {
        this.type = i;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                Media media = (Media) this.media;
                // Appending an empty string turns a null title into the text null instead of
                // failing.
                Toast.makeText(mediaViewHolder.adapter.context, media.getTitle() + "", 0).show();
                return false;
            default:
                MediaListAdapter2.MediaViewHolder mediaViewHolder2 = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media2 = (Media) this.media;
                Toast.makeText(mediaViewHolder2.adapter.context, media2.getTitle() + "", 0).show();
                return false;
        }
    }
}
