/*
 * Long-click listener that shows a short toast with the card's text, read from the media: its name
 * when kind is 1, its title otherwise. The toast uses the context of the holder's item view.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

/**
 * Long-click handler of the media cards that toasts the title the card shows, chosen by kind: 1 a
 * serie row of MediaListAdapter (its name), 2 a movie card of MediaAdapter2 and 3 a pinned anime
 * (their title). target is the card's view holder.
 */
public final class DetailsController2 implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder target;
    public final Media media;

    public DetailsController2(RecyclerView.ViewHolder target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Any kind other than 1 reads getTitle, so 2, 3 or any unexpected value all show the
        // title. Concatenating with a string turns a null text into the word null rather than
        // passing null to makeText.
        String text = kind == 1 ? media.getName() : media.getTitle();
        Toast.makeText(target.itemView.getContext(), "" + text, Toast.LENGTH_SHORT).show();
        // Unconsumed, like the other card long clicks, so the view's own handling still runs.
        return false;
    }
}
