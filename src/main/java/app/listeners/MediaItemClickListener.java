/*
 * Holds a live TV card's view holder and its Media. On click it builds the details intent from the
 * holder's context and hands the stream over under the key the other details screens use.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import app.streaming.TwoLinesAdapter;

/**
 * Click on a card of the live TV list (TwoLinesAdapter, kind 11): opens the stream's details
 * screen with the stream as its "movie" extra.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final TwoLinesAdapter.TwoLinesViewHolder holder;
    public final Media media;
    public final int kind;

    public MediaItemClickListener(TwoLinesAdapter.TwoLinesViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The context comes from the holder's row view rather than the clicked view v, so the
        // intent is the same whatever view in the card carries this listener.
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
