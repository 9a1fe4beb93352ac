/*
 * Lists a player's stream links as tappable rows and reports the tapped link to a
 * StreamLinkListener. The host assigns links, listener and the other public fields directly; a
 * null links list shows no rows, and a null listener makes taps do nothing.
 */
package app.player.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.stream.StreamLink;
import settings.AppContainer;

/**
 * The stream links of the episode in the player, one row each ("server - language"); a tapped row
 * goes to the listener.
 */
public class StreamLinkAdapter extends RecyclerView.Adapter<StreamLinkAdapter.LinkHolder> {

    public List<StreamLink> links;
    public EasyPlexMainPlayer player;
    public AppContainer settings;
    public StreamLinkListener listener;

    public static class LinkHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;

        public LinkHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        // Example: server "S1" with language "EN" gives the title "S1 - EN"; the subtitle line
        // shows only when getEmbed() is 1.
        StreamLink link = links.get(position);
        holder.binding.title.setText(link.getServer() + " - " + link.getLanguage());
        holder.binding.subtitle.setVisibility(link.getEmbed() == 1 ? View.VISIBLE : View.GONE);
        // Only the title view takes taps, and listener is read at tap time, so one set after
        // binding still gets the click; link is captured on each bind, so a recycled row reports
        // the link it shows now.
        holder.binding.title.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStreamLinkClicked(link);
            }
        });
    }
}
