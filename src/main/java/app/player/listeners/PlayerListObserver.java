/*
 * A second LiveData observer keyed by kind: 0 builds a StreamLinkAdapter from the received links
 * and attaches it to the streams list, and any other value starts an autoplay countdown for the
 * received media. PlayerDataObserver registers kind 1.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import app.stream.StreamLink;
import app.player.adapters.StreamLinkAdapter;
import app.player.adapters.StreamLinkListener;
import settings.AppContainer;

import java.util.List;

public final class PlayerListObserver implements Observer<Object> {
    private final int kind;
    private final EasyPlexMainPlayer player;

    public PlayerListObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.kind = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                StreamLink response = (StreamLink) obj;
                List<StreamLink> links = response.getLinks();
                // A fresh layout manager and adapter are installed on every emission, replacing
                // the previous list.
                player.binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.streamsRecyclerView.setHasFixedSize(true);
                StreamLinkAdapter adapter = new StreamLinkAdapter();
                player.streamLinkAdapter = adapter;
                StreamLinkListener listener = player.streamLinkListener;
                AppContainer settings = player.playerConfigProvider;
                adapter.links = links;
                adapter.player = player;
                adapter.settings = settings;
                adapter.notifyDataSetChanged();
                // The listener is assigned before setAdapter, so rows bound after attachment
                // already have it.
                adapter.listener = listener;
                player.binding.streamsRecyclerView.setAdapter(player.streamLinkAdapter);
                return;
            }
            default: {
                Media media = (Media) obj;
                // The countdown setting is in seconds and ticks once a second, so 10 becomes 10000
                // ms. A timer already in the field is canceled before it is replaced.
                if (player.countdownTimer != null) {
                    player.countdownTimer.cancel();
                }
                // start returns the running timer, so the field holds the instance the next
                // emission cancels; multiplying as a long keeps large countdown settings from
                // overflowing int.
                player.countdownTimer = new MediaCountDownTimer(player, 1000L * player.playerConfigProvider.getSettings().getAutoplayCountdown(), 1000L, media).start();
                return;
            }
        }
    }
}
