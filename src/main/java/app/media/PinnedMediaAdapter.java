/*
 * RecyclerView adapter for pinned media cards inflated from the item_pinned layout. Binding has
 * three cases, anime, serie and everything else, which choose the title and the tap and long-press
 * handlers. It then sets the new-episodes marker, the genres view for premium items, the rating,
 * the movie rating view and the poster. The caller assigns context and mediaList.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.databinding.MovieCardAltBindingBase;
import app.listeners.GoProClickListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;
import app.ui.listeners2.ClickDispatcher2;

// Pinned Media Adapter
public class PinnedMediaAdapter extends RecyclerView.Adapter<PinnedMediaAdapter.PinnedViewHolder> {

    public Context context;
    public List<Media> mediaList;

    @Override
    public PinnedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The generated binding for this layout must be a MovieCardAltBindingBase, or the cast
        // throws ClassCastException.
        MovieCardAltBindingBase binding = (MovieCardAltBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_pinned, parent, false);

        return new PinnedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PinnedViewHolder holder, int position) {
        Media media = mediaList.get(position);
        // Hidden up front because holders are reused; only anime and serie items whose
        // hasNewEpisodes equals 1 show it again.
        holder.binding.hasNewEpisodes.setVisibility(View.GONE);

        // A null type throws NullPointerException here; "movie" and any other type fall to the
        // last branch, which shows the original title and never shows the marker.
        if(media.getType().equals("anime")){
            // In this layout the title goes into the view named premiumLabel.
            holder.binding.premiumLabel.setText(media.getTitle());
            if (media.getHasNewEpisodes() == 1) {
                holder.binding.hasNewEpisodes.setVisibility(View.VISIBLE);
            }

            holder.binding.rootLayout.setOnLongClickListener(new DetailsController2(holder, media, 3));
            holder.binding.rootLayout.setOnClickListener(new ActionClickListener5(holder, media, 5));
        }else if(media.getType().equals("serie")){
            holder.binding.premiumLabel.setText(media.getTitle());
            if (media.getHasNewEpisodes() == 1) {
                holder.binding.hasNewEpisodes.setVisibility(View.VISIBLE);
            }
            holder.binding.rootLayout.setOnLongClickListener(new MediaInfoLongClickListener(holder, media, 3));
            holder.binding.rootLayout.setOnClickListener(new GoProClickListener(holder, media, 4));
        }else{
            holder.binding.rootLayout.setOnLongClickListener(new MediaInfoLongClickListener2(holder, media, 4));
            holder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(holder, media, 9));
            holder.binding.premiumLabel.setText(media.getOriginalTitle());
        }

        // In this layout the genres view is what a premium value of exactly 1 makes visible.
        if (media.getPremium() == 1) {
            holder.binding.genres.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genres.setVisibility(View.GONE);
        }

        com.appnext.ads.fullscreen.k_2.g(media, 2F, holder.binding.ratingBar);
        com.appodeal.ads.adapters.adcolony.a_2.f(media, holder.binding.movieRating);
        ViewUtils2.loadImage(context, holder.binding.movieImage, media.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind runs.
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    public class PinnedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields refer to the enclosing adapter.
         */
        public final PinnedMediaAdapter adapter = PinnedMediaAdapter.this;
        public final PinnedMediaAdapter owner = PinnedMediaAdapter.this;
        public final MovieCardAltBindingBase binding;
        public static final int VIEW_TYPE = 0;

        public PinnedViewHolder(final MovieCardAltBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
