/*
 * Receives the qualities loaded for an episode and either lets the user pick one from a dialog or
 * opens the first entry directly; a load error shows a try-another-server toast. Picking goes
 * through ActionClickListener2 with kind 0, which reaches back through owner for context and
 * playback.
 */
package app.media;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.links.LinkLoader;
import app.quality.QualityOption;

public class QualityCallback implements LinkLoader.Listener {
    public final LatestEpisodes episodes;
    public final ChannelHost.ChannelHostCallback owner;

    public QualityCallback(ChannelHost.ChannelHostCallback episodeActionHelper, LatestEpisodes episod) {
        this.owner = episodeActionHelper;
        this.episodes = episod;
    }

    @Override // app.links.LinkLoader.Listener
    public void onQualities(ArrayList<QualityOption> qualities, boolean z) {
        // A true flag asks the user to choose; false opens qualities.get(0) at once, so the list
        // must then be non-null and non-empty.
        if (z) {
            if (qualities != null) {
                // Labels are copied in list order so a tapped row's index matches the
                // QualityOption at that index.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = ((QualityOption) qualities.get(i)).label;
                }
                AlertDialog.Builder mbuilder = new AlertDialog.Builder(this.owner.outer.context, R.style.MyAlertDialogTheme);
                mbuilder.setTitle(this.owner.outer.context.getString(R.string.select_qualities));
                ActionClickListener2 listener = new ActionClickListener2(this, this.episodes, qualities, 0);
                mbuilder.setCancelable(true);
                mbuilder.setItems(items, listener);
                mbuilder.show();
                return;
            }
            // A null list with the flag set is handled like a failed load.
            Toast.makeText(this.owner.outer.context, R.string.try_another_server, 0).show();
            return;
        }
        ChannelHost.ChannelHostCallback.openEpisode(this.owner, this.episodes, ((QualityOption) qualities.get(0)).url);
    }

    @Override // app.links.LinkLoader.Listener
    public void onError() {
        Toast.makeText(this.owner.outer.context, R.string.try_another_server, 0).show();
    }
}
