/*
 * A RecyclerView adapter that binds a list of Media into rows inflated from ItemBinding. Each bind
 * picks the title and the click and long-click listeners from the content type and the name. Type
 * 1 uses the name with ClickDispatcher2, named items of other types use ViewClickListener, and
 * unnamed ones show the title with MediaClickListener2. It then sets the premium and new labels,
 * rating, info text, poster and genre label, and uses the context field to load images.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.listeners.ViewClickListener;
import app.ui.listeners2.ClickDispatcher2;
import app.ui.ViewUtils2;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

public class MediaListAdapter2 extends RecyclerView.Adapter
{

    public List<Media> items;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be shown before items is assigned.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // In right-to-left locales the genre label gets a mirrored background.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            viewHolder.binding.genre.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Media item = items.get(position);

        // Hidden first so that a recycled row which showed the badge for a premium item does not
        // keep it; only premium == 1 shows it again.
        viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        if (item.getContentType() == 1)
        {

            viewHolder.binding.title.setText(item.getName());
            viewHolder.binding.rootLayout.setOnLongClickListener(
                    new MediaLongClickListener(viewHolder, item, 2)
            );



            viewHolder.binding.rootLayout.setOnClickListener(
                    new ClickDispatcher2(viewHolder, item, 7)
            );
            if (item.getPremium() == 1) {
                viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
            }
        } else {
            // Only items that are not type 1 are checked for a name; unnamed ones show getTitle
            // instead and get a different pair of listeners.
            if (item.getName() != null) {

                viewHolder.binding.title.setText(
                        item.getName()
                );
                viewHolder.binding.rootLayout.setOnLongClickListener(
                        new MediaLongClickListener3(viewHolder, item, 2)
                );

                viewHolder.binding.rootLayout.setOnClickListener(
                        new ViewClickListener(viewHolder, item, 4)
                );
                if (item.getPremium() == 1) {
                    viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.binding.rootLayout.setOnLongClickListener(
                        new MediaLongClickListener2(viewHolder, item, 1)
                );

                viewHolder.binding.rootLayout.setOnClickListener(
                        new MediaClickListener2(viewHolder, item, 2)
                );

                // On this path the premium badge stays hidden whatever getPremium returns.
                viewHolder.binding.title.setText(item.getTitle());
            }
        }

        // Set in both directions because rows are recycled and may still hold the previous item's
        // visibility.
        if (item.getNewLabel() == 1) {
            viewHolder.binding.newLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.newLabel.setVisibility(View.GONE);
        }

        com.appnext.ads.fullscreen.k_2.g(
                item,
                2.0f,
                viewHolder.binding.rating
        );
        com.appodeal.ads.adapters.adcolony.a_2.f(item, viewHolder.binding.infoText);
        ViewUtils2.loadImage(
                context,
                viewHolder.binding.image,
                item.getPosterPath()
        );
        // Each genre overwrites the label text, so the last genre in the list is the one shown;
        // for example, genres Action then Drama leave "Drama".
        for (Genre genre : item.getGenres()) {
            viewHolder.binding.genre.setText(genre.getName());
        }

    }


    /**
     * Holds the row binding; the three adapter fields all refer to the enclosing adapter instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder
    {
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final MediaListAdapter2 owner = MediaListAdapter2.this;
        public final MediaListAdapter2 this$0 = MediaListAdapter2.this;

        public static final int DEFAULT_STATE = 0;
        public static final int VIEW_TYPE = 0;

        public final ItemBinding binding;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
