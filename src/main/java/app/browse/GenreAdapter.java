/*
 * Recycler adapter for a paged grid of Media posters, diffing items by id and contents by equals.
 * Each bound row loads its poster and gets a click listener bound to its media. Rows play an entry
 * animation only the first time a position beyond the highest one already animated is bound. After
 * the first scroll-state change, later rows still run setAnimation, but with -1 in place of their
 * position.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import paging.PagedItemAdapter;
import app.ui.AnimationHelper;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener4;

public class GenreAdapter extends PagedItemAdapter {

    /**
     * Items match by id alone, and contents by Media.equals. The lint suppression covers calling
     * equals on Media.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media item1, Media item2) {
            return item1.getId().equals(item2.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media item1, @NotNull Media item2) {
            return item1.equals(item2);
        }
    };
    public final Context context;
    /**
     * Animation resource identifier handed to AnimationHelper for each first-time row;
     * GenresFragment passes 2.
     */
    public final int animationRes;
    /**
     * Starts at -1 so position 0 counts as new. Binding 0, 1 and 2 animates each and leaves 2
     * here; rebinding 1 later is skipped.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by any scroll-state change and never set back to true for this adapter.
     */
    public boolean allowAnimation = true;


    public GenreAdapter(Context context, int animationRes) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationRes = animationRes;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int scrollState) {
                // Any state change, including the start of a drag, ends position-based animation.
                allowAnimation = false;
                super.onScrollStateChanged(recyclerView, scrollState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_genre, viewGroup, false);
        return new GenreViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final GenreViewHolder holder = (GenreViewHolder) viewHolder;
        // A null item leaves the holder without a new image or click listener.
        final Media media = (Media) getItemAt(position);
        if (media != null) {
            ViewUtils2.loadImage(context, holder.image, media.getPosterPath());

            final View itemView = holder.itemView;
            if (position > lastAnimatedPosition) {
                // Passes -1 in place of the position once scrolling has happened.
                AnimationHelper.setAnimation(itemView, allowAnimation ? position : -1, animationRes);
                lastAnimatedPosition = position;
            }
            // A new listener is set on each bind so that a recycled holder opens the media it now
            // shows, not the one it held before.
            holder.root.setOnClickListener(new ActionClickListener4(this, media, 7));

        }
    }


    /**
     * Looks up the poster image and root layout once, when the holder is created, so binds skip
     * findViewById.
     */
    public static class GenreViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final LinearLayout root;

        public GenreViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_movie_image);
            root = view.findViewById(R.id.rootLayout);

        }
    }
}
