/*
 * Shows a plain list of Media as poster cards whose title, click handling and long-click handling
 * depend on the item's type string. mediaList and context are public fields set from outside, and
 * getItemCount treats a null list as empty. Each bind first resets view state that can differ
 * between items, then fills the title, badges, rating views, poster and genre from the Media.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener4;
import app.ui.listeners2.ActivityClickListener2;
import app.filmography.ViewClickDispatcher;

import com.appnext.ads.fullscreen.k_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    /**
     * Used to load posters; holders reach it through their outer reference.
     */
    public Context context;
    /**
     * Read at bind time through the holder, so after replacing or changing it, a notify call is
     * needed to update the rows on screen.
     */
    public List<Media> mediaList;

    @Override

    public int getItemCount() {
        if (mediaList == null) return 0;
        return mediaList.size();
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {

        final MediaViewHolder mViewHolder = holder;

        // Goes through outer, which is this same adapter, so position must be valid for the
        // current mediaList.
        final Media item = mViewHolder.outer.mediaList.get(position);

        if (ViewUtils2.isRtl(Locale.getDefault())) {
            mViewHolder.binding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Hidden first because holders are reused; only anime and serie items whose
        // getNewEpisodes() equals 1 show it again.
        mViewHolder.binding.newEpisodesLabel.setVisibility(View.GONE);
        // Matching is exact and case-sensitive. A type other than movie, anime or serie sets no
        // title or listeners, and a null type throws NullPointerException in the String switch.
        switch (item.getType()) {
            case "movie":
                // Movie rows take their title from getTitle, while anime and serie rows use
                // getName.
                mViewHolder.binding.title.setText(item.getTitle());
                mViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener5(mViewHolder, item, 0));
                mViewHolder.binding.rootLayout.setOnClickListener(new ActivityClickListener2(mViewHolder, item, 3));
                break;
            case "anime":
                mViewHolder.binding.title.setText(item.getName());
                mViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(mViewHolder, item, 0));
                mViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener4(mViewHolder, item, 5));
                if (item.getNewEpisodes() == 1) {
                    mViewHolder.binding.newEpisodesLabel.setVisibility(View.VISIBLE);
                }
                break;
            case "serie":
                mViewHolder.binding.title.setText(item.getName());
                mViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener6(mViewHolder, item, 0));
                mViewHolder.binding.rootLayout.setOnClickListener(new ViewClickDispatcher(mViewHolder, item, 2));
                if (item.getNewEpisodes() == 1) {
                    mViewHolder.binding.newEpisodesLabel.setVisibility(View.VISIBLE);
                }
                break;

        }

        // Both branches set the visibility, so a reused holder never keeps the badge from an
        // earlier item.
        if (item.getPremium() == 1) {
            mViewHolder.binding.premiumLabel.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.binding.premiumLabel.setVisibility(View.GONE);
        }

        k_2.g(item, 2.0F, mViewHolder.binding.ratingBar);

        com.appodeal.ads.adapters.adcolony.a_2.f(item, mViewHolder.binding.ratingValue);

        ViewUtils2.loadPoster(mViewHolder.outer.context, mViewHolder.binding.poster, item.getPosterPath());

        // Each pass overwrites the label, so a Media with genres A then B shows B.
        for (final Genre result : item.getGenres()) {
            mViewHolder.binding.genreLabel.setText(result.getName());
        }

    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        final ItemBinding itemBinding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(itemBinding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemBinding binding;

        /**
         * outer and adapter both point to this adapter instance.
         */
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter adapter = MediaAdapter.this;


        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
