/*
 * Long-click listener shared by several media adapters and view holders. kind picks how target is
 * cast and which media field is shown in a short toast: the title for kind 0, the release year for
 * kind 2, and the name for kind 1 and every other value.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import com.lorviria.android.data.local.entity.Media;

public final class MediaInfoLongClickListener implements View.OnLongClickListener {
    /**
     * 0 expects a MediaAdapter3, 1 a MediaListAdapter.MediaViewHolder, 2 a
     * MediaAdapter2.MediaViewHolder, and any other value a PinnedMediaAdapter.PinnedViewHolder; a
     * mismatched target throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Media media;

    public MediaInfoLongClickListener(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                MediaAdapter3 owner = (MediaAdapter3) target;
                Media media = this.media;
                Toast.makeText(owner.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                // Each branch returns false, so the long click is reported as not consumed and the
                // view's own handling continues.
                return false;
            }
            case 1: {
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) target;
                Media media = this.media;
                Toast.makeText(mediaViewHolder.owner.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
            case 2: {
                MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) target;
                Media media = this.media;
                // The "" + prefix turns the release year into text whatever its type.
                Toast.makeText(mediaViewHolder.owner.context, "" + media.getReleaseYear(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                PinnedMediaAdapter.PinnedViewHolder pinnedViewHolder = (PinnedMediaAdapter.PinnedViewHolder) target;
                Media media = this.media;
                Toast.makeText(pinnedViewHolder.owner.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
