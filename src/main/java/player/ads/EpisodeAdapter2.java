/*
 * Recycler adapter that lists stream links as single-text rows labelled host and name, and hands
 * row taps to ViewClickDispatcher. Its context, player, request and settings fields are public and
 * set from outside. The quality callback reaches context and player through a row's holder and
 * stores the next playback request back in request.
 */
package player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import settings.AppContainer;
import app.filmography.ViewClickDispatcher;
import app.stream.StreamLink;
import playback.PlaybackRequest;

public class EpisodeAdapter2 extends RecyclerView.Adapter {

    public List<StreamLink> items;
    public Context context;

    public PlaybackRequest request;
    public PlayerController2 player;
    public AppContainer settings;

    @Override
    public int getItemCount() {
        // A null list shows as an empty list and does not fail.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // holder.adapter is always this adapter, so this reads the same list as items.
        final StreamLink episode = holder.adapter.items.get(position);
        holder.binding.title.setText(episode.getHost() + " - " + episode.getName());
        // The dispatcher gets the holder, its link and kind 7, which lets later callbacks reach
        // this adapter's context and fields.
        holder.binding.title.setOnClickListener(new ViewClickDispatcher(holder, episode, 7));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubtitleRowBinding itemBinding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SubtitleRowBinding binding;
        // the adapter that created this holder
        final EpisodeAdapter2 adapter = EpisodeAdapter2.this;
        public final EpisodeAdapter2 outer = EpisodeAdapter2.this;


        public ViewHolder(SubtitleRowBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }

}
