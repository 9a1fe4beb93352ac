/*
 * RecyclerView adapter that shows mediaList as cards built from the item binding. For each item it
 * uses the type string to pick the title and the tap and long-press handlers. It then sets the
 * new-episodes badge, premium label, rating, backdrop, poster and genre label. The caller must
 * assign context and mediaList; a null list simply shows nothing.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

import app.databinding.ItemBinding;
import app.listeners.GoProClickListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;
import app.ui.listeners2.ClickDispatcher2;

// Media Adapter
public class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.MediaViewHolder> {

    /**
     * Used for poster loading, so it must be set before the first bind.
     */
    public Context context;
    /**
     * Read by getItemCount and onBindViewHolder; while it is null getItemCount reports 0, so no
     * bind runs against it.
     */
    public List<Media> mediaList;

    @Override
    public MediaAdapter2.MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaAdapter2.MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media media = mediaList.get(position);

        // Right-to-left locales get the mirrored label background.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            holder.binding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // The badge is hidden first because holders are reused; only anime and serie items whose
        // hasNewEpisodes equals 1 show it again.
        holder.binding.newBadge.setVisibility(View.GONE);
        // Movies show the original title, while anime and series show the title; a type outside
        // these three sets no title or handlers here, and a null type throws NullPointerException.
        switch (media.getType()) {
            case "movie":
                holder.binding.cardView.setOnLongClickListener(new DetailsController2(holder, media, 2));
                holder.binding.cardView.setOnClickListener(new ActionClickListener5(holder, media, 4));
                holder.binding.titleView.setText(media.getOriginalTitle());
                break;
            case "anime":
                holder.binding.titleView.setText(media.getTitle());
                holder.binding.cardView.setOnLongClickListener(new MediaInfoLongClickListener2(holder, media, 3));
                holder.binding.cardView.setOnClickListener(new ClickDispatcher2(holder, media, 8));
                if (media.getHasNewEpisodes() == 1) {
                    holder.binding.newBadge.setVisibility(View.VISIBLE);
                }
                break;
            case "serie":
                holder.binding.titleView.setText(media.getTitle());
                holder.binding.cardView.setOnLongClickListener(new MediaInfoLongClickListener(holder, media, 2));
                holder.binding.cardView.setOnClickListener(new GoProClickListener(holder, media, 3));
                if (media.getHasNewEpisodes() == 1) {
                    holder.binding.newBadge.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Only a premium value of exactly 1 shows the label; 0 or any other value hides it.
        if (media.getPremium() == 1) {
            holder.binding.premiumLabel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumLabel.setVisibility(View.GONE);
        }

        com.appnext.ads.fullscreen.k_2.g(media, 2F, holder.binding.ratingBar);
        com.appodeal.ads.adapters.adcolony.a_2.f(media, holder.binding.backdropView);
        ViewUtils2.loadImage(context, holder.binding.posterView, media.getPosterPath());

        // Each genre overwrites the label, so it ends with the last genre name; an empty genre
        // list leaves the text unchanged.
        for (Genre g : media.getGenres()) {
            holder.binding.genreLabel.setText(g.getName());
        }
    }

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    /**
     * Both adapter and owner refer to the enclosing adapter instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public final MediaAdapter2 owner = MediaAdapter2.this;
        public final ItemBinding binding;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(final ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
