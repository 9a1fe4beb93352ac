/*
 * RecyclerView adapter that shows a list of Media as poster cards, choosing the title source and
 * click handlers by media type. onCreateViewHolder inflates one ItemBinding per holder, and
 * onBindViewHolder fills it from items at the given position. items must be set before binding; a
 * null list makes the adapter report zero rows.
 */
package app.media;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import app.databinding.ItemBinding;
import app.listeners.GoProClickListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MediaListAdapter extends RecyclerView.Adapter {
    public List<Media> items;
    public Context context;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * adapter, owner, this$0 and outer all hold the same enclosing adapter; the bind code
         * reads items and context through this$0.
         */
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter owner = MediaListAdapter.this;
        public final MediaListAdapter this$0 = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;
        public static final int VIEW_TYPE_MEDIA = 0;
        public final ItemBinding binding;

        public MediaViewHolder(ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemBinding itemBinding = ItemBinding.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MediaViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media media = mediaViewHolder.this$0.items.get(position);
        // Only RTL locales set the genre label background; LTR binding leaves it as it is.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            mediaViewHolder.binding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        String type = media.getType();
        // A null type throws here rather than inside the string switch below.
        Objects.requireNonNull(type);
        // The badge is reset to GONE (8) first so that a recycled holder doesn't keep the badge
        // from an earlier row. Only anime and serie rows can turn it back on, when getNewEpisodes
        // is 1.
        mediaViewHolder.binding.newEpisodesBadge.setVisibility(8);
        // Anime and serie rows show getName while movie rows show getTitle; any other type sets no
        // title and no listeners.
        switch (type) {
            case "anime":
                mediaViewHolder.binding.titleText.setText(media.getName());
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener3(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new GoProClickListener(mediaViewHolder, media, 2));
                if (media.getNewEpisodes() == 1) {
                    mediaViewHolder.binding.newEpisodesBadge.setVisibility(0);
                }
                break;
            case "movie":
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener2(mediaViewHolder, media, 0));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(mediaViewHolder, media, 1));
                mediaViewHolder.binding.titleText.setText(media.getTitle());
                break;
            case "serie":
                mediaViewHolder.binding.titleText.setText(media.getName());
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new DetailsController2(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener5(mediaViewHolder, media, 3));
                if (media.getNewEpisodes() == 1) {
                    mediaViewHolder.binding.newEpisodesBadge.setVisibility(0);
                }
                break;
            default:
                break;
        }
        // premium 1 shows the badge (VISIBLE, 0), and any other value hides it (GONE, 8).
        if (media.getPremium() == 1) {
            mediaViewHolder.binding.premiumBadge.setVisibility(0);
        } else {
            mediaViewHolder.binding.premiumBadge.setVisibility(8);
        }
        com.appnext.ads.fullscreen.k_2.g(media, 2.0f, mediaViewHolder.binding.ratingBar);
        com.appodeal.ads.adapters.adcolony.a_2.f(media, mediaViewHolder.binding.infoText);
        ViewUtils2.loadImage(mediaViewHolder.this$0.context, mediaViewHolder.binding.posterImage, media.getPosterPath());
        // Each genre overwrites the label, so it ends on the last genre's name; an empty genre
        // list leaves the text untouched.
        for (Genre genre : media.getGenres()) {
            mediaViewHolder.binding.genreLabel.setText(genre.getName());
        }
    }

    @Override
    public int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
