/*
 * Paged adapter that binds Media posters into item_genre rows and attaches long-click and click
 * listeners for each item. Each row is animated the first time it appears. Diffing matches items
 * by id and compares contents with equals. A scroll listener added on attach stops the position
 * from being passed to the animation helper once the list scrolls.
 */
package app.media;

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

import app.ui.listeners2.ActionClickListener5;
import app.ui.AnimationHelper;
import app.ui.DialogUtils;
import androidx.paging.PagedListAdapter;

public class MediaAdapter3 extends PagedListAdapter {

    /**
     * Items are the same when their ids match and unchanged when equals holds, so a changed Media
     * with the same id is rebound in place rather than inserted.
     */
    public final static DiffUtil.ItemCallback<Media> DIFF_CALLBACK =
            new DiffUtil.ItemCallback() {

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
                    return ((Media) oldItem).equals((Media) newItem);
                }

                @Override
                public boolean areItemsTheSame(Object oldItem, Object newItem) {
                    return ((Media) oldItem).getId().equals(((Media) newItem).getId());
                }
            };
    public final Context context;
    public final int animationRes;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on the first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll-state change and never set back. After that, the animation
     * helper receives -1 instead of the position.
     */
    public boolean animateOnBind = true;

    public MediaAdapter3(Context context, int animationRes) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationRes = animationRes;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateOnBind = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        Media genre = (Media) getItem(position);
        // Null items, which paging uses for placeholders, return before the image or listeners are
        // set. A recycled holder therefore keeps its previous image and listeners until real data
        // arrives.
        if (genre == null) {
            return;
        }
        app.ui.ViewUtils2.loadImage(context, holder.image, genre.getPosterPath());
        View itemView = holder.itemView;
        // Only rows beyond the furthest animated position animate. After binding 0 to 5, scrolling
        // back to 3 shows no animation, while 6 does.
        if (position > lastAnimatedPosition) {
            AnimationHelper.setAnimation(itemView, animateOnBind ? position : -1, animationRes);
            lastAnimatedPosition = position;
        }
        holder.root.setOnLongClickListener(new MediaInfoLongClickListener(this, genre, 0));
        holder.root.setOnClickListener(new ActionClickListener5(this, genre, 2));
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final LinearLayout root;

        public GenreViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_movie_image);
            root = itemView.findViewById(R.id.rootLayout);
        }
    }
}
