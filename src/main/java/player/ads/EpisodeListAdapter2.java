/*
 * Lists stream links as rows with a single title each. Tapping a title hands the row and its
 * StreamLink to a ClickDispatcher with code 13. Callers set context, items, loader and imageLoader
 * on the public fields directly, not through a constructor. QualityPickerListener stores the last
 * PlaybackRequest it built in request.
 */
package player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import settings.AppContainer;
import playback.PlaybackRequest;
import app.stream.StreamLink;
import app.ui.listeners2.ClickDispatcher;

public class EpisodeListAdapter2 extends RecyclerView.Adapter {

    public Context context;
    public AppContainer imageLoader;
    public List<StreamLink> items;
    /**
     * The loader is cast to EasyPlexMainPlayer when QualityPickerListener hides the web view.
     */
    public PlayerController2 loader;
    public PlaybackRequest request;

    @Override
    public int getItemCount() {
        List<StreamLink> a = this.items;
        // A null list counts as zero rows rather than throwing.
        return a != null ? a.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EpisodeViewHolder holder2 = (EpisodeViewHolder) holder;
        // holder2.adapter is this same adapter, so this reads this.items at position i.
        StreamLink episode_ = holder2.adapter.items.get(i);
        holder2.binding.title.setText(episode_.getName());
        // Code 13 selects the dispatcher's branch for these rows. A new listener is made on every
        // bind, so a recycled row always carries its current link.
        holder2.binding.title.setOnClickListener(new ClickDispatcher(holder2, episode_, 13));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        SubtitleRowBinding inflate = SubtitleRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new EpisodeViewHolder(inflate);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SubtitleRowBinding binding;
        // Enclosing adapter, reached by the row's listeners.
        public final EpisodeListAdapter2 adapter = EpisodeListAdapter2.this;
        /**
         * Points at the same enclosing adapter as adapter, and is returned by outer().
         */
        public final EpisodeListAdapter2 outer = EpisodeListAdapter2.this;

        public EpisodeListAdapter2 outer() {
            return outer;
        }

        public EpisodeViewHolder(SubtitleRowBinding subtitleRowBinding) {
            super(subtitleRowBinding.getRoot());
            this.binding = subtitleRowBinding;
        }
    }
}
