/*
 * Binds each Media in items to a card: a title chosen by type, a premium badge, a poster loaded
 * with ViewUtils2.loadImage, and a tap that goes to openDetails. openDetails maps the type string
 * to a details activity and starts it from activity. Items and activity must both be set before
 * the first bind.
 */
package app.media;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;

/**
 * A home row of media cards (the dubbed row). The home screen's observer sets items and activity,
 * then calls notifyDataSetChanged; a null list shows no cards. A tap opens the item's details
 * screen for its type, with the media under the "movie" extra.
 */
public class MediaRowAdapter extends RecyclerView.Adapter<MediaRowAdapter.RowHolder> {

    public List<Media> items;
    /**
     * Poster loading and openDetails both read it, so it must be set before the first bind.
     */
    public FragmentActivity activity;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Media media = items.get(position);
        // Movies are titled by getTitle(), series and anime by getName().
        holder.binding.titleText.setText("movie".equals(media.getType()) ? media.getTitle() : media.getName());
        // Only a premium value of exactly 1 shows the badge; any other value hides it with GONE,
        // so it takes no space in the card.
        holder.binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        ViewUtils2.loadImage(activity, holder.binding.posterImage, media.getPosterPath());
        // The lambda captures this position's media, so a recycled holder gets a fresh listener on
        // every bind.
        holder.binding.rootLayout.setOnClickListener(v -> openDetails(media));
    }

    /** An unknown type opens nothing. */
    public void openDetails(Media media) {
        Class<?> screen;
        // Types are matched exactly: "Movie" opens nothing, and calling equals on the literal
        // keeps a null type from throwing, so a null type also opens nothing.
        if ("movie".equals(media.getType())) {
            screen = MovieDetailsActivity.class;
        } else if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(activity, screen);
        // Every screen gets the media under the same "movie" key, whatever its type.
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /** One media card. */
    public class RowHolder extends RecyclerView.ViewHolder {
        public final MediaRowAdapter adapter = MediaRowAdapter.this;
        public final ItemBinding binding;

        public RowHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
