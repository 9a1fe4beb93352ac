/*
 * Click handler for one movie row of MediaListAdapter2: onClick builds an intent for
 * MovieDetailsActivity, puts the stored media under the "movie" extra and starts it.
 */
package app.media;

import android.content.Intent;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Click on a movie row of MediaListAdapter2 (kind 2, an item with no name): opens the movie's
 * details screen with the item as its "movie" extra.
 */
public final class MediaClickListener2 implements View.OnClickListener {
    public final MediaListAdapter2.MediaViewHolder holder;
    public final Media media;
    public final int kind;

    public MediaClickListener2(MediaListAdapter2.MediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The intent is built and started with the adapter's context, reached through the holder,
        // so that context must be set before any row is clicked.
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
