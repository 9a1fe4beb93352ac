/*
 * RecyclerView adapter that shows a list of media as cards. Each bind fills the title, premium
 * badge, rating, poster and genre text, and sets a click listener on the item layout.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        return items != null ? items.size() : 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;

        public static final int TYPE_ITEM = 0;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder h = (MediaViewHolder) holder;
        final Media movie = items.get(position);

        h.binding.titleText.setText(movie.getName());
        // Only premium == 1 shows the badge. Other values set it to GONE, because a recycled
        // holder may still show it from an earlier item.
        if (movie.getPremium() == 1) {
            h.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            h.binding.premiumBadge.setVisibility(View.GONE);
        }

        // A new listener is created on every bind, carrying the holder, this position's media and
        // action code 2.
        h.binding.itemLayout.setOnClickListener(new ActionClickListener4(h, movie, 2));
        com.appnext.ads.fullscreen.k_2.g(movie, 2.0F, h.binding.ratingBar);
        com.appodeal.ads.adapters.adcolony.a_2.f(movie, h.binding.ratingText);
        ViewUtils2.loadImage(context, h.binding.poster, movie.getPosterPath());


        // Each genre replaces the text set by the one before, so the last genre's name shows. With
        // no genres, the text from an earlier bind of this holder stays.
        for (Genre genre : movie.getGenres()) {
            h.binding.genreText.setText(genre.getName());
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemBinding itemBinding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaViewHolder(itemBinding);
    }

}
