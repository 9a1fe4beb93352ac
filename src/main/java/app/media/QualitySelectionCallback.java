/*
 * Receives the quality list loaded for an episode. When showDialog is true it shows a dialog of
 * quality labels whose taps go to StreamDialogClickListener with kind 3; otherwise it plays the
 * first quality at once through the callback. A null list in dialog mode and any load error both
 * show the same try-another-server toast.
 */
package app.media;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.ui.listeners2.StreamDialogClickListener;
import app.links.LinkLoader;

public class QualitySelectionCallback implements LinkLoader.QualityCallback {

    public final ChannelHost.ChannelHostCallback parent;
    public final LatestEpisodes episode;

    public QualitySelectionCallback(ChannelHost.ChannelHostCallback detailsHandler, LatestEpisodes episode) {
        this.parent = detailsHandler;
        this.episode = episode;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showDialog) {
        if (showDialog) {
            if (qualities != null) {
                // Labels keep the list's order, so the position tapped in the dialog indexes the
                // matching QualityOption.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(parent.owner.context, R.style.MyAlertDialogTheme);
                String title = parent.owner.context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                LatestEpisodes currentEpisode = episode;
                // The listener receives this callback, the episode and the full list, so it can
                // look up the chosen URL itself.
                StreamDialogClickListener streamDialogClickListener = new StreamDialogClickListener(this, currentEpisode, qualities, 3);
                builder.setItems(items, streamDialogClickListener);
                builder.show();
            } else {
                Toast.makeText(parent.owner.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the dialog the list must be non-null and non-empty, since get(0) is read
            // unchecked; with options 1080p and 720p the first one is played.
            QualityOption defaultQuality = qualities.get(0);
            parent.playEpisodeUrl(episode, defaultQuality.url, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(parent.owner.context, R.string.try_another_server, Toast.LENGTH_SHORT).show();
    }
}
