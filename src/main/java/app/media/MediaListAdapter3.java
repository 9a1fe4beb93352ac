/*
 * A RecyclerView adapter that shows Media rows from the public medias list and uses the public
 * context for poster loading. Each bind picks the title source and click and long-click listeners
 * by the item's type string. It also shows badges from integer flags and fills rating, detail
 * text, poster and genre label. Both fields are assigned from outside and must be set before rows
 * bind; a null list shows nothing.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.listeners.GoProClickListener;
import app.listeners.ViewClickListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.ClickDispatcher2;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

public class MediaListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Media> medias;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown until medias is set.
        if (medias != null)
            return medias.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media item = medias.get(position);
        // In right-to-left locales the genre label gets the mirrored background.
        if (ViewUtils2.isRtl(Locale.getDefault()))
            viewHolder.binding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        // Hidden first so a recycled row doesn't keep a badge from an earlier item; only series
        // and anime rows turn it back on, when getSeriesBadge() is 1.
        viewHolder.binding.seriesBadge.setVisibility(View.GONE);
        // Series and anime rows take their title from getName, movies from getTitle; any other
        // type sets no title or listeners here. A null type throws NullPointerException.
        switch (item.getType()) {
            case "serie":
                viewHolder.binding.titleText.setText(item.getName());
                viewHolder.binding.itemLayout.setOnLongClickListener(new MediaInfoLongClickListener2(viewHolder, item, 0));
                viewHolder.binding.itemLayout.setOnClickListener(new ClickDispatcher2(viewHolder, item, 3));
                if (item.getSeriesBadge() == 1)
                    viewHolder.binding.seriesBadge.setVisibility(View.VISIBLE);
                break;
            case "anime":

                viewHolder.binding.titleText.setText(item.getName());
                viewHolder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener4(viewHolder, item, 0));
                viewHolder.binding.itemLayout.setOnClickListener(new ViewClickListener(viewHolder, item, 1));
                if (item.getSeriesBadge() == 1)
                    viewHolder.binding.seriesBadge.setVisibility(View.VISIBLE);
                break;
            case "movie":
                viewHolder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener3(viewHolder, item, 0));
                viewHolder.binding.itemLayout.setOnClickListener(new GoProClickListener(viewHolder, item, 1));
                viewHolder.binding.titleText.setText(item.getTitle());
                break;
        }
        // Both branches set visibility, so a recycled row always reflects the current item's flag.
        if (item.getStatusFlag() == 1)
            viewHolder.binding.statusBadge.setVisibility(View.VISIBLE);
        else
            viewHolder.binding.statusBadge.setVisibility(View.GONE);

        com.appnext.ads.fullscreen.k_2.g(item, 2.0f, viewHolder.binding.ratingView);
        com.appodeal.ads.adapters.adcolony.a_2.f(item, viewHolder.binding.detailText);

        ViewUtils2.loadImage(context, viewHolder.binding.posterImage, item.getPosterPath());

        // Each pass overwrites the label, so it ends with the last genre's name; an empty genre
        // list leaves the earlier text in place.
        for (Genre genre : item.getGenres()) {
            viewHolder.binding.genreLabel.setText(genre.getName());
        }

    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields refer to the same enclosing adapter instance.
         */
        public final MediaListAdapter3 adapter = MediaListAdapter3.this;
        public final MediaListAdapter3 owner = MediaListAdapter3.this;
        public static final int VIEW_TYPE = 0;
        public final ItemBinding binding;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
