/*
 * RecyclerView adapter that lists stream links as rows of server and language, shows a subtitle
 * marker for embedded links and sends row taps to a ClickDispatcher2. Its public fields are set
 * from outside; each holder reaches them through its adapter reference, and the quality callbacks
 * later use the same context, callback and stream fields to start playback.
 */
package player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import settings.AppContainer;
import app.stream.StreamLink;
import playback.PlaybackRequest;
import app.ui.listeners2.ClickDispatcher2;

public class EpisodeListAdapter extends RecyclerView.Adapter {

    public Context context;
    public PlayerController2 callback;
    public List<StreamLink> items;
    public PlaybackRequest stream;
    public AppContainer tracker;

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        // Adapter that created this holder, read by the quality callbacks.
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;

        public final SubtitleRowBinding binding;

        public EpisodeViewHolder(SubtitleRowBinding listItem) {
            super(listItem.getRoot());
            this.binding = listItem;
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while items is null, so the list can be attached before any data is
        // set.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) genericHolder;
        StreamLink episode = holder.adapter.items.get(position);

        // The title joins server and language; a server "A" with language "en" shows "A - en".
        String title = episode.getServer() + " - " + episode.getLanguage();
        holder.binding.title.setText(title);

        // Only an embed value of exactly 1 shows the subtitle view; any other value hides it,
        // which also resets rows that are recycled from an embedded link.
        if (episode.getEmbed() == 1){
            holder.binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitle.setVisibility(View.GONE);
        }

        // A new dispatcher is made on every bind with this holder and link; the constant 14 is
        // passed through to it unchanged.
        holder.binding.title.setOnClickListener(new ClickDispatcher2(holder,episode,14));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        SubtitleRowBinding listItem = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(listItem);
    }


}
